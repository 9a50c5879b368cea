/*
 * Wraps the view_home_test_or_course_study layout and keeps typed references to its start area,
 * character image, title and welcome texts. The inflate overloads differ only in whether a parent
 * is supplied and whether the root is added to it; both end in bind. bind requires every one of
 * its nine child lookups to succeed, and uses the root itself as clRoot, so every field of a
 * returned instance is non-null.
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

public final class ViewHomeTestOrCourseStudyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as click listeners and visibility are
   * available without a cast.
   */
  @NonNull
  public final View btnStart;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final ImageView ivCharacter;

  @NonNull
  public final ImageView ivLeftTopCourseStudy;

  @NonNull
  public final TextView tvGuideMessage;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitleRightCourseStudy;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final TextView tvWelcome2;

  private ViewHomeTestOrCourseStudyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnStart, @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clStart,
      @NonNull ImageView ivCharacter, @NonNull ImageView ivLeftTopCourseStudy,
      @NonNull TextView tvGuideMessage, @NonNull TextView tvStart,
      @NonNull TextView tvTitleRightCourseStudy, @NonNull TextView tvWelcome,
      @NonNull TextView tvWelcome2) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.clRoot = clRoot;
    this.clStart = clStart;
    this.ivCharacter = ivCharacter;
    this.ivLeftTopCourseStudy = ivLeftTopCourseStudy;
    this.tvGuideMessage = tvGuideMessage;
    this.tvStart = tvStart;
    this.tvTitleRightCourseStudy = tvTitleRightCourseStudy;
    this.tvWelcome = tvWelcome;
    this.tvWelcome2 = tvWelcome2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTestOrCourseStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for adding getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTestOrCourseStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive LayoutParams for the root while the false flag keeps
    // attachment under this method's control.
    View root = inflater.inflate(R.layout.view_home_test_or_course_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTestOrCourseStudyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each required id is stored before its lookup, so after a break id holds the first missing
      // view in this order: btnStart, cl_start, ivCharacter, iv_left_top_course_study,
      // tvGuideMessage, tvStart, tv_title_right_course_study, tvWelcome, tvWelcome2.
      id = R.id.btnStart;
      View btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; otherwise bind throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_start;
      // The lookup result is cast to the declared type at this assignment, so a view with this id
      // but another class would throw ClassCastException.
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.ivCharacter;
      ImageView ivCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacter == null) {
        break missingId;
      }

      id = R.id.iv_left_top_course_study;
      ImageView ivLeftTopCourseStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTopCourseStudy == null) {
        break missingId;
      }

      id = R.id.tvGuideMessage;
      TextView tvGuideMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideMessage == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title_right_course_study;
      TextView tvTitleRightCourseStudy = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightCourseStudy == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvWelcome2;
      TextView tvWelcome2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, which is what makes the @NonNull
      // fields hold.
      return new ViewHomeTestOrCourseStudyBinding((ConstraintLayout) rootView, btnStart, clRoot,
          clStart, ivCharacter, ivLeftTopCourseStudy, tvGuideMessage, tvStart,
          tvTitleRightCourseStudy, tvWelcome, tvWelcome2);
    }
    // Reached only through a break, at which point id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
