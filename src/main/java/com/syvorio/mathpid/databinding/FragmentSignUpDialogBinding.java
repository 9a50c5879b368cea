/*
 * Wraps the view tree of the fragment_sign_up_dialog layout in an object whose final fields point
 * at its named views, so callers reach them without repeated lookups. Either inflate overload
 * builds the tree and hands it to bind, which can also be called directly on a tree inflated
 * elsewhere. bind resolves ten children in a fixed order, stops at the first absent one and throws
 * with that view's resource name, so a returned binding has every field set. The root must be a
 * ConstraintLayout and is stored twice, as the private root and as clRoot.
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

/**
 * The constructor is private, so every instance comes from bind and has passed all of its lookups.
 */
public final class FragmentSignUpDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCompleteCharacter;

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
  public final TextView tvSignUpCompleteDetail;

  @NonNull
  public final TextView tvStartProfile;

  @NonNull
  public final TextView tvWelcome;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  /**
   * Stores references only; bind has already checked each argument for null before calling this.
   */
  private FragmentSignUpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivCompleteCharacter,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Space spaceHorizontal1, @NonNull Space spaceHorizontal2,
      @NonNull Space spaceHorizontal3, @NonNull TextView tvSignUpCompleteDetail,
      @NonNull TextView tvStartProfile, @NonNull TextView tvWelcome,
      @NonNull MathpidHeaderView viewHeaderMathpid) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivCompleteCharacter = ivCompleteCharacter;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceHorizontal2 = spaceHorizontal2;
    this.spaceHorizontal3 = spaceHorizontal3;
    this.tvSignUpCompleteDetail = tvSignUpCompleteDetail;
    this.tvStartProfile = tvStartProfile;
    this.tvWelcome = tvWelcome;
    this.viewHeaderMathpid = viewHeaderMathpid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the layout's root are not resolved
    // against one; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout parameters, and attaching is the
    // explicit addView below. When attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sign_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than searched for, so a root of another type fails here with a
      // ClassCastException before any child id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_complete_character;
      // findChildViewById infers its return type from this assignment, so a view with this id but
      // of another class throws ClassCastException here instead of giving null.
      ImageView ivCompleteCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteCharacter == null) {
        // Breaking out leaves id holding the view that was not found and skips every later lookup,
        // so only the first missing view in this order is reported.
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

      id = R.id.tv_sign_up_complete_detail;
      TextView tvSignUpCompleteDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpCompleteDetail == null) {
        break missingId;
      }

      id = R.id.tv_start_profile;
      TextView tvStartProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvStartProfile == null) {
        break missingId;
      }

      id = R.id.tv_welcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.view_header_mathpid;
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their view; rootView is cast again for the private
      // root field.
      return new FragmentSignUpDialogBinding((ConstraintLayout) rootView, clRoot,
          ivCompleteCharacter, leftGuideline, rightGuideline, spaceHorizontal1, spaceHorizontal2,
          spaceHorizontal3, tvSignUpCompleteDetail, tvStartProfile, tvWelcome, viewHeaderMathpid);
    }
    // Turns the numeric id left by the failed lookup into its full resource name; if only
    // tv_welcome is absent, id still holds R.id.tv_welcome and the message ends in id/tv_welcome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
