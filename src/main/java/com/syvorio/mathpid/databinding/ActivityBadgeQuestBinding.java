/*
 * Binds the activity_badge_quest layout to typed fields. Its views include a header view, a
 * lockable nested scroll view, a RecyclerView, a title TextView and a loading view. inflate builds
 * the tree from the layout resource and passes its root to bind. bind finds twelve required
 * descendants by id, reuses the root itself as clRootLayout, and passes everything to the private
 * constructor. A lookup that returns null aborts binding with an exception naming the missing id,
 * so no field is left null.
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
import com.syvorio.mathpid.customview.LoadingProgressView;
import com.syvorio.mathpid.customview.LockableNestedScrollView;
import com.syvorio.mathpid.customview.MathpidHeaderView;

/**
 * Exposes the root privately through getRoot plus thirteen public final fields. clRootLayout and
 * rootView refer to the same object.
 */
public final class ActivityBadgeQuestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout clNsvRoot;

  /**
   * Holds the same object as rootView. It is set in bind by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LockableNestedScrollView nsvRoot;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvBadge;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Space spaceHorizontal2;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvBadgeQuestTitle;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  @NonNull
  public final LoadingProgressView viewLoading;

  /**
   * Only assigns fields; bind has checked every argument for null before calling this.
   */
  private ActivityBadgeQuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout clNsvRoot,
      @NonNull ConstraintLayout clRootLayout, @NonNull Guideline leftGuideline,
      @NonNull LockableNestedScrollView nsvRoot, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvBadge, @NonNull Space spaceHorizontal1,
      @NonNull Space spaceHorizontal2, @NonNull Guideline topGuideline,
      @NonNull TextView tvBadgeQuestTitle, @NonNull MathpidHeaderView viewHeaderMathpid,
      @NonNull LoadingProgressView viewLoading) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.clNsvRoot = clNsvRoot;
    this.clRootLayout = clRootLayout;
    this.leftGuideline = leftGuideline;
    this.nsvRoot = nsvRoot;
    this.rightGuideline = rightGuideline;
    this.rvBadge = rvBadge;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceHorizontal2 = spaceHorizontal2;
    this.topGuideline = topGuideline;
    this.tvBadgeQuestTitle = tvBadgeQuestTitle;
    this.viewHeaderMathpid = viewHeaderMathpid;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeQuestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no container LayoutParams and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only shapes the root's LayoutParams.
    // Attaching happens below, and bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.activity_badge_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeQuestBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and reports its resource name below.
    int id;
    // Lookups run in field-name order and stop at the first missing view. For example, if rv_badge
    // is absent, the five lookups before it succeed, the sixth breaks out with id equal to
    // rv_badge, and the six later ids are never tried.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.cl_nsv_root;
      ConstraintLayout clNsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNsvRoot == null) {
        break missingId;
      }

      // The root's own id is not searched for, because findChildViewById looks only below
      // rootView. The cast needs no null check but throws ClassCastException if the layout root is
      // not a ConstraintLayout. id is left unchanged here, and the next line overwrites it with
      // left_guideline.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      LockableNestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rv_badge;
      RecyclerView rvBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvBadge == null) {
        break missingId;
      }

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_2;
      Space spaceHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal2 == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_badge_quest_title;
      TextView tvBadgeQuestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeQuestTitle == null) {
        break missingId;
      }

      id = R.id.view_header_mathpid;
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, and the result is the same reference as
      // clRootLayout.
      return new ActivityBadgeQuestBinding((ConstraintLayout) rootView, bottomGuideline,
          clNsvRoot, clRootLayout, leftGuideline, nsvRoot, rightGuideline, rvBadge,
          spaceHorizontal1, spaceHorizontal2, topGuideline, tvBadgeQuestTitle, viewHeaderMathpid,
          viewLoading);
    }
    // id holds the last id tried, which is the missing one, giving a message such as "Missing
    // required view with ID: com.syvorio.mathpid:id/rv_badge".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning a binding with a null field keeps every @NonNull field true
    // to its annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
