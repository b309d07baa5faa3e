/*
 * Exposes the delivery-team section layout (R.layout.delivery_team_section). It holds a heading, a
 * no-teams message, a see-all button and two nested member previews, each with its own
 * DeliveryTeamPreviewBinding. A DeliveryTeamSectionPresenter is attached as the viewModel variable
 * through the subclass's setViewModel. Because firstContact and secondContact are full bindings,
 * each one's contact and visibility variables can be set separately.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftgeneral.R;
import com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamSectionPresenter;

public abstract class DeliveryTeamSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView deliveryTeamTv;

  /**
   * A binding for an included preview layout rather than a plain view; setting its contact and
   * visibility drives that preview's own rebind.
   */
  @NonNull
  public final DeliveryTeamPreviewBinding firstContact;

  @NonNull
  public final TextView noTeams;

  @NonNull
  public final DeliveryTeamPreviewBinding secondContact;

  @NonNull
  public final Button seeAllDeliveryTeamButton;

  @Bindable
  protected DeliveryTeamSectionPresenter mViewModel;

  /**
   * Both nested preview bindings arrive already constructed and are stored as given, like the
   * plain views.
   */
  protected DeliveryTeamSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView deliveryTeamTv,
      DeliveryTeamPreviewBinding firstContact, TextView noTeams,
      DeliveryTeamPreviewBinding secondContact, Button seeAllDeliveryTeamButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.deliveryTeamTv = deliveryTeamTv;
    this.firstContact = firstContact;
    this.noTeams = noTeams;
    this.secondContact = secondContact;
    this.seeAllDeliveryTeamButton = seeAllDeliveryTeamButton;
  }

  public abstract void setViewModel(@Nullable DeliveryTeamSectionPresenter viewModel);

  @Nullable
  public DeliveryTeamSectionPresenter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeliveryTeamSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryTeamSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the section, including both previews, in one call; attachToRoot decides whether the
    // result joins root.
    return ViewDataBinding.<DeliveryTeamSectionBinding>inflateInternal(inflater, R.layout.delivery_team_section, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryTeamSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryTeamSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<DeliveryTeamSectionBinding>inflateInternal(inflater, R.layout.delivery_team_section, null, false, component);
  }

  @NonNull
  public static DeliveryTeamSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryTeamSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing section view; the cast assumes the view was inflated from
    // R.layout.delivery_team_section.
    return (DeliveryTeamSectionBinding)bind(component, view, R.layout.delivery_team_section);
  }
}
