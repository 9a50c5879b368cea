/*
 * Binds the item_profile layout to typed final references for its root ConstraintLayout and twelve
 * child views. One of the thirteen public fields is the root itself. inflate inflates the layout
 * and passes it to bind. bind casts the root, then looks up each child by id in a fixed order and
 * throws a NullPointerException naming the first id it cannot find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind passes the root view for both; it is never a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout clRootProfileItem;

  @NonNull
  public final ConstraintLayout clWing;

  /**
   * Group is a ConstraintLayout helper; changing its visibility applies to the views it references
   * in the layout.
   */
  @NonNull
  public final Group groupAddProfile;

  @NonNull
  public final Group groupForEdit;

  @NonNull
  public final ImageView ivDimBg;

  @NonNull
  public final ImageView ivPencilEdit;

  @NonNull
  public final ImageView ivPlusAdd;

  @NonNull
  public final ImageView ivProfileImg;

  @NonNull
  public final ImageView ivWhiteBg;

  @NonNull
  public final ImageView ivWing;

  @NonNull
  public final ImageView ivWingUnlimited;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvWing;

  /**
   * Private, so every instance comes from bind with every child already found.
   */
  private ItemProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootProfileItem, @NonNull ConstraintLayout clWing,
      @NonNull Group groupAddProfile, @NonNull Group groupForEdit, @NonNull ImageView ivDimBg,
      @NonNull ImageView ivPencilEdit, @NonNull ImageView ivPlusAdd,
      @NonNull ImageView ivProfileImg, @NonNull ImageView ivWhiteBg, @NonNull ImageView ivWing,
      @NonNull ImageView ivWingUnlimited, @NonNull TextView tvProfileName,
      @NonNull TextView tvWing) {
    this.rootView = rootView;
    this.clRootProfileItem = clRootProfileItem;
    this.clWing = clWing;
    this.groupAddProfile = groupAddProfile;
    this.groupForEdit = groupForEdit;
    this.ivDimBg = ivDimBg;
    this.ivPencilEdit = ivPencilEdit;
    this.ivPlusAdd = ivPlusAdd;
    this.ivProfileImg = ivProfileImg;
    this.ivWhiteBg = ivWhiteBg;
    this.ivWing = ivWing;
    this.ivWingUnlimited = ivWingUnlimited;
    this.tvProfileName = tvProfileName;
    this.tvWing = tvWing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add getRoot() to a hierarchy, and the root gets
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params while still returning
    // the item view. Attaching, when asked for, happens below.
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Unlike the child views, the root needs no lookup and does not set id. This cast runs
      // first, so a root that is not a ConstraintLayout throws ClassCastException before any child
      // is looked up.
      ConstraintLayout clRootProfileItem = (ConstraintLayout) rootView;

      // From here each step sets id before its lookup, so a break reports that view; for example,
      // a missing iv_plus_add leaves id equal to R.id.iv_plus_add.
      id = R.id.cl_wing;
      ConstraintLayout clWing = ViewBindings.findChildViewById(rootView, id);
      if (clWing == null) {
        break missingId;
      }

      id = R.id.group_add_profile;
      Group groupAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (groupAddProfile == null) {
        break missingId;
      }

      id = R.id.group_for_edit;
      Group groupForEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupForEdit == null) {
        break missingId;
      }

      id = R.id.iv_dim_bg;
      ImageView ivDimBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDimBg == null) {
        break missingId;
      }

      id = R.id.iv_pencil_edit;
      ImageView ivPencilEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPencilEdit == null) {
        break missingId;
      }

      id = R.id.iv_plus_add;
      ImageView ivPlusAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivPlusAdd == null) {
        break missingId;
      }

      id = R.id.iv_profile_img;
      ImageView ivProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImg == null) {
        break missingId;
      }

      id = R.id.iv_white_bg;
      ImageView ivWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteBg == null) {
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

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_wing;
      TextView tvWing = ViewBindings.findChildViewById(rootView, id);
      if (tvWing == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and clRootProfileItem return the same object.
      return new ItemProfileBinding((ConstraintLayout) rootView, clRootProfileItem, clWing,
          groupAddProfile, groupForEdit, ivDimBg, ivPencilEdit, ivPlusAdd, ivProfileImg, ivWhiteBg,
          ivWing, ivWingUnlimited, tvProfileName, tvWing);
    }
    // Reached only by a break; id is the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
