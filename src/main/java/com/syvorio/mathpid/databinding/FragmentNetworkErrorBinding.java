/*
 * Binds the fragment_network_error layout. inflate builds the tree, and bind looks up an image,
 * two spaces and two text views under its root and passes them to the private constructor. All
 * five views are required, and the root itself must be a ConstraintLayout.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class FragmentNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNetworkError;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private FragmentNetworkErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNetworkError, @NonNull Space space1, @NonNull Space space2,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNetworkError = ivNetworkError;
    this.space1 = space1;
    this.space2 = space2;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * The return type is narrowed to ConstraintLayout because bind casts the root before storing it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching depends only on attachToParent. A true flag
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order. The first missing one ends the scan and is the one named in
   * the exception.
   */
  @NonNull
  public static FragmentNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_network_error;
      ImageView ivNetworkError = ViewBindings.findChildViewById(rootView, R.id.iv_network_error);
      if (ivNetworkError == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space1 = ViewBindings.findChildViewById(rootView, R.id.space_1);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = ViewBindings.findChildViewById(rootView, R.id.space_2);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of any other type makes
      // this throw ClassCastException even when all five views were found.
      return new FragmentNetworkErrorBinding((ConstraintLayout) rootView, ivNetworkError, space1,
          space2, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, when id holds the missing view's ID. For example, with space_2
    // absent, the message names space_2, and tv_confirm and tv_title are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
