/*
 * Declares the binding for the fragment_public_pages_view layout. Its public final fields hold the
 * back button, bottom navigation, login button and ViewPager2, and mViewModel holds the
 * PublicPagesViewViewModel that the concrete subclass binds into them. The static inflate
 * overloads inflate that layout through the data binding framework, and bind wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones.
 */
package com.briviza.myad.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.briviza.myad.customer.R;
import com.briviza.myad.customer.publicpages.viewmodels.PublicPagesViewViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentPublicPagesViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final MaterialButton login;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set through the subclass's setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected PublicPagesViewViewModel mViewModel;

  protected FragmentPublicPagesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, BottomNavigationView bottomNavigationView, MaterialButton login,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomNavigationView = bottomNavigationView;
    this.login = login;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable PublicPagesViewViewModel viewModel);

  @Nullable
  public PublicPagesViewViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, also receives the inflated
   * view.
   */
  @NonNull
  public static FragmentPublicPagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicPagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicPagesViewBinding>inflateInternal(inflater, R.layout.fragment_public_pages_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicPagesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, the same as passing null and false to the
    // three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicPagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicPagesViewBinding>inflateInternal(inflater, R.layout.fragment_public_pages_view, null, false, component);
  }

  @NonNull
  public static FragmentPublicPagesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicPagesViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the framework which binding to create for the given view, and the result
    // is cast to this type.
    return (FragmentPublicPagesViewBinding)bind(component, view, R.layout.fragment_public_pages_view);
  }
}
