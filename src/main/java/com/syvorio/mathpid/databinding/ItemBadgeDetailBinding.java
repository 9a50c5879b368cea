/*
 * Binds the item_badge_detail layout, a ConstraintLayout holding a badge image, a new-tag text,
 * content and date texts, a spacer and four guidelines. inflate creates the layout and passes its
 * root to bind. bind checks nine child ids in a fixed order and throws a NullPointerException
 * naming the first one missing. Otherwise it returns an immutable binding in which clDetailRoot is
 * the root itself.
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

public final class ItemBadgeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout clDetailRoot;

  @NonNull
  public final ImageView ivBadgeImage;

  @NonNull
  public final TextView ivNewTag;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvBadgeContent;

  @NonNull
  public final TextView tvBadgeDate;

  /**
   * Private; bind is the only caller, and it passes a non-null view for each of the eleven
   * parameters.
   */
  private ItemBadgeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout clDetailRoot,
      @NonNull ImageView ivBadgeImage, @NonNull TextView ivNewTag,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Space spaceHorizontal1, @NonNull Guideline topGuideline,
      @NonNull TextView tvBadgeContent, @NonNull TextView tvBadgeDate) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.clDetailRoot = clDetailRoot;
    this.ivBadgeImage = ivBadgeImage;
    this.ivNewTag = ivNewTag;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.topGuideline = topGuideline;
    this.tvBadgeContent = tvBadgeContent;
    this.tvBadgeDate = tvBadgeDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_badge_detail, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a required view is missing the root stays added to
      // the parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // bottom_guideline is checked first, so it is the name reported whenever it is among several
      // missing views.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // No lookup: the root itself is clDetailRoot, cast without a check, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clDetailRoot = (ConstraintLayout) rootView;

      id = R.id.iv_badge_image;
      // Each lookup takes its type from the variable; a view whose class differs from the declared
      // type fails with ClassCastException at the assignment rather than giving null.
      ImageView ivBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeImage == null) {
        break missingId;
      }

      id = R.id.iv_new_tag;
      TextView ivNewTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTag == null) {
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

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_badge_content;
      TextView tvBadgeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeContent == null) {
        break missingId;
      }

      id = R.id.tv_badge_date;
      TextView tvBadgeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeDate == null) {
        break missingId;
      }

      // The first argument and clDetailRoot are the same view, so getRoot() == clDetailRoot holds
      // for every binding this returns.
      return new ItemBadgeDetailBinding((ConstraintLayout) rootView, bottomGuideline, clDetailRoot,
          ivBadgeImage, ivNewTag, leftGuideline, rightGuideline, spaceHorizontal1, topGuideline,
          tvBadgeContent, tvBadgeDate);
    }
    // For example, with only tv_badge_date missing, id ends as tv_badge_date and the message reads
    // Missing required view with ID: followed by its package:id/tv_badge_date name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
