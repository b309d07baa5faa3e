/*
 * Gives typed access to the views of the significant_item_detail_item layout and to the one
 * SignificantDetailsItem variable shown in it. The static inflate and bind methods create or
 * attach a binding through ViewDataBinding and return it as this type. The concrete instance is
 * SignificantItemDetailItemBindingImpl. Its setDataItem stores the item and schedules a pass that
 * copies the item's fields into the text views. Callers inflate or bind first and then call
 * setDataItem; the view fields are fixed from construction on.
 */
package com.briviza.myad.aircrafttechnicalstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircrafttechnicalstatus.R;
import com.briviza.myad.aircrafttechnicalstatus.internal.SignificantDetailsItem;

public abstract class SignificantItemDetailItemBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once in the constructor, from the slot array the subclass
   * builds, and is final afterwards.
   */
  @NonNull
  public final TextView actionOwner;

  @NonNull
  public final TextView actionOwnerTv;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView dueDateTv;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView impactedMilestone;

  @NonNull
  public final TextView impactedMilestoneTv;

  @NonNull
  public final TextView lastUpdateDate;

  @NonNull
  public final TextView lastUpdateDateTv;

  @NonNull
  public final TextView risk;

  @Bindable
  protected SignificantDetailsItem mDataItem;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes 0
   * because it watches none.
   */
  protected SignificantItemDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionOwner, TextView actionOwnerTv, Barrier barrier,
      TextView description, TextView descriptionTv, View divider, TextView dueDate,
      TextView dueDateTv, Guideline guideline2, TextView headline, TextView impactedMilestone,
      TextView impactedMilestoneTv, TextView lastUpdateDate, TextView lastUpdateDateTv,
      TextView risk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionOwner = actionOwner;
    this.actionOwnerTv = actionOwnerTv;
    this.barrier = barrier;
    this.description = description;
    this.descriptionTv = descriptionTv;
    this.divider = divider;
    this.dueDate = dueDate;
    this.dueDateTv = dueDateTv;
    this.guideline2 = guideline2;
    this.headline = headline;
    this.impactedMilestone = impactedMilestone;
    this.impactedMilestoneTv = impactedMilestoneTv;
    this.lastUpdateDate = lastUpdateDate;
    this.lastUpdateDateTv = lastUpdateDateTv;
    this.risk = risk;
  }

  public abstract void setDataItem(@Nullable SignificantDetailsItem dataItem);

  @Nullable
  public SignificantDetailsItem getDataItem() {
    return mDataItem;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, so adapters registered there
   * apply; attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static SignificantItemDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignificantItemDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignificantItemDetailItemBinding>inflateInternal(inflater, R.layout.significant_item_detail_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached and its layout params are not
   * resolved against a parent.
   */
  @NonNull
  public static SignificantItemDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignificantItemDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignificantItemDetailItemBinding>inflateInternal(inflater, R.layout.significant_item_detail_item, null, false, component);
  }

  /**
   * Attaches to a view of this layout that is already inflated rather than creating one; the cast
   * in the overload assumes the view came from significant_item_detail_item.
   */
  public static SignificantItemDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignificantItemDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SignificantItemDetailItemBinding)bind(component, view, R.layout.significant_item_detail_item);
  }
}
