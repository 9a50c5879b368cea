/*
 * Binds the children of the view_my_learning_ranking_ai_on layout to non-null fields. These
 * include a RankingSliderView, the nested ConstraintLayouts clRanking and clRankingBlur, and a set
 * of tooltip views. The inflate overloads build the tree and delegate to bind, which checks each
 * required id in order and passes the found views to the private constructor. A missing child
 * stops bind at the first gap with a NullPointerException naming that id, so no partly filled
 * binding is returned. The root must be a ConstraintLayout and serves as both getRoot's result and
 * clRootLayout.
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
import com.syvorio.mathpid.customview.rankingslider.RankingSliderView;

public final class ViewMyLearningRankingAiOnBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same instance as clRootLayout, since bind casts rootView
   * once for each.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuidline;

  @NonNull
  public final ConstraintLayout clRanking;

  @NonNull
  public final ConstraintLayout clRankingBlur;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ImageView ivQuestionGray;

  @NonNull
  public final ImageView ivRankingTootipCloseBtn;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  /**
   * Custom view type from the rankingslider package, bound the same way as the platform widgets;
   * its class is enforced only by the cast at lookup.
   */
  @NonNull
  public final RankingSliderView rankingView;

  @NonNull
  public final TextView resetAfterTxt;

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

  @NonNull
  public final ImageView viewAiTranslucentBackground;

  private ViewMyLearningRankingAiOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuidline, @NonNull ConstraintLayout clRanking,
      @NonNull ConstraintLayout clRankingBlur, @NonNull ConstraintLayout clRootLayout,
      @NonNull ImageView ivQuestionGray, @NonNull ImageView ivRankingTootipCloseBtn,
      @NonNull ConstraintLayout layoutEmpty, @NonNull RankingSliderView rankingView,
      @NonNull TextView resetAfterTxt, @NonNull View tooltipArrow,
      @NonNull ConstraintLayout tooltipLayout, @NonNull TextView tooltipText,
      @NonNull Guideline topGuidline, @NonNull TextView tvCoution, @NonNull TextView tvMyLearning,
      @NonNull TextView tvResetAfter, @NonNull ImageView viewAiTranslucentBackground) {
    // Only bind constructs this class, after all sixteen child lookups have succeeded, so every
    // field is set and non-null.
    this.rootView = rootView;
    this.bottomGuidline = bottomGuidline;
    this.clRanking = clRanking;
    this.clRankingBlur = clRankingBlur;
    this.clRootLayout = clRootLayout;
    this.ivQuestionGray = ivQuestionGray;
    this.ivRankingTootipCloseBtn = ivRankingTootipCloseBtn;
    this.layoutEmpty = layoutEmpty;
    this.rankingView = rankingView;
    this.resetAfterTxt = resetAfterTxt;
    this.tooltipArrow = tooltipArrow;
    this.tooltipLayout = tooltipLayout;
    this.tooltipText = tooltipText;
    this.topGuidline = topGuidline;
    this.tvCoution = tvCoution;
    this.tvMyLearning = tvMyLearning;
    this.tvResetAfter = tvResetAfter;
    this.viewAiTranslucentBackground = viewAiTranslucentBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyLearningRankingAiOnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyLearningRankingAiOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the layout root itself. The parent, when
    // given, only contributes layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.view_my_learning_ranking_ai_on, parent, false);
    // A null parent with attachToParent true fails at addView, so callers asking for attachment
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyLearningRankingAiOnBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break skips the return and falls to the error path, while id still holds
    // the id of the failed lookup.
    missingId: {
      id = R.id.bottom_guidline;
      Guideline bottomGuidline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuidline == null) {
        break missingId;
      }

      id = R.id.cl_ranking;
      ConstraintLayout clRanking = ViewBindings.findChildViewById(rootView, id);
      if (clRanking == null) {
        break missingId;
      }

      id = R.id.cl_ranking_blur;
      ConstraintLayout clRankingBlur = ViewBindings.findChildViewById(rootView, id);
      if (clRankingBlur == null) {
        break missingId;
      }

      // The cast comes after the clRanking and clRankingBlur lookups. A layout missing one of
      // those reports that id before the root type is ever checked.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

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

      id = R.id.rankingView;
      // The generic lookup casts to RankingSliderView on assignment, so a view with this id but
      // another class throws ClassCastException rather than the missing-view error.
      RankingSliderView rankingView = ViewBindings.findChildViewById(rootView, id);
      if (rankingView == null) {
        break missingId;
      }

      id = R.id.reset_after_txt;
      TextView resetAfterTxt = ViewBindings.findChildViewById(rootView, id);
      if (resetAfterTxt == null) {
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

      id = R.id.view_ai_translucent_background;
      ImageView viewAiTranslucentBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewAiTranslucentBackground == null) {
        break missingId;
      }

      return new ViewMyLearningRankingAiOnBinding((ConstraintLayout) rootView, bottomGuidline,
          clRanking, clRankingBlur, clRootLayout, ivQuestionGray, ivRankingTootipCloseBtn,
          layoutEmpty, rankingView, resetAfterTxt, tooltipArrow, tooltipLayout, tooltipText,
          topGuidline, tvCoution, tvMyLearning, tvResetAfter, viewAiTranslucentBackground);
    }
    // For example, if view_ai_translucent_background is absent, the fifteen earlier lookups pass,
    // the last break leaves id at R.id.view_ai_translucent_background, and the message ends with
    // id/view_ai_translucent_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
