/*
 * Binding for the fragment_gdpr layout. It exposes the layout's views and the included toolbar
 * binding as final fields. It also holds the GdprViewModel that a subclass reads when it binds.
 * The static factories either use DataBindingUtil's default component or take a component from the
 * caller. All of them then go to ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_gdpr, so the data binding library creates the binding object for that layout.
 * Subclasses must implement setViewModel.
 */
package com.briviza.myad.gdpr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.core.databinding.LayoutToolbarBinding;
import com.briviza.myad.gdpr.R;
import com.briviza.myad.gdpr.external.GdprViewModel;

public abstract class FragmentGdprBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final ProgressBar circleloader;

  /**
   * Unlike the other fields, this is the binding of the included toolbar layout rather than a
   * View, so the toolbar is driven through its setters.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final Button refuseButton;

  @NonNull
  public final TextView version;

  @NonNull
  public final TextView versionlabel;

  @NonNull
  public final WebView webView;

  @Bindable
  protected GdprViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks through
   * updateRegistration.
   */
  protected FragmentGdprBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, ProgressBar circleloader, LayoutToolbarBinding include,
      Button refuseButton, TextView version, TextView versionlabel, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.circleloader = circleloader;
    this.include = include;
    this.refuseButton = refuseButton;
    this.version = version;
    this.versionlabel = versionlabel;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable GdprViewModel viewModel);

  @Nullable
  public GdprViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGdprBinding>inflateInternal(inflater, R.layout.fragment_gdpr, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentGdprBinding>inflateInternal(inflater, R.layout.fragment_gdpr, null, false, component);
  }

  @NonNull
  public static FragmentGdprBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentGdprBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_gdpr layout, because the result is cast to
    // this type.
    return (FragmentGdprBinding)bind(component, view, R.layout.fragment_gdpr);
  }
}
