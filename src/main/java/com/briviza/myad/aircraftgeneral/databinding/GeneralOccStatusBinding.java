/*
 * Declares the view fields and the two bindable variables of the general_occ_status layout, plus
 * static factories that inflate that layout or bind an existing view of it. Subclasses supply the
 * setters that push the variables to the views; the getters return the last values stored.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftgeneral.R;
import com.briviza.myad.aircraftgeneral.internal.OccStatus;

public abstract class GeneralOccStatusBinding extends ViewDataBinding {
  @NonNull
  public final Group generalOccStatusGroup;

  @NonNull
  public final TextView generalOccStatusTitle;

  @NonNull
  public final TextView occCommenter;

  @NonNull
  public final TextView occStatusByTv;

  @NonNull
  public final TextView occStatusComment;

  @NonNull
  public final TextView occStatusDate;

  /**
   * GeneralOccStatusBindingImpl passes this value directly to generalOccStatusGroup.setVisibility,
   * so it should be a View visibility constant.
   */
  @Bindable
  protected Integer mOccStatusAvailability;

  @Bindable
  protected OccStatus mOccStatus;

  /**
   * The views arrive already located in the mapped layout; _localFieldCount is the number of
   * observable local fields the binding tracks.
   */
  protected GeneralOccStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group generalOccStatusGroup, TextView generalOccStatusTitle, TextView occCommenter,
      TextView occStatusByTv, TextView occStatusComment, TextView occStatusDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.generalOccStatusGroup = generalOccStatusGroup;
    this.generalOccStatusTitle = generalOccStatusTitle;
    this.occCommenter = occCommenter;
    this.occStatusByTv = occStatusByTv;
    this.occStatusComment = occStatusComment;
    this.occStatusDate = occStatusDate;
  }

  public abstract void setOccStatusAvailability(@Nullable Integer occStatusAvailability);

  @Nullable
  public Integer getOccStatusAvailability() {
    return mOccStatusAvailability;
  }

  public abstract void setOccStatus(@Nullable OccStatus occStatus);

  @Nullable
  public OccStatus getOccStatus() {
    return mOccStatus;
  }

  /**
   * Uses the default DataBindingComponent and forwards parent and attach choice to the layout
   * inflation.
   */
  @NonNull
  public static GeneralOccStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static GeneralOccStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates general_occ_status and returns the binding created for it, typed by
    // the generic argument.
    return ViewDataBinding.<GeneralOccStatusBinding>inflateInternal(inflater, R.layout.general_occ_status, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralOccStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static GeneralOccStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GeneralOccStatusBinding>inflateInternal(inflater, R.layout.general_occ_status, null, false, component);
  }

  public static GeneralOccStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static GeneralOccStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated general_occ_status view and casts the binding that results.
    return (GeneralOccStatusBinding)bind(component, view, R.layout.general_occ_status);
  }
}
