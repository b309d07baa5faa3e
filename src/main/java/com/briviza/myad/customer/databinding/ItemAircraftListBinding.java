/*
 * Declares the binding for the item_aircraft_list row layout. Its public final fields hold the
 * row's container, image, three text views and two divider views, and mItem carries the
 * AircraftListItem that the concrete subclass binds into them. The static inflate overloads
 * inflate that layout through the data binding framework, with or without a parent, and bind wraps
 * a view already inflated from it. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.briviza.myad.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.customer.R;
import com.briviza.myad.customer.aircraftlist.AircraftListItem;

public abstract class ItemAircraftListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainContent;

  @NonNull
  public final ImageView ivAircraft;

  @NonNull
  public final TextView tvAircraftMsn;

  @NonNull
  public final TextView tvAircraftSeries;

  @NonNull
  public final TextView tvOwnerOperator;

  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  /**
   * Set through the subclass's setItem; getItem returns null until an item is set.
   */
  @Bindable
  protected AircraftListItem mItem;

  /**
   * The views arrive already mapped from the inflated layout. _localFieldCount tells the base
   * class how many observable fields the subclass may register.
   */
  protected ItemAircraftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainContent, ImageView ivAircraft, TextView tvAircraftMsn,
      TextView tvAircraftSeries, TextView tvOwnerOperator, View verticalLine1, View verticalLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainContent = clMainContent;
    this.ivAircraft = ivAircraft;
    this.tvAircraftMsn = tvAircraftMsn;
    this.tvAircraftSeries = tvAircraftSeries;
    this.tvOwnerOperator = tvOwnerOperator;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
  }

  public abstract void setItem(@Nullable AircraftListItem item);

  @Nullable
  public AircraftListItem getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters for the row and, only when attachToRoot is true, also receives
   * it as a child.
   */
  @NonNull
  public static ItemAircraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAircraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAircraftListBinding>inflateInternal(inflater, R.layout.item_aircraft_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the row's layout parameters are not resolved
   * against any parent.
   */
  @NonNull
  public static ItemAircraftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAircraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAircraftListBinding>inflateInternal(inflater, R.layout.item_aircraft_list, null, false, component);
  }

  @NonNull
  public static ItemAircraftListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_aircraft_list, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAircraftListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to create for the view, and the result is
    // cast to this type.
    return (ItemAircraftListBinding)bind(component, view, R.layout.item_aircraft_list);
  }
}
