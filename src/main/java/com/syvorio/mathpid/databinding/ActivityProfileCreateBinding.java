/*
 * Gives typed access to the views of the activity_profile_create layout, whose root is a
 * FrameLayout. The inflate overloads inflate that layout and send its root to bind. bind looks up
 * each listed child by id and throws a NullPointerException naming the first one that is missing;
 * otherwise it passes all of them to the private constructor. Every reference is required,
 * including the Space views, so each must exist in the layout. The root is returned by getRoot and
 * again as flRootForFragment.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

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
 * All fields are final and assigned once, so the views a binding exposes never change after bind
 * creates it.
 */
public final class ActivityProfileCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clNsvRoot;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etProfileName;

  /**
   * Filled by bind with the root itself rather than a looked-up child, so it and getRoot give the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout flRootForFragment;

  @NonNull
  public final ImageView ivDeleteProfileName;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvCharacter;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Space spaceHorizontal3;

  @NonNull
  public final Space spaceHorizontal4;

  @NonNull
  public final Space spaceLast;

  @NonNull
  public final Space spaceVertical1;

  @NonNull
  public final TextView tvSaveBtn;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  @NonNull
  public final LoadingProgressView viewLoading;

  /**
   * Only bind calls this, with arguments in field order. The five Space arguments share one type,
   * so an argument moved among them would compile yet bind the wrong spacer.
   */
  private ActivityProfileCreateBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clNsvRoot, @NonNull ConstraintLayout clRoot,
      @NonNull EditText etProfileName, @NonNull FrameLayout flRootForFragment,
      @NonNull ImageView ivDeleteProfileName, @NonNull Guideline leftGuideline,
      @NonNull NestedScrollView nsvRoot, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvCharacter, @NonNull Space spaceHorizontal1,
      @NonNull Space spaceHorizontal3, @NonNull Space spaceHorizontal4, @NonNull Space spaceLast,
      @NonNull Space spaceVertical1, @NonNull TextView tvSaveBtn,
      @NonNull MathpidHeaderView viewHeaderMathpid, @NonNull LoadingProgressView viewLoading) {
    this.rootView = rootView;
    this.clNsvRoot = clNsvRoot;
    this.clRoot = clRoot;
    this.etProfileName = etProfileName;
    this.flRootForFragment = flRootForFragment;
    this.ivDeleteProfileName = ivDeleteProfileName;
    this.leftGuideline = leftGuideline;
    this.nsvRoot = nsvRoot;
    this.rightGuideline = rightGuideline;
    this.rvCharacter = rvCharacter;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceHorizontal3 = spaceHorizontal3;
    this.spaceHorizontal4 = spaceHorizontal4;
    this.spaceLast = spaceLast;
    this.spaceVertical1 = spaceVertical1;
    this.tvSaveBtn = tvSaveBtn;
    this.viewHeaderMathpid = viewHeaderMathpid;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root are not turned into layout
   * params.
   */
  @NonNull
  public static ActivityProfileCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so a given parent only shapes the root's layout params. Attaching
   * is done with addView, which throws NullPointerException if attachToParent is true and parent
   * is null.
   */
  @NonNull
  public static ActivityProfileCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated activity_profile_create layout; each listed child may sit at
   * any depth below it, since lookups search the whole tree under the root.
   */
  @NonNull
  public static ActivityProfileCreateBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Every id is assigned before its lookup, so after a break it still names the missing view;
      // with cl_nsv_root present but cl_root absent, the message names cl_root.
      id = R.id.cl_nsv_root;
      ConstraintLayout clNsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNsvRoot == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.et_profile_name;
      EditText etProfileName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileName == null) {
        break missingId;
      }

      // The lookup helper does not search the root itself, so the root is taken by cast. A
      // ViewGroup root that is not a FrameLayout throws ClassCastException here, once cl_nsv_root,
      // cl_root and et_profile_name were found.
      FrameLayout flRootForFragment = (FrameLayout) rootView;

      id = R.id.iv_delete_profile_name;
      ImageView ivDeleteProfileName = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteProfileName == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rv_character;
      RecyclerView rvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (rvCharacter == null) {
        break missingId;
      }

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_3;
      Space spaceHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal3 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_4;
      Space spaceHorizontal4 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal4 == null) {
        break missingId;
      }

      id = R.id.space_last;
      Space spaceLast = ViewBindings.findChildViewById(rootView, id);
      if (spaceLast == null) {
        break missingId;
      }

      id = R.id.space_vertical_1;
      Space spaceVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceVertical1 == null) {
        break missingId;
      }

      id = R.id.tv_save_btn;
      TextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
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

      // Reached only when every lookup succeeded; the root cast repeats the one already done for
      // flRootForFragment.
      return new ActivityProfileCreateBinding((FrameLayout) rootView, clNsvRoot, clRoot,
          etProfileName, flRootForFragment, ivDeleteProfileName, leftGuideline, nsvRoot,
          rightGuideline, rvCharacter, spaceHorizontal1, spaceHorizontal3, spaceHorizontal4,
          spaceLast, spaceVertical1, tvSaveBtn, viewHeaderMathpid, viewLoading);
    }
    // Resolves the id the failed lookup left behind into a resource name, so the exception tells
    // which view the layout lacks rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
