/*
 * Binds the activity_about layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind finds ten required descendants by id and hands them,
 * with the root cast to ConstraintLayout, to the private constructor. Every field is final and set
 * once, and bind is the single place where views are found. A missing view stops construction with
 * an exception, so no field is ever left null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.syvorio.mathpid.R;

/**
 * The constructor is private, so instances come only from inflate or bind, and nothing here
 * changes a field after construction.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The root of the bound tree, which is the view bind received, cast to ConstraintLayout. It is
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final DotsIndicator circleIndicatorAbout;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ConstraintLayout layoutFooterStart;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView textviewFooterStart;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ViewPager2 vpAbout;

  /**
   * Only stores references; every null check has already happened in bind before this runs.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomGuideline,
      @NonNull DotsIndicator circleIndicatorAbout, @NonNull ImageView ivCloseBtn,
      @NonNull ConstraintLayout layoutFooterStart, @NonNull FrameLayout layoutHeader,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull TextView textviewFooterStart, @NonNull Guideline topGuideline,
      @NonNull ViewPager2 vpAbout) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.circleIndicatorAbout = circleIndicatorAbout;
    this.ivCloseBtn = ivCloseBtn;
    this.layoutFooterStart = layoutFooterStart;
    this.layoutHeader = layoutHeader;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.textviewFooterStart = textviewFooterStart;
    this.topGuideline = topGuideline;
    this.vpAbout = vpAbout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies the root's LayoutParams.
    // Attaching is done separately below, so bind receives the same root view either way.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and reports its resource name below.
    int id;
    // Lookups run in field-name order and stop at the first null. For example, if bottom_guideline
    // is found but circle_indicator_about is not, the second check breaks out with id set to
    // circle_indicator_about, and the eight later ids are never tried.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.circle_indicator_about;
      DotsIndicator circleIndicatorAbout = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorAbout == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.layout_footer_start;
      ConstraintLayout layoutFooterStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooterStart == null) {
        break missingId;
      }

      id = R.id.layout_header;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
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

      id = R.id.textview_footer_start;
      TextView textviewFooterStart = ViewBindings.findChildViewById(rootView, id);
      if (textviewFooterStart == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.vp_about;
      ViewPager2 vpAbout = ViewBindings.findChildViewById(rootView, id);
      if (vpAbout == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityAboutBinding((ConstraintLayout) rootView, bottomGuideline,
          circleIndicatorAbout, ivCloseBtn, layoutFooterStart, layoutHeader, leftGuideline,
          rightGuideline, textviewFooterStart, topGuideline, vpAbout);
    }
    // id still holds the lookup that failed. getResourceName gives "package:type/entry", e.g.
    // "com.syvorio.mathpid:id/vp_about".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning a partly filled binding keeps every @NonNull field
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
