/*
 * Binds the item_onboarding_viewpager layout to typed final references for its root
 * ConstraintLayout and eighteen child views. Sixteen of these are required and two are optional.
 * inflate inflates the layout and then calls bind. bind looks up each view in a fixed order and
 * throws a NullPointerException naming the first required id it cannot find. The two optional
 * views are looked up without a check and may be stored as null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ItemOnboardingViewpagerBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot() returns this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required fields are never null once construction succeeds, because bind breaks out before the
   * constructor whenever one of them is missing.
   */
  @NonNull
  public final ConstraintLayout clFirstPage;

  @NonNull
  public final ImageView ivAiLogo;

  @NonNull
  public final ImageView ivBelowOfSubtitle;

  @NonNull
  public final ImageView ivFirstPageCenter;

  @NonNull
  public final ImageView ivMathpidLogo;

  /**
   * May be null, because bind stores the lookup result unchecked; callers must test it before use.
   */
  @Nullable
  public final ImageView ivNumberingForTablet;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Space spaceHorizontal2;

  @NonNull
  public final Space spaceHorizontal3;

  @NonNull
  public final Space spaceHorizontal4;

  @NonNull
  public final Space spaceHorizontal5;

  /**
   * May be null for the same reason as ivNumberingForTablet; check it before use.
   */
  @Nullable
  public final Space spaceHorizontalBelowNum;

  @NonNull
  public final TextView tvAiDetail;

  @NonNull
  public final TextView tvAiLogo;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind. The two nullable arguments are the only ones that
   * can arrive as null.
   */
  private ItemOnboardingViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirstPage, @NonNull ImageView ivAiLogo,
      @NonNull ImageView ivBelowOfSubtitle, @NonNull ImageView ivFirstPageCenter,
      @NonNull ImageView ivMathpidLogo, @Nullable ImageView ivNumberingForTablet,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Space spaceHorizontal1, @NonNull Space spaceHorizontal2,
      @NonNull Space spaceHorizontal3, @NonNull Space spaceHorizontal4,
      @NonNull Space spaceHorizontal5, @Nullable Space spaceHorizontalBelowNum,
      @NonNull TextView tvAiDetail, @NonNull TextView tvAiLogo, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clFirstPage = clFirstPage;
    this.ivAiLogo = ivAiLogo;
    this.ivBelowOfSubtitle = ivBelowOfSubtitle;
    this.ivFirstPageCenter = ivFirstPageCenter;
    this.ivMathpidLogo = ivMathpidLogo;
    this.ivNumberingForTablet = ivNumberingForTablet;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceHorizontal2 = spaceHorizontal2;
    this.spaceHorizontal3 = spaceHorizontal3;
    this.spaceHorizontal4 = spaceHorizontal4;
    this.spaceHorizontal5 = spaceHorizontal5;
    this.spaceHorizontalBelowNum = spaceHorizontalBelowNum;
    this.tvAiDetail = tvAiDetail;
    this.tvAiLogo = tvAiLogo;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach; the caller adds getRoot() to a hierarchy and gets no
    // parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is always the item view; when
    // attaching, the addView call below does it instead.
    View root = inflater.inflate(R.layout.item_onboarding_viewpager, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, this throws after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingViewpagerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each required lookup sets id first, so a break reports the view that was missing; for
    // example, if space_horizontal_3 is absent, the message names space_horizontal_3.
    missingId: {
      id = R.id.cl_first_page;
      ConstraintLayout clFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (clFirstPage == null) {
        break missingId;
      }

      id = R.id.iv_ai_logo;
      ImageView ivAiLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAiLogo == null) {
        break missingId;
      }

      id = R.id.iv_below_of_subtitle;
      ImageView ivBelowOfSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ivBelowOfSubtitle == null) {
        break missingId;
      }

      id = R.id.iv_first_page_center;
      ImageView ivFirstPageCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstPageCenter == null) {
        break missingId;
      }

      id = R.id.iv_mathpid_logo;
      ImageView ivMathpidLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMathpidLogo == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      ImageView ivNumberingForTablet = ViewBindings.findChildViewById(rootView,
          R.id.iv_numbering_for_tablet);

      // The optional lookup just above neither sets id nor breaks, so a missing optional view
      // never reaches the error path and checking resumes here.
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

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_2;
      Space spaceHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal2 == null) {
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

      id = R.id.space_horizontal_5;
      Space spaceHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal5 == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      Space spaceHorizontalBelowNum = ViewBindings.findChildViewById(rootView,
          R.id.space_horizontal_below_num);

      // As with the earlier optional view, a missing space_horizontal_below_num leaves id and
      // control flow unchanged.
      id = R.id.tv_ai_detail;
      TextView tvAiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAiDetail == null) {
        break missingId;
      }

      id = R.id.tv_ai_logo;
      TextView tvAiLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvAiLogo == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after every required child is found; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view exception.
      return new ItemOnboardingViewpagerBinding((ConstraintLayout) rootView, clFirstPage, ivAiLogo,
          ivBelowOfSubtitle, ivFirstPageCenter, ivMathpidLogo, ivNumberingForTablet, leftGuideline,
          rightGuideline, spaceHorizontal1, spaceHorizontal2, spaceHorizontal3, spaceHorizontal4,
          spaceHorizontal5, spaceHorizontalBelowNum, tvAiDetail, tvAiLogo, tvSubtitle, tvTitle);
    }
    // Reachable only through a break, with id naming the first missing required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
