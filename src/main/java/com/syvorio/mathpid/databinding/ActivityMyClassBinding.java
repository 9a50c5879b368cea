/*
 * Binds the my-class screen, a FrameLayout root holding a class container, a main ConstraintLayout
 * and a header that has its own layout binding. inflate creates the tree, and bind looks up the
 * children by ID, wraps the header in HeaderViewMyClassBinding and throws a NullPointerException
 * naming the first absent ID. flRootForFragment is the root itself, so it and getRoot refer to the
 * same FrameLayout.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ActivityMyClassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout classContainer;

  @NonNull
  public final FrameLayout flRootForFragment;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final HeaderViewMyClassBinding viewHeader;

  private ActivityMyClassBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout classContainer, @NonNull FrameLayout flRootForFragment,
      @NonNull ConstraintLayout layoutMain, @NonNull HeaderViewMyClassBinding viewHeader) {
    this.rootView = rootView;
    this.classContainer = classContainer;
    this.flRootForFragment = flRootForFragment;
    this.layoutMain = layoutMain;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyClassBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      id = R.id.classContainer;
      FrameLayout classContainer = ViewBindings.findChildViewById(rootView, id);
      if (classContainer == null) {
        break missingId;
      }

      // Obtained by casting the root between two lookups; id still holds R.id.classContainer at
      // this point, which is harmless because no break occurs before id is reassigned.
      FrameLayout flRootForFragment = (FrameLayout) rootView;

      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      // Fetched as a plain View and then passed to HeaderViewMyClassBinding.bind, so the header's
      // children are reachable as typed fields of viewHeader.
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }
      HeaderViewMyClassBinding binding_viewHeader = HeaderViewMyClassBinding.bind(viewHeader);

      return new ActivityMyClassBinding((FrameLayout) rootView, classContainer, flRootForFragment,
          layoutMain, binding_viewHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
