/*
 * Abstract binding for item_milestone_between that exposes its icon, the two timeline segment
 * views, the guideline and the root ConstraintLayout as public final fields. It holds one
 * MilestoneItem.InBetween variable, read by getItem and set through the subclass's setItem. Static
 * inflate and bind overloads without a component forward to their component-taking versions with
 * DataBindingUtil's default component. All of them end in inflateInternal or bind with
 * R.layout.item_milestone_between.
 */
package com.briviza.myad.aircraftplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftplanning.R;
import com.briviza.myad.aircraftplanning.external.MilestoneItem;

public abstract class ItemMilestoneBetweenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View timeLineAfter;

  @NonNull
  public final View timeLineBefore;

  @NonNull
  public final Guideline timeLineGuideline;

  @NonNull
  public final ConstraintLayout viewMilestone;

  /**
   * Written through the subclass's setItem, which notifies BR.item; null until set.
   */
  @Bindable
  protected MilestoneItem.InBetween mItem;

  /**
   * The subclass supplies the views from its bindings array in this positional order; being final,
   * they stay fixed for the binding's life.
   */
  protected ItemMilestoneBetweenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, View timeLineAfter, View timeLineBefore, Guideline timeLineGuideline,
      ConstraintLayout viewMilestone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.timeLineAfter = timeLineAfter;
    this.timeLineBefore = timeLineBefore;
    this.timeLineGuideline = timeLineGuideline;
    this.viewMilestone = viewMilestone;
  }

  public abstract void setItem(@Nullable MilestoneItem.InBetween item);

  @Nullable
  public MilestoneItem.InBetween getItem() {
    return mItem;
  }

  @NonNull
  public static ItemMilestoneBetweenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilestoneBetweenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ItemMilestoneBetweenBinding>inflateInternal(inflater, R.layout.item_milestone_between, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMilestoneBetweenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilestoneBetweenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view without a parent's layout params.
    return ViewDataBinding.<ItemMilestoneBetweenBinding>inflateInternal(inflater, R.layout.item_milestone_between, null, false, component);
  }

  public static ItemMilestoneBetweenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMilestoneBetweenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_milestone_between, whose id is passed along.
    return (ItemMilestoneBetweenBinding)bind(component, view, R.layout.item_milestone_between);
  }
}
