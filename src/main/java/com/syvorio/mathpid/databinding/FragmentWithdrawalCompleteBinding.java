/*
 * Gives typed references to the views of the withdrawal-complete layout so callers need no lookups
 * of their own. inflate builds the layout from its resource and hands the root to bind. Callers
 * that already hold a root can call bind directly. bind finds each child by id, throws for the
 * first required one it cannot find, and otherwise stores every view in one immutable instance.
 * The root must be a ConstraintLayout, and getRoot returns that same view.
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
import com.syvorio.mathpid.customview.MathpidHeaderView;

public final class FragmentWithdrawalCompleteBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same view here and as clRoot, so both fields refer to one
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCenterImageWithdrawal;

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
  public final TextView tvCompleteSubtitle;

  @NonNull
  public final TextView tvCompleteTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  private FragmentWithdrawalCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCenterImageWithdrawal,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Space spaceHorizontal1, @NonNull Space spaceHorizontal2,
      @NonNull Space spaceHorizontal3, @NonNull TextView tvCompleteSubtitle,
      @NonNull TextView tvCompleteTitle, @NonNull TextView tvConfirm,
      @NonNull MathpidHeaderView viewHeaderMathpid) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCenterImageWithdrawal = ivCenterImageWithdrawal;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceHorizontal2 = spaceHorizontal2;
    this.spaceHorizontal3 = spaceHorizontal3;
    this.tvCompleteSubtitle = tvCompleteSubtitle;
    this.tvCompleteTitle = tvCompleteTitle;
    this.tvConfirm = tvConfirm;
    this.viewHeaderMathpid = viewHeaderMathpid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static FragmentWithdrawalCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_withdrawal_complete, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast without a check: a root that is not a ConstraintLayout throws ClassCastException
      // before any lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in this fixed order, so when several views are missing the message names the
      // earliest, here iv_center_image_withdrawal.
      id = R.id.iv_center_image_withdrawal;
      // findChildViewById searches the views under rootView and returns null when the id is not
      // among them.
      ImageView ivCenterImageWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterImageWithdrawal == null) {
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

      id = R.id.tv_complete_subtitle;
      TextView tvCompleteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_complete_title;
      TextView tvCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.view_header_mathpid;
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded, so no field of the result is null.
      return new FragmentWithdrawalCompleteBinding((ConstraintLayout) rootView, clRoot,
          ivCenterImageWithdrawal, leftGuideline, rightGuideline, spaceHorizontal1, spaceHorizontal2,
          spaceHorizontal3, tvCompleteSubtitle, tvCompleteTitle, tvConfirm, viewHeaderMathpid);
    }
    // getResourceName turns the numeric id into its package:id/entry name; for example, a missing
    // tv_confirm gives a message ending in id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws rather than returning null, so callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
