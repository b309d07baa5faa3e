/*
 * Gives typed access to the views of the technical_status_custom_component layout: a heading, a
 * total, a label, a button and a grid list. The TechnicalStatusSectionItem it shows is stored by
 * the subclass's setViewModel. That call schedules a pass which copies the item's heading, total,
 * visibility flags and grid entries into these views, and clicks on the button are forwarded to
 * the item. The static inflate and bind methods create or attach a binding through ViewDataBinding
 * and return it as this type.
 */
package com.briviza.myad.aircrafttechnicalstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briviza.myad.aircrafttechnicalstatus.R;
import com.briviza.myad.aircrafttechnicalstatus.internal.TechnicalStatusSectionItem;

public abstract class TechnicalStatusCustomComponentBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass passes the item's list of GridCounterItem to
   * this view through an adapter.
   */
  @NonNull
  public final RecyclerView gridLayout;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final Button seedetailsbutton;

  @NonNull
  public final TextView total;

  @NonNull
  public final View view;

  /**
   * The last value passed to setViewModel, null until then; the click handler reads it when the
   * click happens, not when binding.
   */
  @Bindable
  protected TechnicalStatusSectionItem mViewModel;

  protected TechnicalStatusCustomComponentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView gridLayout, TextView heading, TextView openTv,
      Button seedetailsbutton, TextView total, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.heading = heading;
    this.openTv = openTv;
    this.seedetailsbutton = seedetailsbutton;
    this.total = total;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable TechnicalStatusSectionItem viewModel);

  @Nullable
  public TechnicalStatusSectionItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TechnicalStatusCustomComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TechnicalStatusCustomComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TechnicalStatusCustomComponentBinding>inflateInternal(inflater, R.layout.technical_status_custom_component, root, attachToRoot, component);
  }

  @NonNull
  public static TechnicalStatusCustomComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TechnicalStatusCustomComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the layout detached from any parent.
    return ViewDataBinding.<TechnicalStatusCustomComponentBinding>inflateInternal(inflater, R.layout.technical_status_custom_component, null, false, component);
  }

  public static TechnicalStatusCustomComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from technical_status_custom_component.
   */
  @Deprecated
  public static TechnicalStatusCustomComponentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TechnicalStatusCustomComponentBinding)bind(component, view, R.layout.technical_status_custom_component);
  }
}
