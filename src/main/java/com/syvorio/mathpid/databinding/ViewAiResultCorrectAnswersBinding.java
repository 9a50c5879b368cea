/*
 * Holds typed references to the eighteen child views of the view_ai_result_correct_answers layout,
 * whose root must be a ConstraintLayout. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it. Otherwise it passes them all to the private constructor. Every
 * field is final, so a binding describes one inflated view for its whole life, and callers reach
 * the views through its public fields and getRoot.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ViewAiResultCorrectAnswersBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline and Space children draw no content of their own; their fields let code reach these
   * layout helpers in the same way as the visible views.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Space spaceBelowNumberOfCorrect;

  @NonNull
  public final Space spaceBelowTvNumber2;

  @NonNull
  public final Space spaceBelowViewMiddleBorderBottom;

  @NonNull
  public final Space spaceBelowViewMiddleBorderTop;

  /**
   * A RecyclerView shows no items until an adapter is set on it, and this class sets none.
   */
  @NonNull
  public final RecyclerView studyGroupList;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCorrectPercent;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvNumberCorrectAnswers;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final TextView tvWrongAnswer;

  @NonNull
  public final View viewMiddleBorder;

  @NonNull
  public final View viewMiddleBorderHorizontalBottom;

  @NonNull
  public final View viewMiddleBorderHorizontalTop;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ViewAiResultCorrectAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Space spaceBelowNumberOfCorrect,
      @NonNull Space spaceBelowTvNumber2, @NonNull Space spaceBelowViewMiddleBorderBottom,
      @NonNull Space spaceBelowViewMiddleBorderTop, @NonNull RecyclerView studyGroupList,
      @NonNull Guideline topGuideline, @NonNull TextView tvCorrectPercent,
      @NonNull TextView tvLearnMore, @NonNull TextView tvNumberCorrectAnswers,
      @NonNull TextView tvStudyTime, @NonNull TextView tvTimeContent,
      @NonNull TextView tvWrongAnswer, @NonNull View viewMiddleBorder,
      @NonNull View viewMiddleBorderHorizontalBottom,
      @NonNull View viewMiddleBorderHorizontalTop) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.spaceBelowNumberOfCorrect = spaceBelowNumberOfCorrect;
    this.spaceBelowTvNumber2 = spaceBelowTvNumber2;
    this.spaceBelowViewMiddleBorderBottom = spaceBelowViewMiddleBorderBottom;
    this.spaceBelowViewMiddleBorderTop = spaceBelowViewMiddleBorderTop;
    this.studyGroupList = studyGroupList;
    this.topGuideline = topGuideline;
    this.tvCorrectPercent = tvCorrectPercent;
    this.tvLearnMore = tvLearnMore;
    this.tvNumberCorrectAnswers = tvNumberCorrectAnswers;
    this.tvStudyTime = tvStudyTime;
    this.tvTimeContent = tvTimeContent;
    this.tvWrongAnswer = tvWrongAnswer;
    this.viewMiddleBorder = viewMiddleBorder;
    this.viewMiddleBorderHorizontalBottom = viewMiddleBorderHorizontalBottom;
    this.viewMiddleBorderHorizontalTop = viewMiddleBorderHorizontalTop;
  }

  /**
   * Returns the stored root rather than inflating or looking anything up, so repeated calls give
   * the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static ViewAiResultCorrectAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout params for the root; attachToParent
   * true with a null parent fails with a NullPointerException at parent.addView.
   */
  @NonNull
  public static ViewAiResultCorrectAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, because with attachToRoot true the inflater returns the parent
    // instead of the new root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.view_ai_result_correct_answers, parent, false);
    // Attaching by hand afterwards still places the view in the parent while keeping root pointing
    // at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every id below, and the check order decides what is reported: if both
   * tv_learn_more and tv_wrong_answer are absent, the exception names tv_learn_more because its
   * lookup comes earlier.
   */
  @NonNull
  public static ViewAiResultCorrectAnswersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_guideline;
      // findChildViewById returns a generic type checked only at this assignment, so a view with
      // this id but of another class throws ClassCastException here rather than reaching the
      // missing-view message.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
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

      id = R.id.space_below_number_of_correct;
      Space spaceBelowNumberOfCorrect = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowNumberOfCorrect == null) {
        break missingId;
      }

      id = R.id.space_below_tv_number_2;
      Space spaceBelowTvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowTvNumber2 == null) {
        break missingId;
      }

      id = R.id.space_below_view_middle_border_bottom;
      Space spaceBelowViewMiddleBorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowViewMiddleBorderBottom == null) {
        break missingId;
      }

      id = R.id.space_below_view_middle_border_top;
      Space spaceBelowViewMiddleBorderTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowViewMiddleBorderTop == null) {
        break missingId;
      }

      id = R.id.study_group_list;
      RecyclerView studyGroupList = ViewBindings.findChildViewById(rootView, id);
      if (studyGroupList == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_correct_percent;
      TextView tvCorrectPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectPercent == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_number_correct_answers;
      TextView tvNumberCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.tv_study_time;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_time_content;
      TextView tvTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_wrong_answer;
      TextView tvWrongAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongAnswer == null) {
        break missingId;
      }

      id = R.id.view_middle_border;
      // View-typed lookups accept any class of view, so only absence, never type, makes them fail.
      View viewMiddleBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddleBorder == null) {
        break missingId;
      }

      id = R.id.view_middle_border_horizontal_bottom;
      View viewMiddleBorderHorizontalBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddleBorderHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.view_middle_border_horizontal_top;
      View viewMiddleBorderHorizontalTop = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddleBorderHorizontalTop == null) {
        break missingId;
      }

      // The cast runs only after all eighteen lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new ViewAiResultCorrectAnswersBinding((ConstraintLayout) rootView, bottomGuideline,
          leftGuideline, rightGuideline, spaceBelowNumberOfCorrect, spaceBelowTvNumber2,
          spaceBelowViewMiddleBorderBottom, spaceBelowViewMiddleBorderTop, studyGroupList,
          topGuideline, tvCorrectPercent, tvLearnMore, tvNumberCorrectAnswers, tvStudyTime,
          tvTimeContent, tvWrongAnswer, viewMiddleBorder, viewMiddleBorderHorizontalBottom,
          viewMiddleBorderHorizontalTop);
    }
    // Only reachable through a break, so id still holds the lookup that failed. getResourceName
    // turns it into package:id/name form, for example com.syvorio.mathpid:id/tv_learn_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
