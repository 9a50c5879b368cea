/*
 * Gives typed references to the views of the badge title item, inflated from
 * R.layout.item_badge_title or bound to an existing view. Both inflate overloads end in bind,
 * which looks up each child by id and hands them to the private constructor. A required id that is
 * absent aborts with a NullPointerException naming it, while the one optional guideline may be
 * null. The root view doubles as clRoot, so getRoot and clRoot return the same ConstraintLayout.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ItemBadgeTitleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the same root view into both this field
   * and clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitleRoot;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * The only field that can hold null, because bind stores its lookup result without a check;
   * callers must test it before use.
   */
  @Nullable
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvBadgeDetailList;

  @NonNull
  public final Space spaceTablet1;

  @NonNull
  public final TextView tvBadgeReceiveNumber;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvStepNumber;

  @NonNull
  public final TextView tvTotalBadgeNumber;

  private ItemBadgeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTitleRoot,
      @NonNull Guideline leftGuideline, @Nullable Guideline rightGuideline,
      @NonNull RecyclerView rvBadgeDetailList, @NonNull Space spaceTablet1,
      @NonNull TextView tvBadgeReceiveNumber, @NonNull TextView tvSlash,
      @NonNull TextView tvStepNumber, @NonNull TextView tvTotalBadgeNumber) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTitleRoot = clTitleRoot;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvBadgeDetailList = rvBadgeDetailList;
    this.spaceTablet1 = spaceTablet1;
    this.tvBadgeReceiveNumber = tvBadgeReceiveNumber;
    this.tvSlash = tvSlash;
    this.tvStepNumber = tvStepNumber;
    this.tvTotalBadgeNumber = tvTotalBadgeNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the item comes back detached and no parent layout params are
    // applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater would otherwise return the parent instead
    // of the item root; the root is added by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_badge_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup first writes its id into id, so breaking out of this block leaves id
    // naming the view that was not found. Lookups run in the order below, so when several are
    // absent the first one is reported.
    missingId: {
      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_title_root;
      ConstraintLayout clTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTitleRoot == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // Not present in every layout configuration, so it may be null
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, R.id.right_guideline);

      id = R.id.rv_badge_detail_list;
      RecyclerView rvBadgeDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvBadgeDetailList == null) {
        break missingId;
      }

      id = R.id.space_tablet_1;
      Space spaceTablet1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceTablet1 == null) {
        break missingId;
      }

      id = R.id.tv_badge_receive_number;
      TextView tvBadgeReceiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeReceiveNumber == null) {
        break missingId;
      }

      id = R.id.tv_slash;
      TextView tvSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = R.id.tv_step_number;
      TextView tvStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_badge_number;
      TextView tvTotalBadgeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBadgeNumber == null) {
        break missingId;
      }

      return new ItemBadgeTitleBinding((ConstraintLayout) rootView, clRoot, clTitleRoot,
          leftGuideline, rightGuideline, rvBadgeDetailList, spaceTablet1, tvBadgeReceiveNumber,
          tvSlash, tvStepNumber, tvTotalBadgeNumber);
    }
    // Turns the numeric id into its resource name, so the message names the view, for example
    // tv_slash, instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
