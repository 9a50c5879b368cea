/*
 * Gives typed access to the views of a validation-alert layout: one image and four text views
 * inside a ConstraintLayout root. inflate builds that tree and passes it to bind, which looks up
 * the children by id and either returns a full binding or throws, naming the first missing one.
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

public final class ViewMathpidInvalidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as the private root; bind fills both from rootView.
   */
  @NonNull
  public final ConstraintLayout clInvalidRoot;

  @NonNull
  public final ImageView ivLeftAlertEmailInvalid;

  @NonNull
  public final TextView tvAlertEmailInvalid;

  @NonNull
  public final TextView tvAlertEmailPasswordNotMatch;

  @NonNull
  public final TextView tvAlertPasswordBothNotMatch;

  @NonNull
  public final TextView tvAlertPasswordLimit;

  /**
   * Only bind calls this, and it passes one object as both rootView and clInvalidRoot.
   */
  private ViewMathpidInvalidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInvalidRoot, @NonNull ImageView ivLeftAlertEmailInvalid,
      @NonNull TextView tvAlertEmailInvalid, @NonNull TextView tvAlertEmailPasswordNotMatch,
      @NonNull TextView tvAlertPasswordBothNotMatch, @NonNull TextView tvAlertPasswordLimit) {
    this.rootView = rootView;
    this.clInvalidRoot = clInvalidRoot;
    this.ivLeftAlertEmailInvalid = ivLeftAlertEmailInvalid;
    this.tvAlertEmailInvalid = tvAlertEmailInvalid;
    this.tvAlertEmailPasswordNotMatch = tvAlertEmailPasswordNotMatch;
    this.tvAlertPasswordBothNotMatch = tvAlertPasswordBothNotMatch;
    this.tvAlertPasswordLimit = tvAlertPasswordLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMathpidInvalidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMathpidInvalidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attachToParent true requires it to be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_mathpid_invalid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMathpidInvalidBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // The root is cast directly rather than searched for by id, so it cannot be missing; a root
      // of another class throws ClassCastException here, before any lookup.
      ConstraintLayout clInvalidRoot = (ConstraintLayout) rootView;

      id = R.id.iv_left_alert_email_invalid;
      ImageView ivLeftAlertEmailInvalid = ViewBindings.findChildViewById(rootView, id);
      // A null here or in any later check jumps past the return to the exception, so the remaining
      // lookups are skipped.
      if (ivLeftAlertEmailInvalid == null) {
        break missingId;
      }

      id = R.id.tv_alert_email_invalid;
      TextView tvAlertEmailInvalid = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertEmailInvalid == null) {
        break missingId;
      }

      id = R.id.tv_alert_email_password_not_match;
      TextView tvAlertEmailPasswordNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertEmailPasswordNotMatch == null) {
        break missingId;
      }

      id = R.id.tv_alert_password_both_not_match;
      TextView tvAlertPasswordBothNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertPasswordBothNotMatch == null) {
        break missingId;
      }

      id = R.id.tv_alert_password_limit;
      TextView tvAlertPasswordLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertPasswordLimit == null) {
        break missingId;
      }

      return new ViewMathpidInvalidBinding((ConstraintLayout) rootView, clInvalidRoot,
          ivLeftAlertEmailInvalid, tvAlertEmailInvalid, tvAlertEmailPasswordNotMatch,
          tvAlertPasswordBothNotMatch, tvAlertPasswordLimit);
    }
    // Example: if tv_alert_password_limit is absent, id still equals that value from the last
    // lookup, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
