/*
 * Holds typed references to the views of the fragment_items_detail layout: two RecyclerViews and a
 * TabLayout with two TabItems. It also keeps a bindable TechnicalStatusItemDetailViewModel. Its
 * static inflate and bind factories go through the ViewDataBinding helpers with layout
 * fragment_items_detail, which build the concrete subclass. That subclass passes the located views
 * to the protected constructor and implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.briviza.myad.aircrafttechnicalstatus.R;
import com.briviza.myad.aircrafttechnicalstatus.external.TechnicalStatusItemDetailViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentItemsDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewClosed;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem technicalStatusClosedTab;

  @NonNull
  public final TabItem technicalStatusOpenedTab;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel; it stays null until
   * a view model is set.
   */
  @Bindable
  protected TechnicalStatusItemDetailViewModel mViewModel;

  /**
   * Stores the views already found in the inflated layout; no data is bound here.
   */
  protected FragmentItemsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, RecyclerView recyclerViewClosed, TabLayout tabLayout,
      TabItem technicalStatusClosedTab, TabItem technicalStatusOpenedTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recyclerViewClosed = recyclerViewClosed;
    this.tabLayout = tabLayout;
    this.technicalStatusClosedTab = technicalStatusClosedTab;
    this.technicalStatusOpenedTab = technicalStatusOpenedTab;
  }

  public abstract void setViewModel(@Nullable TechnicalStatusItemDetailViewModel viewModel);

  @Nullable
  public TechnicalStatusItemDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned root view.
   */
  @NonNull
  public static FragmentItemsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemsDetailBinding>inflateInternal(inflater, R.layout.fragment_items_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters from a container are applied.
   */
  @NonNull
  public static FragmentItemsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentItemsDetailBinding>inflateInternal(inflater, R.layout.fragment_items_detail, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_items_detail. The cast assumes the view came from
   * that layout.
   */
  public static FragmentItemsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemsDetailBinding)bind(component, view, R.layout.fragment_items_detail);
  }
}
