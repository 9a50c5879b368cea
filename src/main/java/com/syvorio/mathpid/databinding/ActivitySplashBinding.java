/*
 * Binds the splash layout's views to typed final fields. inflate builds the view tree from
 * R.layout.activity_splash and passes its root to bind. bind looks up each required child by id
 * and either returns a binding holding all of them or throws, naming the first id it could not
 * find. The binding keeps nothing but these references, so callers read the public fields once
 * inflate or bind has returned.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;

/**
 * Every public field is non-null on any instance, because bind calls the constructor only after
 * every lookup has succeeded.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * This is the same FrameLayout object as flRootForFragment, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flRootForFragment;

  @NonNull
  public final ImageView ivDesign1;

  @NonNull
  public final ImageView ivDesign2;

  @NonNull
  public final ImageView ivDesign3;

  @NonNull
  public final ImageView ivDesign4;

  @NonNull
  public final ImageView ivDesign5;

  @NonNull
  public final SimpleDraweeView ivLogoFresco;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Space spaceBottom63;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final LoadingProgressView viewLoading;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull FrameLayout flRootForFragment, @NonNull ImageView ivDesign1,
      @NonNull ImageView ivDesign2, @NonNull ImageView ivDesign3, @NonNull ImageView ivDesign4,
      @NonNull ImageView ivDesign5, @NonNull SimpleDraweeView ivLogoFresco,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Space spaceBottom63, @NonNull Guideline topGuideline,
      @NonNull LoadingProgressView viewLoading) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flRootForFragment = flRootForFragment;
    this.ivDesign1 = ivDesign1;
    this.ivDesign2 = ivDesign2;
    this.ivDesign3 = ivDesign3;
    this.ivDesign4 = ivDesign4;
    this.ivDesign5 = ivDesign5;
    this.ivLogoFresco = ivLogoFresco;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.spaceBottom63 = spaceBottom63;
    this.topGuideline = topGuideline;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while the attachment waits for the next step. parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even though root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      // This field is the root itself. findChildViewById searches only below the root, so the root
      // is cast here instead of looked up. A root that is not a FrameLayout throws
      // ClassCastException.
      FrameLayout flRootForFragment = (FrameLayout) rootView;

      id = R.id.iv_design_1;
      ImageView ivDesign1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDesign1 == null) {
        break missingId;
      }

      id = R.id.iv_design_2;
      ImageView ivDesign2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDesign2 == null) {
        break missingId;
      }

      id = R.id.iv_design_3;
      ImageView ivDesign3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDesign3 == null) {
        break missingId;
      }

      id = R.id.iv_design_4;
      ImageView ivDesign4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDesign4 == null) {
        break missingId;
      }

      id = R.id.iv_design_5;
      ImageView ivDesign5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDesign5 == null) {
        break missingId;
      }

      id = R.id.iv_logo_fresco;
      SimpleDraweeView ivLogoFresco = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoFresco == null) {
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

      id = R.id.space_bottom_63;
      Space spaceBottom63 = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom63 == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups have succeeded. The root is cast again
      // to fill the private rootView field.
      return new ActivitySplashBinding((FrameLayout) rootView, clRoot, flRootForFragment,
          ivDesign1, ivDesign2, ivDesign3, ivDesign4, ivDesign5, ivLogoFresco, leftGuideline,
          rightGuideline, spaceBottom63, topGuideline, viewLoading);
    }
    // getResourceName gives "package:type/entry", so a missing cl_root reads "Missing required
    // view with ID: com.syvorio.mathpid:id/cl_root".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so only the first missing id is reported, even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
