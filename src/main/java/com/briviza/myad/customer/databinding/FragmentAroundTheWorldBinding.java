/*
 * Declares the views of the around-the-world fragment layout and a slot for its
 * AroundTheWorldViewModel. The views are header and body text, a banner image, a scroll container
 * and a layout guideline. setViewModel is left to a subclass. The static inflate and bind
 * overloads pass the layout id to ViewDataBinding, using DataBindingUtil's default component when
 * none is given.
 */
package com.briviza.myad.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.customer.R;
import com.briviza.myad.customer.publicpages.viewmodels.AroundTheWorldViewModel;

public abstract class FragmentAroundTheWorldBinding extends ViewDataBinding {
  @NonNull
  public final TextView atwHeaderTv;

  @NonNull
  public final TextView atwTv;

  @NonNull
  public final ImageView bannerIv;

  /**
   * A Guideline is an invisible ConstraintLayout helper. It is exposed so code can read or move
   * the position it defines.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ScrollView scrollView3;

  /**
   * May be null, and getViewModel returns it unchanged.
   */
  @Bindable
  protected AroundTheWorldViewModel mViewModel;

  /**
   * The view fields are final and set only here, so the references stay the same for the life of
   * the binding.
   */
  protected FragmentAroundTheWorldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView atwHeaderTv, TextView atwTv, ImageView bannerIv,
      Guideline guideline2, ScrollView scrollView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atwHeaderTv = atwHeaderTv;
    this.atwTv = atwTv;
    this.bannerIv = bannerIv;
    this.guideline2 = guideline2;
    this.scrollView3 = scrollView3;
  }

  public abstract void setViewModel(@Nullable AroundTheWorldViewModel viewModel);

  @Nullable
  public AroundTheWorldViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAroundTheWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAroundTheWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout params and the view is returned
    // detached.
    return ViewDataBinding.<FragmentAroundTheWorldBinding>inflateInternal(inflater, R.layout.fragment_around_the_world, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAroundTheWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAroundTheWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach are used, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentAroundTheWorldBinding>inflateInternal(inflater, R.layout.fragment_around_the_world, null, false, component);
  }

  public static FragmentAroundTheWorldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAroundTheWorldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_around_the_world.
    return (FragmentAroundTheWorldBinding)bind(component, view, R.layout.fragment_around_the_world);
  }
}
