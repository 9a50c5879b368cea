/*
 * Turns the view_ai_distribution_chart_progress_report layout into one object that holds a typed,
 * non-null reference to each view the code looks up by id, plus the root. Callers reach it through
 * either inflate overload, which inflates the layout, or through bind if they already hold the
 * inflated root. Both inflate overloads end in bind. bind finds every view under the root and
 * passes them all to the private constructor, which only stores them. No object is built unless
 * every lookup succeeds. The fields are final, so the set of views is fixed for the life of the
 * object.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.progress.ReportProgressView;

/**
 * Once an instance exists, every public field points at a view that bind found under the root.
 * None of them is ever replaced afterwards.
 */
public final class ViewAiDistributionChartProgressReportBinding implements ViewBinding {
  /**
   * This is the same object as clRootLayout, because bind casts the one root view for both. It
   * stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like correctAnswerRateProgress and solveSpeedProgress, this uses the project's own
   * ReportProgressView type. If the view with this id is of another class, the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ReportProgressView accuracyProgress;

  /**
   * A ConstraintLayout Group shows or hides every view the layout lists as its members together,
   * so changing visibility here affects all of them at once.
   */
  @NonNull
  public final Group aiChartTooltip;

  @NonNull
  public final CardView aiChartTooltipAlert;

  @NonNull
  public final ImageView aiChartTooltipTail;

  /**
   * Guidelines are never drawn and only serve as anchors for constraints. The same holds for
   * leftGuideline, rightGuideline and topGuideline.
   */
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * This field is not found by id. bind fills it with the root itself, so it is always identical
   * to getRoot().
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
  public final ReportProgressView correctAnswerRateProgress;

  @NonNull
  public final ImageView ivChartTootipCloseBtn;

  @NonNull
  public final ImageView ivLastMonth;

  @NonNull
  public final ImageView ivQuestionGray;

  @NonNull
  public final ImageView ivThisMonth;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ReportProgressView solveSpeedProgress;

  /**
   * android.widget.Space draws nothing and only occupies layout room. The five Space fields are
   * kept so their size or visibility can be changed from code.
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
  public final TextView tvLastMonth;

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
  public final TextView tvThisMonth;

  @NonNull
  public final TextView tvZeroPercent;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBottomLineHorizontalBelowOfSpaceBelowAccurary;

  /**
   * The constructor is private, and bind is its only caller. It stores each argument as given and
   * checks nothing itself, because the non-null guarantee comes from the lookups in bind.
   */
  private ViewAiDistributionChartProgressReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportProgressView accuracyProgress, @NonNull Group aiChartTooltip,
      @NonNull CardView aiChartTooltipAlert, @NonNull ImageView aiChartTooltipTail,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout clRootLayout,
      @NonNull ConstraintLayout clSeekBarAccuracy,
      @NonNull ConstraintLayout clSeekBarCorrectAnswerRate,
      @NonNull ConstraintLayout clSeekBarSolveSpeed,
      @NonNull ReportProgressView correctAnswerRateProgress, @NonNull ImageView ivChartTootipCloseBtn,
      @NonNull ImageView ivLastMonth, @NonNull ImageView ivQuestionGray,
      @NonNull ImageView ivThisMonth, @NonNull ConstraintLayout layout1,
      @NonNull ConstraintLayout layout2, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull ReportProgressView solveSpeedProgress,
      @NonNull Space spaceBelowAccuracy, @NonNull Space spaceBelowClSeekBarCorrectAnswerRate,
      @NonNull Space spaceBelowClSolveSpeed, @NonNull Space spaceBelowTvMyLearning,
      @NonNull Space spaceBelowViewBottomLine, @NonNull Guideline topGuideline,
      @NonNull TextView tvAiDistributionChart, @NonNull TextView tvFast, @NonNull TextView tvHigh,
      @NonNull TextView tvHunderdPercent, @NonNull TextView tvLastMonth, @NonNull TextView tvLow,
      @NonNull TextView tvSeekBarTitleAccuracy,
      @NonNull TextView tvSeekBarTitleCorrectAnswerRate,
      @NonNull TextView tvSeekBarTitleSolveSpeed, @NonNull TextView tvSlow,
      @NonNull TextView tvThisMonth, @NonNull TextView tvZeroPercent,
      @NonNull View viewBottomLineHorizontalBelowOfSpaceBelowAccurary) {
    this.rootView = rootView;
    this.accuracyProgress = accuracyProgress;
    this.aiChartTooltip = aiChartTooltip;
    this.aiChartTooltipAlert = aiChartTooltipAlert;
    this.aiChartTooltipTail = aiChartTooltipTail;
    this.bottomGuideline = bottomGuideline;
    this.clRootLayout = clRootLayout;
    this.clSeekBarAccuracy = clSeekBarAccuracy;
    this.clSeekBarCorrectAnswerRate = clSeekBarCorrectAnswerRate;
    this.clSeekBarSolveSpeed = clSeekBarSolveSpeed;
    this.correctAnswerRateProgress = correctAnswerRateProgress;
    this.ivChartTootipCloseBtn = ivChartTootipCloseBtn;
    this.ivLastMonth = ivLastMonth;
    this.ivQuestionGray = ivQuestionGray;
    this.ivThisMonth = ivThisMonth;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.solveSpeedProgress = solveSpeedProgress;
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
    this.tvLastMonth = tvLastMonth;
    this.tvLow = tvLow;
    this.tvSeekBarTitleAccuracy = tvSeekBarTitleAccuracy;
    this.tvSeekBarTitleCorrectAnswerRate = tvSeekBarTitleCorrectAnswerRate;
    this.tvSeekBarTitleSolveSpeed = tvSeekBarTitleSolveSpeed;
    this.tvSlow = tvSlow;
    this.tvThisMonth = tvThisMonth;
    this.tvZeroPercent = tvZeroPercent;
    this.viewBottomLineHorizontalBelowOfSpaceBelowAccurary = viewBottomLineHorizontalBelowOfSpaceBelowAccurary;
  }

  /**
   * This narrows the View that ViewBinding declares to ConstraintLayout, so callers get the root's
   * real type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater does not turn the root tag's layout_ attributes into
   * LayoutParams. The caller must add the returned root to a container itself.
   */
  @NonNull
  public static ViewAiDistributionChartProgressReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAiDistributionChartProgressReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set, inflate would return the parent
    // instead of the layout root, and bind would then search the wrong view. Passing the parent
    // still lets the inflater build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.view_ai_distribution_chart_progress_report, parent, false);
    // An attachToParent of true needs a non-null parent. With a null parent, this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs. If a required id is absent, the view stays
    // attached even though the NullPointerException from bind reaches the caller.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a ConstraintLayout that contains every id below.
   * Each ViewBindings.findChildViewById call searches the descendants of rootView for that id and
   * returns null when none matches. The result is cast to the field's type where it is assigned.
   */
  @NonNull
  public static ViewAiDistributionChartProgressReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The success path returns from inside this labeled block. Each break skips that return, so
    // the code after the block runs only on failure, with id holding the first id in this sequence
    // that was not found. For example, if both tv_fast and tv_low were absent, only tv_fast would
    // be reported, because it is checked first.
    missingId: {
      id = R.id.accuracy_progress;
      ReportProgressView accuracyProgress = ViewBindings.findChildViewById(rootView, id);
      if (accuracyProgress == null) {
        break missingId;
      }

      id = R.id.ai_chart_tooltip;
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

      // This is an unchecked cast on the root. A root of another class fails here with a
      // ClassCastException rather than the missing-view exception. That only happens if the five
      // lookups above it have already succeeded, since any earlier miss breaks out first.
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

      id = R.id.correct_answer_rate_progress;
      ReportProgressView correctAnswerRateProgress = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerRateProgress == null) {
        break missingId;
      }

      id = R.id.iv_chart_tootip_close_btn;
      ImageView ivChartTootipCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivChartTootipCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_last_month;
      ImageView ivLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivLastMonth == null) {
        break missingId;
      }

      id = R.id.iv_question_gray;
      ImageView ivQuestionGray = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionGray == null) {
        break missingId;
      }

      id = R.id.iv_this_month;
      ImageView ivThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivThisMonth == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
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

      id = R.id.solve_speed_progress;
      ReportProgressView solveSpeedProgress = ViewBindings.findChildViewById(rootView, id);
      if (solveSpeedProgress == null) {
        break missingId;
      }

      // A match is by id alone. If the layout gives this id to a view that is not a Space, the
      // generic result is cast at this assignment and throws a ClassCastException instead of
      // breaking out.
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

      id = R.id.tv_last_month;
      TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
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

      id = R.id.tv_this_month;
      TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonth == null) {
        break missingId;
      }

      id = R.id.tv_zero_percent;
      TextView tvZeroPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroPercent == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every id in the chain resolved to
      // a non-null view.
      id = R.id.view_bottom_line_horizontal_below_of_space_below_accurary;
      View viewBottomLineHorizontalBelowOfSpaceBelowAccurary = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLineHorizontalBelowOfSpaceBelowAccurary == null) {
        break missingId;
      }

      // The root is cast a second time here. Since it is the same reference as clRootLayout,
      // getRoot() and clRootLayout always return one object.
      return new ViewAiDistributionChartProgressReportBinding((ConstraintLayout) rootView,
          accuracyProgress, aiChartTooltip, aiChartTooltipAlert, aiChartTooltipTail,
          bottomGuideline, clRootLayout, clSeekBarAccuracy, clSeekBarCorrectAnswerRate,
          clSeekBarSolveSpeed, correctAnswerRateProgress, ivChartTootipCloseBtn, ivLastMonth,
          ivQuestionGray, ivThisMonth, layout1, layout2, leftGuideline, rightGuideline,
          solveSpeedProgress, spaceBelowAccuracy, spaceBelowClSeekBarCorrectAnswerRate,
          spaceBelowClSolveSpeed, spaceBelowTvMyLearning, spaceBelowViewBottomLine, topGuideline,
          tvAiDistributionChart, tvFast, tvHigh, tvHunderdPercent, tvLastMonth, tvLow,
          tvSeekBarTitleAccuracy, tvSeekBarTitleCorrectAnswerRate, tvSeekBarTitleSolveSpeed,
          tvSlow, tvThisMonth, tvZeroPercent, viewBottomLineHorizontalBelowOfSpaceBelowAccurary);
    }
    // Turns the failed id into its full resource name in the form package:id/entry. For example,
    // an absent tv_fast is reported as "com.syvorio.mathpid:id/tv_fast".
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, so a caller that wants to recover from a
    // layout lacking one of these ids must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
