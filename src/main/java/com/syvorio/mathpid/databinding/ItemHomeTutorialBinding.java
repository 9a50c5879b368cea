/*
 * Binds the item_home_tutorial layout by inflating it or taking an already inflated root, then
 * finding eight required child views by id and holding them as final fields beside the
 * ConstraintLayout root. Both inflate overloads end in bind, so every instance goes through the
 * same lookup. bind is the only caller of the private constructor, and it throws rather than
 * return a partly filled binding.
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

public final class ItemHomeTutorialBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgTutorialScene;

  @NonNull
  public final ImageView ivLeftArrowForFirstPage;

  @NonNull
  public final ImageView ivRightArrowForLastPage;

  @NonNull
  public final Space spaceHorizontalTopForScene5;

  @NonNull
  public final Space spaceHorizontalTopForScene6;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final View viewRightArrowForLastPage;

  private ItemHomeTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgTutorialScene, @NonNull ImageView ivLeftArrowForFirstPage,
      @NonNull ImageView ivRightArrowForLastPage, @NonNull Space spaceHorizontalTopForScene5,
      @NonNull Space spaceHorizontalTopForScene6, @NonNull Guideline topGuideline,
      @NonNull TextView tvConfirmBtn, @NonNull View viewRightArrowForLastPage) {
    this.rootView = rootView;
    this.ivBgTutorialScene = ivBgTutorialScene;
    this.ivLeftArrowForFirstPage = ivLeftArrowForFirstPage;
    this.ivRightArrowForLastPage = ivRightArrowForLastPage;
    this.spaceHorizontalTopForScene5 = spaceHorizontalTopForScene5;
    this.spaceHorizontalTopForScene6 = spaceHorizontalTopForScene6;
    this.topGuideline = topGuideline;
    this.tvConfirmBtn = tvConfirmBtn;
    this.viewRightArrowForLastPage = viewRightArrowForLastPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout_* attributes from the XML are
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the parent can still supply
    // layout params while the returned view stays the layout root. The addView below does the
    // attaching, and with attachToParent true a null parent throws there.
    View root = inflater.inflate(R.layout.item_home_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTutorialBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the id that was
    // not found. Only a complete set of views reaches the return inside the block.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the message names the
      // first one in this sequence.
      id = R.id.iv_bg_tutorial_scene;
      ImageView ivBgTutorialScene = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTutorialScene == null) {
        break missingId;
      }

      id = R.id.iv_left_arrow_for_first_page;
      ImageView ivLeftArrowForFirstPage = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrowForFirstPage == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_for_last_page;
      ImageView ivRightArrowForLastPage = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowForLastPage == null) {
        break missingId;
      }

      id = R.id.space_horizontal_top_for_scene_5;
      Space spaceHorizontalTopForScene5 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontalTopForScene5 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_top_for_scene_6;
      Space spaceHorizontalTopForScene6 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontalTopForScene6 == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_confirm_btn;
      TextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.view_right_arrow_for_last_page;
      View viewRightArrowForLastPage = ViewBindings.findChildViewById(rootView, id);
      if (viewRightArrowForLastPage == null) {
        break missingId;
      }

      return new ItemHomeTutorialBinding((ConstraintLayout) rootView, ivBgTutorialScene,
          ivLeftArrowForFirstPage, ivRightArrowForLastPage, spaceHorizontalTopForScene5,
          spaceHorizontalTopForScene6, topGuideline, tvConfirmBtn, viewRightArrowForLastPage);
    }
    // Turns the numeric id into its resource name. For example, a missing tv_confirm_btn yields a
    // message ending in the full resource name of tv_confirm_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
