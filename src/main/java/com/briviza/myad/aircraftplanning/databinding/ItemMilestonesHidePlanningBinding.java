/*
 * Declares the binding type that callers use for item_milestones_hide_planning. It holds the bound
 * MilestoneItem.HideEvent and gives inflate and bind factories, while setItem is left to the
 * subclass. Every factory ends in the library's inflateInternal or bind call with this layout id,
 * which the module's mapper turns into an ItemMilestonesHidePlanningBindingImpl.
 */
package com.briviza.myad.aircraftplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftplanning.R;
import com.briviza.myad.aircraftplanning.external.MilestoneItem;

/**
 * Binding for item_milestones_hide_planning, the row that replaces the planning with its hide message.
 */
public abstract class ItemMilestonesHidePlanningBinding extends ViewDataBinding {
  @Bindable
  protected MilestoneItem.HideEvent mItem;

  protected ItemMilestonesHidePlanningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MilestoneItem.HideEvent item);

  @Nullable
  public MilestoneItem.HideEvent getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMilestonesHidePlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilestonesHidePlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMilestonesHidePlanningBinding>inflateInternal(inflater, R.layout.item_milestones_hide_planning, root, attachToRoot, component);
  }

  public static ItemMilestonesHidePlanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMilestonesHidePlanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's tag names this layout; otherwise the mapper throws before
    // returning.
    return (ItemMilestonesHidePlanningBinding)bind(component, view, R.layout.item_milestones_hide_planning);
  }
}
