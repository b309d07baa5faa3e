/*
 * Binds a merge layout that holds a single RecyclerView for the page list. inflate adds the
 * children to the given parent and hands that parent to bind, which finds the list by id and
 * returns a holder whose root is the parent.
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
 * Binds view_page_controller, a merge layout: its views are added to the given parent, which is the root.
 */
public final class ViewPageControllerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewPageList;

  private ViewPageControllerBinding(@NonNull View rootView,
      @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewPageList) {
    this.rootView = rootView;
    this.recyclerViewPageList = recyclerViewPageList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPageControllerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A merge layout needs a parent to take its children, so null is refused before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_page_controller, parent);
    // The parent, not an inflated view, becomes the root, because a merge layout has no root of
    // its own.
    return bind(parent);
  }

  @NonNull
  public static ViewPageControllerBinding bind(@NonNull View rootView) {
    // Only the children are searched, so the parent's own id never shadows a child's.
    int id;
    missingId: {
      id = R.id.recycler_view_page_list;
      androidx.recyclerview.widget.RecyclerView recyclerViewPageList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPageList == null) {
        // A missing list breaks out of the block, so the shared throw below names
        // R.id.recycler_view_page_list.
        break missingId;
      }

      return new ViewPageControllerBinding(rootView, recyclerViewPageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
