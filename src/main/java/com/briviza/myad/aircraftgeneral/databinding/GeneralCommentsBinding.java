/*
 * Declares the typed binding for the general-comments layout, with six text views and six bindable
 * inputs: an app id, the comment text, a commenter, a date and two visibility values. Each input
 * has an abstract setter for a subclass to implement and a getter that returns the stored field.
 * The static inflate and bind factories resolve to R.layout.general_comments and supply the
 * default binding component when none is given.
 */
package com.briviza.myad.aircraftgeneral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.briviza.myad.aircraftgeneral.R;

public abstract class GeneralCommentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView byTv;

  @NonNull
  public final TextView commentValue;

  @NonNull
  public final TextView commenterValue;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView generalCommentTv;

  @NonNull
  public final TextView noCommentTv;

  /**
   * Each input is null until a subclass setter assigns it; the getters return the field as stored.
   */
  @Bindable
  protected String mAppId;

  @Bindable
  protected String mGeneralComment;

  /**
   * Both visibility inputs are boxed Integers, so null is a valid value here.
   */
  @Bindable
  protected Integer mGeneralCommentVisibility;

  @Bindable
  protected Integer mUtcTvVisibility;

  @Bindable
  protected String mDate;

  @Bindable
  protected String mCommenter;

  /**
   * Stores the six text views resolved by the subclass; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  protected GeneralCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView byTv, TextView commentValue, TextView commenterValue, TextView dateValue,
      TextView generalCommentTv, TextView noCommentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.byTv = byTv;
    this.commentValue = commentValue;
    this.commenterValue = commenterValue;
    this.dateValue = dateValue;
    this.generalCommentTv = generalCommentTv;
    this.noCommentTv = noCommentTv;
  }

  public abstract void setAppId(@Nullable String appId);

  @Nullable
  public String getAppId() {
    return mAppId;
  }

  public abstract void setGeneralComment(@Nullable String generalComment);

  @Nullable
  public String getGeneralComment() {
    return mGeneralComment;
  }

  public abstract void setGeneralCommentVisibility(@Nullable Integer generalCommentVisibility);

  @Nullable
  public Integer getGeneralCommentVisibility() {
    return mGeneralCommentVisibility;
  }

  public abstract void setUtcTvVisibility(@Nullable Integer utcTvVisibility);

  @Nullable
  public Integer getUtcTvVisibility() {
    return mUtcTvVisibility;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  public abstract void setCommenter(@Nullable String commenter);

  @Nullable
  public String getCommenter() {
    return mCommenter;
  }

  @NonNull
  public static GeneralCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated view to root only when root is non-null.
    return ViewDataBinding.<GeneralCommentsBinding>inflateInternal(inflater, R.layout.general_comments, root, attachToRoot, component);
  }

  @NonNull
  public static GeneralCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches.
    return ViewDataBinding.<GeneralCommentsBinding>inflateInternal(inflater, R.layout.general_comments, null, false, component);
  }

  @NonNull
  public static GeneralCommentsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GeneralCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (GeneralCommentsBinding)bind(component, view, R.layout.general_comments);
  }
}
