/*
 * Holds typed references to the views of one inflated sign-in layout, including the email and
 * password inputs, the image and text views around them, and the Google login row. Both inflate
 * methods inflate the layout and finish in bind, and bind can also be called on a root inflated
 * elsewhere. bind resolves each id below the root in a fixed order and stops at the first one
 * missing, throwing with its resource name. It builds the binding only when every lookup succeeds.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;
import com.syvorio.mathpid.customview.MathpidHeaderView;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Same object as flRootForFragment, since bind casts the root view itself for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNsvRoot;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  /**
   * Is the root view itself rather than a child found by id, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout flRootForFragment;

  @NonNull
  public final LinearLayout googleLogin;

  @NonNull
  public final AppCompatImageView icGoogle;

  @NonNull
  public final ImageView ivBtnDeleteText;

  @NonNull
  public final ImageView ivBtnPasswordDelete;

  @NonNull
  public final ImageView ivBtnPasswordShowingState;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final TextView tvCreateAccountBtn;

  @NonNull
  public final TextView tvForgotPw;

  @NonNull
  public final TextView tvLoginBtn;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  @NonNull
  public final LoadingProgressView viewLoading;

  /**
   * Assigns each view without checking it; only bind calls this, and only after all lookups
   * succeeded.
   */
  private ActivitySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNsvRoot, @NonNull EditText etEmail, @NonNull EditText etPassword,
      @NonNull ConstraintLayout flRootForFragment, @NonNull LinearLayout googleLogin,
      @NonNull AppCompatImageView icGoogle, @NonNull ImageView ivBtnDeleteText,
      @NonNull ImageView ivBtnPasswordDelete, @NonNull ImageView ivBtnPasswordShowingState,
      @NonNull ImageView ivLogo, @NonNull NestedScrollView nsvRoot,
      @NonNull TextView tvCreateAccountBtn, @NonNull TextView tvForgotPw,
      @NonNull TextView tvLoginBtn, @NonNull MathpidHeaderView viewHeaderMathpid,
      @NonNull LoadingProgressView viewLoading) {
    this.rootView = rootView;
    this.clNsvRoot = clNsvRoot;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.flRootForFragment = flRootForFragment;
    this.googleLogin = googleLogin;
    this.icGoogle = icGoogle;
    this.ivBtnDeleteText = ivBtnDeleteText;
    this.ivBtnPasswordDelete = ivBtnPasswordDelete;
    this.ivBtnPasswordShowingState = ivBtnPasswordShowingState;
    this.ivLogo = ivLogo;
    this.nsvRoot = nsvRoot;
    this.tvCreateAccountBtn = tvCreateAccountBtn;
    this.tvForgotPw = tvForgotPw;
    this.tvLoginBtn = tvLoginBtn;
    this.viewHeaderMathpid = viewHeaderMathpid;
    this.viewLoading = viewLoading;
  }

  /**
   * Returns the top view of the inflated layout, the view to hand to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved, and nothing is attached.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root is the layout's own top view; with true,
    // inflate would return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first gap in check order. For example, if et_email is missing, id still holds
   * R.id.et_email when the block exits, so the message names et_email, and et_password and every
   * later id go unchecked.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on a missing view; the id left in "id" is reported.
    int id;
    missingId: {
      id = R.id.cl_nsv_root;
      // findChildViewById looks through all descendants of rootView, not only direct children;
      // null means the id is absent from this tree.
      ConstraintLayout clNsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNsvRoot == null) {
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

      // Casts without a lookup, so a root of another type throws ClassCastException here, after
      // the first three lookups, instead of the missing-view exception.
      ConstraintLayout flRootForFragment = (ConstraintLayout) rootView;

      id = R.id.googleLogin;
      LinearLayout googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.ic_google;
      AppCompatImageView icGoogle = ViewBindings.findChildViewById(rootView, id);
      if (icGoogle == null) {
        break missingId;
      }

      id = R.id.iv_btn_delete_text;
      ImageView ivBtnDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDeleteText == null) {
        break missingId;
      }

      id = R.id.iv_btn_password_delete;
      ImageView ivBtnPasswordDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPasswordDelete == null) {
        break missingId;
      }

      id = R.id.iv_btn_password_showing_state;
      ImageView ivBtnPasswordShowingState = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPasswordShowingState == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.tv_create_account_btn;
      TextView tvCreateAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountBtn == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pw;
      TextView tvForgotPw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPw == null) {
        break missingId;
      }

      id = R.id.tv_login_btn;
      TextView tvLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBtn == null) {
        break missingId;
      }

      id = R.id.view_header_mathpid;
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Casts the root again for the private rootView field, which therefore holds the same object
      // as flRootForFragment.
      return new ActivitySignInBinding((ConstraintLayout) rootView, clNsvRoot, etEmail, etPassword,
          flRootForFragment, googleLogin, icGoogle, ivBtnDeleteText, ivBtnPasswordDelete,
          ivBtnPasswordShowingState, ivLogo, nsvRoot, tvCreateAccountBtn, tvForgotPw, tvLoginBtn,
          viewHeaderMathpid, viewLoading);
    }
    // Converts the id left by the failed step into its package:type/entry name; getResourceName
    // throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a returned binding never holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
