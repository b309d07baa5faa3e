/*
 * Wraps the item_page_controller layout, whose FrameLayout root holds one page chip view. inflate
 * creates the views and hands the root to bind, which finds the chip by id and builds the holder.
 */
package com.briviza.myad.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briviza.myad.core.R;

/**
 * Binds item_page_controller: one page chip inside its frame.
 */
public final class ItemPageControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View pageChip;

  private ItemPageControllerBinding(@NonNull FrameLayout rootView, @NonNull View pageChip) {
    this.rootView = rootView;
    this.pageChip = pageChip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params, and attaching is
    // then done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_page_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageControllerBinding bind(@NonNull View rootView) {
    int id = R.id.page_chip;
    // findChildViewById searches the root's children for the id, so the chip must sit inside the
    // frame.
    View pageChip = ViewBindings.findChildViewById(rootView, id);
    if (pageChip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The resource name puts the absent id into the error message.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ItemPageControllerBinding((FrameLayout) rootView, pageChip);
  }
}
