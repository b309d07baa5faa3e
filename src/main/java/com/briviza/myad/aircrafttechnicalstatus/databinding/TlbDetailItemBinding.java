/*
 * Gives typed access to the views of the tlb_detail_item layout and to one TLBDetailsItem
 * variable. The static inflate and bind methods create or attach a binding through ViewDataBinding
 * using that layout and return it as this type. The subclass that implements setDataItem decides
 * how the item reaches the views. Callers inflate or bind first and then set the item; the view
 * fields stay fixed after construction.
 */
package com.briviza.myad.aircrafttechnicalstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircrafttechnicalstatus.R;
import com.briviza.myad.aircrafttechnicalstatus.internal.TLBDetailsItem;

public abstract class TlbDetailItemBinding extends ViewDataBinding {
  /**
   * Each public view is final and assigned once by the constructor.
   */
  @NonNull
  public final TextView category;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView clbDescription;

  @NonNull
  public final TextView clbDescriptionTv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView status;

  /**
   * Holds the item for the layout and is null until a subclass stores one; getDataItem returns it
   * unchanged.
   */
  @Bindable
  protected TLBDetailsItem mDataItem;

  /**
   * The subclass must supply the views in this parameter order. Swapping two arguments of the same
   * type would put a view in the wrong field with no compile-time error.
   */
  protected TlbDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView category, TextView categoryTv, TextView clbDescription, TextView clbDescriptionTv,
      View divider, TextView headline, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.categoryTv = categoryTv;
    this.clbDescription = clbDescription;
    this.clbDescriptionTv = clbDescriptionTv;
    this.divider = divider;
    this.headline = headline;
    this.status = status;
  }

  public abstract void setDataItem(@Nullable TLBDetailsItem dataItem);

  @Nullable
  public TLBDetailsItem getDataItem() {
    return mDataItem;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static TlbDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TlbDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TlbDetailItemBinding>inflateInternal(inflater, R.layout.tlb_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static TlbDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TlbDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TlbDetailItemBinding>inflateInternal(inflater, R.layout.tlb_detail_item, null, false, component);
  }

  public static TlbDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from tlb_detail_item.
   */
  @Deprecated
  public static TlbDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TlbDetailItemBinding)bind(component, view, R.layout.tlb_detail_item);
  }
}
