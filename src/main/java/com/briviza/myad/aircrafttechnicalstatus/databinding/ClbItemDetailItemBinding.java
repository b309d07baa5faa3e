/*
 * Exposes typed references to the views of the clb_item_detail_item layout and a bindable
 * CLBDetailsItem. Its static factories either inflate that layout or bind a view already inflated
 * from it. Each factory ends in the ViewDataBinding inflateInternal or bind helpers, which build
 * the concrete subclass. That subclass fills the view fields through the protected constructor and
 * implements setDataItem, which pushes the item's values into the TextViews on the next binding
 * pass.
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
import com.briviza.myad.aircrafttechnicalstatus.internal.CLBDetailsItem;

public abstract class ClbItemDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView classification;

  @NonNull
  public final TextView classificationTv;

  @NonNull
  public final TextView clbDescription;

  @NonNull
  public final TextView clbDescriptionTv;

  @NonNull
  public final TextView clbLastUpdateDate;

  @NonNull
  public final TextView clbLastUpdateDateTv;

  @NonNull
  public final TextView creationDate;

  @NonNull
  public final TextView creationDateTv;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView status;

  /**
   * Current item shown by the row. In the shown code it is written only by the subclass's
   * setDataItem, which also schedules the rebind, so assigning the field directly would not
   * refresh the views.
   */
  @Bindable
  protected CLBDetailsItem mDataItem;

  /**
   * Receives the views already located in the inflated layout. _localFieldCount is the number of
   * observable fields the binding tracks, and the subclass passes zero.
   */
  protected ClbItemDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView classification, TextView classificationTv, TextView clbDescription,
      TextView clbDescriptionTv, TextView clbLastUpdateDate, TextView clbLastUpdateDateTv,
      TextView creationDate, TextView creationDateTv, View divider, Guideline guideline2,
      TextView headline, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.classification = classification;
    this.classificationTv = classificationTv;
    this.clbDescription = clbDescription;
    this.clbDescriptionTv = clbDescriptionTv;
    this.clbLastUpdateDate = clbLastUpdateDate;
    this.clbLastUpdateDateTv = clbLastUpdateDateTv;
    this.creationDate = creationDate;
    this.creationDateTv = creationDateTv;
    this.divider = divider;
    this.guideline2 = guideline2;
    this.headline = headline;
    this.status = status;
  }

  /**
   * Implemented by the subclass to store the item and mark the views dirty. Null is accepted and
   * clears the bound texts.
   */
  public abstract void setDataItem(@Nullable CLBDetailsItem dataItem);

  @Nullable
  public CLBDetailsItem getDataItem() {
    return mDataItem;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is true the inflated row is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ClbItemDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClbItemDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClbItemDetailItemBinding>inflateInternal(inflater, R.layout.clb_item_detail_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ClbItemDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClbItemDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClbItemDetailItemBinding>inflateInternal(inflater, R.layout.clb_item_detail_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from clb_item_detail_item instead of inflating a new one. The
   * cast assumes the view came from that layout.
   */
  public static ClbItemDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClbItemDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClbItemDetailItemBinding)bind(component, view, R.layout.clb_item_detail_item);
  }
}
