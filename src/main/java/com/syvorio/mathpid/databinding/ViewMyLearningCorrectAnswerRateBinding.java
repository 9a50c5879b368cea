/*
 * Binds the children of the view_my_learning_correct_answer_rate layout to non-null fields,
 * including an MPAndroidChart LineChart and two Space spacers. Inflation goes through bind, which
 * checks each required id in turn and hands the found views to the private constructor. The first
 * absent view ends the lookup with a NullPointerException naming its id. The root must be a
 * ConstraintLayout and is both returned by getRoot and stored as clRootLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.syvorio.mathpid.R;

public final class ViewMyLearningCorrectAnswerRateBinding implements ViewBinding {
  /**
   * Same object as clRootLayout. getRoot returns it for callers that use this class as a generic
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuidline;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ImageView ivDotNumberOfCorrectAnswers;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LineChart lineChartNumberOfCorrectAnswers;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Space spaceBelowLineChart;

  @NonNull
  public final Space spaceBelowTvMyLearning;

  @NonNull
  public final Guideline topGuidline;

  @NonNull
  public final TextView tvMyLearning;

  @NonNull
  public final TextView tvNumberOfCorrectAnswers;

  private ViewMyLearningCorrectAnswerRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuidline, @NonNull ConstraintLayout clRootLayout,
      @NonNull ImageView ivDotNumberOfCorrectAnswers, @NonNull Guideline leftGuideline,
      @NonNull LineChart lineChartNumberOfCorrectAnswers, @NonNull Guideline rightGuideline,
      @NonNull Space spaceBelowLineChart, @NonNull Space spaceBelowTvMyLearning,
      @NonNull Guideline topGuidline, @NonNull TextView tvMyLearning,
      @NonNull TextView tvNumberOfCorrectAnswers) {
    // Only bind calls this constructor, after every lookup has returned a view, so no field is
    // ever null.
    this.rootView = rootView;
    this.bottomGuidline = bottomGuidline;
    this.clRootLayout = clRootLayout;
    this.ivDotNumberOfCorrectAnswers = ivDotNumberOfCorrectAnswers;
    this.leftGuideline = leftGuideline;
    this.lineChartNumberOfCorrectAnswers = lineChartNumberOfCorrectAnswers;
    this.rightGuideline = rightGuideline;
    this.spaceBelowLineChart = spaceBelowLineChart;
    this.spaceBelowTvMyLearning = spaceBelowTvMyLearning;
    this.topGuidline = topGuidline;
    this.tvMyLearning = tvMyLearning;
    this.tvNumberOfCorrectAnswers = tvNumberOfCorrectAnswers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyLearningCorrectAnswerRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyLearningCorrectAnswerRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attach is false here and handled by the
    // explicit addView below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_my_learning_correct_answer_rate, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyLearningCorrectAnswerRateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break jumps past the return to the error path below, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.bottom_guidline;
      Guideline bottomGuidline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuidline == null) {
        break missingId;
      }

      // Cast, not looked up. A root of another class throws ClassCastException here rather than
      // the missing-view error.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_dot_number_of_correct_answers;
      ImageView ivDotNumberOfCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (ivDotNumberOfCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.line_chart_number_of_correct_answers;
      // The generic lookup casts to LineChart on assignment. A view with this id but of another
      // class would throw ClassCastException here instead of taking the missing-view path.
      LineChart lineChartNumberOfCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (lineChartNumberOfCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.space_below_line_chart;
      Space spaceBelowLineChart = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowLineChart == null) {
        break missingId;
      }

      id = R.id.space_below_tv_my_learning;
      Space spaceBelowTvMyLearning = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowTvMyLearning == null) {
        break missingId;
      }

      id = R.id.top_guidline;
      Guideline topGuidline = ViewBindings.findChildViewById(rootView, id);
      if (topGuidline == null) {
        break missingId;
      }

      id = R.id.tv_my_learning;
      TextView tvMyLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLearning == null) {
        break missingId;
      }

      id = R.id.tv_number_of_correct_answers;
      TextView tvNumberOfCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCorrectAnswers == null) {
        break missingId;
      }

      return new ViewMyLearningCorrectAnswerRateBinding((ConstraintLayout) rootView, bottomGuidline,
          clRootLayout, ivDotNumberOfCorrectAnswers, leftGuideline, lineChartNumberOfCorrectAnswers,
          rightGuideline, spaceBelowLineChart, spaceBelowTvMyLearning, topGuidline, tvMyLearning,
          tvNumberOfCorrectAnswers);
    }
    // For example, if space_below_tv_my_learning is absent, six lookups succeed before its break,
    // and the thrown message ends with id/space_below_tv_my_learning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
