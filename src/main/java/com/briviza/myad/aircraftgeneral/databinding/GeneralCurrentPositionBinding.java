/*
 * Declares the binding type for the general_current_position layout: one public TextView plus
 * three bindable values, namely an observable MilestoneItem list, a Boolean for the planning
 * button and a click listener. Setters are abstract and left to a subclass, while getters return
 * the protected fields as stored, null until set. Every inflate and bind overload ends in a
 * ViewDataBinding helper with R.layout.general_current_position. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftgeneral.R;
import com.briviza.myad.aircraftplanning.external.MilestoneItem;

public abstract class GeneralCurrentPositionBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * Held as an ObservableArrayList, which lets an implementation register on the list itself and
   * not only on this reference.
   */
  @Bindable
  protected ObservableArrayList<MilestoneItem> mMilestones;

  @Bindable
  protected Boolean mIsPlanningButtonVisible;

  @Bindable
  protected View.OnClickListener mOnViewPlanningClick;

  /**
   * _localFieldCount tells the base class how many observable values to track; the implementation
   * passes 1 for the milestone list.
   */
  protected GeneralCurrentPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setMilestones(@Nullable ObservableArrayList<MilestoneItem> milestones);

  @Nullable
  public ObservableArrayList<MilestoneItem> getMilestones() {
    return mMilestones;
  }

  public abstract void setIsPlanningButtonVisible(@Nullable Boolean isPlanningButtonVisible);

  @Nullable
  public Boolean getIsPlanningButtonVisible() {
    return mIsPlanningButtonVisible;
  }

  public abstract void setOnViewPlanningClick(@Nullable View.OnClickListener onViewPlanningClick);

  @Nullable
  public View.OnClickListener getOnViewPlanningClick() {
    return mOnViewPlanningClick;
  }

  /**
   * When attachToRoot is false, the inflated view is not added to root, though root can still
   * supply its layout parameters.
   */
  @NonNull
  public static GeneralCurrentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralCurrentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it, cast to this
    // type.
    return ViewDataBinding.<GeneralCurrentPositionBinding>inflateInternal(inflater, R.layout.general_current_position, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralCurrentPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is built detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralCurrentPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GeneralCurrentPositionBinding>inflateInternal(inflater, R.layout.general_current_position, null, false, component);
  }

  /**
   * bind wraps a view already inflated from general_current_position instead of inflating a new
   * one.
   */
  @NonNull
  public static GeneralCurrentPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralCurrentPositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (GeneralCurrentPositionBinding)bind(component, view, R.layout.general_current_position);
  }
}
