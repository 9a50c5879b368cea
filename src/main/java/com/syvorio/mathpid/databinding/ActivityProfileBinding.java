/*
 * Gives typed access to the views of the activity_profile layout, whose root is a FrameLayout. The
 * inflate overloads inflate that layout and pass its root to bind. bind looks up each child by id
 * in a fixed order and either stops at the first absent one with a NullPointerException that names
 * it, or builds the binding through the private constructor. No reference here is optional, so a
 * layout lacking any listed child cannot be bound at all. The root is returned by getRoot and also
 * exposed as flRootForFragment.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;
import com.syvorio.mathpid.customview.MathpidHeaderView;

/**
 * Fields are final and set once by the private constructor, so a binding always holds the views
 * that bind found.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns; flRootForFragment points to the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAddProfile;

  @NonNull
  public final ConstraintLayout clLastItemProfile;

  @NonNull
  public final ConstraintLayout clWing;

  /**
   * Not a child view: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout flRootForFragment;

  /**
   * A ConstraintLayout Group, so visibility or elevation set on it is applied to every view it
   * references rather than to a view of its own.
   */
  @NonNull
  public final Group groupAddProfile;

  @NonNull
  public final ImageView ivDimBg;

  @NonNull
  public final ImageView ivPencilEdit;

  @NonNull
  public final ImageView ivPlusAdd;

  @NonNull
  public final ImageView ivProfileLast;

  @NonNull
  public final ImageView ivWhiteBg;

  @NonNull
  public final ImageView ivWing;

  @NonNull
  public final ImageView ivWingUnlimited;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final NestedScrollView nsvMiddle;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvProfile;

  @NonNull
  public final TextView tvCompleteAddProfile;

  @NonNull
  public final TextView tvLastProfileName;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfileToLearn;

  @NonNull
  public final TextView tvWing;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  @NonNull
  public final LoadingProgressView viewLoading;

  /**
   * Only bind calls this, passing views in field order. Many arguments share a type, such as the
   * seven ImageView and five TextView ones, so an argument out of place would compile and bind the
   * wrong view.
   */
  private ActivityProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAddProfile, @NonNull ConstraintLayout clLastItemProfile,
      @NonNull ConstraintLayout clWing, @NonNull FrameLayout flRootForFragment,
      @NonNull Group groupAddProfile, @NonNull ImageView ivDimBg, @NonNull ImageView ivPencilEdit,
      @NonNull ImageView ivPlusAdd, @NonNull ImageView ivProfileLast,
      @NonNull ImageView ivWhiteBg, @NonNull ImageView ivWing, @NonNull ImageView ivWingUnlimited,
      @NonNull Guideline leftGuideline, @NonNull NestedScrollView nsvMiddle,
      @NonNull Guideline rightGuideline, @NonNull RecyclerView rvProfile,
      @NonNull TextView tvCompleteAddProfile, @NonNull TextView tvLastProfileName,
      @NonNull TextView tvProfileName, @NonNull TextView tvProfileToLearn,
      @NonNull TextView tvWing, @NonNull MathpidHeaderView viewHeaderMathpid,
      @NonNull LoadingProgressView viewLoading) {
    this.rootView = rootView;
    this.clAddProfile = clAddProfile;
    this.clLastItemProfile = clLastItemProfile;
    this.clWing = clWing;
    this.flRootForFragment = flRootForFragment;
    this.groupAddProfile = groupAddProfile;
    this.ivDimBg = ivDimBg;
    this.ivPencilEdit = ivPencilEdit;
    this.ivPlusAdd = ivPlusAdd;
    this.ivProfileLast = ivProfileLast;
    this.ivWhiteBg = ivWhiteBg;
    this.ivWing = ivWing;
    this.ivWingUnlimited = ivWingUnlimited;
    this.leftGuideline = leftGuideline;
    this.nsvMiddle = nsvMiddle;
    this.rightGuideline = rightGuideline;
    this.rvProfile = rvProfile;
    this.tvCompleteAddProfile = tvCompleteAddProfile;
    this.tvLastProfileName = tvLastProfileName;
    this.tvProfileName = tvProfileName;
    this.tvProfileToLearn = tvProfileToLearn;
    this.tvWing = tvWing;
    this.viewHeaderMathpid = viewHeaderMathpid;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the root are not turned into layout
   * params.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. When attachToParent is true the root is added with
   * addView, which needs a non-null parent or throws NullPointerException. With a parent but no
   * attaching, the parent still shapes the root's layout params.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated activity_profile layout; lookups search the whole tree beneath
   * the root, so a listed child may sit at any depth below it.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which names it in the exception below.
    int id;
    // Each lookup first sets id. If cl_add_profile and cl_last_item_profile are found but cl_wing
    // is not, the break leaves id at R.id.cl_wing and the message names cl_wing.
    missingId: {
      id = R.id.cl_add_profile;
      ConstraintLayout clAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (clAddProfile == null) {
        break missingId;
      }

      id = R.id.cl_last_item_profile;
      ConstraintLayout clLastItemProfile = ViewBindings.findChildViewById(rootView, id);
      if (clLastItemProfile == null) {
        break missingId;
      }

      id = R.id.cl_wing;
      ConstraintLayout clWing = ViewBindings.findChildViewById(rootView, id);
      if (clWing == null) {
        break missingId;
      }

      // Taken by cast because the lookup helper only searches below the root. A root that is a
      // ViewGroup but not a FrameLayout throws ClassCastException here, after the first three
      // lookups succeeded.
      FrameLayout flRootForFragment = (FrameLayout) rootView;

      id = R.id.group_add_profile;
      Group groupAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (groupAddProfile == null) {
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

      id = R.id.iv_profile_last;
      ImageView ivProfileLast = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileLast == null) {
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

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.nsv_middle;
      NestedScrollView nsvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (nsvMiddle == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rv_profile;
      RecyclerView rvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      id = R.id.tv_complete_add_profile;
      TextView tvCompleteAddProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteAddProfile == null) {
        break missingId;
      }

      id = R.id.tv_last_profile_name;
      TextView tvLastProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_profile_to_learn;
      TextView tvProfileToLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileToLearn == null) {
        break missingId;
      }

      id = R.id.tv_wing;
      TextView tvWing = ViewBindings.findChildViewById(rootView, id);
      if (tvWing == null) {
        break missingId;
      }

      id = R.id.view_header_mathpid;
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      // The last required lookup; a layout missing only view_loading still fails here after all
      // earlier views were found.
      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Only reached once every lookup has found its view; the cast matches the earlier one on the
      // same root.
      return new ActivityProfileBinding((FrameLayout) rootView, clAddProfile, clLastItemProfile,
          clWing, flRootForFragment, groupAddProfile, ivDimBg, ivPencilEdit, ivPlusAdd,
          ivProfileLast, ivWhiteBg, ivWing, ivWingUnlimited, leftGuideline, nsvMiddle,
          rightGuideline, rvProfile, tvCompleteAddProfile, tvLastProfileName, tvProfileName,
          tvProfileToLearn, tvWing, viewHeaderMathpid, viewLoading);
    }
    // id still holds the lookup that failed, so its resource name identifies the missing view in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
