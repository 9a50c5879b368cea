/*
 * Binds the activity_home layout into typed references, including seven nested bindings for
 * sub-layouts found by id. inflate creates the layout without attaching it, adds it to parent when
 * asked, then calls bind, which looks views up by id in a fixed order. A missing required view
 * stops the lookups and raises a NullPointerException naming the first missing id. Six views are
 * optional and are stored as null when absent. For each nested layout, bind finds its root view
 * and passes it to that layout's own bind, and the field holds the result.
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
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;
import com.syvorio.mathpid.customview.mathmap.MathMapView;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, and flRootForFragment refers to this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Nullable fields are filled without any null check in bind, so code that uses them must test
   * for null first.
   */
  @Nullable
  public final Guideline centerVerticalGuide;

  @NonNull
  public final ConstraintLayout clModerator;

  @NonNull
  public final ConstraintLayout clNsvRoot;

  /**
   * Holds a nested binding, not a view; that binding's root is the descendant with id drawer. The
   * other fields typed as View...Binding work the same way.
   */
  @NonNull
  public final ViewHomeDrawerNewBinding drawer;

  @NonNull
  public final DrawerLayout drawerLayoutHome;

  /**
   * Not looked up by id: bind assigns the root FrameLayout itself, so this field and getRoot()
   * return the same view.
   */
  @NonNull
  public final FrameLayout flRootForFragment;

  @NonNull
  public final ImageView ivIconModerator;

  @NonNull
  public final ImageView ivIconModeratorTail;

  @NonNull
  public final Guideline leftGuideline;

  @Nullable
  public final NestedScrollView nsvHome;

  @NonNull
  public final Guideline rightGuideline;

  @Nullable
  public final Space spaceVerticalNsv2Above;

  @Nullable
  public final Space spaceVerticalNsv4;

  @Nullable
  public final Space spaceVerticalNsv6;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvModerator;

  @NonNull
  public final ViewHomeBrainBattleBinding viewHomeBrainBattle;

  @NonNull
  public final ViewHomeHeaderBinding viewHomeHeader;

  @NonNull
  public final ViewHomeMathCameraBinding viewHomeMathCamera;

  @NonNull
  public final ViewHomeServerCheckTimeBinding viewHomeServerCheckTime;

  @NonNull
  public final ViewHomeTestOrCourseStudyBinding viewHomeTestOrCourseStudy;

  @NonNull
  public final LoadingProgressView viewLoading;

  @NonNull
  public final MathMapView viewMathMap;

  @NonNull
  public final ViewRenewHomeGameBinding viewRenewHomeGame;

  @Nullable
  public final FrameLayout webViewCacheContainer;

  /**
   * Private, so instances come only through bind, after the required lookups have passed.
   */
  private ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull Guideline bottomGuideline,
      @Nullable Guideline centerVerticalGuide, @NonNull ConstraintLayout clModerator,
      @NonNull ConstraintLayout clNsvRoot, @NonNull ViewHomeDrawerNewBinding drawer,
      @NonNull DrawerLayout drawerLayoutHome, @NonNull FrameLayout flRootForFragment,
      @NonNull ImageView ivIconModerator, @NonNull ImageView ivIconModeratorTail,
      @NonNull Guideline leftGuideline, @Nullable NestedScrollView nsvHome,
      @NonNull Guideline rightGuideline, @Nullable Space spaceVerticalNsv2Above,
      @Nullable Space spaceVerticalNsv4, @Nullable Space spaceVerticalNsv6,
      @NonNull Guideline topGuideline, @NonNull TextView tvModerator,
      @NonNull ViewHomeBrainBattleBinding viewHomeBrainBattle,
      @NonNull ViewHomeHeaderBinding viewHomeHeader,
      @NonNull ViewHomeMathCameraBinding viewHomeMathCamera,
      @NonNull ViewHomeServerCheckTimeBinding viewHomeServerCheckTime,
      @NonNull ViewHomeTestOrCourseStudyBinding viewHomeTestOrCourseStudy,
      @NonNull LoadingProgressView viewLoading, @NonNull MathMapView viewMathMap,
      @NonNull ViewRenewHomeGameBinding viewRenewHomeGame,
      @Nullable FrameLayout webViewCacheContainer) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.centerVerticalGuide = centerVerticalGuide;
    this.clModerator = clModerator;
    this.clNsvRoot = clNsvRoot;
    this.drawer = drawer;
    this.drawerLayoutHome = drawerLayoutHome;
    this.flRootForFragment = flRootForFragment;
    this.ivIconModerator = ivIconModerator;
    this.ivIconModeratorTail = ivIconModeratorTail;
    this.leftGuideline = leftGuideline;
    this.nsvHome = nsvHome;
    this.rightGuideline = rightGuideline;
    this.spaceVerticalNsv2Above = spaceVerticalNsv2Above;
    this.spaceVerticalNsv4 = spaceVerticalNsv4;
    this.spaceVerticalNsv6 = spaceVerticalNsv6;
    this.topGuideline = topGuideline;
    this.tvModerator = tvModerator;
    this.viewHomeBrainBattle = viewHomeBrainBattle;
    this.viewHomeHeader = viewHomeHeader;
    this.viewHomeMathCamera = viewHomeMathCamera;
    this.viewHomeServerCheckTime = viewHomeServerCheckTime;
    this.viewHomeTestOrCourseStudy = viewHomeTestOrCourseStudy;
    this.viewLoading = viewLoading;
    this.viewMathMap = viewMathMap;
    this.viewRenewHomeGame = viewRenewHomeGame;
    this.webViewCacheContainer = webViewCacheContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the new root comes back, and uses parent only to build
    // its layout params.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported;
    // views that only some layout variants have may stay null.
    int id;
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // No break here: an absent centerVerticalGuide just yields null. id still holds
      // R.id.bottom_guideline, which does no harm because only required lookups can jump to the
      // throw.
      Guideline centerVerticalGuide = ViewBindings.findChildViewById(rootView, R.id.centerVerticalGuide);

      id = R.id.cl_moderator;
      ConstraintLayout clModerator = ViewBindings.findChildViewById(rootView, id);
      if (clModerator == null) {
        break missingId;
      }

      id = R.id.cl_nsv_root;
      ConstraintLayout clNsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNsvRoot == null) {
        break missingId;
      }

      id = R.id.drawer;
      // Looked up as a plain View because only its id is needed here.
      // ViewHomeDrawerNewBinding.bind then takes this view as the root of that nested binding.
      View drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so anything it throws surfaces
      // ahead of later checks in this method.
      ViewHomeDrawerNewBinding binddrawer = ViewHomeDrawerNewBinding.bind(drawer);

      id = R.id.drawer_layout_home;
      DrawerLayout drawerLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutHome == null) {
        break missingId;
      }

      // The root is cast directly with no lookup, so this step can never take the missing-view
      // path.
      FrameLayout flRootForFragment = (FrameLayout) rootView;

      id = R.id.ivIconModerator;
      ImageView ivIconModerator = ViewBindings.findChildViewById(rootView, id);
      if (ivIconModerator == null) {
        break missingId;
      }

      id = R.id.ivIconModeratorTail;
      ImageView ivIconModeratorTail = ViewBindings.findChildViewById(rootView, id);
      if (ivIconModeratorTail == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // Optional, like the three Space views below: the lookup is made without a break, and
      // absence is kept as null.
      NestedScrollView nsvHome = ViewBindings.findChildViewById(rootView, R.id.nsv_home);

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      Space spaceVerticalNsv2Above = ViewBindings.findChildViewById(rootView, R.id.space_vertical_nsv_2_above);

      Space spaceVerticalNsv4 = ViewBindings.findChildViewById(rootView, R.id.space_vertical_nsv_4);

      Space spaceVerticalNsv6 = ViewBindings.findChildViewById(rootView, R.id.space_vertical_nsv_6);

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvModerator;
      TextView tvModerator = ViewBindings.findChildViewById(rootView, id);
      if (tvModerator == null) {
        break missingId;
      }

      // Same pattern as drawer: find the sub-layout's root, break if it is absent, then wrap it in
      // its own binding. The next four blocks and view_renew_home_game repeat this.
      id = R.id.view_home_Brain_battle;
      View viewHomeBrainBattle = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeBrainBattle == null) {
        break missingId;
      }
      ViewHomeBrainBattleBinding bindViewHomeBrainBattle = ViewHomeBrainBattleBinding.bind(viewHomeBrainBattle);

      id = R.id.view_home_header;
      View viewHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeHeader == null) {
        break missingId;
      }
      ViewHomeHeaderBinding bindViewHomeHeader = ViewHomeHeaderBinding.bind(viewHomeHeader);

      id = R.id.view_home_math_camera;
      View viewHomeMathCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeMathCamera == null) {
        break missingId;
      }
      ViewHomeMathCameraBinding bindViewHomeMathCamera = ViewHomeMathCameraBinding.bind(viewHomeMathCamera);

      id = R.id.view_home_server_check_time;
      View viewHomeServerCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeServerCheckTime == null) {
        break missingId;
      }
      ViewHomeServerCheckTimeBinding bindViewHomeServerCheckTime = ViewHomeServerCheckTimeBinding.bind(viewHomeServerCheckTime);

      id = R.id.view_home_test_or_course_study;
      View viewHomeTestOrCourseStudy = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeTestOrCourseStudy == null) {
        break missingId;
      }
      ViewHomeTestOrCourseStudyBinding bindViewHomeTestOrCourseStudy = ViewHomeTestOrCourseStudyBinding.bind(viewHomeTestOrCourseStudy);

      id = R.id.view_loading;
      // The activity_gate and activity_forgot_password bindings also require a view with this id,
      // each in its own layout.
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewMathMap;
      MathMapView viewMathMap = ViewBindings.findChildViewById(rootView, id);
      if (viewMathMap == null) {
        break missingId;
      }

      id = R.id.view_renew_home_game;
      View viewRenewHomeGame = ViewBindings.findChildViewById(rootView, id);
      if (viewRenewHomeGame == null) {
        break missingId;
      }
      ViewRenewHomeGameBinding bindViewRenewHomeGame = ViewRenewHomeGameBinding.bind(viewRenewHomeGame);

      // The last lookup is optional, so once execution reaches this point the binding will be
      // built.
      FrameLayout webViewCacheContainer = ViewBindings.findChildViewById(rootView, R.id.webView_cache_container);

      // Reached only after all nineteen required lookups succeed. Optional views and
      // flRootForFragment are passed through whatever they hold.
      return new ActivityHomeBinding((FrameLayout) rootView, bottomGuideline, centerVerticalGuide,
          clModerator, clNsvRoot, binddrawer, drawerLayoutHome, flRootForFragment, ivIconModerator,
          ivIconModeratorTail, leftGuideline, nsvHome, rightGuideline, spaceVerticalNsv2Above,
          spaceVerticalNsv4, spaceVerticalNsv6, topGuideline, tvModerator, bindViewHomeBrainBattle,
          bindViewHomeHeader, bindViewHomeMathCamera, bindViewHomeServerCheckTime,
          bindViewHomeTestOrCourseStudy, viewLoading, viewMathMap, bindViewRenewHomeGame,
          webViewCacheContainer);
    }
    // id names the first required lookup that failed. For example, if tvModerator is absent but
    // every view checked before it was found, the message names tvModerator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
