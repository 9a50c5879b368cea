/*
 * Binds the children of the view_home_drawer_new layout to typed final fields, so callers can
 * reach each view without repeated findViewById calls. Callers either inflate the layout through
 * one of the two inflate methods or pass an existing view tree to bind; both paths end in bind.
 * bind looks up every child by its resource ID and stops at the first required one that is absent,
 * in lookup order, by throwing. Otherwise it hands all the references to the private constructor,
 * and getRoot exposes the root. Two text views may be null; every other field is non-null once
 * construction succeeds.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

/**
 * Implements ViewBinding, so shared code can use any instance through getRoot alone. Instances
 * come only from inflate or bind, because the constructor is private. Every field is final and set
 * once, so the binding keeps pointing at the same view objects even if they are later detached
 * from the hierarchy.
 */
public final class ViewHomeDrawerNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind stores the same object in nsvDrawer.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Guideline and Space children are bound like any other child and are required. Removing one
   * from the layout makes bind throw, even though these views draw nothing.
   */
  @NonNull
  public final Guideline bottomGuidelineDrawer;

  @NonNull
  public final ConstraintLayout btnBadgeQuest;

  @NonNull
  public final ImageView btnEditProfile;

  @NonNull
  public final ConstraintLayout btnGamecenter;

  @NonNull
  public final ConstraintLayout btnProgressReport;

  @NonNull
  public final ConstraintLayout btnWing;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ConstraintLayout clBrainBattle;

  @NonNull
  public final ConstraintLayout clDailyCourse;

  @NonNull
  public final ConstraintLayout clDrawerLayout;

  @NonNull
  public final ConstraintLayout clLab;

  @NonNull
  public final ConstraintLayout clMathCamera;

  @NonNull
  public final ConstraintLayout clNickname;

  @NonNull
  public final ConstraintLayout clProfessorK;

  @NonNull
  public final ConstraintLayout iconMenu;

  @NonNull
  public final ImageView ivBadgeRequest;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final CardView ivNickname;

  @NonNull
  public final ImageView ivProfessorNew;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivProgressReport;

  @NonNull
  public final ImageView ivWing;

  @NonNull
  public final Guideline leftGuidelineDrawer;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this field and getRoot() return the
   * same object for every instance.
   */
  @NonNull
  public final NestedScrollView nsvDrawer;

  @NonNull
  public final Guideline rightGuidelineDrawer;

  @NonNull
  public final Space spaceDrawerHorizontal1;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Space spaceVertical1;

  @NonNull
  public final Space spaceVertical2;

  @NonNull
  public final Space spaceVertical3;

  @NonNull
  public final Space spaceVertical5;

  @NonNull
  public final Space spaceVertical6;

  @NonNull
  public final Guideline topGuidelineDrawer;

  @NonNull
  public final TextView tvAcceptTheTerms;

  @NonNull
  public final TextView tvAccount;

  /**
   * bind stores whatever the lookup returns without checking it, so code touching this field must
   * null-check it first. By contrast, ivBadgeRequest and btnBadgeQuest are required and always
   * set.
   */
  @Nullable
  public final TextView tvBadgeRequest;

  @NonNull
  public final TextView tvBeta;

  @NonNull
  public final TextView tvBrainBattle;

  @NonNull
  public final TextView tvConsentOfCollection;

  @NonNull
  public final TextView tvCustomerSupport;

  @NonNull
  public final TextView tvDailyCourse;

  @NonNull
  public final TextView tvGameCenter;

  @NonNull
  public final TextView tvLab;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvMathCamera;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvProductIntroduction;

  @NonNull
  public final TextView tvProfessorK;

  /**
   * Follows the same rule as tvBadgeRequest: it may be null, while ivProgressReport and
   * btnProgressReport are required and never null.
   */
  @Nullable
  public final TextView tvProgressReport;

  @NonNull
  public final TextView tvWing;

  @NonNull
  public final TextView tvWingCount;

  @NonNull
  public final View viewDividerHorizontal;

  @NonNull
  public final View viewDividerIconTop;

  @NonNull
  public final View viewDividerIconTop2;

  /**
   * Only stores references and performs no checks, so the non-null guarantees on the fields rest
   * entirely on bind having verified each required view first. Argument order must match field
   * order exactly, because many parameters share a type and a swap would still compile.
   */
  private ViewHomeDrawerNewBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline bottomGuidelineDrawer, @NonNull ConstraintLayout btnBadgeQuest,
      @NonNull ImageView btnEditProfile, @NonNull ConstraintLayout btnGamecenter,
      @NonNull ConstraintLayout btnProgressReport, @NonNull ConstraintLayout btnWing,
      @NonNull Guideline centerGuideline, @NonNull ConstraintLayout clBrainBattle,
      @NonNull ConstraintLayout clDailyCourse, @NonNull ConstraintLayout clDrawerLayout,
      @NonNull ConstraintLayout clLab, @NonNull ConstraintLayout clMathCamera,
      @NonNull ConstraintLayout clNickname, @NonNull ConstraintLayout clProfessorK,
      @NonNull ConstraintLayout iconMenu, @NonNull ImageView ivBadgeRequest,
      @NonNull ImageView ivCloseBtn, @NonNull CardView ivNickname,
      @NonNull ImageView ivProfessorNew, @NonNull ImageView ivProfile,
      @NonNull ImageView ivProgressReport, @NonNull ImageView ivWing,
      @NonNull Guideline leftGuidelineDrawer, @NonNull NestedScrollView nsvDrawer,
      @NonNull Guideline rightGuidelineDrawer, @NonNull Space spaceDrawerHorizontal1,
      @NonNull Space spaceHorizontal1, @NonNull Space spaceVertical1,
      @NonNull Space spaceVertical2, @NonNull Space spaceVertical3,
      @NonNull Space spaceVertical5, @NonNull Space spaceVertical6,
      @NonNull Guideline topGuidelineDrawer, @NonNull TextView tvAcceptTheTerms,
      @NonNull TextView tvAccount, @Nullable TextView tvBadgeRequest, @NonNull TextView tvBeta,
      @NonNull TextView tvBrainBattle, @NonNull TextView tvConsentOfCollection,
      @NonNull TextView tvCustomerSupport, @NonNull TextView tvDailyCourse,
      @NonNull TextView tvGameCenter, @NonNull TextView tvLab, @NonNull TextView tvLoginOut,
      @NonNull TextView tvMathCamera, @NonNull TextView tvNickName,
      @NonNull TextView tvProductIntroduction, @NonNull TextView tvProfessorK,
      @Nullable TextView tvProgressReport, @NonNull TextView tvWing, @NonNull TextView tvWingCount,
      @NonNull View viewDividerHorizontal, @NonNull View viewDividerIconTop,
      @NonNull View viewDividerIconTop2) {
    this.rootView = rootView;
    this.bottomGuidelineDrawer = bottomGuidelineDrawer;
    this.btnBadgeQuest = btnBadgeQuest;
    this.btnEditProfile = btnEditProfile;
    this.btnGamecenter = btnGamecenter;
    this.btnProgressReport = btnProgressReport;
    this.btnWing = btnWing;
    this.centerGuideline = centerGuideline;
    this.clBrainBattle = clBrainBattle;
    this.clDailyCourse = clDailyCourse;
    this.clDrawerLayout = clDrawerLayout;
    this.clLab = clLab;
    this.clMathCamera = clMathCamera;
    this.clNickname = clNickname;
    this.clProfessorK = clProfessorK;
    this.iconMenu = iconMenu;
    this.ivBadgeRequest = ivBadgeRequest;
    this.ivCloseBtn = ivCloseBtn;
    this.ivNickname = ivNickname;
    this.ivProfessorNew = ivProfessorNew;
    this.ivProfile = ivProfile;
    this.ivProgressReport = ivProgressReport;
    this.ivWing = ivWing;
    this.leftGuidelineDrawer = leftGuidelineDrawer;
    this.nsvDrawer = nsvDrawer;
    this.rightGuidelineDrawer = rightGuidelineDrawer;
    this.spaceDrawerHorizontal1 = spaceDrawerHorizontal1;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceVertical1 = spaceVertical1;
    this.spaceVertical2 = spaceVertical2;
    this.spaceVertical3 = spaceVertical3;
    this.spaceVertical5 = spaceVertical5;
    this.spaceVertical6 = spaceVertical6;
    this.topGuidelineDrawer = topGuidelineDrawer;
    this.tvAcceptTheTerms = tvAcceptTheTerms;
    this.tvAccount = tvAccount;
    this.tvBadgeRequest = tvBadgeRequest;
    this.tvBeta = tvBeta;
    this.tvBrainBattle = tvBrainBattle;
    this.tvConsentOfCollection = tvConsentOfCollection;
    this.tvCustomerSupport = tvCustomerSupport;
    this.tvDailyCourse = tvDailyCourse;
    this.tvGameCenter = tvGameCenter;
    this.tvLab = tvLab;
    this.tvLoginOut = tvLoginOut;
    this.tvMathCamera = tvMathCamera;
    this.tvNickName = tvNickName;
    this.tvProductIntroduction = tvProductIntroduction;
    this.tvProfessorK = tvProfessorK;
    this.tvProgressReport = tvProgressReport;
    this.tvWing = tvWing;
    this.tvWingCount = tvWingCount;
    this.viewDividerHorizontal = viewDividerHorizontal;
    this.viewDividerIconTop = viewDividerIconTop;
    this.viewDividerIconTop2 = viewDividerIconTop2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns NestedScrollView rather than plain View, so callers can use scrolling methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ViewHomeDrawerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached. The caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeDrawerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater uses parent, when given, only to build
    // layout params for the root. It then returns the root itself rather than the parent, which
    // keeps the view handed to bind the layout's own top view.
    View root = inflater.inflate(R.layout.view_home_drawer_new, parent, false);
    // Attaching is done by hand after inflating. Parent must then be non-null, because with a null
    // parent and attachToParent true the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is missing, the exception comes after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on a tree the caller already holds; rootView must be this layout's NestedScrollView
   * root. A missing required child throws NullPointerException naming that ID. A root or child of
   * the wrong class throws ClassCastException where it is cast.
   */
  @NonNull
  public static ViewHomeDrawerNewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block acts as a forward jump. Each failed check breaks to the code after the
    // block, skipping the constructor call, with id still holding the ID that failed. For example,
    // if cl_lab is absent, the lookups up to cl_drawer_layout succeed, id is set to R.id.cl_lab,
    // and the lookup returns null. The break then leads to the exception naming cl_lab.
    missingId: {
      // id is assigned before each lookup rather than after, so that when a break fires it already
      // names the view that was not found.
      id = R.id.bottom_guideline_drawer;
      Guideline bottomGuidelineDrawer = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuidelineDrawer == null) {
        break missingId;
      }

      id = R.id.btnBadgeQuest;
      ConstraintLayout btnBadgeQuest = ViewBindings.findChildViewById(rootView, id);
      if (btnBadgeQuest == null) {
        break missingId;
      }

      id = R.id.btnEditProfile;
      ImageView btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btnGamecenter;
      ConstraintLayout btnGamecenter = ViewBindings.findChildViewById(rootView, id);
      if (btnGamecenter == null) {
        break missingId;
      }

      id = R.id.btnProgressReport;
      ConstraintLayout btnProgressReport = ViewBindings.findChildViewById(rootView, id);
      if (btnProgressReport == null) {
        break missingId;
      }

      id = R.id.btnWing;
      ConstraintLayout btnWing = ViewBindings.findChildViewById(rootView, id);
      if (btnWing == null) {
        break missingId;
      }

      id = R.id.center_guideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.cl_brain_battle;
      ConstraintLayout clBrainBattle = ViewBindings.findChildViewById(rootView, id);
      if (clBrainBattle == null) {
        break missingId;
      }

      id = R.id.cl_daily_course;
      ConstraintLayout clDailyCourse = ViewBindings.findChildViewById(rootView, id);
      if (clDailyCourse == null) {
        break missingId;
      }

      id = R.id.cl_drawer_layout;
      ConstraintLayout clDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (clDrawerLayout == null) {
        break missingId;
      }

      id = R.id.cl_lab;
      ConstraintLayout clLab = ViewBindings.findChildViewById(rootView, id);
      if (clLab == null) {
        break missingId;
      }

      id = R.id.cl_math_camera;
      ConstraintLayout clMathCamera = ViewBindings.findChildViewById(rootView, id);
      if (clMathCamera == null) {
        break missingId;
      }

      id = R.id.cl_nickname;
      ConstraintLayout clNickname = ViewBindings.findChildViewById(rootView, id);
      if (clNickname == null) {
        break missingId;
      }

      id = R.id.cl_professor_k;
      ConstraintLayout clProfessorK = ViewBindings.findChildViewById(rootView, id);
      if (clProfessorK == null) {
        break missingId;
      }

      id = R.id.iconMenu;
      ConstraintLayout iconMenu = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu == null) {
        break missingId;
      }

      id = R.id.iv_badge_request;
      ImageView ivBadgeRequest = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeRequest == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_nickname;
      // findChildViewById is generic, so the found view is cast to CardView at this assignment. A
      // view with this ID but another class throws ClassCastException here instead of being
      // reported as missing.
      CardView ivNickname = ViewBindings.findChildViewById(rootView, id);
      if (ivNickname == null) {
        break missingId;
      }

      id = R.id.iv_professor_new;
      ImageView ivProfessorNew = ViewBindings.findChildViewById(rootView, id);
      if (ivProfessorNew == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_progress_report;
      ImageView ivProgressReport = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressReport == null) {
        break missingId;
      }

      id = R.id.iv_wing;
      ImageView ivWing = ViewBindings.findChildViewById(rootView, id);
      if (ivWing == null) {
        break missingId;
      }

      id = R.id.left_guideline_drawer;
      Guideline leftGuidelineDrawer = ViewBindings.findChildViewById(rootView, id);
      if (leftGuidelineDrawer == null) {
        break missingId;
      }

      // The root is reused rather than searched for, because findChildViewById looks among the
      // root's descendants. This cast throws ClassCastException if rootView is another class, but
      // only after every earlier required lookup has passed.
      NestedScrollView nsvDrawer = (NestedScrollView) rootView;

      id = R.id.right_guideline_drawer;
      Guideline rightGuidelineDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rightGuidelineDrawer == null) {
        break missingId;
      }

      id = R.id.space_drawer_horizontal_1;
      Space spaceDrawerHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceDrawerHorizontal1 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.space_vertical_1;
      Space spaceVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceVertical1 == null) {
        break missingId;
      }

      id = R.id.space_vertical_2;
      Space spaceVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceVertical2 == null) {
        break missingId;
      }

      id = R.id.space_vertical_3;
      Space spaceVertical3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceVertical3 == null) {
        break missingId;
      }

      id = R.id.space_vertical_5;
      Space spaceVertical5 = ViewBindings.findChildViewById(rootView, id);
      if (spaceVertical5 == null) {
        break missingId;
      }

      id = R.id.space_vertical_6;
      Space spaceVertical6 = ViewBindings.findChildViewById(rootView, id);
      if (spaceVertical6 == null) {
        break missingId;
      }

      id = R.id.top_guideline_drawer;
      Guideline topGuidelineDrawer = ViewBindings.findChildViewById(rootView, id);
      if (topGuidelineDrawer == null) {
        break missingId;
      }

      id = R.id.tv_accept_the_terms;
      TextView tvAcceptTheTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTheTerms == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      TextView tvBadgeRequest = ViewBindings.findChildViewById(rootView, R.id.tv_badge_request);

      // The optional lookup just above never breaks, so it leaves id untouched. id is reset here
      // before the next required check, so a failure below still reports the right name.
      id = R.id.tv_beta;
      TextView tvBeta = ViewBindings.findChildViewById(rootView, id);
      if (tvBeta == null) {
        break missingId;
      }

      id = R.id.tv_brain_battle;
      TextView tvBrainBattle = ViewBindings.findChildViewById(rootView, id);
      if (tvBrainBattle == null) {
        break missingId;
      }

      id = R.id.tv_consent_of_collection;
      TextView tvConsentOfCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentOfCollection == null) {
        break missingId;
      }

      id = R.id.tv_customer_support;
      TextView tvCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerSupport == null) {
        break missingId;
      }

      id = R.id.tv_daily_course;
      TextView tvDailyCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyCourse == null) {
        break missingId;
      }

      id = R.id.tv_game_center;
      TextView tvGameCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvGameCenter == null) {
        break missingId;
      }

      id = R.id.tv_lab;
      TextView tvLab = ViewBindings.findChildViewById(rootView, id);
      if (tvLab == null) {
        break missingId;
      }

      id = R.id.tv_loginOut;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tv_math_camera;
      TextView tvMathCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvMathCamera == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_product_introduction;
      TextView tvProductIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_professor_k;
      TextView tvProfessorK = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessorK == null) {
        break missingId;
      }

      // Optional: not present in every layout variant.
      TextView tvProgressReport = ViewBindings.findChildViewById(rootView, R.id.tv_progress_report);

      // Required checks resume after the optional tvProgressReport lookup. Whichever of tv_wing,
      // tv_wing_count or the three dividers is absent first is the one reported.
      id = R.id.tv_wing;
      TextView tvWing = ViewBindings.findChildViewById(rootView, id);
      if (tvWing == null) {
        break missingId;
      }

      id = R.id.tv_wing_count;
      TextView tvWingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWingCount == null) {
        break missingId;
      }

      id = R.id.view_divider_horizontal;
      View viewDividerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerHorizontal == null) {
        break missingId;
      }

      id = R.id.view_divider_icon_top;
      View viewDividerIconTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerIconTop == null) {
        break missingId;
      }

      id = R.id.view_divider_icon_top_2;
      View viewDividerIconTop2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerIconTop2 == null) {
        break missingId;
      }

      // Reached only when every required lookup found a view. The root is cast again for the
      // rootView parameter and also passed as nsvDrawer, so both fields hold the same object.
      return new ViewHomeDrawerNewBinding((NestedScrollView) rootView, bottomGuidelineDrawer,
          btnBadgeQuest, btnEditProfile, btnGamecenter, btnProgressReport, btnWing, centerGuideline,
          clBrainBattle, clDailyCourse, clDrawerLayout, clLab, clMathCamera, clNickname,
          clProfessorK, iconMenu, ivBadgeRequest, ivCloseBtn, ivNickname, ivProfessorNew, ivProfile,
          ivProgressReport, ivWing, leftGuidelineDrawer, nsvDrawer, rightGuidelineDrawer,
          spaceDrawerHorizontal1, spaceHorizontal1, spaceVertical1, spaceVertical2, spaceVertical3,
          spaceVertical5, spaceVertical6, topGuidelineDrawer, tvAcceptTheTerms, tvAccount,
          tvBadgeRequest, tvBeta, tvBrainBattle, tvConsentOfCollection, tvCustomerSupport,
          tvDailyCourse, tvGameCenter, tvLab, tvLoginOut, tvMathCamera, tvNickName,
          tvProductIntroduction, tvProfessorK, tvProgressReport, tvWing, tvWingCount,
          viewDividerHorizontal, viewDividerIconTop, viewDividerIconTop2);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so the message identifies the view by the name used in the layout rather than by a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding. A caller working with a tree that may lack a required view must catch this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
