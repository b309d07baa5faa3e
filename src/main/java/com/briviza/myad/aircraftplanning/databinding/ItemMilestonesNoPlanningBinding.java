/*
 * Gives callers the binding object for the item_milestones_no_planning layout in two ways: inflate
 * builds the view tree from the layout resource, while bind wraps a view already inflated from it.
 * Each short overload supplies DataBindingUtil's default component and defers to its long form,
 * which takes the component as a plain Object.
 */
package com.briviza.myad.aircraftplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftplanning.R;

/**
 * Binding for item_milestones_no_planning, the row shown when there is no milestone. It declares no variables.
 */
public abstract class ItemMilestonesNoPlanningBinding extends ViewDataBinding {
  protected ItemMilestonesNoPlanningBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMilestonesNoPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMilestonesNoPlanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides, as for LayoutInflater, whether the new tree is added to root or only
    // sized against it.
    return ViewDataBinding.<ItemMilestonesNoPlanningBinding>inflateInternal(inflater, R.layout.item_milestones_no_planning, root, attachToRoot, component);
  }

  public static ItemMilestonesNoPlanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMilestonesNoPlanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout, since the lookup is keyed on its layout id.
    return (ItemMilestonesNoPlanningBinding)bind(component, view, R.layout.item_milestones_no_planning);
  }
}
