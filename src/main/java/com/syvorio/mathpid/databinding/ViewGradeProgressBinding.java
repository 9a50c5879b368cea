/*
 * Binds the view_grade_progress layout, a ConstraintLayout root holding four nested
 * ConstraintLayouts and five plain Views. The inflate overloads build the view tree detached,
 * optionally add it to a parent and pass its root to bind. bind finds the nine children by id in
 * order and throws a NullPointerException naming the first missing one. When all are found, the
 * private constructor keeps them in final fields.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ViewGradeProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its layout id is clIndex in camel case while the other ids use snake_case; the field name is
   * the same either way.
   */
  @NonNull
  public final ConstraintLayout clIndex;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ConstraintLayout clProgressLeft;

  @NonNull
  public final ConstraintLayout clProgressRight;

  /**
   * Typed as plain View, so the lookups for these five accept any view class and fail only when
   * the id is absent.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final View progressBg;

  @NonNull
  public final View progressLeft;

  @NonNull
  public final View progressRight;

  @NonNull
  public final View thumb;

  private ViewGradeProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIndex, @NonNull ConstraintLayout clProgress,
      @NonNull ConstraintLayout clProgressLeft, @NonNull ConstraintLayout clProgressRight,
      @NonNull View progress, @NonNull View progressBg, @NonNull View progressLeft,
      @NonNull View progressRight, @NonNull View thumb) {
    this.rootView = rootView;
    this.clIndex = clIndex;
    this.clProgress = clProgress;
    this.clProgressLeft = clProgressLeft;
    this.clProgressRight = clProgressRight;
    this.progress = progress;
    this.progressBg = progressBg;
    this.progressLeft = progressLeft;
    this.progressRight = progressRight;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGradeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGradeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the inflated view; attachToParent true needs a non-null
    // parent, since parent.addView is called directly.
    View root = inflater.inflate(R.layout.view_grade_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGradeProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clIndex;
      // The generic result is checked against ConstraintLayout at this assignment, so a view of
      // another class with this id throws ClassCastException.
      ConstraintLayout clIndex = ViewBindings.findChildViewById(rootView, id);
      if (clIndex == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.cl_progress_left;
      ConstraintLayout clProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (clProgressLeft == null) {
        break missingId;
      }

      id = R.id.cl_progress_right;
      ConstraintLayout clProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (clProgressRight == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bg;
      View progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.progress_left;
      View progressLeft = ViewBindings.findChildViewById(rootView, id);
      if (progressLeft == null) {
        break missingId;
      }

      id = R.id.progress_right;
      View progressRight = ViewBindings.findChildViewById(rootView, id);
      if (progressRight == null) {
        break missingId;
      }

      id = R.id.thumb;
      View thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a ConstraintLayout fails at
      // this cast.
      return new ViewGradeProgressBinding((ConstraintLayout) rootView, clIndex, clProgress,
          clProgressLeft, clProgressRight, progress, progressBg, progressLeft, progressRight,
          thumb);
    }
    // The first failed lookup's id is still in id and becomes the resource name in the message,
    // for example one ending in id/cl_progress if that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
