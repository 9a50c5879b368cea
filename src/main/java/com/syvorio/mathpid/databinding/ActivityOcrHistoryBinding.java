/*
 * Gives typed access to the views of the activity_ocr_history layout, so screen code works with
 * fields instead of repeated id lookups. Both inflate overloads inflate that layout and hand the
 * root to bind. bind finds each child by id and throws a NullPointerException naming the first
 * required view that is absent; otherwise it builds the binding through the private constructor.
 * The root ConstraintLayout is returned by getRoot and also exposed as clRootLayout, and
 * nsvHistory is the only field that may be null.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;
import com.syvorio.mathpid.customview.MathpidHeaderView;

/**
 * Every field is final and the constructor private, so a binding comes only from bind and keeps
 * the views it found then.
 */
public final class ActivityOcrHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ckAll;

  @NonNull
  public final ConstraintLayout clNsvRoot;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ConstraintLayout clSubRoot;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * May be null because bind accepts its absence, so check it before each use.
   */
  @Nullable
  public final NestedScrollView nsvHistory;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final LinearLayout rlCheckAll;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  @NonNull
  public final LoadingProgressView viewLoading;

  /**
   * Stores the views as bind passes them, without checking anything. Several arguments share a
   * type, such as the ConstraintLayout and Guideline ones, so a swapped order would still compile.
   */
  private ActivityOcrHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ckAll,
      @NonNull ConstraintLayout clNsvRoot, @NonNull ConstraintLayout clRootLayout,
      @NonNull ConstraintLayout clSubRoot, @NonNull Guideline leftGuideline,
      @NonNull LinearLayout llEmpty, @Nullable NestedScrollView nsvHistory,
      @NonNull Guideline rightGuideline, @NonNull LinearLayout rlCheckAll,
      @NonNull RelativeLayout rlDelete, @NonNull RecyclerView rvHistory,
      @NonNull Space spaceHorizontal1, @NonNull MathpidHeaderView viewHeaderMathpid,
      @NonNull LoadingProgressView viewLoading) {
    this.rootView = rootView;
    this.ckAll = ckAll;
    this.clNsvRoot = clNsvRoot;
    this.clRootLayout = clRootLayout;
    this.clSubRoot = clSubRoot;
    this.leftGuideline = leftGuideline;
    this.llEmpty = llEmpty;
    this.nsvHistory = nsvHistory;
    this.rightGuideline = rightGuideline;
    this.rlCheckAll = rlCheckAll;
    this.rlDelete = rlDelete;
    this.rvHistory = rvHistory;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.viewHeaderMathpid = viewHeaderMathpid;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a given parent only supplies layout params.
   * Attaching is done here with addView, which throws NullPointerException when attachToParent is
   * true and parent is null.
   */
  @NonNull
  public static ActivityOcrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ocr_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrHistoryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves it naming the view not found; if
      // ck_all is present but cl_nsv_root is not, the message names cl_nsv_root.
      id = R.id.ck_all;
      CheckBox ckAll = ViewBindings.findChildViewById(rootView, id);
      if (ckAll == null) {
        break missingId;
      }

      id = R.id.cl_nsv_root;
      ConstraintLayout clNsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNsvRoot == null) {
        break missingId;
      }

      // The lookup helper searches the root's children, not the root itself, so the root is cast
      // instead. A root of another type throws ClassCastException here rather than giving the
      // missing-view message.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      id = R.id.cl_sub_root;
      ConstraintLayout clSubRoot = ViewBindings.findChildViewById(rootView, id);
      if (clSubRoot == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      id = R.id.nsv_history;
      // No break follows this lookup, so an absent nsv_history becomes a null field instead of an
      // exception.
      NestedScrollView nsvHistory = ViewBindings.findChildViewById(rootView, id);

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rl_check_all;
      LinearLayout rlCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (rlCheckAll == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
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

      // Reached only when each required lookup found its view; the cast repeats the one above on
      // the same root.
      return new ActivityOcrHistoryBinding((ConstraintLayout) rootView, ckAll, clNsvRoot,
          clRootLayout, clSubRoot, leftGuideline, llEmpty, nsvHistory, rightGuideline, rlCheckAll,
          rlDelete, rvHistory, spaceHorizontal1, viewHeaderMathpid, viewLoading);
    }
    // Converts the id left by the failed lookup into its resource name, so the message names the
    // view, such as rv_history, instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
