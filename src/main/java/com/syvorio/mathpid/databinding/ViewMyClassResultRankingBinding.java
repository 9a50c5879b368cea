/*
 * Binds the children of the view_my_class_result_ranking layout to typed, non-null fields, so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up each required child by id in a fixed order and passes
 * them all to the private constructor. If any child is absent, bind stops at the first missing one
 * and throws a NullPointerException naming that id, so a returned binding always has every field
 * filled. The root itself must be a ConstraintLayout and is exposed both through getRoot and as
 * clRootLayout.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ViewMyClassResultRankingBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind passes the same object here and to clRootLayout, so both
   * fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuidline;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ImageView ivCoution;

  @NonNull
  public final ImageView ivQuestionGray;

  @NonNull
  public final ImageView ivRankingTootipCloseBtn;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutRankList;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView resetAfterTxt;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View tooltipArrow;

  @NonNull
  public final ConstraintLayout tooltipLayout;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final Guideline topGuidline;

  @NonNull
  public final TextView tvCoution;

  @NonNull
  public final TextView tvMyLearning;

  @NonNull
  public final TextView tvResetAfter;

  private ViewMyClassResultRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuidline, @NonNull ConstraintLayout clRootLayout,
      @NonNull ImageView ivCoution, @NonNull ImageView ivQuestionGray,
      @NonNull ImageView ivRankingTootipCloseBtn, @NonNull ConstraintLayout layoutEmpty,
      @NonNull LinearLayout layoutRankList, @NonNull Guideline leftGuideline,
      @NonNull TextView resetAfterTxt, @NonNull Guideline rightGuideline, @NonNull View tooltipArrow,
      @NonNull ConstraintLayout tooltipLayout, @NonNull TextView tooltipText,
      @NonNull Guideline topGuidline, @NonNull TextView tvCoution, @NonNull TextView tvMyLearning,
      @NonNull TextView tvResetAfter) {
    // Reached only through bind, which has already checked every child argument against null, so
    // the fields need no further checks.
    this.rootView = rootView;
    this.bottomGuidline = bottomGuidline;
    this.clRootLayout = clRootLayout;
    this.ivCoution = ivCoution;
    this.ivQuestionGray = ivQuestionGray;
    this.ivRankingTootipCloseBtn = ivRankingTootipCloseBtn;
    this.layoutEmpty = layoutEmpty;
    this.layoutRankList = layoutRankList;
    this.leftGuideline = leftGuideline;
    this.resetAfterTxt = resetAfterTxt;
    this.rightGuideline = rightGuideline;
    this.tooltipArrow = tooltipArrow;
    this.tooltipLayout = tooltipLayout;
    this.tooltipText = tooltipText;
    this.topGuidline = topGuidline;
    this.tvCoution = tvCoution;
    this.tvMyLearning = tvMyLearning;
    this.tvResetAfter = tvResetAfter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyClassResultRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and is returned detached,
    // so the caller has to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyClassResultRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the layout's own root, not the parent, is what
    // bind receives. A given parent still supplies layout params, and attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.view_my_class_result_ranking, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyClassResultRankingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the block it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.bottom_guidline;
      Guideline bottomGuidline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuidline == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout fails here
      // with a ClassCastException instead of reaching the missing-view error.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_coution;
      ImageView ivCoution = ViewBindings.findChildViewById(rootView, id);
      if (ivCoution == null) {
        break missingId;
      }

      id = R.id.iv_question_gray;
      ImageView ivQuestionGray = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionGray == null) {
        break missingId;
      }

      id = R.id.iv_ranking_tootip_close_btn;
      ImageView ivRankingTootipCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingTootipCloseBtn == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      ConstraintLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutRankList;
      LinearLayout layoutRankList = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankList == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.reset_after_txt;
      TextView resetAfterTxt = ViewBindings.findChildViewById(rootView, id);
      if (resetAfterTxt == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.tooltipArrow;
      View tooltipArrow = ViewBindings.findChildViewById(rootView, id);
      if (tooltipArrow == null) {
        break missingId;
      }

      id = R.id.tooltip_layout;
      ConstraintLayout tooltipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLayout == null) {
        break missingId;
      }

      id = R.id.tooltipText;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.top_guidline;
      Guideline topGuidline = ViewBindings.findChildViewById(rootView, id);
      if (topGuidline == null) {
        break missingId;
      }

      id = R.id.tv_coution;
      TextView tvCoution = ViewBindings.findChildViewById(rootView, id);
      if (tvCoution == null) {
        break missingId;
      }

      id = R.id.tv_my_learning;
      TextView tvMyLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLearning == null) {
        break missingId;
      }

      id = R.id.tv_reset_after;
      TextView tvResetAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvResetAfter == null) {
        break missingId;
      }

      return new ViewMyClassResultRankingBinding((ConstraintLayout) rootView, bottomGuidline,
          clRootLayout, ivCoution, ivQuestionGray, ivRankingTootipCloseBtn, layoutEmpty,
          layoutRankList, leftGuideline, resetAfterTxt, rightGuideline, tooltipArrow,
          tooltipLayout, tooltipText, topGuidline, tvCoution, tvMyLearning, tvResetAfter);
    }
    // Turns the numeric id into its full resource name. For example, if layoutRankList is absent,
    // the first five lookups succeed, the sixth breaks with id set to R.id.layoutRankList, and the
    // message ends with a name of the form package:id/layoutRankList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
