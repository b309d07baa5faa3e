/*
 * Exposes the views of the contact-team layout (R.layout.contact_team): a title, a subtitle and a
 * RecyclerView inside a LinearLayout root. It declares no layout variables. A caller therefore
 * only inflates or binds it and then works with the views directly, for example to fill
 * contactView.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.briviza.myad.aircraftgeneral.R;

public abstract class ContactTeamBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactSubtitle;

  @NonNull
  public final TextView contactTitle;

  @NonNull
  public final RecyclerView contactView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Receives views already resolved by the subclass and stores each one, unchanged, in its public
   * field.
   */
  protected ContactTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contactSubtitle, TextView contactTitle, RecyclerView contactView,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactSubtitle = contactSubtitle;
    this.contactTitle = contactTitle;
    this.contactView = contactView;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static ContactTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the four-argument overload then inflates
    // R.layout.contact_team.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated LinearLayout is added to root; otherwise root only
    // provides layout parameters.
    return ViewDataBinding.<ContactTeamBinding>inflateInternal(inflater, R.layout.contact_team, root, attachToRoot, component);
  }

  @NonNull
  public static ContactTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, which leaves the caller to add the returned root to a view group.
    return ViewDataBinding.<ContactTeamBinding>inflateInternal(inflater, R.layout.contact_team, null, false, component);
  }

  @NonNull
  public static ContactTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the contact layout; the cast assumes the view came from
    // R.layout.contact_team.
    return (ContactTeamBinding)bind(component, view, R.layout.contact_team);
  }
}
