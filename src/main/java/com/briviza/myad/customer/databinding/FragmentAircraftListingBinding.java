/*
 * Declares the views of the aircraft listing fragment layout and a slot for its
 * AircraftListingViewModel. The views are a search field, the list, a swipe-to-refresh container,
 * a toast view, an empty-list text and an included toolbar binding. A concrete subclass implements
 * setViewModel and wires the model's counter and callbacks to these views. Inflation and binding
 * go through the static overloads, which use DataBindingUtil's default component when none is
 * given and hand the layout id to ViewDataBinding.
 */
package com.briviza.myad.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briviza.myad.core.databinding.LayoutToolbarBinding;
import com.briviza.myad.core.ui.Toast;
import com.briviza.myad.customer.R;
import com.briviza.myad.customer.aircraftlist.AircraftListingViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentAircraftListingBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etSearchConstraint;

  @NonNull
  public final RecyclerView recyclerViewAircraftList;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * This Toast is the app's core UI view type, not android.widget.Toast.
   */
  @NonNull
  public final Toast toast;

  /**
   * The toolbar comes from an included layout, so it is exposed as its own binding rather than as
   * a view. The subclass passes lifecycle and rebinding on to it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoMSNText;

  /**
   * Null until setViewModel is called. The subclass's click and text callbacks read it on every
   * event and do nothing while it is null.
   */
  @Bindable
  protected AircraftListingViewModel mViewModel;

  protected FragmentAircraftListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etSearchConstraint,
      RecyclerView recyclerViewAircraftList, SwipeRefreshLayout swiperefresh, Toast toast,
      LayoutToolbarBinding toolbar, TextView tvNoMSNText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchConstraint = etSearchConstraint;
    this.recyclerViewAircraftList = recyclerViewAircraftList;
    this.swiperefresh = swiperefresh;
    this.toast = toast;
    this.toolbar = toolbar;
    this.tvNoMSNText = tvNoMSNText;
  }

  public abstract void setViewModel(@Nullable AircraftListingViewModel viewModel);

  @Nullable
  public AircraftListingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAircraftListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAircraftListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout params and the returned view stays
    // detached.
    return ViewDataBinding.<FragmentAircraftListingBinding>inflateInternal(inflater, R.layout.fragment_aircraft_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAircraftListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAircraftListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a view tree.
    return ViewDataBinding.<FragmentAircraftListingBinding>inflateInternal(inflater, R.layout.fragment_aircraft_listing, null, false, component);
  }

  public static FragmentAircraftListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAircraftListingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_aircraft_listing.
    return (FragmentAircraftListingBinding)bind(component, view, R.layout.fragment_aircraft_listing);
  }
}
