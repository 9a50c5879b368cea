/*
 * Wraps the view_home_math_camera layout and keeps typed references to its views, so callers avoid
 * repeated id lookups. Both inflate overloads end in bind, which treats the root as a
 * ConstraintLayout, looks up each child by id and builds the instance through the private
 * constructor. Two views may be absent, but a missing icon or title stops binding with an
 * exception that names the id.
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

import com.google.android.material.card.MaterialCardView;
import com.syvorio.mathpid.R;

public final class ViewHomeMathCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null whenever the bound layout has no btnStart view, so check it before setting listeners or
   * visibility.
   */
  @Nullable
  public final MaterialCardView btnStart;

  /**
   * Same object as rootView and getRoot(), because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivIcon;

  @Nullable
  public final TextView tvGuideMessage;

  @NonNull
  public final TextView tvTitle;

  private ViewHomeMathCameraBinding(@NonNull ConstraintLayout rootView,
      @Nullable MaterialCardView btnStart, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivIcon, @Nullable TextView tvGuideMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.clRoot = clRoot;
    this.ivIcon = ivIcon;
    this.tvGuideMessage = tvGuideMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMathCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMathCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_math_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeMathCameraBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message;
    // btnStart and tvGuideMessage are optional.
    int id;
    missingId: {
      MaterialCardView btnStart = ViewBindings.findChildViewById(rootView, R.id.btnStart);

      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // id is set before each required lookup so that after a break it names the missing view; if
      // ivIcon and tvTitle are both absent, the message names ivIcon because it is checked first.
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      TextView tvGuideMessage = ViewBindings.findChildViewById(rootView, R.id.tvGuideMessage);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHomeMathCameraBinding((ConstraintLayout) rootView, btnStart, clRoot, ivIcon,
          tvGuideMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
