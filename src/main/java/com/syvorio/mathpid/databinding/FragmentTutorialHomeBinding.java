/*
 * Wraps the fragment_tutorial_home layout so its views are reached through typed final fields: a
 * dots indicator, a close image, three guidelines and a ViewPager2. inflate builds the tree and
 * passes it to bind, which resolves these six children in declaration order and throws on the
 * first absent one, naming it by resource name. A returned binding therefore never carries a null
 * field. No child field points at the root here; the root ConstraintLayout is reached only through
 * getRoot.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
 * Only bind can construct this, so each instance has all six children resolved.
 */
public final class FragmentTutorialHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator circleIndicatorTutorial;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ViewPager2 vpTutorialScreen;

  private FragmentTutorialHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator circleIndicatorTutorial, @NonNull ImageView ivCloseBtn,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull ViewPager2 vpTutorialScreen) {
    this.rootView = rootView;
    this.circleIndicatorTutorial = circleIndicatorTutorial;
    this.ivCloseBtn = ivCloseBtn;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.vpTutorialScreen = vpTutorialScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's declared layout parameters are not resolved; the caller attaches
    // the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation; attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tutorial_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.circle_indicator_tutorial;
      // The assignment fixes the generic return type, so a view with this id that is not a
      // DotsIndicator raises ClassCastException here.
      DotsIndicator circleIndicatorTutorial = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorTutorial == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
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

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.vp_tutorial_screen;
      ViewPager2 vpTutorialScreen = ViewBindings.findChildViewById(rootView, id);
      if (vpTutorialScreen == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded.
      return new FragmentTutorialHomeBinding((ConstraintLayout) rootView, circleIndicatorTutorial,
          ivCloseBtn, leftGuideline, rightGuideline, topGuideline, vpTutorialScreen);
    }
    // If vp_tutorial_screen is absent but the other five exist, id still holds
    // R.id.vp_tutorial_screen here and the exception message ends in id/vp_tutorial_screen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
