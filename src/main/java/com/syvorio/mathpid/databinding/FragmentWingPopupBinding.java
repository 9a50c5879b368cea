/*
 * Lets code reach the views of the fragment_wing_popup layout through typed final fields instead
 * of repeated lookups. inflate builds the tree with a LayoutInflater and passes it to bind, which
 * searches for 23 required descendants in alphabetical id order, stops at the first absent one and
 * throws with its resource name. Those descendants are nine guidelines, four ConstraintLayouts,
 * three spaces, four text views, two image views and a Fresco SimpleDraweeView. The root must be a
 * FrameLayout, and clRoot is looked up by id under it rather than being the root itself.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syvorio.mathpid.R;

/**
 * Constructed only through bind, so an instance exists only when all 23 lookups succeeded.
 */
public final class FragmentWingPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline bottomDialogGuideline;

  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final ConstraintLayout clDialogBox;

  @NonNull
  public final ConstraintLayout clMoveBtn;

  /**
   * Found by id beneath the root, unlike the sign-up dialog binding, where clRoot is the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBadgeImage;

  @NonNull
  public final ImageView ivClose;

  /**
   * The only view whose type comes from Fresco rather than the Android SDK or AndroidX, so the
   * layout needs that library on the classpath to inflate.
   */
  @NonNull
  public final SimpleDraweeView ivFireworkAnimation;

  @NonNull
  public final Guideline leftDialogGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline leftGuidelineButton;

  @NonNull
  public final Guideline rightDialogGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline rightGuidelineButton;

  @NonNull
  public final Space spaceForBadgeImage;

  @NonNull
  public final Space spaceForIvFirework;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Guideline topDialogGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvBadgeQuestGo;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCurrWing;

  @NonNull
  public final TextView tvPurhcaseTitle;

  /**
   * Argument order must match the call at the end of bind; with nine Guidelines, four
   * ConstraintLayouts and four TextViews among the parameters, a swapped pair still compiles and
   * silently stores the wrong view.
   */
  private FragmentWingPopupBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline bottomDialogGuideline, @NonNull ConstraintLayout clClose,
      @NonNull ConstraintLayout clDialogBox, @NonNull ConstraintLayout clMoveBtn,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBadgeImage, @NonNull ImageView ivClose,
      @NonNull SimpleDraweeView ivFireworkAnimation, @NonNull Guideline leftDialogGuideline,
      @NonNull Guideline leftGuideline, @NonNull Guideline leftGuidelineButton,
      @NonNull Guideline rightDialogGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline rightGuidelineButton, @NonNull Space spaceForBadgeImage,
      @NonNull Space spaceForIvFirework, @NonNull Space spaceHorizontal1,
      @NonNull Guideline topDialogGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvBadgeQuestGo, @NonNull TextView tvClose, @NonNull TextView tvCurrWing,
      @NonNull TextView tvPurhcaseTitle) {
    this.rootView = rootView;
    this.bottomDialogGuideline = bottomDialogGuideline;
    this.clClose = clClose;
    this.clDialogBox = clDialogBox;
    this.clMoveBtn = clMoveBtn;
    this.clRoot = clRoot;
    this.ivBadgeImage = ivBadgeImage;
    this.ivClose = ivClose;
    this.ivFireworkAnimation = ivFireworkAnimation;
    this.leftDialogGuideline = leftDialogGuideline;
    this.leftGuideline = leftGuideline;
    this.leftGuidelineButton = leftGuidelineButton;
    this.rightDialogGuideline = rightDialogGuideline;
    this.rightGuideline = rightGuideline;
    this.rightGuidelineButton = rightGuidelineButton;
    this.spaceForBadgeImage = spaceForBadgeImage;
    this.spaceForIvFirework = spaceForIvFirework;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.topDialogGuideline = topDialogGuideline;
    this.topGuideline = topGuideline;
    this.tvBadgeQuestGo = tvBadgeQuestGo;
    this.tvClose = tvClose;
    this.tvCurrWing = tvCurrWing;
    this.tvPurhcaseTitle = tvPurhcaseTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's declared layout parameters are not resolved; the caller attaches
    // the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, parent must not be null or the
    // addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_wing_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWingPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_dialog_guideline;
      // The generic lookup takes its type from this assignment, so a view with this id of another
      // class throws ClassCastException here rather than returning null.
      Guideline bottomDialogGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogGuideline == null) {
        break missingId;
      }

      id = R.id.cl_close;
      ConstraintLayout clClose = ViewBindings.findChildViewById(rootView, id);
      if (clClose == null) {
        break missingId;
      }

      id = R.id.cl_dialog_box;
      ConstraintLayout clDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (clDialogBox == null) {
        break missingId;
      }

      id = R.id.cl_move_btn;
      ConstraintLayout clMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (clMoveBtn == null) {
        break missingId;
      }

      id = R.id.cl_root;
      // Searched for like any other child, so a layout lacking cl_root fails here even though the
      // root view exists.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_badge_image;
      ImageView ivBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_firework_animation;
      // Same rule as the other lookups: a plain ImageView carrying this id would fail the implicit
      // cast to SimpleDraweeView with ClassCastException.
      SimpleDraweeView ivFireworkAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivFireworkAnimation == null) {
        break missingId;
      }

      id = R.id.left_dialog_guideline;
      Guideline leftDialogGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftDialogGuideline == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.left_guideline_button;
      Guideline leftGuidelineButton = ViewBindings.findChildViewById(rootView, id);
      if (leftGuidelineButton == null) {
        break missingId;
      }

      id = R.id.right_dialog_guideline;
      Guideline rightDialogGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightDialogGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline_button;
      Guideline rightGuidelineButton = ViewBindings.findChildViewById(rootView, id);
      if (rightGuidelineButton == null) {
        break missingId;
      }

      id = R.id.space_for_badge_image;
      Space spaceForBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (spaceForBadgeImage == null) {
        break missingId;
      }

      id = R.id.space_for_iv_firework;
      Space spaceForIvFirework = ViewBindings.findChildViewById(rootView, id);
      if (spaceForIvFirework == null) {
        break missingId;
      }

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.top_dialog_guideline;
      Guideline topDialogGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topDialogGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_badge_quest_go;
      TextView tvBadgeQuestGo = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeQuestGo == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_curr_wing;
      TextView tvCurrWing = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrWing == null) {
        break missingId;
      }

      id = R.id.tv_purhcase_title;
      TextView tvPurhcaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurhcaseTitle == null) {
        break missingId;
      }

      // All 23 lookups succeeded; this is the point where rootView is cast to FrameLayout.
      return new FragmentWingPopupBinding((FrameLayout) rootView, bottomDialogGuideline, clClose,
          clDialogBox, clMoveBtn, clRoot, ivBadgeImage, ivClose, ivFireworkAnimation,
          leftDialogGuideline, leftGuideline, leftGuidelineButton, rightDialogGuideline,
          rightGuideline, rightGuidelineButton, spaceForBadgeImage, spaceForIvFirework,
          spaceHorizontal1, topDialogGuideline, topGuideline, tvBadgeQuestGo, tvClose, tvCurrWing,
          tvPurhcaseTitle);
    }
    // Only the first missing view is named: if both tv_curr_wing and tv_purhcase_title are absent,
    // the break at tv_curr_wing leaves id = R.id.tv_curr_wing, and tv_purhcase_title is reported
    // only after that view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
