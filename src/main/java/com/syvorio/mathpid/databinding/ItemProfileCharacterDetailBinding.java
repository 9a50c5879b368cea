/*
 * Binds the item_profile_character_detail layout to typed final references for its root
 * ConstraintLayout and seven child views. inflate inflates the layout and calls bind. bind casts
 * the root, then looks up each child by id in a fixed order and throws a NullPointerException
 * naming the first one missing. clDetailRoot and getRoot() both return the root view.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ItemProfileCharacterDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both arguments.
   */
  @NonNull
  public final ConstraintLayout clDetailRoot;

  @NonNull
  public final ConstraintLayout clWing;

  @NonNull
  public final ImageView ivCheckImg;

  @NonNull
  public final ImageView ivDetailImg;

  @NonNull
  public final ImageView ivDim;

  @NonNull
  public final ImageView ivWing;

  @NonNull
  public final ImageView ivWingUnlimited;

  @NonNull
  public final TextView tvWing;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ItemProfileCharacterDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailRoot, @NonNull ConstraintLayout clWing,
      @NonNull ImageView ivCheckImg, @NonNull ImageView ivDetailImg, @NonNull ImageView ivDim,
      @NonNull ImageView ivWing, @NonNull ImageView ivWingUnlimited, @NonNull TextView tvWing) {
    this.rootView = rootView;
    this.clDetailRoot = clDetailRoot;
    this.clWing = clWing;
    this.ivCheckImg = ivCheckImg;
    this.ivDetailImg = ivDetailImg;
    this.ivDim = ivDim;
    this.ivWing = ivWing;
    this.ivWingUnlimited = ivWingUnlimited;
    this.tvWing = tvWing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCharacterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCharacterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the item itself; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_profile_character_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCharacterDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // The cast runs before any lookup and does not set id, so a wrong root type throws
      // ClassCastException rather than reaching the missing-view path.
      ConstraintLayout clDetailRoot = (ConstraintLayout) rootView;

      // Each lookup sets id first; if iv_dim is absent, the break leaves id at R.id.iv_dim and the
      // message names it.
      id = R.id.cl_wing;
      ConstraintLayout clWing = ViewBindings.findChildViewById(rootView, id);
      if (clWing == null) {
        break missingId;
      }

      id = R.id.iv_check_img;
      ImageView ivCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckImg == null) {
        break missingId;
      }

      id = R.id.iv_detail_img;
      ImageView ivDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailImg == null) {
        break missingId;
      }

      id = R.id.iv_dim;
      ImageView ivDim = ViewBindings.findChildViewById(rootView, id);
      if (ivDim == null) {
        break missingId;
      }

      id = R.id.iv_wing;
      ImageView ivWing = ViewBindings.findChildViewById(rootView, id);
      if (ivWing == null) {
        break missingId;
      }

      id = R.id.iv_wing_unlimited;
      ImageView ivWingUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (ivWingUnlimited == null) {
        break missingId;
      }

      id = R.id.tv_wing;
      TextView tvWing = ViewBindings.findChildViewById(rootView, id);
      if (tvWing == null) {
        break missingId;
      }

      return new ItemProfileCharacterDetailBinding((ConstraintLayout) rootView, clDetailRoot,
          clWing, ivCheckImg, ivDetailImg, ivDim, ivWing, ivWingUnlimited, tvWing);
    }
    // Only reachable through a break; converts the id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
