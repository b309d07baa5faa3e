/*
 * Declares the binding type for fragment_technical_status and owns its one variable, the
 * TechnicalStatusViewModel, which the subclass sets and getViewModel returns. inflate builds the
 * layout from its resource and bind attaches to a view already built from it, both defaulting the
 * component through DataBindingUtil.
 */
package com.briviza.myad.aircrafttechnicalstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircrafttechnicalstatus.R;
import com.briviza.myad.aircrafttechnicalstatus.external.TechnicalStatusViewModel;

/**
 * Binding for fragment_technical_status: its root list shows viewModel.listOftechstatusItemsDetail.
 */
public abstract class FragmentTechnicalStatusBinding extends ViewDataBinding {
  @Bindable
  protected TechnicalStatusViewModel mViewModel;

  protected FragmentTechnicalStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and flag it dirty so the next pass re-reads its list.
   */
  public abstract void setViewModel(@Nullable TechnicalStatusViewModel viewModel);

  @Nullable
  public TechnicalStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTechnicalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTechnicalStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses, as for LayoutInflater, whether the inflated list is added to root.
    return ViewDataBinding.<FragmentTechnicalStatusBinding>inflateInternal(inflater, R.layout.fragment_technical_status, root, attachToRoot, component);
  }

  public static FragmentTechnicalStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTechnicalStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTechnicalStatusBinding)bind(component, view, R.layout.fragment_technical_status);
  }
}
