/*
 * Binds the views of the fragment_change_password layout to final fields under a ConstraintLayout
 * root: three EditText inputs, three ImageViews, two InvalidCheckView instances, a
 * NestedScrollView, guidelines and spaces. An inflate method creates the layout and hands its root
 * to bind, or a caller passes an existing root to bind directly. bind resolves each id in field
 * order and only then calls the private constructor; the first id it cannot find ends the search
 * and is named in a NullPointerException. The binding holds the views but reads or changes none of
 * their state.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.InvalidCheckView;

/**
 * Fields are final and non-null once constructed, since bind rejects any root that lacks one of
 * the ids before construction happens.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a ConstraintLayout, matching the cast bind applies to
   * its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNsvRoot;

  @NonNull
  public final ConstraintLayout clPasswordChangeLayout;

  /**
   * The EditText fields are plain references. This class never reads, sets or clears their text,
   * so input handling belongs to whoever holds the binding.
   */
  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etNewConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  /**
   * InvalidCheckView is the app's own class from its customview package; bind only requires the id
   * to resolve to an instance of it.
   */
  @NonNull
  public final InvalidCheckView invalidCheckMatch;

  @NonNull
  public final InvalidCheckView invalidCheckViewPasswordFail;

  @NonNull
  public final ImageView ivBtnShowingConfirmNew;

  @NonNull
  public final ImageView ivBtnShowingCurrent;

  @NonNull
  public final ImageView ivBtnShowingNew;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * nsvRoot and clNsvRoot are both looked up from the same root, so how they nest inside each
   * other in the layout does not change how bind finds them.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * space1 to space4 correspond to the ids space_1 to space_4, and bind looks them up in ascending
   * order.
   */
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final Space space4;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAfterThirtyDays;

  @NonNull
  public final TextView tvConfirmChange;

  @NonNull
  public final TextView tvSubtitlePassword;

  @NonNull
  public final TextView tvTitlePassword;

  /**
   * Private so only bind constructs instances. Parameters of the same type, such as the three
   * EditText or the four Space arguments, must be passed in this exact order; a swapped pair would
   * compile and bind the wrong views.
   */
  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNsvRoot, @NonNull ConstraintLayout clPasswordChangeLayout,
      @NonNull EditText etCurrentPassword, @NonNull EditText etNewConfirmPassword,
      @NonNull EditText etNewPassword, @NonNull InvalidCheckView invalidCheckMatch,
      @NonNull InvalidCheckView invalidCheckViewPasswordFail,
      @NonNull ImageView ivBtnShowingConfirmNew, @NonNull ImageView ivBtnShowingCurrent,
      @NonNull ImageView ivBtnShowingNew, @NonNull Guideline leftGuideline,
      @NonNull NestedScrollView nsvRoot, @NonNull Guideline rightGuideline, @NonNull Space space1,
      @NonNull Space space2, @NonNull Space space3, @NonNull Space space4,
      @NonNull Guideline topGuideline, @NonNull TextView tvAfterThirtyDays,
      @NonNull TextView tvConfirmChange, @NonNull TextView tvSubtitlePassword,
      @NonNull TextView tvTitlePassword) {
    this.rootView = rootView;
    this.clNsvRoot = clNsvRoot;
    this.clPasswordChangeLayout = clPasswordChangeLayout;
    this.etCurrentPassword = etCurrentPassword;
    this.etNewConfirmPassword = etNewConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.invalidCheckMatch = invalidCheckMatch;
    this.invalidCheckViewPasswordFail = invalidCheckViewPasswordFail;
    this.ivBtnShowingConfirmNew = ivBtnShowingConfirmNew;
    this.ivBtnShowingCurrent = ivBtnShowingCurrent;
    this.ivBtnShowingNew = ivBtnShowingNew;
    this.leftGuideline = leftGuideline;
    this.nsvRoot = nsvRoot;
    this.rightGuideline = rightGuideline;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.space4 = space4;
    this.topGuideline = topGuideline;
    this.tvAfterThirtyDays = tvAfterThirtyDays;
    this.tvConfirmChange = tvConfirmChange;
    this.tvSubtitlePassword = tvSubtitlePassword;
    this.tvTitlePassword = tvTitlePassword;
  }

  /**
   * Returns the root as a ConstraintLayout rather than ViewBinding's plain View, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return this layout's root instead of
    // parent, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    // Attaching by hand here requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with every field set, or throws. A root from a different layout fails at its
   * first missing id.
   */
  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break from this block skips the return and lands on the error code after it.
    missingId: {
      id = R.id.cl_nsv_root;
      ConstraintLayout clNsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNsvRoot == null) {
        break missingId;
      }

      id = R.id.cl_password_change_layout;
      ConstraintLayout clPasswordChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordChangeLayout == null) {
        break missingId;
      }

      id = R.id.et_current_password;
      EditText etCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (etCurrentPassword == null) {
        break missingId;
      }

      id = R.id.et_new_confirm_password;
      EditText etNewConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.invalid_check_match;
      // The implicit cast in this assignment throws ClassCastException if invalid_check_match
      // resolves to a view that is not an InvalidCheckView, rather than reporting a missing id.
      InvalidCheckView invalidCheckMatch = ViewBindings.findChildViewById(rootView, id);
      if (invalidCheckMatch == null) {
        break missingId;
      }

      id = R.id.invalid_check_view_password_fail;
      InvalidCheckView invalidCheckViewPasswordFail = ViewBindings.findChildViewById(rootView, id);
      if (invalidCheckViewPasswordFail == null) {
        break missingId;
      }

      id = R.id.iv_btn_showing_confirm_new;
      ImageView ivBtnShowingConfirmNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnShowingConfirmNew == null) {
        break missingId;
      }

      id = R.id.iv_btn_showing_current;
      ImageView ivBtnShowingCurrent = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnShowingCurrent == null) {
        break missingId;
      }

      id = R.id.iv_btn_showing_new;
      ImageView ivBtnShowingNew = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnShowingNew == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      // If space_3 is absent, the search stops here with id equal to R.id.space_3, and the lookups
      // for space_4 through tv_title_password never run.
      id = R.id.space_3;
      Space space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.space_4;
      Space space4 = ViewBindings.findChildViewById(rootView, id);
      if (space4 == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_after_thirty_days;
      TextView tvAfterThirtyDays = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterThirtyDays == null) {
        break missingId;
      }

      id = R.id.tv_confirm_change;
      TextView tvConfirmChange = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmChange == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_password;
      TextView tvSubtitlePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitlePassword == null) {
        break missingId;
      }

      id = R.id.tv_title_password;
      TextView tvTitlePassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePassword == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast needs the root passed to bind to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, clNsvRoot,
          clPasswordChangeLayout, etCurrentPassword, etNewConfirmPassword, etNewPassword,
          invalidCheckMatch, invalidCheckViewPasswordFail, ivBtnShowingConfirmNew,
          ivBtnShowingCurrent, ivBtnShowingNew, leftGuideline, nsvRoot, rightGuideline, space1,
          space2, space3, space4, topGuideline, tvAfterThirtyDays, tvConfirmChange,
          tvSubtitlePassword, tvTitlePassword);
    }
    // Turns the failed id into its resource name, for example <package>:id/space_3, so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps callers from ever holding a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
