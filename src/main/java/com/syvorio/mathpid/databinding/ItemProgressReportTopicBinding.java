/*
 * Holds typed references to the views of the progress report topic item layout, among them a
 * ReportTopicProgressView and four Guidelines. The inflate overloads inflate that layout,
 * optionally add it to a parent, and pass the root to bind. bind finds the ten required children
 * by ID in a fixed order and returns an instance only when all of them exist; otherwise it throws
 * a NullPointerException naming the first missing ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.progress.ReportTopicProgressView;

public final class ItemProgressReportTopicBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the inflated root to it; it is read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout clTopic;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Custom view type; bind's assignment fails with ClassCastException if the view under this ID is
   * of another class.
   */
  @NonNull
  public final ReportTopicProgressView progress;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvHunderdPercent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZeroPercent;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null.
   */
  private ItemProgressReportTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout clTopic,
      @NonNull ImageView ivTopic, @NonNull Guideline leftGuideline,
      @NonNull ReportTopicProgressView progress, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView tvHunderdPercent,
      @NonNull TextView tvTitle, @NonNull TextView tvZeroPercent) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.clTopic = clTopic;
    this.ivTopic = ivTopic;
    this.leftGuideline = leftGuideline;
    this.progress = progress;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvHunderdPercent = tvHunderdPercent;
    this.tvTitle = tvTitle;
    this.tvZeroPercent = tvZeroPercent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressReportTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets a detached root with no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressReportTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflated root is returned rather than the parent;
    // attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_progress_report_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressReportTopicBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks out with id naming that view; the instance is built
    // only when all ten lookups succeed.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.cl_topic;
      ConstraintLayout clTopic = ViewBindings.findChildViewById(rootView, id);
      if (clTopic == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.progress;
      ReportTopicProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_hunderd_percent;
      TextView tvHunderdPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHunderdPercent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zero_percent;
      TextView tvZeroPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroPercent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is of another
      // type.
      return new ItemProgressReportTopicBinding((ConstraintLayout) rootView, bottomGuideline,
          clTopic, ivTopic, leftGuideline, progress, rightGuideline, topGuideline, tvHunderdPercent,
          tvTitle, tvZeroPercent);
    }
    // getResourceName gives the readable name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
