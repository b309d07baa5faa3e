/*
 * Declares the typed binding for the delivery-team fragment layout: public references to its back
 * button, toolbar, title and two included contact bindings, plus a nullable DeliveryTeamViewModel
 * slot whose setter subclasses implement. The static inflate and bind factories all resolve to
 * R.layout.fragment_delivery_team and fill in the default binding component when none is given.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftgeneral.R;
import com.briviza.myad.aircraftgeneral.external.deliveryTeam.DeliveryTeamViewModel;

public abstract class FragmentDeliveryTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ContactTeamBinding recyclerViewContact;

  @NonNull
  public final ContactTeamBinding recyclerViewOtherContact;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Read by getViewModel; the subclass setter writes it and marks the binding dirty in the same
   * call.
   */
  @Bindable
  protected DeliveryTeamViewModel mViewModel;

  /**
   * Stores the views the subclass has already resolved; _localFieldCount sizes ViewDataBinding's
   * table of observed fields.
   */
  protected FragmentDeliveryTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ContactTeamBinding recyclerViewContact,
      ContactTeamBinding recyclerViewOtherContact, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerViewContact = recyclerViewContact;
    this.recyclerViewOtherContact = recyclerViewOtherContact;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable DeliveryTeamViewModel viewModel);

  @Nullable
  public DeliveryTeamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeliveryTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated view to root only when root is non-null; otherwise the view
    // is returned detached.
    return ViewDataBinding.<FragmentDeliveryTeamBinding>inflateInternal(inflater, R.layout.fragment_delivery_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeliveryTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<FragmentDeliveryTeamBinding>inflateInternal(inflater, R.layout.fragment_delivery_team, null, false, component);
  }

  @NonNull
  public static FragmentDeliveryTeamBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeliveryTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeliveryTeamBinding)bind(component, view, R.layout.fragment_delivery_team);
  }
}
