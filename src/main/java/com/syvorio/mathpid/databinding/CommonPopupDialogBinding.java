/*
 * Holds typed references to the twelve required views of the common_popup_dialog layout, whose
 * root is a FrameLayout. The inflate overloads create the tree and pass its root to bind, which
 * checks each id in turn, stops at the first one not found, and reports it by resource name. Only
 * after all twelve are found does the private constructor store them, so every public field of a
 * returned binding is non-null.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class CommonPopupDialogBinding implements ViewBinding {
  /**
   * The root is not one of the looked-up views; bind casts the passed view and stores it here for
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline bottomGuidelineDialogBox;

  @NonNull
  public final ConstraintLayout clDialogRoot;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline leftGuidelineDialogBox;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline rightGuidelineDialogBox;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Guideline topGuidelineDialogBox;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLeftBtn;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * Receives the root and the twelve found views in the order bind passes them; each argument goes
   * unchanged into the field of the same name.
   */
  private CommonPopupDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline bottomGuidelineDialogBox,
      @NonNull ConstraintLayout clDialogRoot, @NonNull Guideline leftGuideline,
      @NonNull Guideline leftGuidelineDialogBox, @NonNull Guideline rightGuideline,
      @NonNull Guideline rightGuidelineDialogBox, @NonNull Space spaceHorizontal1,
      @NonNull Guideline topGuidelineDialogBox, @NonNull TextView tvContent,
      @NonNull TextView tvLeftBtn, @NonNull TextView tvRightBtn) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.bottomGuidelineDialogBox = bottomGuidelineDialogBox;
    this.clDialogRoot = clDialogRoot;
    this.leftGuideline = leftGuideline;
    this.leftGuidelineDialogBox = leftGuidelineDialogBox;
    this.rightGuideline = rightGuideline;
    this.rightGuidelineDialogBox = rightGuidelineDialogBox;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.topGuidelineDialogBox = topGuidelineDialogBox;
    this.tvContent = tvContent;
    this.tvLeftBtn = tvLeftBtn;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container: the root is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the dialog's FrameLayout rather than
    // parent; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.common_popup_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // The block exits either by returning a binding or by break; a break leaves id set to the view
    // that was not found, which the two lines after the block use.
    missingId: {
      id = R.id.bottom_guideline;
      // Guidelines are found like any other child; findChildViewById returns null if the id is
      // absent or if rootView is not a ViewGroup.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_guideline_dialog_box;
      Guideline bottomGuidelineDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuidelineDialogBox == null) {
        break missingId;
      }

      id = R.id.cl_dialog_root;
      ConstraintLayout clDialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (clDialogRoot == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.left_guideline_dialog_box;
      Guideline leftGuidelineDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (leftGuidelineDialogBox == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline_dialog_box;
      Guideline rightGuidelineDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (rightGuidelineDialogBox == null) {
        break missingId;
      }

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.top_guideline_dialog_box;
      Guideline topGuidelineDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (topGuidelineDialogBox == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_left_btn;
      TextView tvLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBtn == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException when the layout's root is not a
      // FrameLayout, even though every lookup succeeded.
      return new CommonPopupDialogBinding((FrameLayout) rootView, bottomGuideline,
          bottomGuidelineDialogBox, clDialogRoot, leftGuideline, leftGuidelineDialogBox,
          rightGuideline, rightGuidelineDialogBox, spaceHorizontal1, topGuidelineDialogBox,
          tvContent, tvLeftBtn, tvRightBtn);
    }
    // With, say, every view present except tv_right_btn, id holds R.id.tv_right_btn and the
    // exception message names that entry as the package name followed by ":id/tv_right_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
