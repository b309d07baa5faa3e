package com.briviza.myad.splashscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.splashscreen.R;
import com.briviza.myad.splashscreen.external.SplashscreenViewModel;

/**
 * Binding for the fragment_splashscreen layout; mViewModel is its only variable and no view is
 * bound to it.
 */
public abstract class FragmentSplashscreenBinding extends ViewDataBinding {
  @Bindable
  protected SplashscreenViewModel mViewModel;

  protected FragmentSplashscreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable SplashscreenViewModel viewModel);

  @Nullable
  public SplashscreenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashscreenBinding>inflateInternal(inflater, R.layout.fragment_splashscreen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSplashscreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSplashscreenBinding)bind(component, view, R.layout.fragment_splashscreen);
  }
}
