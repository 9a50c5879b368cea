/*
 * Holds typed references to the views of the currency info item from R.layout.item_currency_info.
 * The inflate overloads build the view tree and hand it to bind. bind looks up every child by id,
 * requires all of them and passes them to the private constructor; the first id not found aborts
 * with a NullPointerException naming it. The root itself is also exposed as clRootItem, so getRoot
 * and clRootItem are the same ConstraintLayout.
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

public final class ItemCurrencyInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as clRootItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout clRootItem;

  @NonNull
  public final ImageView ivCurrencyWing;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Space spaceHorizontal2;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvContentOfCurrency;

  @NonNull
  public final TextView tvCurrencyCount;

  @NonNull
  public final TextView tvCurrencyDate;

  @NonNull
  public final TextView tvCurrencyState;

  @NonNull
  public final TextView tvPurchasePrice;

  /**
   * Declared as a plain View, so a view of any type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider1;

  private ItemCurrencyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout clRootItem,
      @NonNull ImageView ivCurrencyWing, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Space spaceHorizontal2,
      @NonNull Guideline topGuideline, @NonNull TextView tvContentOfCurrency,
      @NonNull TextView tvCurrencyCount, @NonNull TextView tvCurrencyDate,
      @NonNull TextView tvCurrencyState, @NonNull TextView tvPurchasePrice,
      @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.clRootItem = clRootItem;
    this.ivCurrencyWing = ivCurrencyWing;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.spaceHorizontal2 = spaceHorizontal2;
    this.topGuideline = topGuideline;
    this.tvContentOfCurrency = tvContentOfCurrency;
    this.tvCurrencyCount = tvCurrencyCount;
    this.tvCurrencyDate = tvCurrencyDate;
    this.tvCurrencyState = tvCurrencyState;
    this.tvPurchasePrice = tvPurchasePrice;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item for the caller to add to a parent later; no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCurrencyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the item root rather than the parent; with
    // attachToParent true the root is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.item_currency_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCurrencyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup stores its id in id before searching, so breaking out leaves id
    // pointing at the missing view; the order below decides which id is reported when several are
    // missing.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // The cast comes after the bottom guideline check, so a missing guideline is reported before
      // a root of the wrong type would raise ClassCastException.
      ConstraintLayout clRootItem = (ConstraintLayout) rootView;

      id = R.id.iv_currency_wing;
      ImageView ivCurrencyWing = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyWing == null) {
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

      id = R.id.space_horizontal_2;
      Space spaceHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal2 == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_content_of_currency;
      TextView tvContentOfCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvContentOfCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency_count;
      TextView tvCurrencyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCount == null) {
        break missingId;
      }

      id = R.id.tv_currency_date;
      TextView tvCurrencyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyDate == null) {
        break missingId;
      }

      id = R.id.tv_currency_state;
      TextView tvCurrencyState = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyState == null) {
        break missingId;
      }

      id = R.id.tv_purchase_price;
      TextView tvPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePrice == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      // Last required lookup; reaching the return means all twelve child lookups succeeded.
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      return new ItemCurrencyInfoBinding((ConstraintLayout) rootView, bottomGuideline, clRootItem,
          ivCurrencyWing, leftGuideline, rightGuideline, spaceHorizontal2, topGuideline,
          tvContentOfCurrency, tvCurrencyCount, tvCurrencyDate, tvCurrencyState, tvPurchasePrice,
          viewDivider1);
    }
    // getResourceName gives the id's resource name, so the message names the view, for example
    // view_divider_1, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
