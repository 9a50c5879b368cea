/*
 * Binds the views of the activity_forgot_password layout into one object holding typed, final
 * references. inflate builds the layout without attaching it, adds it to parent only when asked,
 * and passes the root to bind. bind looks up each of the twenty-one required children by id, in a
 * fixed order, and builds the binding only when every one is found. The first lookup that comes
 * back null ends the search with a NullPointerException naming that id, so callers get either a
 * complete binding or an exception. getRoot hands back the ConstraintLayout that bind received.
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
import com.syvorio.mathpid.customview.LoadingProgressView;
import com.syvorio.mathpid.customview.MathpidHeaderView;

/**
 * Holds one reference per child view, and each is set once in the constructor. No field is ever
 * reassigned, so a binding always stays tied to the view tree it was built from.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is a descendant found by id in bind. They can be marked non-null
   * because bind refuses to build the object if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout clNsvRoot;

  @NonNull
  public final ConstraintLayout clRootComplete;

  @NonNull
  public final EditText etEmailForPasswordReceive;

  @NonNull
  public final InvalidCheckView invalidCheckViewEmailFail;

  @NonNull
  public final ImageView ivMainImage;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Space spaceHorizontal1Complete;

  @NonNull
  public final Space spaceHorizontal2;

  @NonNull
  public final Space spaceHorizontal3;

  @NonNull
  public final Space spaceHorizontal4;

  @NonNull
  public final TextView tvLoginInBtn;

  @NonNull
  public final TextView tvPermittedEmailSentSubtitle;

  @NonNull
  public final TextView tvPermittedEmailSentTitle;

  @NonNull
  public final TextView tvReceiveBtn;

  @NonNull
  public final TextView tvSubtitleForgotPassword;

  @NonNull
  public final TextView tvTitleForgotPassword;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  @NonNull
  public final LoadingProgressView viewLoading;

  /**
   * Private, so instances come only from inflate or bind, which check every view first. The
   * constructor itself does no checks and only stores what it is given.
   */
  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNsvRoot, @NonNull ConstraintLayout clRootComplete,
      @NonNull EditText etEmailForPasswordReceive,
      @NonNull InvalidCheckView invalidCheckViewEmailFail, @NonNull ImageView ivMainImage,
      @NonNull Guideline leftGuideline, @NonNull NestedScrollView nsvRoot,
      @NonNull Guideline rightGuideline, @NonNull Space spaceHorizontal1,
      @NonNull Space spaceHorizontal1Complete, @NonNull Space spaceHorizontal2,
      @NonNull Space spaceHorizontal3, @NonNull Space spaceHorizontal4,
      @NonNull TextView tvLoginInBtn, @NonNull TextView tvPermittedEmailSentSubtitle,
      @NonNull TextView tvPermittedEmailSentTitle, @NonNull TextView tvReceiveBtn,
      @NonNull TextView tvSubtitleForgotPassword, @NonNull TextView tvTitleForgotPassword,
      @NonNull MathpidHeaderView viewHeaderMathpid, @NonNull LoadingProgressView viewLoading) {
    this.rootView = rootView;
    this.clNsvRoot = clNsvRoot;
    this.clRootComplete = clRootComplete;
    this.etEmailForPasswordReceive = etEmailForPasswordReceive;
    this.invalidCheckViewEmailFail = invalidCheckViewEmailFail;
    this.ivMainImage = ivMainImage;
    this.leftGuideline = leftGuideline;
    this.nsvRoot = nsvRoot;
    this.rightGuideline = rightGuideline;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceHorizontal1Complete = spaceHorizontal1Complete;
    this.spaceHorizontal2 = spaceHorizontal2;
    this.spaceHorizontal3 = spaceHorizontal3;
    this.spaceHorizontal4 = spaceHorizontal4;
    this.tvLoginInBtn = tvLoginInBtn;
    this.tvPermittedEmailSentSubtitle = tvPermittedEmailSentSubtitle;
    this.tvPermittedEmailSentTitle = tvPermittedEmailSentTitle;
    this.tvReceiveBtn = tvReceiveBtn;
    this.tvSubtitleForgotPassword = tvSubtitleForgotPassword;
    this.tvTitleForgotPassword = tvTitleForgotPassword;
    this.viewHeaderMathpid = viewHeaderMathpid;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that was passed to bind, not a copy or a fresh lookup.
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. With no parent, the inflater cannot resolve the
   * XML root's layout params against one.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the new root rather than the
    // parent. Passing parent still lets the inflater build the root's layout params to suit it.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // Attaching is done by hand, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate and bind share one checking path, so an inflated layout is validated exactly like a
    // view bound by hand.
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported. For example,
      // if both tv_login_in_btn and view_loading are absent, the message names tv_login_in_btn.
      id = R.id.cl_nsv_root;
      // findChildViewById searches rootView's descendants, not rootView itself. It returns null
      // instead of throwing when nothing matches, which is why each result is tested right after
      // the lookup.
      ConstraintLayout clNsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNsvRoot == null) {
        break missingId;
      }

      id = R.id.cl_root_complete;
      ConstraintLayout clRootComplete = ViewBindings.findChildViewById(rootView, id);
      if (clRootComplete == null) {
        break missingId;
      }

      // Each step sets id before its lookup, so that after a break, id still names the view that
      // was not found.
      id = R.id.et_email_for_password_receive;
      EditText etEmailForPasswordReceive = ViewBindings.findChildViewById(rootView, id);
      if (etEmailForPasswordReceive == null) {
        break missingId;
      }

      id = R.id.invalid_check_view_email_fail;
      InvalidCheckView invalidCheckViewEmailFail = ViewBindings.findChildViewById(rootView, id);
      if (invalidCheckViewEmailFail == null) {
        break missingId;
      }

      id = R.id.iv_main_image;
      ImageView ivMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImage == null) {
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

      // The same check applies to each view, so a variant of the layout that drops any one of
      // these views fails here rather than later through a null field.
      id = R.id.space_horizontal_1_complete;
      Space spaceHorizontal1Complete = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1Complete == null) {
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

      id = R.id.tv_login_in_btn;
      TextView tvLoginInBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginInBtn == null) {
        break missingId;
      }

      id = R.id.tv_permitted_email_sent_subtitle;
      TextView tvPermittedEmailSentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermittedEmailSentSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_permitted_email_sent_title;
      TextView tvPermittedEmailSentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermittedEmailSentTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_btn;
      TextView tvReceiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveBtn == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_forgot_password;
      TextView tvSubtitleForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_title_forgot_password;
      TextView tvTitleForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleForgotPassword == null) {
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

      // Reached only when all twenty-one lookups succeeded. The cast assumes the bound root is a
      // ConstraintLayout; any other root type throws ClassCastException at this point.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, clNsvRoot,
          clRootComplete, etEmailForPasswordReceive, invalidCheckViewEmailFail, ivMainImage,
          leftGuideline, nsvRoot, rightGuideline, spaceHorizontal1, spaceHorizontal1Complete,
          spaceHorizontal2, spaceHorizontal3, spaceHorizontal4, tvLoginInBtn,
          tvPermittedEmailSentSubtitle, tvPermittedEmailSentTitle, tvReceiveBtn,
          tvSubtitleForgotPassword, tvTitleForgotPassword, viewHeaderMathpid, viewLoading);
    }
    // id still holds the resource id of the failed lookup. getResourceName gives it in
    // "package:type/entry" form, e.g. "com.syvorio.mathpid:id/tv_receive_btn".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means a missing view shows up at once, not at its first use through a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
