/*
 * Connects the currency history screen's layout to typed fields, so screen code reaches its views
 * without searching by ID. inflate builds the view tree from R.layout.activity_currency_history
 * and hands its root to bind. bind looks up every child by resource ID, then calls the private
 * constructor once with all of them. Views marked @NonNull must exist, or bind throws a
 * NullPointerException that names the missing ID. Views marked @Nullable may be missing from some
 * layout variants and stay null. The tooltip subtree is wrapped in its own ViewToolTipBinding
 * instead of being kept as a raw view.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;
import com.syvorio.mathpid.customview.MathpidHeaderView;

/**
 * Every field is final and set once in the private constructor, so a binding always reflects the
 * single view tree it was bound to. Rebinding means creating a new instance through bind or
 * inflate.
 */
public final class ActivityCurrencyHistoryBinding implements ViewBinding {
  @Nullable
  public final AppBarLayout appBarLayout;

  @Nullable
  public final Guideline bottomNsvGuideline;

  @Nullable
  public final ConstraintLayout clAllEarnUsedBox;

  @Nullable
  public final ConstraintLayout clCollapsing;

  @NonNull
  public final ConstraintLayout clNoHistory;

  @NonNull
  public final ConstraintLayout clNsvRoot;

  /**
   * This is the exact object passed to bind, cast to ConstraintLayout. clRootLayout below refers
   * to the same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind gets this by casting rootView, not by an ID lookup, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @Nullable
  public final ConstraintLayout clTabletWingBox;

  @Nullable
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout cooLayoutRoot;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together. Toggling
   * this one affects every go-to-market view at once.
   */
  @NonNull
  public final Group groupGoToMarket;

  @NonNull
  public final ImageView ivDotFirstEarn;

  @NonNull
  public final ImageView ivDotSecondUsed;

  @NonNull
  public final ImageView ivDotThirdPurchase;

  @NonNull
  public final ImageView ivDotZeroAll;

  @NonNull
  public final ImageView ivGoToMarketArrow;

  @NonNull
  public final ImageView ivNoHistory;

  @NonNull
  public final ImageView ivWingIcon;

  @NonNull
  public final Guideline leftCollapsingGuideline;

  @NonNull
  public final Guideline leftNsvGuideline;

  @NonNull
  public final NestedScrollView nsvWing;

  @NonNull
  public final Guideline rightCollapsingGuideline;

  @NonNull
  public final Guideline rightNsvGuideline;

  @NonNull
  public final RecyclerView rvCurrency;

  @Nullable
  public final Space spaceHorizontal1;

  @NonNull
  public final Space spaceNsvHorizontal1;

  @NonNull
  public final Guideline topCollapsingGuideline;

  @NonNull
  public final Guideline topNsvGuideline;

  @NonNull
  public final TextView tvFirstEarn;

  @NonNull
  public final TextView tvGoMarket;

  @NonNull
  public final TextView tvGoToMarket;

  @NonNull
  public final TextView tvMyWings;

  @NonNull
  public final TextView tvNoHistory;

  @NonNull
  public final TextView tvSecondUsed;

  @NonNull
  public final TextView tvThirdPurchase;

  @NonNull
  public final TextView tvWingCount;

  @NonNull
  public final TextView tvZeroAll;

  @NonNull
  public final View viewBgWing;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  @NonNull
  public final LoadingProgressView viewLoading;

  /**
   * This holds a nested binding, not a view. Its root is the view with ID view_tool_tip, and its
   * own fields expose that subtree's children.
   */
  @NonNull
  public final ViewToolTipBinding viewToolTip;

  private ActivityCurrencyHistoryBinding(@NonNull ConstraintLayout rootView,
      @Nullable AppBarLayout appBarLayout, @Nullable Guideline bottomNsvGuideline,
      @Nullable ConstraintLayout clAllEarnUsedBox, @Nullable ConstraintLayout clCollapsing,
      @NonNull ConstraintLayout clNoHistory, @NonNull ConstraintLayout clNsvRoot,
      @NonNull ConstraintLayout clRootLayout, @Nullable ConstraintLayout clTabletWingBox,
      @Nullable CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout cooLayoutRoot, @NonNull Group groupGoToMarket,
      @NonNull ImageView ivDotFirstEarn, @NonNull ImageView ivDotSecondUsed,
      @NonNull ImageView ivDotThirdPurchase, @NonNull ImageView ivDotZeroAll,
      @NonNull ImageView ivGoToMarketArrow, @NonNull ImageView ivNoHistory,
      @NonNull ImageView ivWingIcon, @NonNull Guideline leftCollapsingGuideline,
      @NonNull Guideline leftNsvGuideline, @NonNull NestedScrollView nsvWing,
      @NonNull Guideline rightCollapsingGuideline, @NonNull Guideline rightNsvGuideline,
      @NonNull RecyclerView rvCurrency, @Nullable Space spaceHorizontal1,
      @NonNull Space spaceNsvHorizontal1, @NonNull Guideline topCollapsingGuideline,
      @NonNull Guideline topNsvGuideline, @NonNull TextView tvFirstEarn,
      @NonNull TextView tvGoMarket, @NonNull TextView tvGoToMarket, @NonNull TextView tvMyWings,
      @NonNull TextView tvNoHistory, @NonNull TextView tvSecondUsed,
      @NonNull TextView tvThirdPurchase, @NonNull TextView tvWingCount,
      @NonNull TextView tvZeroAll, @NonNull View viewBgWing, @NonNull View viewDivider1,
      @NonNull MathpidHeaderView viewHeaderMathpid, @NonNull LoadingProgressView viewLoading,
      @NonNull ViewToolTipBinding viewToolTip) {
    // The assignments just copy each argument into its field in declaration order. No view is
    // changed or checked here.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNsvGuideline = bottomNsvGuideline;
    this.clAllEarnUsedBox = clAllEarnUsedBox;
    this.clCollapsing = clCollapsing;
    this.clNoHistory = clNoHistory;
    this.clNsvRoot = clNsvRoot;
    this.clRootLayout = clRootLayout;
    this.clTabletWingBox = clTabletWingBox;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.cooLayoutRoot = cooLayoutRoot;
    this.groupGoToMarket = groupGoToMarket;
    this.ivDotFirstEarn = ivDotFirstEarn;
    this.ivDotSecondUsed = ivDotSecondUsed;
    this.ivDotThirdPurchase = ivDotThirdPurchase;
    this.ivDotZeroAll = ivDotZeroAll;
    this.ivGoToMarketArrow = ivGoToMarketArrow;
    this.ivNoHistory = ivNoHistory;
    this.ivWingIcon = ivWingIcon;
    this.leftCollapsingGuideline = leftCollapsingGuideline;
    this.leftNsvGuideline = leftNsvGuideline;
    this.nsvWing = nsvWing;
    this.rightCollapsingGuideline = rightCollapsingGuideline;
    this.rightNsvGuideline = rightNsvGuideline;
    this.rvCurrency = rvCurrency;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceNsvHorizontal1 = spaceNsvHorizontal1;
    this.topCollapsingGuideline = topCollapsingGuideline;
    this.topNsvGuideline = topNsvGuideline;
    this.tvFirstEarn = tvFirstEarn;
    this.tvGoMarket = tvGoMarket;
    this.tvGoToMarket = tvGoToMarket;
    this.tvMyWings = tvMyWings;
    this.tvNoHistory = tvNoHistory;
    this.tvSecondUsed = tvSecondUsed;
    this.tvThirdPurchase = tvThirdPurchase;
    this.tvWingCount = tvWingCount;
    this.tvZeroAll = tvZeroAll;
    this.viewBgWing = viewBgWing;
    this.viewDivider1 = viewDivider1;
    this.viewHeaderMathpid = viewHeaderMathpid;
    this.viewLoading = viewLoading;
    this.viewToolTip = viewToolTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns whatever view bind received. After inflate, that is the freshly inflated layout
    // root and not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters come from the layout alone. The caller must
    // attach getRoot() itself, for example as an activity content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root and not the parent.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_currency_history, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the inflated root runs the same lookups and failure rules as a direct bind call.
    return bind(root);
  }

  /**
   * A view tree from any source can be bound, provided its root is a ConstraintLayout and it
   * contains every required ID. The first required view found missing stops the lookups and leads
   * to the exception at the end.
   */
  @NonNull
  public static ActivityCurrencyHistoryBinding bind(@NonNull View rootView) {
    // Optional views (absent in some layout variants) are looked up without a null check.
    int id;
    // Every failed required lookup leaves this labeled block through a break, with id still
    // holding the ID that failed. A successful pass always returns from inside the block, so only
    // a break reaches the code after it.
    missingId: {
      // findChildViewById searches beneath rootView. The root itself is never matched, which is
      // why clRootLayout is taken by a cast further down.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);

      Guideline bottomNsvGuideline = ViewBindings.findChildViewById(rootView, R.id.bottom_nsv_guideline);

      ConstraintLayout clAllEarnUsedBox = ViewBindings.findChildViewById(rootView, R.id.cl_all_earn_used_box);

      ConstraintLayout clCollapsing = ViewBindings.findChildViewById(rootView, R.id.cl_collapsing);

      // id is assigned before each required lookup so that a break on the next check reports this
      // exact view.
      id = R.id.cl_no_history;
      ConstraintLayout clNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (clNoHistory == null) {
        break missingId;
      }

      id = R.id.cl_nsv_root;
      ConstraintLayout clNsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNsvRoot == null) {
        break missingId;
      }

      // If the view passed to bind is not a ConstraintLayout, this cast throws ClassCastException
      // before any later lookup runs.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      // These two tablet and collapsing-toolbar containers are optional. A missing one leaves its
      // field null instead of aborting the bind.
      ConstraintLayout clTabletWingBox = ViewBindings.findChildViewById(rootView, R.id.cl_tablet_wing_box);

      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, R.id.collapsing_toolbar_layout);

      id = R.id.coo_layout_root;
      CoordinatorLayout cooLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (cooLayoutRoot == null) {
        break missingId;
      }

      // The Group helper is required here, so a layout variant without it fails the whole bind
      // even though it draws nothing itself.
      id = R.id.group_go_to_market;
      Group groupGoToMarket = ViewBindings.findChildViewById(rootView, id);
      if (groupGoToMarket == null) {
        break missingId;
      }

      id = R.id.iv_dot_first_earn;
      ImageView ivDotFirstEarn = ViewBindings.findChildViewById(rootView, id);
      if (ivDotFirstEarn == null) {
        break missingId;
      }

      id = R.id.iv_dot_second_used;
      ImageView ivDotSecondUsed = ViewBindings.findChildViewById(rootView, id);
      if (ivDotSecondUsed == null) {
        break missingId;
      }

      id = R.id.iv_dot_third_purchase;
      ImageView ivDotThirdPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivDotThirdPurchase == null) {
        break missingId;
      }

      id = R.id.iv_dot_zero_all;
      ImageView ivDotZeroAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDotZeroAll == null) {
        break missingId;
      }

      id = R.id.iv_go_to_market_arrow;
      ImageView ivGoToMarketArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToMarketArrow == null) {
        break missingId;
      }

      id = R.id.iv_no_history;
      ImageView ivNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivNoHistory == null) {
        break missingId;
      }

      id = R.id.iv_wing_icon;
      ImageView ivWingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWingIcon == null) {
        break missingId;
      }

      id = R.id.left_collapsing_guideline;
      Guideline leftCollapsingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftCollapsingGuideline == null) {
        break missingId;
      }

      id = R.id.left_nsv_guideline;
      Guideline leftNsvGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftNsvGuideline == null) {
        break missingId;
      }

      // Lookups proceed one by one in this order. If nsv_wing and rv_currency were both missing,
      // the error would name nsv_wing, because it is checked first.
      id = R.id.nsv_wing;
      NestedScrollView nsvWing = ViewBindings.findChildViewById(rootView, id);
      if (nsvWing == null) {
        break missingId;
      }

      id = R.id.right_collapsing_guideline;
      Guideline rightCollapsingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightCollapsingGuideline == null) {
        break missingId;
      }

      id = R.id.right_nsv_guideline;
      Guideline rightNsvGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightNsvGuideline == null) {
        break missingId;
      }

      // This is the RecyclerView that holds the list of entries. It is only looked up here; the
      // adapter and layout manager must be set by the caller.
      id = R.id.rv_currency;
      RecyclerView rvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrency == null) {
        break missingId;
      }

      // spaceHorizontal1 is optional, unlike spaceNsvHorizontal1 just below, which aborts the bind
      // when it is missing.
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, R.id.space_horizontal_1);

      id = R.id.space_nsv_horizontal_1;
      Space spaceNsvHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceNsvHorizontal1 == null) {
        break missingId;
      }

      id = R.id.top_collapsing_guideline;
      Guideline topCollapsingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topCollapsingGuideline == null) {
        break missingId;
      }

      id = R.id.top_nsv_guideline;
      Guideline topNsvGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topNsvGuideline == null) {
        break missingId;
      }

      id = R.id.tv_first_earn;
      TextView tvFirstEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstEarn == null) {
        break missingId;
      }

      id = R.id.tv_go_market;
      TextView tvGoMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvGoMarket == null) {
        break missingId;
      }

      id = R.id.tv_go_to_market;
      TextView tvGoToMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToMarket == null) {
        break missingId;
      }

      id = R.id.tv_my_wings;
      TextView tvMyWings = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWings == null) {
        break missingId;
      }

      id = R.id.tv_no_history;
      TextView tvNoHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHistory == null) {
        break missingId;
      }

      id = R.id.tv_second_used;
      TextView tvSecondUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondUsed == null) {
        break missingId;
      }

      id = R.id.tv_third_purchase;
      TextView tvThirdPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdPurchase == null) {
        break missingId;
      }

      id = R.id.tv_wing_count;
      TextView tvWingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWingCount == null) {
        break missingId;
      }

      id = R.id.tv_zero_all;
      TextView tvZeroAll = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroAll == null) {
        break missingId;
      }

      // Plain View lookups like this one accept any view class with the ID, since the generic
      // result is only assigned to a View.
      id = R.id.view_bg_wing;
      View viewBgWing = ViewBindings.findChildViewById(rootView, id);
      if (viewBgWing == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      // The generic findChildViewById returns the custom MathpidHeaderView type here. A view with
      // this ID but a different class would fail with ClassCastException instead of taking the
      // missing-ID path.
      id = R.id.view_header_mathpid;
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_tool_tip;
      // The tooltip root is found as a plain View first, so its absence is reported with this ID
      // before the nested binding is attempted.
      View viewToolTip = ViewBindings.findChildViewById(rootView, id);
      if (viewToolTip == null) {
        break missingId;
      }
      // The nested bind applies its own required-view checks to the tooltip subtree. It can throw
      // for an ID inside that subtree even though view_tool_tip itself was found.
      ViewToolTipBinding binding_viewToolTip = ViewToolTipBinding.bind(viewToolTip);

      // The constructor gets the nested binding rather than the raw tooltip view, and the root
      // cast a second time for the private rootView field.
      return new ActivityCurrencyHistoryBinding((ConstraintLayout) rootView, appBarLayout,
          bottomNsvGuideline, clAllEarnUsedBox, clCollapsing, clNoHistory, clNsvRoot, clRootLayout,
          clTabletWingBox, collapsingToolbarLayout, cooLayoutRoot, groupGoToMarket, ivDotFirstEarn,
          ivDotSecondUsed, ivDotThirdPurchase, ivDotZeroAll, ivGoToMarketArrow, ivNoHistory,
          ivWingIcon, leftCollapsingGuideline, leftNsvGuideline, nsvWing, rightCollapsingGuideline,
          rightNsvGuideline, rvCurrency, spaceHorizontal1, spaceNsvHorizontal1,
          topCollapsingGuideline, topNsvGuideline, tvFirstEarn, tvGoMarket, tvGoToMarket, tvMyWings,
          tvNoHistory, tvSecondUsed, tvThirdPurchase, tvWingCount, tvZeroAll, viewBgWing,
          viewDivider1, viewHeaderMathpid, viewLoading, binding_viewToolTip);
    }
    // getResourceName turns the numeric ID left by the break into its package:type/entry form. A
    // missing tv_wing_count, for example, yields a name ending in id/tv_wing_count.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that every returned binding has all its
    // @NonNull fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
