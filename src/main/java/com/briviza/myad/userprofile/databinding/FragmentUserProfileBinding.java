/*
 * Typed handle to the fragment_user_profile layout: one final field per view the layout names,
 * plus the bound UserProfileViewModel. All the static inflate and bind overloads resolve that
 * layout resource and pass it to ViewDataBinding, with either the default binding component or one
 * the caller supplies. The object returned is the concrete subclass the data binding runtime
 * creates for the layout. Subclasses must implement setViewModel, while getViewModel only reads
 * the protected field they fill.
 */
package com.briviza.myad.userprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.userprofile.R;
import com.briviza.myad.userprofile.external.UserProfileViewModel;

public abstract class FragmentUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountLogoutTv;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView generalInformationTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView privateNoticeTv;

  @NonNull
  public final ImageView profilepicIv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView versionNo;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final LinearLayout view;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @Bindable
  protected UserProfileViewModel mViewModel;

  /**
   * The subclass passes views it has already located in the inflated hierarchy. _localFieldCount
   * tells ViewDataBinding how many observable fields it may register listeners on.
   */
  protected FragmentUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountLogoutTv, ImageView backButton, TextView generalInformationTv,
      TextView nameTv, TextView privateNoticeTv, ImageView profilepicIv, Toolbar toolbar,
      TextView toolbarTitle, TextView versionNo, TextView versionTv, LinearLayout view, View view3,
      View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLogoutTv = accountLogoutTv;
    this.backButton = backButton;
    this.generalInformationTv = generalInformationTv;
    this.nameTv = nameTv;
    this.privateNoticeTv = privateNoticeTv;
    this.profilepicIv = profilepicIv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.versionNo = versionNo;
    this.versionTv = versionTv;
    this.view = view;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_user_profile under root, attaching it only when attachToRoot is true, and
    // returns the binding the runtime creates for it.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the view is inflated detached and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<FragmentUserProfileBinding>inflateInternal(inflater, R.layout.fragment_user_profile, null, false, component);
  }

  public static FragmentUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast depends on that view having come from
    // fragment_user_profile.
    return (FragmentUserProfileBinding)bind(component, view, R.layout.fragment_user_profile);
  }
}
