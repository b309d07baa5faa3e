/*
 * Supplies the binding for item_title, either inflating the layout fresh or binding to a view
 * already built from it. The overloads without a component fill in DataBindingUtil's default
 * component and call the deprecated forms, which pass R.layout.item_title on to the base class.
 */
package com.briviza.myad.aircraftplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftplanning.R;

/**
 * Binding for item_title, the header row of the planning list. It declares no variables.
 */
public abstract class ItemTitleBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, as the header observes nothing.
   */
  protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, root, attachToRoot, component);
  }

  public static ItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind hands the view to the mapper with item_title's id; the cast assumes the result is this
    // layout's binding.
    return (ItemTitleBinding)bind(component, view, R.layout.item_title);
  }
}
