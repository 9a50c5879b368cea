/*
 * Holds typed references to the views of the fragment_profile_select layout, so callers bind once
 * and then use fields instead of searching the tree again. Either inflate overload builds the tree
 * and passes its root to bind. bind checks twenty-two child ids one after another and creates the
 * binding through the private constructor only if all are found; otherwise it throws naming the
 * first id that failed. The FrameLayout root appears twice, as rootView behind getRoot and as the
 * public flRootForFragment field. Every view is required, including the Guideline and Group
 * helpers, so removing any of these ids from the layout makes bind fail.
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

public final class FragmentProfileSelectBinding implements ViewBinding {
  /**
   * Same object as flRootForFragment; kept private and exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clAddProfile;

  @NonNull
  public final ConstraintLayout clLastItemProfile;

  @NonNull
  public final ConstraintLayout clWing;

  @NonNull
  public final FrameLayout flRootForFragment;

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
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * returned a view; each public field is therefore non-null for the binding's lifetime.
   */
  private FragmentProfileSelectBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clAddProfile, @NonNull ConstraintLayout clLastItemProfile,
      @NonNull ConstraintLayout clWing, @NonNull FrameLayout flRootForFragment,
      @NonNull Group groupAddProfile, @NonNull ImageView ivDimBg, @NonNull ImageView ivPencilEdit,
      @NonNull ImageView ivPlusAdd, @NonNull ImageView ivProfileLast, @NonNull ImageView ivWhiteBg,
      @NonNull ImageView ivWing, @NonNull ImageView ivWingUnlimited,
      @NonNull Guideline leftGuideline, @NonNull NestedScrollView nsvMiddle,
      @NonNull Guideline rightGuideline, @NonNull RecyclerView rvProfile,
      @NonNull TextView tvCompleteAddProfile, @NonNull TextView tvLastProfileName,
      @NonNull TextView tvProfileName, @NonNull TextView tvProfileToLearn, @NonNull TextView tvWing,
      @NonNull MathpidHeaderView viewHeaderMathpid, @NonNull LoadingProgressView viewLoading) {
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
    // Returns the root typed as FrameLayout rather than View, so callers can use FrameLayout
    // methods without casting; this is the view to hand to the framework as the fragment's
    // content.
    return rootView;
  }

  @NonNull
  public static FragmentProfileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout params can be generated from it while
    // attaching stays under this method's control; attachToParent true with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The attached and detached paths both end in the same bind, so the required-view checks apply
    // to either.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSelectBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each step sets id before the lookup, so a break leaves id pointing at the failing view; for
    // example, if cl_add_profile and cl_last_item_profile are found but cl_wing is not, the block
    // exits with id equal to R.id.cl_wing and the views after it are never searched.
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

      // The root itself is not searched for; its id is covered by casting rootView, so a root that
      // is not a FrameLayout fails with ClassCastException instead of the missing-view message.
      FrameLayout flRootForFragment = (FrameLayout) rootView;

      id = R.id.group_add_profile;
      // Group and Guideline are ConstraintLayout helper views, but they are treated like any other
      // required child: a missing one aborts the whole bind.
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

      id = R.id.view_loading;
      // Last lookup in the chain; only after it succeeds does control reach the constructor call
      // below.
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; rootView is cast again here and passed
      // alongside flRootForFragment, which is the same object.
      return new FragmentProfileSelectBinding((FrameLayout) rootView, clAddProfile,
          clLastItemProfile, clWing, flRootForFragment, groupAddProfile, ivDimBg, ivPencilEdit,
          ivPlusAdd, ivProfileLast, ivWhiteBg, ivWing, ivWingUnlimited, leftGuideline, nsvMiddle,
          rightGuideline, rvProfile, tvCompleteAddProfile, tvLastProfileName, tvProfileName,
          tvProfileToLearn, tvWing, viewHeaderMathpid, viewLoading);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry, for
    // example com.syvorio.mathpid:id/rv_profile.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resolved name, so the
    // failure names a layout id rather than surfacing later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
