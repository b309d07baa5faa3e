/*
 * Declares the view references and the view-model slot shared with
 * FragmentAircraftViewBindingImpl, plus the static entry points that create it. inflate and bind
 * pass the layout id fragment_aircraft_view to the library, which asks the registered mappers.
 * This package's DataBinderMapperImpl answers for that layout with
 * FragmentAircraftViewBindingImpl. setViewModel is left to that subclass, which stores the model
 * in mViewModel and schedules a rebind.
 */
package com.briviza.myad.aircraftview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.briviza.myad.aircraftview.R;
import com.briviza.myad.aircraftview.external.AircraftViewViewModel;
import com.briviza.myad.core.databinding.LayoutToolbarBinding;
import com.briviza.myad.core.ui.Toast;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_aircraft_view: the toolbar, the tabs and their pager inside the swipe
 * layout, and the status toast. The only bound variable is viewModel.
 */
public abstract class FragmentAircraftViewBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout swipeAircraftView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toast toast;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the model set through setViewModel; getViewModel returns it, or null before any is set.
   */
  @Bindable
  protected AircraftViewViewModel mViewModel;

  /**
   * The subclass passes the slot contents already cast; toolbar is the included layout's own
   * binding, not a view.
   */
  protected FragmentAircraftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout swipeAircraftView, TabLayout tabLayout, Toast toast,
      LayoutToolbarBinding toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeAircraftView = swipeAircraftView;
    this.tabLayout = tabLayout;
    this.toast = toast;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable AircraftViewViewModel viewModel);

  @Nullable
  public AircraftViewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAircraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAircraftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the mapper built for its root.
    return ViewDataBinding.<FragmentAircraftViewBinding>inflateInternal(inflater, R.layout.fragment_aircraft_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAircraftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAircraftViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_aircraft_view, or the mapper's tag check throws before
    // the cast.
    return (FragmentAircraftViewBinding)bind(component, view, R.layout.fragment_aircraft_view);
  }
}
