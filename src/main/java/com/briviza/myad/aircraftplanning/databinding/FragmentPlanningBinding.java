/*
 * Abstract binding for the fragment_planning layout that holds one PlanningViewModel variable and
 * offers static factories to inflate or bind that layout. Each inflate and bind overload without a
 * component argument forwards to its component-taking twin, passing DataBindingUtil's default
 * component. So every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_planning. The concrete subclass supplies setViewModel and the rebinding it
 * sets off.
 */
package com.briviza.myad.aircraftplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftplanning.R;
import com.briviza.myad.aircraftplanning.external.PlanningViewModel;

public abstract class FragmentPlanningBinding extends ViewDataBinding {
  @Bindable
  protected PlanningViewModel mViewModel;

  protected FragmentPlanningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PlanningViewModel viewModel);

  @Nullable
  public PlanningViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the view joins root is left to attachToRoot; root may be null.
    return ViewDataBinding.<FragmentPlanningBinding>inflateInternal(inflater, R.layout.fragment_planning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the view without a parent's layout params and leaves it
    // unattached.
    return ViewDataBinding.<FragmentPlanningBinding>inflateInternal(inflater, R.layout.fragment_planning, null, false, component);
  }

  public static FragmentPlanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_planning, whose id is passed
    // along.
    return (FragmentPlanningBinding)bind(component, view, R.layout.fragment_planning);
  }
}
