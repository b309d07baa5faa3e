/*
 * Declares the binding for the item_milestone_no_tot row, which exposes only its timeline
 * guideline and its root ConstraintLayout and takes no variables. The static inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and bind wraps a view that is already
 * inflated. The overloads without a component pass the default DataBindingComponent to the
 * deprecated ones.
 */
package com.briviza.myad.aircraftplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftplanning.R;

public abstract class ItemMilestoneNoTotBinding extends ViewDataBinding {
  @NonNull
  public final Guideline timeLineGuideline;

  @NonNull
  public final ConstraintLayout viewMilestone;

  protected ItemMilestoneNoTotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline timeLineGuideline, ConstraintLayout viewMilestone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeLineGuideline = timeLineGuideline;
    this.viewMilestone = viewMilestone;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static ItemMilestoneNoTotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilestoneNoTotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMilestoneNoTotBinding>inflateInternal(inflater, R.layout.item_milestone_no_tot, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ItemMilestoneNoTotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilestoneNoTotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMilestoneNoTotBinding>inflateInternal(inflater, R.layout.item_milestone_no_tot, null, false, component);
  }

  /**
   * Wraps an already inflated item_milestone_no_tot view, using the default binding component.
   */
  public static ItemMilestoneNoTotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMilestoneNoTotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMilestoneNoTotBinding)bind(component, view, R.layout.item_milestone_no_tot);
  }
}
