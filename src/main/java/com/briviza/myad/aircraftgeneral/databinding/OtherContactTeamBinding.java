/*
 * Holds the two views of the other_contact_team layout, a title text and a RecyclerView, and
 * offers static factories that inflate that layout or bind an existing view of it. It declares no
 * bindable variables, so callers fill the list through otherContactView directly.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briviza.myad.aircraftgeneral.R;

public abstract class OtherContactTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView OtherContactText;

  @NonNull
  public final RecyclerView otherContactView;

  /**
   * Only the root and these two views are stored; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected OtherContactTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView OtherContactText, RecyclerView otherContactView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OtherContactText = OtherContactText;
    this.otherContactView = otherContactView;
  }

  @NonNull
  public static OtherContactTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and forwards the parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OtherContactTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates other_contact_team and returns the binding made for it.
    return ViewDataBinding.<OtherContactTeamBinding>inflateInternal(inflater, R.layout.other_contact_team, root, attachToRoot, component);
  }

  @NonNull
  public static OtherContactTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static OtherContactTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OtherContactTeamBinding>inflateInternal(inflater, R.layout.other_contact_team, null, false, component);
  }

  public static OtherContactTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static OtherContactTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated other_contact_team view and casts the binding that results.
    return (OtherContactTeamBinding)bind(component, view, R.layout.other_contact_team);
  }
}
