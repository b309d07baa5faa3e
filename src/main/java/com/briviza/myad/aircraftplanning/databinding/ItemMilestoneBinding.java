/*
 * Abstract binding for item_milestone, the full milestone row. It exposes the row's expand arrow,
 * icon, timeline segments, guideline, date, location, title and comment text views and root
 * ConstraintLayout as public final fields. It holds two bindable variables, a Boolean isExpanded
 * and a MilestoneItem.Milestone item, each readable here and set through an abstract setter that
 * the concrete class implements. Static inflate and bind overloads without a component forward to
 * the component-taking ones with DataBindingUtil's default component, all using
 * R.layout.item_milestone.
 */
package com.briviza.myad.aircraftplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ItemMilestoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View timeLineAfter;

  @NonNull
  public final View timeLineBefore;

  @NonNull
  public final Guideline timeLineGuideline;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentLabel;

  @NonNull
  public final TextView tvCommenter;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateLabel;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewMilestone;

  /**
   * A boxed Boolean, so it is null until set; getIsExpanded returns that null as is, not false.
   */
  @Bindable
  protected Boolean mIsExpanded;

  /**
   * Written only through the subclass's setItem; null until set.
   */
  @Bindable
  protected MilestoneItem.Milestone mItem;

  /**
   * Views come in a fixed positional order that a subclass must keep; with nine TextView
   * parameters, a wrong order would swap views with no type error.
   */
  protected ItemMilestoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivExpand, ImageView ivIcon, View timeLineAfter, View timeLineBefore,
      Guideline timeLineGuideline, TextView tvComment, TextView tvCommentLabel,
      TextView tvCommenter, TextView tvEndDate, TextView tvEndDateLabel, TextView tvLocation,
      TextView tvStartDate, TextView tvStartDateLabel, TextView tvTitle,
      ConstraintLayout viewMilestone) {
    // _localFieldCount is the number of observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpand = ivExpand;
    this.ivIcon = ivIcon;
    this.timeLineAfter = timeLineAfter;
    this.timeLineBefore = timeLineBefore;
    this.timeLineGuideline = timeLineGuideline;
    this.tvComment = tvComment;
    this.tvCommentLabel = tvCommentLabel;
    this.tvCommenter = tvCommenter;
    this.tvEndDate = tvEndDate;
    this.tvEndDateLabel = tvEndDateLabel;
    this.tvLocation = tvLocation;
    this.tvStartDate = tvStartDate;
    this.tvStartDateLabel = tvStartDateLabel;
    this.tvTitle = tvTitle;
    this.viewMilestone = viewMilestone;
  }

  public abstract void setIsExpanded(@Nullable Boolean isExpanded);

  @Nullable
  public Boolean getIsExpanded() {
    // May be null when setIsExpanded was never called or was given null.
    return mIsExpanded;
  }

  public abstract void setItem(@Nullable MilestoneItem.Milestone item);

  @Nullable
  public MilestoneItem.Milestone getItem() {
    // Null until setItem has been called with a value.
    return mItem;
  }

  @NonNull
  public static ItemMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, as do the other overloads without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ItemMilestoneBinding>inflateInternal(inflater, R.layout.item_milestone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMilestoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilestoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a detached view without a parent's layout params.
    return ViewDataBinding.<ItemMilestoneBinding>inflateInternal(inflater, R.layout.item_milestone, null, false, component);
  }

  public static ItemMilestoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMilestoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from item_milestone, whose id is passed along.
    return (ItemMilestoneBinding)bind(component, view, R.layout.item_milestone);
  }
}
