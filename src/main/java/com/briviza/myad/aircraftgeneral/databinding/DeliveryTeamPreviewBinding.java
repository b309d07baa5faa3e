/*
 * Exposes the views of one delivery-team member preview (R.layout.delivery_team_preview) together
 * with two layout variables: the DeliveryTeamMember to display and an Integer visibility. Callers
 * inflate or bind the layout, then call setContact and setVisibility. The subclass stores each
 * value in its @Bindable field and schedules a rebind. That rebind writes the member's name and
 * role into fullname and role and applies the visibility to the preview's views.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftgeneral.R;
import com.briviza.myad.datasource.external.entities.aircraftgeneral.DeliveryTeamMember;

public abstract class DeliveryTeamPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageButton callingBtn;

  @NonNull
  public final View dividerPhoneMail;

  @NonNull
  public final ImageButton emailBtn;

  @NonNull
  public final TextView fullname;

  @NonNull
  public final TextView role;

  /**
   * executeBindings reads name and role from this; a null contact leaves both text views with null
   * text.
   */
  @Bindable
  protected DeliveryTeamMember mContact;

  /**
   * Boxed so that null is allowed; a null value is unboxed to 0 when it is applied to the views.
   */
  @Bindable
  protected Integer mVisibility;

  /**
   * Stores the six child views resolved by the subclass; the root ConstraintLayout is kept by the
   * subclass, not here.
   */
  protected DeliveryTeamPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageButton callingBtn, View dividerPhoneMail, ImageButton emailBtn,
      TextView fullname, TextView role) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.callingBtn = callingBtn;
    this.dividerPhoneMail = dividerPhoneMail;
    this.emailBtn = emailBtn;
    this.fullname = fullname;
    this.role = role;
  }

  /**
   * The subclass implementation also marks the contact dirty and requests a rebind, so the texts
   * update on the next binding pass.
   */
  public abstract void setContact(@Nullable DeliveryTeamMember contact);

  @Nullable
  public DeliveryTeamMember getContact() {
    return mContact;
  }

  public abstract void setVisibility(@Nullable Integer visibility);

  @Nullable
  public Integer getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static DeliveryTeamPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryTeamPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the preview layout; attachToRoot controls whether the new view joins root.
    return ViewDataBinding.<DeliveryTeamPreviewBinding>inflateInternal(inflater, R.layout.delivery_team_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryTeamPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryTeamPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned view itself.
    return ViewDataBinding.<DeliveryTeamPreviewBinding>inflateInternal(inflater, R.layout.delivery_team_preview, null, false, component);
  }

  @NonNull
  public static DeliveryTeamPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryTeamPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing preview view; DeliveryTeamSectionBinding holds two bindings of this type,
    // for its first and second contact.
    return (DeliveryTeamPreviewBinding)bind(component, view, R.layout.delivery_team_preview);
  }
}
