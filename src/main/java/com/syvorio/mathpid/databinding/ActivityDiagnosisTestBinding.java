/*
 * Binds the views of the activity_diagnosis_test layout to typed public fields, so callers can
 * reach them without their own findViewById calls. The inflate methods turn the layout into a view
 * tree and hand its root to bind. bind looks up every required child by id in a fixed order and,
 * only when all are found, passes them with the root to the private constructor. Each field is
 * final and set once, so a binding never changes after construction. A missing child stops bind
 * with a NullPointerException naming the first absent id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;

/**
 * Instances come only from bind, since the constructor is private, so every field is non-null once
 * an instance exists.
 */
public final class ActivityDiagnosisTestBinding implements ViewBinding {
  /**
   * The root view handed to bind, cast to ConstraintLayout; getRoot returns it, and it is the view
   * that inflate adds to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final DotsIndicator circleIndicatorTutorial;

  @NonNull
  public final ConstraintLayout clWing;

  @NonNull
  public final ImageView imageviewFooterPage23Left;

  @NonNull
  public final ImageView imageviewFooterPage23Right;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivWing;

  @NonNull
  public final ImageView ivWingsUnlimited;

  @NonNull
  public final ConstraintLayout layoutFooterPage14;

  @NonNull
  public final ConstraintLayout layoutFooterPage23;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline leftGuidelineFooterPage23;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView textviewFooterPage14;

  @NonNull
  public final TextView textviewFooterPage23Left;

  @NonNull
  public final TextView textviewFooterPage23Right;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvWingCnt;

  @NonNull
  public final LoadingProgressView viewLoading;

  @NonNull
  public final ViewPager2 vpTutorialScreen;

  /**
   * Stores views that bind has already found and checks nothing itself, so the non-null guarantee
   * rests on bind having looked up each argument first.
   */
  private ActivityDiagnosisTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull DotsIndicator circleIndicatorTutorial,
      @NonNull ConstraintLayout clWing, @NonNull ImageView imageviewFooterPage23Left,
      @NonNull ImageView imageviewFooterPage23Right, @NonNull ImageView ivCloseBtn,
      @NonNull ImageView ivWing, @NonNull ImageView ivWingsUnlimited,
      @NonNull ConstraintLayout layoutFooterPage14, @NonNull ConstraintLayout layoutFooterPage23,
      @NonNull Guideline leftGuideline, @NonNull Guideline leftGuidelineFooterPage23,
      @NonNull Guideline rightGuideline, @NonNull TextView textviewFooterPage14,
      @NonNull TextView textviewFooterPage23Left, @NonNull TextView textviewFooterPage23Right,
      @NonNull Guideline topGuideline, @NonNull TextView tvWingCnt,
      @NonNull LoadingProgressView viewLoading, @NonNull ViewPager2 vpTutorialScreen) {
    // Plain assignment with no checks, so the fields expose the same view objects that live in the
    // inflated tree.
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.circleIndicatorTutorial = circleIndicatorTutorial;
    this.clWing = clWing;
    this.imageviewFooterPage23Left = imageviewFooterPage23Left;
    this.imageviewFooterPage23Right = imageviewFooterPage23Right;
    this.ivCloseBtn = ivCloseBtn;
    this.ivWing = ivWing;
    this.ivWingsUnlimited = ivWingsUnlimited;
    this.layoutFooterPage14 = layoutFooterPage14;
    this.layoutFooterPage23 = layoutFooterPage23;
    this.leftGuideline = leftGuideline;
    this.leftGuidelineFooterPage23 = leftGuidelineFooterPage23;
    this.rightGuideline = rightGuideline;
    this.textviewFooterPage14 = textviewFooterPage14;
    this.textviewFooterPage23Left = textviewFooterPage23Left;
    this.textviewFooterPage23Right = textviewFooterPage23Right;
    this.topGuideline = topGuideline;
    this.tvWingCnt = tvWingCnt;
    this.viewLoading = viewLoading;
    this.vpTutorialScreen = vpTutorialScreen;
  }

  /**
   * Returns the root that bind received, which is the view to show or attach; no lookup happens
   * here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout params on the root element of the XML are not applied until the
   * view is added to some container.
   */
  @NonNull
  public static ActivityDiagnosisTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiagnosisTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params from parent
    // without adding the view, so the caller's flag alone decides attaching.
    View root = inflater.inflate(R.layout.activity_diagnosis_test, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent; the root is added
      // before bind runs, so a lookup failure leaves it attached.
      parent.addView(root);
    }
    // Every inflate path ends here, so inflated views and views supplied from outside are checked
    // the same way.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required id; the first id with no match ends the
   * search and is reported, even if later ids are missing too.
   */
  @NonNull
  public static ActivityDiagnosisTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this labeled block early is the only way to reach the throw below; full success
    // returns from inside it.
    missingId: {
      // Example: if bottom_guideline is found but circle_indicator_tutorial is not, id still holds
      // R.id.circle_indicator_tutorial when the block is left, and that name goes into the
      // exception.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.circle_indicator_tutorial;
      DotsIndicator circleIndicatorTutorial = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorTutorial == null) {
        break missingId;
      }

      id = R.id.cl_wing;
      ConstraintLayout clWing = ViewBindings.findChildViewById(rootView, id);
      if (clWing == null) {
        break missingId;
      }

      id = R.id.imageview_footer_page_2_3_left;
      ImageView imageviewFooterPage23Left = ViewBindings.findChildViewById(rootView, id);
      if (imageviewFooterPage23Left == null) {
        break missingId;
      }

      id = R.id.imageview_footer_page_2_3_right;
      ImageView imageviewFooterPage23Right = ViewBindings.findChildViewById(rootView, id);
      if (imageviewFooterPage23Right == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.ivWing;
      ImageView ivWing = ViewBindings.findChildViewById(rootView, id);
      if (ivWing == null) {
        break missingId;
      }

      id = R.id.ivWingsUnlimited;
      ImageView ivWingsUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (ivWingsUnlimited == null) {
        break missingId;
      }

      id = R.id.layout_footer_page1_4;
      ConstraintLayout layoutFooterPage14 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterPage14 == null) {
        break missingId;
      }

      id = R.id.layout_footer_page2_3;
      ConstraintLayout layoutFooterPage23 = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterPage23 == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.left_guideline_footer_page2_3;
      Guideline leftGuidelineFooterPage23 = ViewBindings.findChildViewById(rootView, id);
      if (leftGuidelineFooterPage23 == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.textview_footer_page1_4;
      TextView textviewFooterPage14 = ViewBindings.findChildViewById(rootView, id);
      if (textviewFooterPage14 == null) {
        break missingId;
      }

      id = R.id.textview_footer_page2_3_left;
      TextView textviewFooterPage23Left = ViewBindings.findChildViewById(rootView, id);
      if (textviewFooterPage23Left == null) {
        break missingId;
      }

      id = R.id.textview_footer_page2_3_right;
      TextView textviewFooterPage23Right = ViewBindings.findChildViewById(rootView, id);
      if (textviewFooterPage23Right == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvWingCnt;
      TextView tvWingCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvWingCnt == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.vp_tutorial_screen;
      ViewPager2 vpTutorialScreen = ViewBindings.findChildViewById(rootView, id);
      if (vpTutorialScreen == null) {
        break missingId;
      }

      // All lookups succeeded; the cast assumes the root element of the layout is a
      // ConstraintLayout, and any other root type fails here with a ClassCastException instead.
      return new ActivityDiagnosisTestBinding((ConstraintLayout) rootView, bottomGuideline,
          circleIndicatorTutorial, clWing, imageviewFooterPage23Left, imageviewFooterPage23Right,
          ivCloseBtn, ivWing, ivWingsUnlimited, layoutFooterPage14, layoutFooterPage23,
          leftGuideline, leftGuidelineFooterPage23, rightGuideline, textviewFooterPage14,
          textviewFooterPage23Left, textviewFooterPage23Right, topGuideline, tvWingCnt, viewLoading,
          vpTutorialScreen);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g.
    // <package>:id/view_loading, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
