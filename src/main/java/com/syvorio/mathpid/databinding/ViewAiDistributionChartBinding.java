/*
 * Wraps one inflated chart layout and exposes its views as final fields, so callers reach each
 * view without their own id lookups. The inflate overloads turn the layout resource into a view
 * tree and pass its root to bind. bind looks up each required id in a fixed order and stops at the
 * first one it cannot find. On success it hands every view to the private constructor; on failure
 * it throws a NullPointerException naming the absent id. Once built, an instance only holds
 * references and changes no view itself.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ViewAiDistributionChartBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; clRootLayout points at this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group holds no content; it applies visibility and similar changes to the
   * views it references, and the layout resource lists those views.
   */
  @NonNull
  public final Group aiChartTooltip;

  @NonNull
  public final CardView aiChartTooltipAlert;

  @NonNull
  public final ImageView aiChartTooltipTail;

  /**
   * Guidelines are positioning helpers that draw nothing; the other views constrain against them,
   * as do leftGuideline, rightGuideline and topGuideline.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Set in bind by casting the root rather than by an id lookup, so it is always the same instance
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ConstraintLayout clSeekBarAccuracy;

  @NonNull
  public final ConstraintLayout clSeekBarCorrectAnswerRate;

  @NonNull
  public final ConstraintLayout clSeekBarSolveSpeed;

  @NonNull
  public final ImageView ivChartTootipCloseBtn;

  @NonNull
  public final ImageView ivQuestionGray;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final SeekBar seekBarAccuracy;

  @NonNull
  public final SeekBar seekBarCorrectAnswerRate;

  @NonNull
  public final SeekBar seekBarSolveSpeed;

  /**
   * Space views take up room in the layout but draw nothing, so the spaceBelow fields only help
   * with spacing.
   */
  @NonNull
  public final Space spaceBelowAccuracy;

  @NonNull
  public final Space spaceBelowClSeekBarCorrectAnswerRate;

  @NonNull
  public final Space spaceBelowClSolveSpeed;

  @NonNull
  public final Space spaceBelowTvMyLearning;

  @NonNull
  public final Space spaceBelowViewBottomLine;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAiDistributionChart;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHunderdPercent;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvSeekBarTitleAccuracy;

  @NonNull
  public final TextView tvSeekBarTitleCorrectAnswerRate;

  @NonNull
  public final TextView tvSeekBarTitleSolveSpeed;

  @NonNull
  public final TextView tvSlow;

  @NonNull
  public final TextView tvWrongAnswer4;

  @NonNull
  public final TextView tvZeroPercent;

  /**
   * Typed as a plain View because bind asks for nothing more specific than View for this id.
   */
  @NonNull
  public final View viewBottomLineHorizontalBelowOfSpaceBelowAccurary;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field stays non-null
   * for the life of the binding.
   */
  private ViewAiDistributionChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group aiChartTooltip, @NonNull CardView aiChartTooltipAlert,
      @NonNull ImageView aiChartTooltipTail, @NonNull Guideline bottomGuideline,
      @NonNull ConstraintLayout clRootLayout, @NonNull ConstraintLayout clSeekBarAccuracy,
      @NonNull ConstraintLayout clSeekBarCorrectAnswerRate,
      @NonNull ConstraintLayout clSeekBarSolveSpeed, @NonNull ImageView ivChartTootipCloseBtn,
      @NonNull ImageView ivQuestionGray, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull SeekBar seekBarAccuracy,
      @NonNull SeekBar seekBarCorrectAnswerRate, @NonNull SeekBar seekBarSolveSpeed,
      @NonNull Space spaceBelowAccuracy, @NonNull Space spaceBelowClSeekBarCorrectAnswerRate,
      @NonNull Space spaceBelowClSolveSpeed, @NonNull Space spaceBelowTvMyLearning,
      @NonNull Space spaceBelowViewBottomLine, @NonNull Guideline topGuideline,
      @NonNull TextView tvAiDistributionChart, @NonNull TextView tvFast, @NonNull TextView tvHigh,
      @NonNull TextView tvHunderdPercent, @NonNull TextView tvLow,
      @NonNull TextView tvSeekBarTitleAccuracy, @NonNull TextView tvSeekBarTitleCorrectAnswerRate,
      @NonNull TextView tvSeekBarTitleSolveSpeed, @NonNull TextView tvSlow,
      @NonNull TextView tvWrongAnswer4, @NonNull TextView tvZeroPercent,
      @NonNull View viewBottomLineHorizontalBelowOfSpaceBelowAccurary) {
    this.rootView = rootView;
    this.aiChartTooltip = aiChartTooltip;
    this.aiChartTooltipAlert = aiChartTooltipAlert;
    this.aiChartTooltipTail = aiChartTooltipTail;
    this.bottomGuideline = bottomGuideline;
    this.clRootLayout = clRootLayout;
    this.clSeekBarAccuracy = clSeekBarAccuracy;
    this.clSeekBarCorrectAnswerRate = clSeekBarCorrectAnswerRate;
    this.clSeekBarSolveSpeed = clSeekBarSolveSpeed;
    this.ivChartTootipCloseBtn = ivChartTootipCloseBtn;
    this.ivQuestionGray = ivQuestionGray;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.seekBarAccuracy = seekBarAccuracy;
    this.seekBarCorrectAnswerRate = seekBarCorrectAnswerRate;
    this.seekBarSolveSpeed = seekBarSolveSpeed;
    this.spaceBelowAccuracy = spaceBelowAccuracy;
    this.spaceBelowClSeekBarCorrectAnswerRate = spaceBelowClSeekBarCorrectAnswerRate;
    this.spaceBelowClSolveSpeed = spaceBelowClSolveSpeed;
    this.spaceBelowTvMyLearning = spaceBelowTvMyLearning;
    this.spaceBelowViewBottomLine = spaceBelowViewBottomLine;
    this.topGuideline = topGuideline;
    this.tvAiDistributionChart = tvAiDistributionChart;
    this.tvFast = tvFast;
    this.tvHigh = tvHigh;
    this.tvHunderdPercent = tvHunderdPercent;
    this.tvLow = tvLow;
    this.tvSeekBarTitleAccuracy = tvSeekBarTitleAccuracy;
    this.tvSeekBarTitleCorrectAnswerRate = tvSeekBarTitleCorrectAnswerRate;
    this.tvSeekBarTitleSolveSpeed = tvSeekBarTitleSolveSpeed;
    this.tvSlow = tvSlow;
    this.tvWrongAnswer4 = tvWrongAnswer4;
    this.tvZeroPercent = tvZeroPercent;
    this.viewBottomLineHorizontalBelowOfSpaceBelowAccurary = viewBottomLineHorizontalBelowOfSpaceBelowAccurary;
  }

  /**
   * Returns the root stored at construction, the same object as clRootLayout, so a caller can hand
   * it to a container or set it as screen content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means no layout params are taken from a parent, and the root
   * stays unattached until the caller adds it.
   */
  @NonNull
  public static ViewAiDistributionChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly to add the
   * root.
   */
  @NonNull
  public static ViewAiDistributionChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when the caller wants attachment. With true, the inflater
    // would return parent instead of the new root, and bind would then search the wrong tree. A
    // non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.view_ai_distribution_chart, parent, false);
    // Attaches by hand, after inflation, so the root added here is the same view that bind
    // receives below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a ConstraintLayout that holds every required id; any other root
   * type makes the casts below throw a ClassCastException.
   */
  @NonNull
  public static ViewAiDistributionChartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control falls
    // through to the throw at the end with id still holding the key that failed.
    missingId: {
      // The lookups run in a fixed order, and only the first missing id is reported. For example,
      // if both tv_fast and tv_low are absent, the tv_fast check at its earlier step breaks first,
      // so the message names tv_fast only.
      id = R.id.ai_chart_tooltip;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when none matches, which is what drives each break.
      Group aiChartTooltip = ViewBindings.findChildViewById(rootView, id);
      if (aiChartTooltip == null) {
        break missingId;
      }

      id = R.id.ai_chart_tooltip_alert;
      CardView aiChartTooltipAlert = ViewBindings.findChildViewById(rootView, id);
      if (aiChartTooltipAlert == null) {
        break missingId;
      }

      id = R.id.ai_chart_tooltip_tail;
      ImageView aiChartTooltipTail = ViewBindings.findChildViewById(rootView, id);
      if (aiChartTooltipTail == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // No id is set for this step, because the root itself is the value; a wrong root type fails
      // here with a cast error rather than at the throw below.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_seek_bar_accuracy;
      ConstraintLayout clSeekBarAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (clSeekBarAccuracy == null) {
        break missingId;
      }

      id = R.id.cl_seek_bar_correct_answer_rate;
      ConstraintLayout clSeekBarCorrectAnswerRate = ViewBindings.findChildViewById(rootView, id);
      if (clSeekBarCorrectAnswerRate == null) {
        break missingId;
      }

      id = R.id.cl_seek_bar_solve_speed;
      ConstraintLayout clSeekBarSolveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clSeekBarSolveSpeed == null) {
        break missingId;
      }

      id = R.id.iv_chart_tootip_close_btn;
      ImageView ivChartTootipCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivChartTootipCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_question_gray;
      ImageView ivQuestionGray = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionGray == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.seek_bar_accuracy;
      SeekBar seekBarAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (seekBarAccuracy == null) {
        break missingId;
      }

      id = R.id.seek_bar_correct_answer_rate;
      SeekBar seekBarCorrectAnswerRate = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCorrectAnswerRate == null) {
        break missingId;
      }

      id = R.id.seek_bar_solve_speed;
      SeekBar seekBarSolveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSolveSpeed == null) {
        break missingId;
      }

      id = R.id.space_below_accuracy;
      Space spaceBelowAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowAccuracy == null) {
        break missingId;
      }

      id = R.id.space_below_cl_seek_bar_correct_answer_rate;
      Space spaceBelowClSeekBarCorrectAnswerRate = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowClSeekBarCorrectAnswerRate == null) {
        break missingId;
      }

      id = R.id.space_below_cl_solve_speed;
      Space spaceBelowClSolveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowClSolveSpeed == null) {
        break missingId;
      }

      id = R.id.space_below_tv_my_learning;
      Space spaceBelowTvMyLearning = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowTvMyLearning == null) {
        break missingId;
      }

      id = R.id.space_below_view_bottom_line;
      Space spaceBelowViewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowViewBottomLine == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_ai_distribution_chart;
      TextView tvAiDistributionChart = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDistributionChart == null) {
        break missingId;
      }

      id = R.id.tv_fast;
      TextView tvFast = ViewBindings.findChildViewById(rootView, id);
      if (tvFast == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_hunderd_percent;
      TextView tvHunderdPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHunderdPercent == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_seek_bar_title_accuracy;
      TextView tvSeekBarTitleAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekBarTitleAccuracy == null) {
        break missingId;
      }

      id = R.id.tv_seek_bar_title_correct_answer_rate;
      TextView tvSeekBarTitleCorrectAnswerRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekBarTitleCorrectAnswerRate == null) {
        break missingId;
      }

      id = R.id.tv_seek_bar_title_solve_speed;
      TextView tvSeekBarTitleSolveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSeekBarTitleSolveSpeed == null) {
        break missingId;
      }

      id = R.id.tv_slow;
      TextView tvSlow = ViewBindings.findChildViewById(rootView, id);
      if (tvSlow == null) {
        break missingId;
      }

      id = R.id.tv_wrong_answer_4;
      TextView tvWrongAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongAnswer4 == null) {
        break missingId;
      }

      id = R.id.tv_zero_percent;
      TextView tvZeroPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroPercent == null) {
        break missingId;
      }

      // Last required lookup; reaching past this check means all views were found.
      id = R.id.view_bottom_line_horizontal_below_of_space_below_accurary;
      View viewBottomLineHorizontalBelowOfSpaceBelowAccurary = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLineHorizontalBelowOfSpaceBelowAccurary == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field, so rootView and clRootLayout refer to
      // one instance.
      return new ViewAiDistributionChartBinding((ConstraintLayout) rootView, aiChartTooltip,
          aiChartTooltipAlert, aiChartTooltipTail, bottomGuideline, clRootLayout,
          clSeekBarAccuracy, clSeekBarCorrectAnswerRate, clSeekBarSolveSpeed,
          ivChartTootipCloseBtn, ivQuestionGray, leftGuideline, rightGuideline, seekBarAccuracy,
          seekBarCorrectAnswerRate, seekBarSolveSpeed, spaceBelowAccuracy,
          spaceBelowClSeekBarCorrectAnswerRate, spaceBelowClSolveSpeed, spaceBelowTvMyLearning,
          spaceBelowViewBottomLine, topGuideline, tvAiDistributionChart, tvFast, tvHigh,
          tvHunderdPercent, tvLow, tvSeekBarTitleAccuracy, tvSeekBarTitleCorrectAnswerRate,
          tvSeekBarTitleSolveSpeed, tvSlow, tvWrongAnswer4, tvZeroPercent,
          viewBottomLineHorizontalBelowOfSpaceBelowAccurary);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.syvorio.mathpid:id/tv_low". That makes the message name the exact view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so id is always the key of a lookup that returned null, never
    // an unset value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
