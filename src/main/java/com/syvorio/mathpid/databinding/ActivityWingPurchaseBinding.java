/*
 * Binds the views of the activity_wing_purchase layout to typed final fields, so callers reach
 * each one without calling findViewById themselves. inflate builds the tree from the layout
 * resource, optionally adds it to a parent, then hands the root to bind; bind can also be called
 * directly on a root that is already inflated. bind looks up each required view by id under the
 * root and stops at the first one it cannot find, throwing an exception that names that view's
 * resource. Six views are optional and are looked up without that check, so their fields may be
 * null. All references are set once in the private constructor and never change afterwards.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;
import com.syvorio.mathpid.customview.MathpidHeaderView;

/**
 * Instances come only from bind, because the constructor is private. The root view is stored
 * twice, as rootView and as clRootLayout, so getRoot() and clRootLayout always return the same
 * ConstraintLayout.
 */
public final class ActivityWingPurchaseBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the view it receives to ConstraintLayout, so a root of any
   * other class fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clContainerFreeWingPurchase;

  @NonNull
  public final ConstraintLayout clContainerLeftStudy;

  @NonNull
  public final ConstraintLayout clContainerRightStudy;

  @NonNull
  public final ConstraintLayout clContainerTitleDescription;

  @NonNull
  public final ConstraintLayout clContainerTitleDescriptionItem;

  @NonNull
  public final ConstraintLayout clContainerWingPurchase;

  @NonNull
  public final ConstraintLayout clLackCollapsing;

  /**
   * Same object as rootView. bind assigns it by cast, not by id search, so it cannot be null even
   * though it is the top view of the tree.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout cooLayoutRoot;

  @NonNull
  public final Guideline guildlineCenter;

  @NonNull
  public final ImageView iconOops;

  @NonNull
  public final ImageView imgLeftImage;

  @NonNull
  public final ImageView ivBottomDescChime;

  @NonNull
  public final ImageView ivCardMembership;

  @NonNull
  public final ImageView ivIconInfiniteLeft;

  @NonNull
  public final ImageView ivLeftWingIconShow;

  @NonNull
  public final ImageView ivWingFreeLeftImage;

  /**
   * Optional: bind looks it up without a null check, so it is null whenever the inflated tree has
   * no view with this id. Check it before use.
   */
  @Nullable
  public final LinearLayout layoutWindLack;

  @NonNull
  public final Guideline leftLackGuideline;

  @NonNull
  public final Guideline leftNsvGuideline;

  @NonNull
  public final ConstraintLayout leftSubscriptionCl;

  @NonNull
  public final LinearLayout lrLeftPriceContainer;

  @NonNull
  public final LinearLayout lrRightPriceContainer;

  @NonNull
  public final LinearLayout lrTitleDescItem1;

  @NonNull
  public final LinearLayout lrTitleDescItem2;

  @NonNull
  public final LinearLayout lrTitleDescItem3;

  /**
   * Optional like layoutWindLack; it stays null when the tree has no such view.
   */
  @Nullable
  public final LinearLayout lrWingLackShow;

  @NonNull
  public final NestedScrollView nsvWing;

  @NonNull
  public final Guideline rightLackGuideline;

  @NonNull
  public final Guideline rightNsvGuideline;

  @NonNull
  public final ConstraintLayout rightSubscriptionCl;

  /**
   * A Space only reserves room and draws nothing, yet bind still requires it, so removing it from
   * the layout makes binding fail.
   */
  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Guideline topLackGuideline;

  @NonNull
  public final Guideline topNsvGuideline;

  @NonNull
  public final TextView tvBottomIsTeacher;

  @NonNull
  public final TextView tvBottomMeetInTheClass;

  @NonNull
  public final TextView tvContentLeftBottom;

  @NonNull
  public final TextView tvContentLeftMiddle;

  @NonNull
  public final TextView tvContentLeftMiddleTail;

  @NonNull
  public final TextView tvContentRightBottom;

  @NonNull
  public final TextView tvContentRightMiddle;

  @NonNull
  public final TextView tvContentRightMiddleTail;

  @NonNull
  public final TextView tvContentRightUpperBelow;

  /**
   * Optional; null when absent from the tree.
   */
  @Nullable
  public final TextView tvOops1;

  @NonNull
  public final TextView tvPrivateInfoProcess;

  @NonNull
  public final TextView tvPurchaseGo;

  @NonNull
  public final TextView tvRightImage;

  @NonNull
  public final TextView tvSupportCenter;

  @NonNull
  public final TextView tvTitleDescriptionFirst;

  @NonNull
  public final TextView tvTitleLeftUpper;

  @NonNull
  public final TextView tvTitleRightUpper;

  @NonNull
  public final TextView tvUseTerms;

  @NonNull
  public final TextView tvWingCount;

  @NonNull
  public final TextView tvWingDescription;

  @NonNull
  public final TextView tvWingGetChance;

  /**
   * Optional; null when absent from the tree.
   */
  @Nullable
  public final TextView tvWingGetChanceDown;

  /**
   * Optional; null when absent from the tree.
   */
  @Nullable
  public final TextView tvWingLack;

  @NonNull
  public final TextView tvWingPrice;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  /**
   * Optional; null when absent from the tree. Callers should check it before showing or hiding the
   * loading view.
   */
  @Nullable
  public final LoadingProgressView viewLoading;

  /**
   * Only stores the references and does no lookups or checks. The non-null promise of the required
   * fields therefore rests entirely on bind, its only caller here.
   */
  private ActivityWingPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clContainerFreeWingPurchase,
      @NonNull ConstraintLayout clContainerLeftStudy,
      @NonNull ConstraintLayout clContainerRightStudy,
      @NonNull ConstraintLayout clContainerTitleDescription,
      @NonNull ConstraintLayout clContainerTitleDescriptionItem,
      @NonNull ConstraintLayout clContainerWingPurchase, @NonNull ConstraintLayout clLackCollapsing,
      @NonNull ConstraintLayout clRootLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout cooLayoutRoot, @NonNull Guideline guildlineCenter,
      @NonNull ImageView iconOops, @NonNull ImageView imgLeftImage,
      @NonNull ImageView ivBottomDescChime, @NonNull ImageView ivCardMembership,
      @NonNull ImageView ivIconInfiniteLeft, @NonNull ImageView ivLeftWingIconShow,
      @NonNull ImageView ivWingFreeLeftImage, @Nullable LinearLayout layoutWindLack,
      @NonNull Guideline leftLackGuideline, @NonNull Guideline leftNsvGuideline,
      @NonNull ConstraintLayout leftSubscriptionCl, @NonNull LinearLayout lrLeftPriceContainer,
      @NonNull LinearLayout lrRightPriceContainer, @NonNull LinearLayout lrTitleDescItem1,
      @NonNull LinearLayout lrTitleDescItem2, @NonNull LinearLayout lrTitleDescItem3,
      @Nullable LinearLayout lrWingLackShow, @NonNull NestedScrollView nsvWing,
      @NonNull Guideline rightLackGuideline, @NonNull Guideline rightNsvGuideline,
      @NonNull ConstraintLayout rightSubscriptionCl, @NonNull Space spaceHorizontal1,
      @NonNull Guideline topLackGuideline, @NonNull Guideline topNsvGuideline,
      @NonNull TextView tvBottomIsTeacher, @NonNull TextView tvBottomMeetInTheClass,
      @NonNull TextView tvContentLeftBottom, @NonNull TextView tvContentLeftMiddle,
      @NonNull TextView tvContentLeftMiddleTail, @NonNull TextView tvContentRightBottom,
      @NonNull TextView tvContentRightMiddle, @NonNull TextView tvContentRightMiddleTail,
      @NonNull TextView tvContentRightUpperBelow, @Nullable TextView tvOops1,
      @NonNull TextView tvPrivateInfoProcess, @NonNull TextView tvPurchaseGo,
      @NonNull TextView tvRightImage, @NonNull TextView tvSupportCenter,
      @NonNull TextView tvTitleDescriptionFirst, @NonNull TextView tvTitleLeftUpper,
      @NonNull TextView tvTitleRightUpper, @NonNull TextView tvUseTerms,
      @NonNull TextView tvWingCount, @NonNull TextView tvWingDescription,
      @NonNull TextView tvWingGetChance, @Nullable TextView tvWingGetChanceDown,
      @Nullable TextView tvWingLack, @NonNull TextView tvWingPrice,
      @NonNull MathpidHeaderView viewHeaderMathpid, @Nullable LoadingProgressView viewLoading) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clContainerFreeWingPurchase = clContainerFreeWingPurchase;
    this.clContainerLeftStudy = clContainerLeftStudy;
    this.clContainerRightStudy = clContainerRightStudy;
    this.clContainerTitleDescription = clContainerTitleDescription;
    this.clContainerTitleDescriptionItem = clContainerTitleDescriptionItem;
    this.clContainerWingPurchase = clContainerWingPurchase;
    this.clLackCollapsing = clLackCollapsing;
    this.clRootLayout = clRootLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.cooLayoutRoot = cooLayoutRoot;
    this.guildlineCenter = guildlineCenter;
    this.iconOops = iconOops;
    this.imgLeftImage = imgLeftImage;
    this.ivBottomDescChime = ivBottomDescChime;
    this.ivCardMembership = ivCardMembership;
    this.ivIconInfiniteLeft = ivIconInfiniteLeft;
    this.ivLeftWingIconShow = ivLeftWingIconShow;
    this.ivWingFreeLeftImage = ivWingFreeLeftImage;
    this.layoutWindLack = layoutWindLack;
    this.leftLackGuideline = leftLackGuideline;
    this.leftNsvGuideline = leftNsvGuideline;
    this.leftSubscriptionCl = leftSubscriptionCl;
    this.lrLeftPriceContainer = lrLeftPriceContainer;
    this.lrRightPriceContainer = lrRightPriceContainer;
    this.lrTitleDescItem1 = lrTitleDescItem1;
    this.lrTitleDescItem2 = lrTitleDescItem2;
    this.lrTitleDescItem3 = lrTitleDescItem3;
    this.lrWingLackShow = lrWingLackShow;
    this.nsvWing = nsvWing;
    this.rightLackGuideline = rightLackGuideline;
    this.rightNsvGuideline = rightNsvGuideline;
    this.rightSubscriptionCl = rightSubscriptionCl;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.topLackGuideline = topLackGuideline;
    this.topNsvGuideline = topNsvGuideline;
    this.tvBottomIsTeacher = tvBottomIsTeacher;
    this.tvBottomMeetInTheClass = tvBottomMeetInTheClass;
    this.tvContentLeftBottom = tvContentLeftBottom;
    this.tvContentLeftMiddle = tvContentLeftMiddle;
    this.tvContentLeftMiddleTail = tvContentLeftMiddleTail;
    this.tvContentRightBottom = tvContentRightBottom;
    this.tvContentRightMiddle = tvContentRightMiddle;
    this.tvContentRightMiddleTail = tvContentRightMiddleTail;
    this.tvContentRightUpperBelow = tvContentRightUpperBelow;
    this.tvOops1 = tvOops1;
    this.tvPrivateInfoProcess = tvPrivateInfoProcess;
    this.tvPurchaseGo = tvPurchaseGo;
    this.tvRightImage = tvRightImage;
    this.tvSupportCenter = tvSupportCenter;
    this.tvTitleDescriptionFirst = tvTitleDescriptionFirst;
    this.tvTitleLeftUpper = tvTitleLeftUpper;
    this.tvTitleRightUpper = tvTitleRightUpper;
    this.tvUseTerms = tvUseTerms;
    this.tvWingCount = tvWingCount;
    this.tvWingDescription = tvWingDescription;
    this.tvWingGetChance = tvWingGetChance;
    this.tvWingGetChanceDown = tvWingGetChanceDown;
    this.tvWingLack = tvWingLack;
    this.tvWingPrice = tvWingPrice;
    this.viewHeaderMathpid = viewHeaderMathpid;
    this.viewLoading = viewLoading;
  }

  /**
   * Satisfies ViewBinding by returning the view that bind received, typed as ConstraintLayout
   * rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere. By standard inflater behaviour,
   * the layout_* attributes on the root tag get no container to build LayoutParams from.
   */
  @NonNull
  public static ActivityWingPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWingPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of
    // parent. A non-null parent still lets the inflater create LayoutParams for the root that
    // match the parent's type.
    View root = inflater.inflate(R.layout.activity_wing_purchase, parent, false);
    // parent must be non-null when attachToParent is true; with a null parent, addView throws
    // NullPointerException. The lookups in bind do not depend on whether the tree is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing from the inflated layout, bind throws here. By then the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one made by inflate. Required views are
   * resolved one after another. At the first miss the method stops, so a tree missing two required
   * views reports only the one that comes earlier in this sequence.
   */
  @NonNull
  public static ActivityWingPurchaseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. A view with the id but an unrelated class fails with
      // ClassCastException at this assignment instead of reaching the null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_container_free_wing_purchase;
      ConstraintLayout clContainerFreeWingPurchase = ViewBindings.findChildViewById(rootView, id);
      if (clContainerFreeWingPurchase == null) {
        break missingId;
      }

      id = R.id.cl_container_left_study;
      ConstraintLayout clContainerLeftStudy = ViewBindings.findChildViewById(rootView, id);
      if (clContainerLeftStudy == null) {
        break missingId;
      }

      id = R.id.cl_container_right_study;
      ConstraintLayout clContainerRightStudy = ViewBindings.findChildViewById(rootView, id);
      if (clContainerRightStudy == null) {
        break missingId;
      }

      id = R.id.cl_container_title_description;
      ConstraintLayout clContainerTitleDescription = ViewBindings.findChildViewById(rootView,
          id);
      if (clContainerTitleDescription == null) {
        break missingId;
      }

      id = R.id.cl_container_title_description_item;
      ConstraintLayout clContainerTitleDescriptionItem = ViewBindings.findChildViewById(rootView,
          id);
      if (clContainerTitleDescriptionItem == null) {
        break missingId;
      }

      id = R.id.cl_container_wing_purchase;
      ConstraintLayout clContainerWingPurchase = ViewBindings.findChildViewById(rootView, id);
      if (clContainerWingPurchase == null) {
        break missingId;
      }

      id = R.id.cl_lack_collapsing;
      ConstraintLayout clLackCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (clLackCollapsing == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById only searches below
      // the root. A root that is not a ConstraintLayout fails here, after the eight lookups before
      // it have already succeeded.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView,
          id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coo_layout_root;
      CoordinatorLayout cooLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (cooLayoutRoot == null) {
        break missingId;
      }

      id = R.id.guildline_center;
      Guideline guildlineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guildlineCenter == null) {
        break missingId;
      }

      id = R.id.iconOops;
      ImageView iconOops = ViewBindings.findChildViewById(rootView, id);
      if (iconOops == null) {
        break missingId;
      }

      id = R.id.img_left_image;
      ImageView imgLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_bottom_desc_chime;
      ImageView ivBottomDescChime = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomDescChime == null) {
        break missingId;
      }

      id = R.id.iv_card_membership;
      ImageView ivCardMembership = ViewBindings.findChildViewById(rootView, id);
      if (ivCardMembership == null) {
        break missingId;
      }

      id = R.id.iv_icon_infinite_left;
      ImageView ivIconInfiniteLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivIconInfiniteLeft == null) {
        break missingId;
      }

      id = R.id.iv_left_wing_icon_show;
      ImageView ivLeftWingIconShow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftWingIconShow == null) {
        break missingId;
      }

      id = R.id.iv_wing_free_left_image;
      ImageView ivWingFreeLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWingFreeLeftImage == null) {
        break missingId;
      }

      // Optional lookup. The id constant is passed directly instead of through id, so a miss
      // leaves id unchanged and can never be reported; the local simply stays null.
      LinearLayout layoutWindLack = ViewBindings.findChildViewById(rootView, R.id.layoutWindLack);

      id = R.id.left_lack_guideline;
      Guideline leftLackGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftLackGuideline == null) {
        break missingId;
      }

      id = R.id.left_nsv_guideline;
      Guideline leftNsvGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftNsvGuideline == null) {
        break missingId;
      }

      id = R.id.left_subscription_cl;
      ConstraintLayout leftSubscriptionCl = ViewBindings.findChildViewById(rootView, id);
      if (leftSubscriptionCl == null) {
        break missingId;
      }

      id = R.id.lrLeftPriceContainer;
      LinearLayout lrLeftPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (lrLeftPriceContainer == null) {
        break missingId;
      }

      id = R.id.lrRightPriceContainer;
      LinearLayout lrRightPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (lrRightPriceContainer == null) {
        break missingId;
      }

      id = R.id.lr_title_desc_item_1;
      LinearLayout lrTitleDescItem1 = ViewBindings.findChildViewById(rootView, id);
      if (lrTitleDescItem1 == null) {
        break missingId;
      }

      id = R.id.lr_title_desc_item_2;
      LinearLayout lrTitleDescItem2 = ViewBindings.findChildViewById(rootView, id);
      if (lrTitleDescItem2 == null) {
        break missingId;
      }

      id = R.id.lr_title_desc_item_3;
      LinearLayout lrTitleDescItem3 = ViewBindings.findChildViewById(rootView, id);
      if (lrTitleDescItem3 == null) {
        break missingId;
      }

      // Optional; a null result does not break out, and the required lookups continue.
      LinearLayout lrWingLackShow = ViewBindings.findChildViewById(rootView, R.id.lr_wing_lack_show);

      id = R.id.nsv_wing;
      NestedScrollView nsvWing = ViewBindings.findChildViewById(rootView, id);
      if (nsvWing == null) {
        break missingId;
      }

      id = R.id.right_lack_guideline;
      Guideline rightLackGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightLackGuideline == null) {
        break missingId;
      }

      id = R.id.right_nsv_guideline;
      Guideline rightNsvGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightNsvGuideline == null) {
        break missingId;
      }

      id = R.id.right_subscription_cl;
      ConstraintLayout rightSubscriptionCl = ViewBindings.findChildViewById(rootView, id);
      if (rightSubscriptionCl == null) {
        break missingId;
      }

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.top_lack_guideline;
      Guideline topLackGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topLackGuideline == null) {
        break missingId;
      }

      id = R.id.top_nsv_guideline;
      Guideline topNsvGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topNsvGuideline == null) {
        break missingId;
      }

      id = R.id.tv_bottom_is_teacher;
      TextView tvBottomIsTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomIsTeacher == null) {
        break missingId;
      }

      id = R.id.tv_bottom_meet_in_the_class;
      TextView tvBottomMeetInTheClass = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMeetInTheClass == null) {
        break missingId;
      }

      id = R.id.tv_content_left_bottom;
      TextView tvContentLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLeftBottom == null) {
        break missingId;
      }

      id = R.id.tv_content_left_middle;
      TextView tvContentLeftMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLeftMiddle == null) {
        break missingId;
      }

      id = R.id.tv_content_left_middle_tail;
      TextView tvContentLeftMiddleTail = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLeftMiddleTail == null) {
        break missingId;
      }

      id = R.id.tv_content_right_bottom;
      TextView tvContentRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRightBottom == null) {
        break missingId;
      }

      id = R.id.tv_content_right_middle;
      TextView tvContentRightMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRightMiddle == null) {
        break missingId;
      }

      id = R.id.tv_content_right_middle_tail;
      TextView tvContentRightMiddleTail = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRightMiddleTail == null) {
        break missingId;
      }

      id = R.id.tv_content_right_upper_below;
      TextView tvContentRightUpperBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRightUpperBelow == null) {
        break missingId;
      }

      // Optional; a null here does not stop binding, and id still holds the previous required id,
      // which has already been found.
      TextView tvOops1 = ViewBindings.findChildViewById(rootView, R.id.tvOops1);

      id = R.id.tv_private_info_process;
      TextView tvPrivateInfoProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateInfoProcess == null) {
        break missingId;
      }

      id = R.id.tvPurchaseGo;
      TextView tvPurchaseGo = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseGo == null) {
        break missingId;
      }

      id = R.id.tv_right_image;
      TextView tvRightImage = ViewBindings.findChildViewById(rootView, id);
      if (tvRightImage == null) {
        break missingId;
      }

      id = R.id.tv_support_center;
      TextView tvSupportCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportCenter == null) {
        break missingId;
      }

      id = R.id.tv_title_description_first;
      TextView tvTitleDescriptionFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDescriptionFirst == null) {
        break missingId;
      }

      id = R.id.tv_title_left_upper;
      TextView tvTitleLeftUpper = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeftUpper == null) {
        break missingId;
      }

      id = R.id.tv_title_right_upper;
      TextView tvTitleRightUpper = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRightUpper == null) {
        break missingId;
      }

      id = R.id.tv_use_terms;
      TextView tvUseTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTerms == null) {
        break missingId;
      }

      id = R.id.tv_wing_count;
      TextView tvWingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWingCount == null) {
        break missingId;
      }

      id = R.id.tv_wing_description;
      TextView tvWingDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWingDescription == null) {
        break missingId;
      }

      id = R.id.tv_wing_get_chance;
      TextView tvWingGetChance = ViewBindings.findChildViewById(rootView, id);
      if (tvWingGetChance == null) {
        break missingId;
      }

      // This view and tv_wing_lack below are optional. Binding goes on to tv_wing_price whether or
      // not either is found.
      TextView tvWingGetChanceDown = ViewBindings.findChildViewById(rootView,
          R.id.tv_wing_get_chance_down);

      TextView tvWingLack = ViewBindings.findChildViewById(rootView, R.id.tv_wing_lack);

      // Example: if tv_wing_price is absent, id holds R.id.tv_wing_price at the break. The message
      // then ends with ":id/tv_wing_price", and view_header_mathpid is never searched.
      id = R.id.tv_wing_price;
      TextView tvWingPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWingPrice == null) {
        break missingId;
      }

      id = R.id.view_header_mathpid;
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      // The last lookup is optional. Once the header view is found, no failure path remains and
      // the constructor always runs.
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, R.id.view_loading);

      // rootView is cast a second time for the root field, and it is the same object as
      // clRootLayout. The argument order must match the constructor's parameter list exactly: many
      // neighbouring parameters share a type, so swapping two would still compile and silently
      // bind the wrong views.
      return new ActivityWingPurchaseBinding((ConstraintLayout) rootView, appBarLayout,
          clContainerFreeWingPurchase, clContainerLeftStudy, clContainerRightStudy,
          clContainerTitleDescription, clContainerTitleDescriptionItem, clContainerWingPurchase,
          clLackCollapsing, clRootLayout, collapsingToolbarLayout, cooLayoutRoot, guildlineCenter,
          iconOops, imgLeftImage, ivBottomDescChime, ivCardMembership, ivIconInfiniteLeft,
          ivLeftWingIconShow, ivWingFreeLeftImage, layoutWindLack, leftLackGuideline,
          leftNsvGuideline, leftSubscriptionCl, lrLeftPriceContainer, lrRightPriceContainer,
          lrTitleDescItem1, lrTitleDescItem2, lrTitleDescItem3, lrWingLackShow, nsvWing,
          rightLackGuideline, rightNsvGuideline, rightSubscriptionCl, spaceHorizontal1,
          topLackGuideline, topNsvGuideline, tvBottomIsTeacher, tvBottomMeetInTheClass,
          tvContentLeftBottom, tvContentLeftMiddle, tvContentLeftMiddleTail, tvContentRightBottom,
          tvContentRightMiddle, tvContentRightMiddleTail, tvContentRightUpperBelow, tvOops1,
          tvPrivateInfoProcess, tvPurchaseGo, tvRightImage, tvSupportCenter,
          tvTitleDescriptionFirst, tvTitleLeftUpper, tvTitleRightUpper, tvUseTerms, tvWingCount,
          tvWingDescription, tvWingGetChance, tvWingGetChanceDown, tvWingLack, tvWingPrice,
          viewHeaderMathpid, viewLoading);
    }
    // Reached only through break missingId, so id is always the resource id of a required view.
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.syvorio.mathpid:id/nsv_wing".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a fully bound instance or no
    // instance at all. An optional view can never trigger this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
