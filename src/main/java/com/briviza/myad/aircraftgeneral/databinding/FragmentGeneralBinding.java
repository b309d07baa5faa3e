/*
 * Declares the typed binding for the general fragment layout: public references to an included
 * delivery-team section binding and two divider views, plus a nullable GeneralViewModel slot whose
 * setter is left to a subclass. The static inflate and bind factories all resolve to
 * R.layout.fragment_general and use the default binding component unless one is passed.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftgeneral.R;
import com.briviza.myad.aircraftgeneral.external.GeneralViewModel;

public abstract class FragmentGeneralBinding extends ViewDataBinding {
  @NonNull
  public final DeliveryTeamSectionBinding deliveryTeamSection;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  /**
   * Exposed through getViewModel; only a subclass setter assigns it.
   */
  @Bindable
  protected GeneralViewModel mViewModel;

  /**
   * Only stores the views it is given; _localFieldCount is passed on to ViewDataBinding.
   */
  protected FragmentGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeliveryTeamSectionBinding deliveryTeamSection, View divider, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryTeamSection = deliveryTeamSection;
    this.divider = divider;
    this.divider2 = divider2;
  }

  public abstract void setViewModel(@Nullable GeneralViewModel viewModel);

  @Nullable
  public GeneralViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the new view to root only when root is non-null.
    return ViewDataBinding.<FragmentGeneralBinding>inflateInternal(inflater, R.layout.fragment_general, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentGeneralBinding>inflateInternal(inflater, R.layout.fragment_general, null, false, component);
  }

  @NonNull
  public static FragmentGeneralBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGeneralBinding)bind(component, view, R.layout.fragment_general);
  }
}
