/*
 * Declares the binding type for the general_information layout. It holds sixteen public view
 * references (twelve text views, a Barrier, two Guidelines and an expand icon) and eleven bindable
 * values (eight strings, two Booleans and one click listener). Each setter is abstract and must be
 * supplied by a subclass, while each getter returns its protected field as stored, null until set.
 * The static inflate and bind overloads all end in ViewDataBinding helpers with
 * R.layout.general_information, with DataBindingUtil.getDefaultComponent() used wherever no
 * component is passed.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftgeneral.R;

public abstract class GeneralInformationBinding extends ViewDataBinding {
  /**
   * The Barrier and both Guidelines are held only for layout positioning and receive no bound
   * value here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final TextView deliveryCenterTv;

  @NonNull
  public final TextView deliveryCenterValue;

  @NonNull
  public final TextView fcmLeaderValue;

  @NonNull
  public final TextView fcmValue;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline3;

  @NonNull
  public final ImageView ivExpandLess;

  @NonNull
  public final TextView lastKnownPosValue;

  @NonNull
  public final TextView operatorTv;

  @NonNull
  public final TextView operatorValue;

  @NonNull
  public final TextView ownerTv;

  @NonNull
  public final TextView ownerValue;

  @NonNull
  public final TextView tvFcm;

  @NonNull
  public final TextView tvFcmLeader;

  @NonNull
  public final TextView tvLastKnownPos;

  /**
   * Each bindable field is written by the subclass setter and read back unchanged by its getter.
   */
  @Bindable
  protected String mDeliveryCenter;

  @Bindable
  protected String mOwner;

  /**
   * icaoOwner and icaoOperator have no view field named for them here, so where they appear is
   * decided by the implementing subclass.
   */
  @Bindable
  protected String mIcaoOwner;

  @Bindable
  protected String mOperator;

  @Bindable
  protected String mIcaoOperator;

  @Bindable
  protected String mFcmLeader;

  @Bindable
  protected String mFcm;

  @Bindable
  protected String mLastKnownPosition;

  /**
   * Both flags are nullable Booleans, so callers of the getters must handle null as well as true
   * and false.
   */
  @Bindable
  protected Boolean mIsCollapsed;

  @Bindable
  protected Boolean mIsClickable;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Views arrive in alphabetical order of their names. Most share the TextView type, so passing
   * two in swapped positions still compiles but binds the wrong views.
   */
  protected GeneralInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrier, TextView deliveryCenterTv,
      TextView deliveryCenterValue, TextView fcmLeaderValue, TextView fcmValue,
      androidx.constraintlayout.widget.Guideline guideline,
      androidx.constraintlayout.widget.Guideline guideline3, ImageView ivExpandLess,
      TextView lastKnownPosValue, TextView operatorTv, TextView operatorValue, TextView ownerTv,
      TextView ownerValue, TextView tvFcm, TextView tvFcmLeader, TextView tvLastKnownPos) {
    // The base class receives the local field count used for tracking observable values; the views
    // themselves are only kept in the final fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.deliveryCenterTv = deliveryCenterTv;
    this.deliveryCenterValue = deliveryCenterValue;
    this.fcmLeaderValue = fcmLeaderValue;
    this.fcmValue = fcmValue;
    this.guideline = guideline;
    this.guideline3 = guideline3;
    this.ivExpandLess = ivExpandLess;
    this.lastKnownPosValue = lastKnownPosValue;
    this.operatorTv = operatorTv;
    this.operatorValue = operatorValue;
    this.ownerTv = ownerTv;
    this.ownerValue = ownerValue;
    this.tvFcm = tvFcm;
    this.tvFcmLeader = tvFcmLeader;
    this.tvLastKnownPos = tvLastKnownPos;
  }

  /**
   * Each abstract setter is expected to store into its protected field and schedule a rebind, as
   * the setters in the implementation classes above do.
   */
  public abstract void setDeliveryCenter(@Nullable String deliveryCenter);

  @Nullable
  public String getDeliveryCenter() {
    return mDeliveryCenter;
  }

  public abstract void setOwner(@Nullable String owner);

  @Nullable
  public String getOwner() {
    return mOwner;
  }

  public abstract void setIcaoOwner(@Nullable String icaoOwner);

  @Nullable
  public String getIcaoOwner() {
    return mIcaoOwner;
  }

  public abstract void setOperator(@Nullable String operator);

  @Nullable
  public String getOperator() {
    return mOperator;
  }

  public abstract void setIcaoOperator(@Nullable String icaoOperator);

  @Nullable
  public String getIcaoOperator() {
    return mIcaoOperator;
  }

  public abstract void setFcmLeader(@Nullable String fcmLeader);

  @Nullable
  public String getFcmLeader() {
    return mFcmLeader;
  }

  public abstract void setFcm(@Nullable String fcm);

  @Nullable
  public String getFcm() {
    return mFcm;
  }

  public abstract void setLastKnownPosition(@Nullable String lastKnownPosition);

  @Nullable
  public String getLastKnownPosition() {
    return mLastKnownPosition;
  }

  public abstract void setIsCollapsed(@Nullable Boolean isCollapsed);

  @Nullable
  public Boolean getIsCollapsed() {
    return mIsCollapsed;
  }

  public abstract void setIsClickable(@Nullable Boolean isClickable);

  @Nullable
  public Boolean getIsClickable() {
    return mIsClickable;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * attachToRoot false keeps the new view out of root while still allowing root's layout
   * parameters to apply.
   */
  @NonNull
  public static GeneralInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated: passing a component directly is the older route, and the non-deprecated
   * overload supplies the default component instead.
   */
  @NonNull
  @Deprecated
  public static GeneralInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GeneralInformationBinding>inflateInternal(inflater, R.layout.general_information, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view starts detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GeneralInformationBinding>inflateInternal(inflater, R.layout.general_information, null, false, component);
  }

  /**
   * bind reuses a view already inflated from general_information rather than creating a new
   * hierarchy.
   */
  @NonNull
  public static GeneralInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (GeneralInformationBinding)bind(component, view, R.layout.general_information);
  }
}
