/*
 * Wraps the view_home_server_check_time layout and exposes its bell icon and two text views as
 * typed, non-null fields. Either inflate overload inflates the layout and hands the root to bind,
 * which checks all three child views and builds the instance. If one is missing, binding fails
 * with a NullPointerException that names the resource, so a half-filled binding is never returned.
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

public final class ViewHomeServerCheckTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivNoticeBell;

  @NonNull
  public final TextView tvNoticeTitle;

  @NonNull
  public final TextView tvSystemCheck;

  private ViewHomeServerCheckTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivNoticeBell,
      @NonNull TextView tvNoticeTitle, @NonNull TextView tvSystemCheck) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivNoticeBell = ivNoticeBell;
    this.tvNoticeTitle = tvNoticeTitle;
    this.tvSystemCheck = tvSystemCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeServerCheckTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; when attachToParent is true the root is added to parent
   * after inflation, so parent must not be null in that case.
   */
  @NonNull
  public static ViewHomeServerCheckTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_home_server_check_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeServerCheckTimeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root view is used directly as clRoot, and a root of any other type fails here with
      // ClassCastException before any lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and the first failure wins: with both tv_notice_title and
      // tv_system_check absent, id still holds tv_notice_title when the block is left.
      id = R.id.iv_notice_bell;
      ImageView ivNoticeBell = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeBell == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_system_check;
      TextView tvSystemCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemCheck == null) {
        break missingId;
      }

      return new ViewHomeServerCheckTimeBinding((ConstraintLayout) rootView, clRoot, ivNoticeBell,
          tvNoticeTitle, tvSystemCheck);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
