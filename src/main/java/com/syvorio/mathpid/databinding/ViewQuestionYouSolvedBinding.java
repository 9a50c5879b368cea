/*
 * Binds the question-solved layout to typed fields. inflate turns the layout resource into a view
 * tree and hands its root to bind. bind looks up eight child views by id and passes them, with the
 * root, to the private constructor. Every field is final and set once, so a binding object always
 * mirrors the one view tree it was made from. A missing child stops binding with a
 * NullPointerException that names the first absent id.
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

/**
 * Each public field holds one view from the tree; rootView and clRoot end up as the same object,
 * because bind casts the root and uses it for both.
 */
public final class ViewQuestionYouSolvedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuidline;

  @NonNull
  public final ConstraintLayout clQuestionSolvedBtn;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivSolvedCountArrow;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuidline;

  @NonNull
  public final TextView tvQuestionYouSolved;

  @NonNull
  public final TextView tvSolvedCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewQuestionYouSolvedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuidline, @NonNull ConstraintLayout clQuestionSolvedBtn,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivSolvedCountArrow,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuidline, @NonNull TextView tvQuestionYouSolved,
      @NonNull TextView tvSolvedCount) {
    this.rootView = rootView;
    this.bottomGuidline = bottomGuidline;
    this.clQuestionSolvedBtn = clQuestionSolvedBtn;
    this.clRoot = clRoot;
    this.ivSolvedCountArrow = ivSolvedCountArrow;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuidline = topGuidline;
    this.tvQuestionYouSolved = tvQuestionYouSolved;
    this.tvSolvedCount = tvSolvedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionYouSolvedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and the caller
    // must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionYouSolvedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater only uses parent for layout params, and attaching is
    // done by addView below; parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_question_you_solved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionYouSolvedBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so control reaches the
    // throw with id still holding the id that failed.
    missingId: {
      id = R.id.bottom_guidline;
      Guideline bottomGuidline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuidline == null) {
        break missingId;
      }

      id = R.id.cl_question_solved_btn;
      ConstraintLayout clQuestionSolvedBtn = ViewBindings.findChildViewById(rootView, id);
      if (clQuestionSolvedBtn == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it can never be reported missing; a root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_solved_count_arrow;
      ImageView ivSolvedCountArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSolvedCountArrow == null) {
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

      id = R.id.top_guidline;
      Guideline topGuidline = ViewBindings.findChildViewById(rootView, id);
      if (topGuidline == null) {
        break missingId;
      }

      id = R.id.tv_question_you_solved;
      TextView tvQuestionYouSolved = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionYouSolved == null) {
        break missingId;
      }

      id = R.id.tv_solved_count;
      TextView tvSolvedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSolvedCount == null) {
        break missingId;
      }

      return new ViewQuestionYouSolvedBinding((ConstraintLayout) rootView, bottomGuidline,
          clQuestionSolvedBtn, clRoot, ivSolvedCountArrow, leftGuideline, rightGuideline,
          topGuidline, tvQuestionYouSolved, tvSolvedCount);
    }
    // getResourceName gives the full package:type/entry name. For example, if only
    // iv_solved_count_arrow is absent, the first two lookups succeed, id is left at
    // R.id.iv_solved_count_arrow, and the message ends in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
