/*
 * Declares the binding for grid_counter_items: it exposes the count and severity TextViews as
 * final fields for direct use and holds one GridCounterItem variable, set through the subclass's
 * setViewModel and returned by getViewModel. inflate and bind mirror the other bindings, filling
 * in the default component before calling the deprecated forms that pass
 * R.layout.grid_counter_items.
 */
package com.briviza.myad.aircrafttechnicalstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircrafttechnicalstatus.R;
import com.briviza.myad.aircrafttechnicalstatus.internal.GridCounterItem;

/**
 * Binding for grid_counter_items: one counter of a technical status section, its count on its colour above its label.
 */
public abstract class GridCounterItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView severity;

  @Bindable
  protected GridCounterItem mViewModel;

  /**
   * Both TextViews are handed in by the subclass and kept final, so they are fixed for the
   * binding's life.
   */
  protected GridCounterItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count,
      TextView severity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.severity = severity;
  }

  public abstract void setViewModel(@Nullable GridCounterItem viewModel);

  @Nullable
  public GridCounterItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GridCounterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridCounterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as for LayoutInflater: true adds the counter view to root.
    return ViewDataBinding.<GridCounterItemsBinding>inflateInternal(inflater, R.layout.grid_counter_items, root, attachToRoot, component);
  }

  public static GridCounterItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridCounterItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (GridCounterItemsBinding)bind(component, view, R.layout.grid_counter_items);
  }
}
