/*
 * Binds the fragment_network_error_only_show layout, which needs just an image and a title under a
 * ConstraintLayout root. inflate creates the tree, and bind finds both views and builds the
 * object, throwing if either view is missing.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

/**
 * Holds only the root and two views, all checked by bind, so a constructed instance has no null
 * field.
 */
public final class FragmentNetworkErrorOnlyShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNetworkError;

  @NonNull
  public final TextView tvTitle;

  private FragmentNetworkErrorOnlyShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNetworkError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNetworkError = ivNetworkError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkErrorOnlyShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkErrorOnlyShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching happens only through addView below. A true
    // attachToParent with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_network_error_only_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_network_error first and tv_title second. If both are missing, the exception names
   * iv_network_error.
   */
  @NonNull
  public static FragmentNetworkErrorOnlyShowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_network_error;
      ImageView ivNetworkError = ViewBindings.findChildViewById(rootView, R.id.iv_network_error);
      if (ivNetworkError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout throws ClassCastException instead
      // of the missing-view error.
      return new FragmentNetworkErrorOnlyShowBinding((ConstraintLayout) rootView, ivNetworkError,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the ID set just before the failing lookup, and getResourceName turns it into
    // the text of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
