/*
 * Binds the four views of a merge layout to fields: a progress indicator, a scroll view, a toast
 * container and its message text. inflate adds the layout's children straight to the parent and
 * passes the parent to bind. bind finds each view by id, fails on the first one that is absent,
 * and returns a holder whose root is that parent.
 */
package com.briviza.myad.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.myad.core.R;

/**
 * Binds myad_swipe_refresh_layout, a merge layout: its views are added to the given parent, which is the root.
 */
public final class MyadSwipeRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final android.widget.ProgressBar progressIndicator;

  @NonNull
  public final android.widget.ScrollView srollView;

  @NonNull
  public final android.widget.LinearLayout toast;

  @NonNull
  public final android.widget.TextView tvMessage;

  private MyadSwipeRefreshLayoutBinding(@NonNull View rootView,
      @NonNull android.widget.ProgressBar progressIndicator,
      @NonNull android.widget.ScrollView srollView,
      @NonNull android.widget.LinearLayout toast,
      @NonNull android.widget.TextView tvMessage) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
    this.srollView = srollView;
    this.toast = toast;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyadSwipeRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout cannot be inflated without a parent to take its views, so null is refused at
    // runtime despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, inflate attaches the children to it, as a merge layout
    // requires.
    inflater.inflate(R.layout.myad_swipe_refresh_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MyadSwipeRefreshLayoutBinding bind(@NonNull View rootView) {
    // Only the children are searched, so the parent's own id never shadows a child's.
    int id;
    // Each failed lookup breaks out of the block with id still holding the missing id, so the
    // single throw after it names that id. If toast is absent, for example, the message names
    // R.id.toast and tv_message is never searched.
    missingId: {
      id = R.id.progress_indicator;
      android.widget.ProgressBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.sroll_view;
      android.widget.ScrollView srollView = ViewBindings.findChildViewById(rootView, id);
      if (srollView == null) {
        break missingId;
      }

      id = R.id.toast;
      android.widget.LinearLayout toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.tv_message;
      android.widget.TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new MyadSwipeRefreshLayoutBinding(rootView, progressIndicator, srollView, toast, tvMessage);
    }
    // getResourceName turns the numeric id into its full resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
