/*
 * Binds the level-test progress layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up seventeen child views by id, all of
 * them required, then casts the root and hands everything to the private constructor. The first
 * child that cannot be found stops binding with a NullPointerException naming its id, so a
 * returned binding always has every field set.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

/**
 * Holds the root plus seventeen child views whose field types must match the classes in the
 * layout; four of them are kept as plain View.
 */
public final class ViewReportLevelTestProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIndex;

  @NonNull
  public final ConstraintLayout clProgress;

  @NonNull
  public final ImageView innerPointer;

  @NonNull
  public final ImageView innerPointer2;

  @NonNull
  public final ImageView ivMonthLastPositionArrow;

  @NonNull
  public final ImageView ivMonthNowPositionArrow;

  @NonNull
  public final CardView outerPointer;

  @NonNull
  public final CardView outerPointer2;

  @NonNull
  public final View progress;

  @NonNull
  public final View progressBg;

  @NonNull
  public final View progressLeft;

  @NonNull
  public final View progressRight;

  @NonNull
  public final FrameLayout thumbMonthLast;

  @NonNull
  public final FrameLayout thumbMonthNow;

  @NonNull
  public final TextView tvMonthLastPosition;

  @NonNull
  public final ConstraintLayout tvMonthNowPosition;

  @NonNull
  public final TextView tvMonthNowPositionText;

  /**
   * Private, so the only way in is bind, which has already verified all seventeen views and cast
   * the root.
   */
  private ViewReportLevelTestProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIndex, @NonNull ConstraintLayout clProgress,
      @NonNull ImageView innerPointer, @NonNull ImageView innerPointer2,
      @NonNull ImageView ivMonthLastPositionArrow, @NonNull ImageView ivMonthNowPositionArrow,
      @NonNull CardView outerPointer, @NonNull CardView outerPointer2, @NonNull View progress,
      @NonNull View progressBg, @NonNull View progressLeft, @NonNull View progressRight,
      @NonNull FrameLayout thumbMonthLast, @NonNull FrameLayout thumbMonthNow,
      @NonNull TextView tvMonthLastPosition, @NonNull ConstraintLayout tvMonthNowPosition,
      @NonNull TextView tvMonthNowPositionText) {
    this.rootView = rootView;
    this.clIndex = clIndex;
    this.clProgress = clProgress;
    this.innerPointer = innerPointer;
    this.innerPointer2 = innerPointer2;
    this.ivMonthLastPositionArrow = ivMonthLastPositionArrow;
    this.ivMonthNowPositionArrow = ivMonthNowPositionArrow;
    this.outerPointer = outerPointer;
    this.outerPointer2 = outerPointer2;
    this.progress = progress;
    this.progressBg = progressBg;
    this.progressLeft = progressLeft;
    this.progressRight = progressRight;
    this.thumbMonthLast = thumbMonthLast;
    this.thumbMonthNow = thumbMonthNow;
    this.tvMonthLastPosition = tvMonthLastPosition;
    this.tvMonthNowPosition = tvMonthNowPosition;
    this.tvMonthNowPositionText = tvMonthNowPositionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportLevelTestProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is left unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportLevelTestProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only via addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_report_level_test_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportLevelTestProgressBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each null lookup breaks to the code after this block with id left at the failing id,
    // skipping the return.
    missingId: {
      // The order of these checks decides which id is named when several are absent: clIndex is
      // reported before cl_progress, and so on down to tvMonthNowPositionText.
      id = R.id.clIndex;
      // findChildViewById is generic, so the result is cast to the declared type at assignment; a
      // view of another class under this id throws ClassCastException rather than being reported
      // missing.
      ConstraintLayout clIndex = ViewBindings.findChildViewById(rootView, id);
      if (clIndex == null) {
        break missingId;
      }

      id = R.id.cl_progress;
      ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.inner_pointer;
      ImageView innerPointer = ViewBindings.findChildViewById(rootView, id);
      if (innerPointer == null) {
        break missingId;
      }

      id = R.id.inner_pointer2;
      ImageView innerPointer2 = ViewBindings.findChildViewById(rootView, id);
      if (innerPointer2 == null) {
        break missingId;
      }

      id = R.id.ivMonthLastPositionArrow;
      ImageView ivMonthLastPositionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthLastPositionArrow == null) {
        break missingId;
      }

      id = R.id.ivMonthNowPositionArrow;
      ImageView ivMonthNowPositionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthNowPositionArrow == null) {
        break missingId;
      }

      id = R.id.outer_pointer;
      // Both pointer frames are bound as CardView, so the layout must use that class for
      // outer_pointer and outer_pointer2.
      CardView outerPointer = ViewBindings.findChildViewById(rootView, id);
      if (outerPointer == null) {
        break missingId;
      }

      id = R.id.outer_pointer2;
      CardView outerPointer2 = ViewBindings.findChildViewById(rootView, id);
      if (outerPointer2 == null) {
        break missingId;
      }

      // These four are bound as plain View, so any view class under progress, progress_bg,
      // progress_left or progress_right passes.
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

      id = R.id.thumbMonthLast;
      FrameLayout thumbMonthLast = ViewBindings.findChildViewById(rootView, id);
      if (thumbMonthLast == null) {
        break missingId;
      }

      id = R.id.thumbMonthNow;
      FrameLayout thumbMonthNow = ViewBindings.findChildViewById(rootView, id);
      if (thumbMonthNow == null) {
        break missingId;
      }

      id = R.id.tvMonthLastPosition;
      TextView tvMonthLastPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthLastPosition == null) {
        break missingId;
      }

      id = R.id.tvMonthNowPosition;
      // tvMonthNowPosition is bound as a ConstraintLayout, and tvMonthNowPositionText is looked up
      // separately as a TextView.
      ConstraintLayout tvMonthNowPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthNowPosition == null) {
        break missingId;
      }

      id = R.id.tvMonthNowPositionText;
      TextView tvMonthNowPositionText = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthNowPositionText == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen lookups, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException only once every child was found.
      return new ViewReportLevelTestProgressBinding((ConstraintLayout) rootView, clIndex, clProgress,
          innerPointer, innerPointer2, ivMonthLastPositionArrow, ivMonthNowPositionArrow,
          outerPointer, outerPointer2, progress, progressBg, progressLeft, progressRight,
          thumbMonthLast, thumbMonthNow, tvMonthLastPosition, tvMonthNowPosition,
          tvMonthNowPositionText);
    }
    // For example, if only thumbMonthNow is absent, the first thirteen checks pass, id stays at
    // R.id.thumbMonthNow, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
