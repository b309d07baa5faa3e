/*
 * Declares the binding for a milestone row that shows a truncation message. It exposes the
 * guideline, the message TextView and the root ConstraintLayout, and it holds the bound
 * TruncatePlanningMessage in mItem. Subclasses implement setItem so that setting the item
 * schedules a rebind, and getItem returns the stored value, which is null until an item is set.
 * The static inflate and bind overloads create or wrap the item_milestone_truncate_planning layout
 * and fill in the default DataBindingComponent when none is given.
 */
package com.briviza.myad.aircraftplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftplanning.R;
import com.briviza.myad.aircraftplanning.external.MilestoneItem;

public abstract class ItemMilestoneTruncatePlanningBinding extends ViewDataBinding {
  @NonNull
  public final Guideline timeLineGuideline;

  @NonNull
  public final TextView truncateMessageField;

  @NonNull
  public final ConstraintLayout viewMilestone;

  @Bindable
  protected MilestoneItem.TruncatePlanningMessage mItem;

  protected ItemMilestoneTruncatePlanningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline timeLineGuideline, TextView truncateMessageField,
      ConstraintLayout viewMilestone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLineGuideline = timeLineGuideline;
    this.truncateMessageField = truncateMessageField;
    this.viewMilestone = viewMilestone;
  }

  public abstract void setItem(@Nullable MilestoneItem.TruncatePlanningMessage item);

  @Nullable
  public MilestoneItem.TruncatePlanningMessage getItem() {
    return mItem;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static ItemMilestoneTruncatePlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilestoneTruncatePlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMilestoneTruncatePlanningBinding>inflateInternal(inflater, R.layout.item_milestone_truncate_planning, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemMilestoneTruncatePlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilestoneTruncatePlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMilestoneTruncatePlanningBinding>inflateInternal(inflater, R.layout.item_milestone_truncate_planning, null, false, component);
  }

  /**
   * Wraps an already inflated item_milestone_truncate_planning view, using the default binding
   * component.
   */
  public static ItemMilestoneTruncatePlanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMilestoneTruncatePlanningBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemMilestoneTruncatePlanningBinding)bind(component, view, R.layout.item_milestone_truncate_planning);
  }
}
