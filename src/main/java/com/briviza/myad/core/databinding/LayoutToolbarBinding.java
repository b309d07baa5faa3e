/*
 * Declares the toolbar binding's three views and its five bindable variables. Getters read the
 * stored values, and the setters are left to LayoutToolbarBindingImpl, which also writes the
 * values to the views. The static inflate and bind methods go through ViewDataBinding and
 * DataBindingUtil, which find the concrete binding for R.layout.layout_toolbar through the
 * registered mappers.
 */
package com.briviza.myad.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.core.R;

/**
 * Binding for the layout_toolbar layout: a title between a back button and a profile button. The
 * including layouts set its five variables.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  /**
   * The three views are set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView profileButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Getters return these fields as they were last set, even before a rebind has written them to
   * the views.
   */
  @Bindable
  protected String mText;

  /**
   * The visibility fields hold values that are passed to View.setVisibility, and they stay 0 until
   * a setter runs.
   */
  @Bindable
  protected int mBackButtonVisibility;

  @Bindable
  protected int mProfileLogoVisibility;

  @Bindable
  protected View.OnClickListener mOnBackClick;

  @Bindable
  protected View.OnClickListener mOnProfileButtonClick;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and
   * LayoutToolbarBindingImpl passes 0.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ImageView profileButton, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.profileButton = profileButton;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setBackButtonVisibility(int backButtonVisibility);

  public int getBackButtonVisibility() {
    return mBackButtonVisibility;
  }

  public abstract void setProfileLogoVisibility(int profileLogoVisibility);

  public int getProfileLogoVisibility() {
    return mProfileLogoVisibility;
  }

  public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

  @Nullable
  public View.OnClickListener getOnBackClick() {
    return mOnBackClick;
  }

  public abstract void setOnProfileButtonClick(@Nullable View.OnClickListener onProfileButtonClick);

  @Nullable
  public View.OnClickListener getOnProfileButtonClick() {
    return mOnProfileButtonClick;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, whatever DataBindingUtil holds as the default component is
    // used, and that may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that the mapper builds for it,
    // and attachToRoot behaves as in LayoutInflater.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the toolbar layout id resolves to LayoutToolbarBindingImpl, while a
    // view whose tag is not the toolbar's makes the mapper throw instead.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
