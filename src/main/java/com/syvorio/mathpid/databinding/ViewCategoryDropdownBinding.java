/*
 * Binds the view_category_dropdown layout: a ConstraintLayout root with a RecyclerView, a TextView
 * and a plain View. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and hand the root to bind. bind resolves the three children by id in the order
 * rv_category_dropdown, tv_selected_item, view_down_arrow, and throws a NullPointerException
 * naming the first one missing.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ViewCategoryDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategoryDropdown;

  @NonNull
  public final TextView tvSelectedItem;

  @NonNull
  public final View viewDownArrow;

  private ViewCategoryDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategoryDropdown, @NonNull TextView tvSelectedItem,
      @NonNull View viewDownArrow) {
    this.rootView = rootView;
    this.rvCategoryDropdown = rvCategoryDropdown;
    this.tvSelectedItem = tvSelectedItem;
    this.viewDownArrow = viewDownArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCategoryDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller places
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCategoryDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; a null parent combined with
    // attachToParent true fails at parent.addView.
    View root = inflater.inflate(R.layout.view_category_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCategoryDropdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_category_dropdown;
      RecyclerView rvCategoryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryDropdown == null) {
        break missingId;
      }

      id = R.id.tv_selected_item;
      TextView tvSelectedItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedItem == null) {
        break missingId;
      }

      id = R.id.view_down_arrow;
      View viewDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (viewDownArrow == null) {
        break missingId;
      }

      // The root cast happens only when all three lookups succeed; a root of another class throws
      // ClassCastException here.
      return new ViewCategoryDropdownBinding((ConstraintLayout) rootView, rvCategoryDropdown,
          tvSelectedItem, viewDownArrow);
    }
    // id still holds the first failed lookup, which getResourceName turns into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
