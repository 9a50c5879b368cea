/*
 * Binds the withdrawal layout's views to typed final fields. inflate builds the view tree from
 * R.layout.activity_withdrawal and hands the root to bind. bind runs thirty id lookups below the
 * root and takes the root itself as flRootForFragment. It either builds a binding holding all
 * thirty-one views or throws at the first id it cannot find. No state is kept beyond these
 * references, so two bindings made from the same root point at the same view objects. Callers
 * reach every view through the public fields after inflate or bind returns.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.InvalidCheckView;
import com.syvorio.mathpid.customview.MathpidHeaderView;

/**
 * Every public field is non-null on any instance, because the private constructor is reached only
 * after bind has found every view.
 */
public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * This is the same FrameLayout object as flRootForFragment, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomWithdrawal;

  @NonNull
  public final LinearLayout clNotice;

  @NonNull
  public final ConstraintLayout clNsvRoot;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FrameLayout flRootForFragment;

  /**
   * A Group is a ConstraintLayout helper whose visibility is applied to the views it references. A
   * visibility change made directly on one of those views can therefore be overridden by the
   * group.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final InvalidCheckView invalidCheckViewEmailFail;

  @NonNull
  public final InvalidCheckView invalidCheckViewPasswordFail;

  @NonNull
  public final ImageView ivBtnDeleteEmail;

  @NonNull
  public final ImageView ivBtnDeletePassword;

  @NonNull
  public final ImageView ivBtnPasswordShowingState;

  @NonNull
  public final ImageView ivIHaveRead;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Space spaceHorizontal2;

  @NonNull
  public final Space spaceHorizontal3;

  @NonNull
  public final Space spaceHorizontal4;

  @NonNull
  public final Space spaceHorizontal5;

  @NonNull
  public final Space spaceHorizontal6;

  @NonNull
  public final Space spaceHorizontal7;

  @NonNull
  public final Space spaceVertical1EdittextEndMargin;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvIHaveRead;

  @NonNull
  public final TextView tvVerification;

  @NonNull
  public final TextView tvWithdrawalTitle;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  /**
   * The constructor is private, so every instance comes from bind, which supplies only views it
   * has found.
   */
  private ActivityWithdrawalBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clBottomWithdrawal, @NonNull LinearLayout clNotice,
      @NonNull ConstraintLayout clNsvRoot, @NonNull ConstraintLayout clRoot,
      @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull FrameLayout flRootForFragment, @NonNull Group group1,
      @NonNull InvalidCheckView invalidCheckViewEmailFail,
      @NonNull InvalidCheckView invalidCheckViewPasswordFail, @NonNull ImageView ivBtnDeleteEmail,
      @NonNull ImageView ivBtnDeletePassword, @NonNull ImageView ivBtnPasswordShowingState,
      @NonNull ImageView ivIHaveRead, @NonNull Guideline leftGuideline,
      @NonNull NestedScrollView nsvRoot, @NonNull Guideline rightGuideline,
      @NonNull Space spaceHorizontal1, @NonNull Space spaceHorizontal2,
      @NonNull Space spaceHorizontal3, @NonNull Space spaceHorizontal4,
      @NonNull Space spaceHorizontal5, @NonNull Space spaceHorizontal6,
      @NonNull Space spaceHorizontal7, @NonNull Space spaceVertical1EdittextEndMargin,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvIHaveRead,
      @NonNull TextView tvVerification, @NonNull TextView tvWithdrawalTitle,
      @NonNull MathpidHeaderView viewHeaderMathpid) {
    this.rootView = rootView;
    this.clBottomWithdrawal = clBottomWithdrawal;
    this.clNotice = clNotice;
    this.clNsvRoot = clNsvRoot;
    this.clRoot = clRoot;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.flRootForFragment = flRootForFragment;
    this.group1 = group1;
    this.invalidCheckViewEmailFail = invalidCheckViewEmailFail;
    this.invalidCheckViewPasswordFail = invalidCheckViewPasswordFail;
    this.ivBtnDeleteEmail = ivBtnDeleteEmail;
    this.ivBtnDeletePassword = ivBtnDeletePassword;
    this.ivBtnPasswordShowingState = ivBtnPasswordShowingState;
    this.ivIHaveRead = ivIHaveRead;
    this.leftGuideline = leftGuideline;
    this.nsvRoot = nsvRoot;
    this.rightGuideline = rightGuideline;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceHorizontal2 = spaceHorizontal2;
    this.spaceHorizontal3 = spaceHorizontal3;
    this.spaceHorizontal4 = spaceHorizontal4;
    this.spaceHorizontal5 = spaceHorizontal5;
    this.spaceHorizontal6 = spaceHorizontal6;
    this.spaceHorizontal7 = spaceHorizontal7;
    this.spaceVertical1EdittextEndMargin = spaceVertical1EdittextEndMargin;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvIHaveRead = tvIHaveRead;
    this.tvVerification = tvVerification;
    this.tvWithdrawalTitle = tvWithdrawalTitle;
    this.viewHeaderMathpid = viewHeaderMathpid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a parent and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater use parent's layout params but not
    // attach the view. When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attachment, so if a required view is missing the exception
    // comes after root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, keeping its id for the error message.
    int id;
    missingId: {
      // If an id occurs more than once below the root, findChildViewById returns the first match
      // found in child order, and that is the view bound.
      id = R.id.cl_bottom_withdrawal;
      ConstraintLayout clBottomWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (clBottomWithdrawal == null) {
        break missingId;
      }

      id = R.id.cl_notice;
      // findChildViewById is generic, so the declared type is checked on assignment. A view of
      // another class under this id throws ClassCastException instead of reaching the break.
      LinearLayout clNotice = ViewBindings.findChildViewById(rootView, id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.cl_nsv_root;
      ConstraintLayout clNsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNsvRoot == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // This field is the root itself. findChildViewById looks only at views below the root, so it
      // would not find the root's own id, and the root is cast instead. A root that is not a
      // FrameLayout throws ClassCastException here, after six lookups have already succeeded.
      FrameLayout flRootForFragment = (FrameLayout) rootView;

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.invalid_check_view_email_fail;
      InvalidCheckView invalidCheckViewEmailFail = ViewBindings.findChildViewById(rootView, id);
      if (invalidCheckViewEmailFail == null) {
        break missingId;
      }

      id = R.id.invalid_check_view_password_fail;
      InvalidCheckView invalidCheckViewPasswordFail = ViewBindings.findChildViewById(rootView, id);
      if (invalidCheckViewPasswordFail == null) {
        break missingId;
      }

      id = R.id.iv_btn_delete_email;
      ImageView ivBtnDeleteEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDeleteEmail == null) {
        break missingId;
      }

      id = R.id.iv_btn_delete_password;
      ImageView ivBtnDeletePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDeletePassword == null) {
        break missingId;
      }

      id = R.id.iv_btn_password_showing_state;
      ImageView ivBtnPasswordShowingState = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPasswordShowingState == null) {
        break missingId;
      }

      id = R.id.iv_i_have_read;
      ImageView ivIHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (ivIHaveRead == null) {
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

      id = R.id.space_horizontal_4;
      Space spaceHorizontal4 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal4 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_5;
      Space spaceHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal5 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_6;
      Space spaceHorizontal6 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal6 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_7;
      Space spaceHorizontal7 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal7 == null) {
        break missingId;
      }

      id = R.id.space_vertical_1_edittext_end_margin;
      Space spaceVertical1EdittextEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (spaceVertical1EdittextEndMargin == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_i_have_read;
      TextView tvIHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (tvIHaveRead == null) {
        break missingId;
      }

      id = R.id.tv_verification;
      TextView tvVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvVerification == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_title;
      TextView tvWithdrawalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalTitle == null) {
        break missingId;
      }

      id = R.id.view_header_mathpid;
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      // This line is reached only after all thirty lookups have succeeded. The root is cast a
      // second time to fill the private rootView field, so rootView and flRootForFragment refer to
      // one object.
      return new ActivityWithdrawalBinding((FrameLayout) rootView, clBottomWithdrawal, clNotice,
          clNsvRoot, clRoot, etEmail, etPassword, flRootForFragment, group1,
          invalidCheckViewEmailFail, invalidCheckViewPasswordFail, ivBtnDeleteEmail,
          ivBtnDeletePassword, ivBtnPasswordShowingState, ivIHaveRead, leftGuideline, nsvRoot,
          rightGuideline, spaceHorizontal1, spaceHorizontal2, spaceHorizontal3, spaceHorizontal4,
          spaceHorizontal5, spaceHorizontal6, spaceHorizontal7, spaceVertical1EdittextEndMargin,
          tvCancel, tvConfirm, tvIHaveRead, tvVerification, tvWithdrawalTitle, viewHeaderMathpid);
    }
    // getResourceName gives "package:type/entry", so a missing cl_bottom_withdrawal reads "Missing
    // required view with ID: com.syvorio.mathpid:id/cl_bottom_withdrawal". An id unknown to the
    // resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in the order the fields are declared, from cl_bottom_withdrawal to
    // view_header_mathpid. Only the first absent id is named, so a layout missing several views
    // needs repeated runs to reveal them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
