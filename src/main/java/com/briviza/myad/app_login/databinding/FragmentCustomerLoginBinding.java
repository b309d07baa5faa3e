/*
 * Declares the three button references and the view-model slot shared with
 * FragmentCustomerLoginBindingImpl, plus the static inflate and bind entry points. Both entry
 * points hand the layout id fragment_customer_login to the library, which asks the registered
 * mappers. This package's DataBinderMapperImpl answers for that layout with
 * FragmentCustomerLoginBindingImpl. The subclass supplies setViewModel, which stores the model in
 * mViewModel.
 */
package com.briviza.myad.app_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.app_login.R;
import com.briviza.myad.app_login.external.CustomerLoginViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the fragment_customer_login layout: the log-in, demo and back buttons, each wired
 * to its click handler of the view model.
 */
public abstract class FragmentCustomerLoginBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton demoButton;

  @NonNull
  public final MaterialButton loginButton;

  /**
   * Holds the model set through setViewModel; getViewModel returns it, or null before any is set.
   */
  @Bindable
  protected CustomerLoginViewModel mViewModel;

  /**
   * The subclass passes the buttons already cast from its mapped slots, in the order back, demo,
   * log-in.
   */
  protected FragmentCustomerLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backButton, MaterialButton demoButton, MaterialButton loginButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.demoButton = demoButton;
    this.loginButton = loginButton;
  }

  public abstract void setViewModel(@Nullable CustomerLoginViewModel viewModel);

  @Nullable
  public CustomerLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the mapper built for its root.
    return ViewDataBinding.<FragmentCustomerLoginBinding>inflateInternal(inflater, R.layout.fragment_customer_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCustomerLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_customer_login, or the mapper's tag check throws
    // before the cast.
    return (FragmentCustomerLoginBinding)bind(component, view, R.layout.fragment_customer_login);
  }
}
