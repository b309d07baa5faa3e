/*
 * Declares the view references and the view-model slot for the around-the-world list item layout,
 * and leaves setViewModel to a concrete subclass that copies the model's values into the views.
 * The inflate overloads that take no component use DataBindingUtil's default component and
 * delegate to the matching overload that takes one. That overload passes the layout id to
 * ViewDataBinding's inflateInternal. The bind overloads likewise map an existing view through the
 * base class against the same layout id.
 */
package com.briviza.myad.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.customer.R;
import com.briviza.myad.customer.publicpages.viewmodels.AroundTheWorldItemViewModel;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AroundTheWorldItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deliverySiteTv;

  @NonNull
  public final TextView familyTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ShapeableImageView siteImage;

  /**
   * Holds the current model, which may be null. getViewModel returns it, and the subclass reads it
   * when it refreshes the views.
   */
  @Bindable
  protected AroundTheWorldItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected AroundTheWorldItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deliverySiteTv, TextView familyTv, TextView locationTv,
      ShapeableImageView siteImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliverySiteTv = deliverySiteTv;
    this.familyTv = familyTv;
    this.locationTv = locationTv;
    this.siteImage = siteImage;
  }

  public abstract void setViewModel(@Nullable AroundTheWorldItemViewModel viewModel);

  @Nullable
  public AroundTheWorldItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AroundTheWorldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundTheWorldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AroundTheWorldItemBinding>inflateInternal(inflater, R.layout.around_the_world_item, root, attachToRoot, component);
  }

  @NonNull
  public static AroundTheWorldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AroundTheWorldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attach, so the returned root is detached and the caller must
    // add it to a view tree.
    return ViewDataBinding.<AroundTheWorldItemBinding>inflateInternal(inflater, R.layout.around_the_world_item, null, false, component);
  }

  public static AroundTheWorldItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AroundTheWorldItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from around_the_world_item.
    return (AroundTheWorldItemBinding)bind(component, view, R.layout.around_the_world_item);
  }
}
