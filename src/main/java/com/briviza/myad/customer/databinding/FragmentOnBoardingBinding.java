/*
 * Holds the views of the on-boarding layout as final fields, which the constructor fills once, and
 * provides the static inflate and bind entry points. The short inflate and bind overloads pass the
 * default binding component on to the deprecated overloads, which do the inflating or binding
 * against the fragment_on_boarding layout. Storing a view model is left to a subclass's
 * setViewModel, while getViewModel only reads the protected field.
 */
package com.briviza.myad.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.briviza.myad.core.ui.pagecontrol.PageController;
import com.briviza.myad.customer.R;
import com.briviza.myad.customer.onBoarding.OnBoardingViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the fragment_on_boarding layout. Each public field is a view from that layout, and
 * mViewModel is the only bindable variable.
 */
public abstract class FragmentOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton Skip;

  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextSwitcher onBoardingTextView;

  @NonNull
  public final TextSwitcher onBoardingTitleTextView;

  @NonNull
  public final PageController pager;

  /**
   * Read by getViewModel and null until a view model is set.
   */
  @Bindable
  protected OnBoardingViewModel mViewModel;

  /**
   * _localFieldCount is passed on unchanged and tells the base class how many observed fields a
   * subclass tracks.
   */
  protected FragmentOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton Skip, LottieAnimationView animationView1, Button nextButton,
      TextSwitcher onBoardingTextView, TextSwitcher onBoardingTitleTextView, PageController pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Skip = Skip;
    this.animationView1 = animationView1;
    this.nextButton = nextButton;
    this.onBoardingTextView = onBoardingTextView;
    this.onBoardingTitleTextView = onBoardingTitleTextView;
    this.pager = pager;
  }

  public abstract void setViewModel(@Nullable OnBoardingViewModel viewModel);

  @Nullable
  public OnBoardingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component installed with
    // DataBindingUtil.setDefaultComponent, or null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_on_boarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_on_boarding layout for this cast to succeed.
    return (FragmentOnBoardingBinding)bind(component, view, R.layout.fragment_on_boarding);
  }
}
