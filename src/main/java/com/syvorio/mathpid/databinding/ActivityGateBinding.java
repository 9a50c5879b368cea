/*
 * Binds the activity_gate layout, whose root must be a ConstraintLayout and whose one required
 * child is the LoadingProgressView with id view_loading. inflate creates the layout without
 * attaching it, adds it to parent when asked, and passes it to bind.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;

public final class ActivityGateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingProgressView viewLoading;

  private ActivityGateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingProgressView viewLoading) {
    this.rootView = rootView;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gate, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGateBinding bind(@NonNull View rootView) {
    // With a single view there is no labelled block: the one lookup is checked in place, and a
    // miss throws with view_loading's resource name.
    LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, R.id.view_loading);
     if (viewLoading == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.view_loading);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a ConstraintLayout.
    return new ActivityGateBinding((ConstraintLayout) rootView, viewLoading);
  }
}
