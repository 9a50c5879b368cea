/*
 * Holds typed references to the views of the activity_account layout, so callers can reach them
 * without their own findViewById calls. Instances come only from bind, which inflate calls right
 * after inflating the layout. bind looks up each required child by id in a fixed order and stops
 * at the first one that is absent; otherwise it hands all of them to the private constructor. Each
 * reference is stored once in a public final field, and getRoot returns the ConstraintLayout the
 * lookups started from. Every id listed here must exist in the layout with a matching view type,
 * or binding fails with an exception.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suke.widget.SwitchButton;
import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.InvalidCheckView;
import com.syvorio.mathpid.customview.LoadingProgressView;
import com.syvorio.mathpid.customview.MathpidHeaderView;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires. It is
   * the same object passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five ConstraintLayout fields are nested containers found under the root. They are distinct
   * from rootView itself, even though the root has the same type.
   */
  @NonNull
  public final ConstraintLayout clBottomEmail;

  @NonNull
  public final ConstraintLayout clBottomPassword;

  @NonNull
  public final ConstraintLayout clEmailPart;

  @NonNull
  public final ConstraintLayout clPasswordPart;

  @NonNull
  public final ConstraintLayout clPushInfo;

  /**
   * The five EditText fields are the layout's text inputs. Callers read and write their text
   * directly through these references, because this class keeps no copy of any entered value.
   */
  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etEmailAccount;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etVerifyNumber;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by id and applies its
   * visibility to all of them together. Hiding or showing groupSSO therefore affects every view it
   * references, not just one widget.
   */
  @NonNull
  public final Group groupSSO;

  /**
   * The four InvalidCheckView fields use a custom view type from this app's customview package.
   * Binding only requires that a view of that type exists under each id. It relies on nothing else
   * about their behaviour.
   */
  @NonNull
  public final InvalidCheckView invalidCheckViewConfirmNewPasswordFail;

  @NonNull
  public final InvalidCheckView invalidCheckViewEmailFail;

  @NonNull
  public final InvalidCheckView invalidCheckViewNewPasswordFail;

  @NonNull
  public final InvalidCheckView invalidCheckViewOldPasswordFail;

  /**
   * The nine ImageView fields are bound by type only. Any click handling or image swapping on them
   * is set up by whoever holds this binding, not here.
   */
  @NonNull
  public final ImageView ivBtnConfirmNewPasswordShowingState;

  @NonNull
  public final ImageView ivBtnDeleteConfirmNewPassword;

  @NonNull
  public final ImageView ivBtnDeleteEmail;

  @NonNull
  public final ImageView ivBtnDeleteNewPassword;

  @NonNull
  public final ImageView ivBtnDeleteOldPassword;

  @NonNull
  public final ImageView ivBtnDeleteVerifyNumber;

  @NonNull
  public final ImageView ivBtnNewPasswordShowingState;

  @NonNull
  public final ImageView ivBtnOldPasswordShowingState;

  @NonNull
  public final ImageView ivDigitCheck;

  /**
   * Guideline and Space are layout aids that take part in constraints but show no content. They
   * are still required lookups, so removing one from the layout breaks bind even though nothing
   * visible changes.
   */
  @NonNull
  public final Guideline leftGuideline;

  /**
   * Despite its name, this NestedScrollView is a child found under the root, not the root itself.
   * rootView, the ConstraintLayout, is what getRoot returns.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Space spaceHorizontal1EmailPart;

  @NonNull
  public final Space spaceHorizontal1PasswordPart;

  @NonNull
  public final Space spaceHorizontal2;

  @NonNull
  public final Space spaceHorizontal2EmailPart;

  @NonNull
  public final Space spaceHorizontal2PasswordPart;

  @NonNull
  public final Space spaceHorizontal3PasswordPart;

  @NonNull
  public final Space spaceHorizontal5;

  @NonNull
  public final Space spaceHorizontal6;

  @NonNull
  public final Space spacePush1;

  @NonNull
  public final Space spacePush2;

  @NonNull
  public final Space spacePush3;

  /**
   * SwitchButton comes from the com.suke.widget library rather than the platform. Its id must
   * still resolve to that exact class, or the typed lookup in bind fails.
   */
  @NonNull
  public final SwitchButton switchBtn;

  /**
   * topGuideline sits with leftGuideline and rightGuideline. All three are looked up in the same
   * alphabetical sequence as the other fields, not grouped by type.
   */
  @NonNull
  public final Guideline topGuideline;

  /**
   * The thirteen TextView fields are bound in alphabetical order in bind. A missing one is
   * reported only if every earlier lookup succeeded.
   */
  @NonNull
  public final TextView tvButtonEmail;

  @NonNull
  public final TextView tvButtonPassword;

  @NonNull
  public final TextView tvCancelEmail;

  @NonNull
  public final TextView tvCancelPassword;

  @NonNull
  public final TextView tvChangeAccount;

  @NonNull
  public final TextView tvConfirmEmail;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvPushSubtitle1;

  @NonNull
  public final TextView tvPushTitle;

  @NonNull
  public final TextView tvWithdrawal;

  @NonNull
  public final TextView tvWithdrawalContent;

  /**
   * The last two fields use custom header and loading view types. They are looked up last, so
   * their absence is reported only when every other view was found.
   */
  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  @NonNull
  public final LoadingProgressView viewLoading;

  /**
   * Parameters are positional and many share a type, such as nine ImageViews or thirteen
   * TextViews. Swapping two same-typed arguments at the call in bind would still compile but wire
   * the wrong view to a field. Keep the argument list and this parameter list in the same order.
   */
  private ActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottomEmail, @NonNull ConstraintLayout clBottomPassword,
      @NonNull ConstraintLayout clEmailPart, @NonNull ConstraintLayout clPasswordPart,
      @NonNull ConstraintLayout clPushInfo, @NonNull EditText etConfirmNewPassword,
      @NonNull EditText etEmailAccount, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull EditText etVerifyNumber, @NonNull Group groupSSO,
      @NonNull InvalidCheckView invalidCheckViewConfirmNewPasswordFail,
      @NonNull InvalidCheckView invalidCheckViewEmailFail,
      @NonNull InvalidCheckView invalidCheckViewNewPasswordFail,
      @NonNull InvalidCheckView invalidCheckViewOldPasswordFail,
      @NonNull ImageView ivBtnConfirmNewPasswordShowingState,
      @NonNull ImageView ivBtnDeleteConfirmNewPassword, @NonNull ImageView ivBtnDeleteEmail,
      @NonNull ImageView ivBtnDeleteNewPassword, @NonNull ImageView ivBtnDeleteOldPassword,
      @NonNull ImageView ivBtnDeleteVerifyNumber, @NonNull ImageView ivBtnNewPasswordShowingState,
      @NonNull ImageView ivBtnOldPasswordShowingState, @NonNull ImageView ivDigitCheck,
      @NonNull Guideline leftGuideline, @NonNull NestedScrollView nsvRoot,
      @NonNull Guideline rightGuideline, @NonNull Space spaceHorizontal1,
      @NonNull Space spaceHorizontal1EmailPart, @NonNull Space spaceHorizontal1PasswordPart,
      @NonNull Space spaceHorizontal2, @NonNull Space spaceHorizontal2EmailPart,
      @NonNull Space spaceHorizontal2PasswordPart, @NonNull Space spaceHorizontal3PasswordPart,
      @NonNull Space spaceHorizontal5, @NonNull Space spaceHorizontal6, @NonNull Space spacePush1,
      @NonNull Space spacePush2, @NonNull Space spacePush3, @NonNull SwitchButton switchBtn,
      @NonNull Guideline topGuideline, @NonNull TextView tvButtonEmail,
      @NonNull TextView tvButtonPassword, @NonNull TextView tvCancelEmail,
      @NonNull TextView tvCancelPassword, @NonNull TextView tvChangeAccount,
      @NonNull TextView tvConfirmEmail, @NonNull TextView tvConfirmPassword,
      @NonNull TextView tvEmailTitle, @NonNull TextView tvPasswordTitle,
      @NonNull TextView tvPushSubtitle1, @NonNull TextView tvPushTitle,
      @NonNull TextView tvWithdrawal, @NonNull TextView tvWithdrawalContent,
      @NonNull MathpidHeaderView viewHeaderMathpid, @NonNull LoadingProgressView viewLoading) {
    // Each assignment stores a reference to an existing view. The binding owns no views and does
    // nothing to their state.
    this.rootView = rootView;
    this.clBottomEmail = clBottomEmail;
    this.clBottomPassword = clBottomPassword;
    this.clEmailPart = clEmailPart;
    this.clPasswordPart = clPasswordPart;
    this.clPushInfo = clPushInfo;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etEmailAccount = etEmailAccount;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etVerifyNumber = etVerifyNumber;
    this.groupSSO = groupSSO;
    this.invalidCheckViewConfirmNewPasswordFail = invalidCheckViewConfirmNewPasswordFail;
    this.invalidCheckViewEmailFail = invalidCheckViewEmailFail;
    this.invalidCheckViewNewPasswordFail = invalidCheckViewNewPasswordFail;
    this.invalidCheckViewOldPasswordFail = invalidCheckViewOldPasswordFail;
    this.ivBtnConfirmNewPasswordShowingState = ivBtnConfirmNewPasswordShowingState;
    this.ivBtnDeleteConfirmNewPassword = ivBtnDeleteConfirmNewPassword;
    this.ivBtnDeleteEmail = ivBtnDeleteEmail;
    this.ivBtnDeleteNewPassword = ivBtnDeleteNewPassword;
    this.ivBtnDeleteOldPassword = ivBtnDeleteOldPassword;
    this.ivBtnDeleteVerifyNumber = ivBtnDeleteVerifyNumber;
    this.ivBtnNewPasswordShowingState = ivBtnNewPasswordShowingState;
    this.ivBtnOldPasswordShowingState = ivBtnOldPasswordShowingState;
    this.ivDigitCheck = ivDigitCheck;
    this.leftGuideline = leftGuideline;
    this.nsvRoot = nsvRoot;
    this.rightGuideline = rightGuideline;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceHorizontal1EmailPart = spaceHorizontal1EmailPart;
    this.spaceHorizontal1PasswordPart = spaceHorizontal1PasswordPart;
    this.spaceHorizontal2 = spaceHorizontal2;
    this.spaceHorizontal2EmailPart = spaceHorizontal2EmailPart;
    this.spaceHorizontal2PasswordPart = spaceHorizontal2PasswordPart;
    this.spaceHorizontal3PasswordPart = spaceHorizontal3PasswordPart;
    this.spaceHorizontal5 = spaceHorizontal5;
    this.spaceHorizontal6 = spaceHorizontal6;
    this.spacePush1 = spacePush1;
    this.spacePush2 = spacePush2;
    this.spacePush3 = spacePush3;
    this.switchBtn = switchBtn;
    this.topGuideline = topGuideline;
    this.tvButtonEmail = tvButtonEmail;
    this.tvButtonPassword = tvButtonPassword;
    this.tvCancelEmail = tvCancelEmail;
    this.tvCancelPassword = tvCancelPassword;
    this.tvChangeAccount = tvChangeAccount;
    this.tvConfirmEmail = tvConfirmEmail;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvEmailTitle = tvEmailTitle;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvPushSubtitle1 = tvPushSubtitle1;
    this.tvPushTitle = tvPushTitle;
    this.tvWithdrawal = tvWithdrawal;
    this.tvWithdrawalContent = tvWithdrawalContent;
    this.viewHeaderMathpid = viewHeaderMathpid;
    this.viewLoading = viewLoading;
  }

  /**
   * Returns the ConstraintLayout that bind received, narrowed to its concrete type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The inflated root therefore
   * gets no layout params from a parent, and the caller decides where it goes.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the parent is used
   * directly to add the new view. When it is false, parent may be null or non-null, and the view
   * is returned unattached either way.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can build layout params that
    // suit that parent without adding the view yet. Attaching, if requested, happens separately
    // below.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    // Attaching after inflation, rather than through the inflater's own flag, keeps the return
    // value the inflated root itself. If the inflater attached it, inflate would return the parent
    // instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws, but only after the view has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every id listed below. A missing id throws a
   * NullPointerException naming it. A root of another type passes every lookup but fails with a
   * ClassCastException at the constructor call, because that cast happens only after all lookups.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view leaves the block with that id
    // for the error message below.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code with a
    // single break. Falling out of the block is only possible through one of those breaks, since
    // success returns from inside.
    missingId: {
      // Lookups run in alphabetical order of field name, so the first missing id in that order is
      // the one reported. For example, if only tv_cancel_email is absent, every lookup before it
      // succeeds, id is left holding R.id.tv_cancel_email, and the break skips every lookup after
      // it.
      id = R.id.cl_bottom_email;
      // findChildViewById is generic, so the cast to ConstraintLayout is applied at this
      // assignment. A view that has the right id but a different type throws a ClassCastException
      // here instead of returning null.
      ConstraintLayout clBottomEmail = ViewBindings.findChildViewById(rootView, id);
      if (clBottomEmail == null) {
        break missingId;
      }

      id = R.id.cl_bottom_password;
      ConstraintLayout clBottomPassword = ViewBindings.findChildViewById(rootView, id);
      if (clBottomPassword == null) {
        break missingId;
      }

      id = R.id.cl_email_part;
      ConstraintLayout clEmailPart = ViewBindings.findChildViewById(rootView, id);
      if (clEmailPart == null) {
        break missingId;
      }

      id = R.id.cl_password_part;
      ConstraintLayout clPasswordPart = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordPart == null) {
        break missingId;
      }

      id = R.id.cl_push_info;
      ConstraintLayout clPushInfo = ViewBindings.findChildViewById(rootView, id);
      if (clPushInfo == null) {
        break missingId;
      }

      // From here the EditText lookups follow the same pattern. Only the declared type and the id
      // change, and each null check breaks out with id already set.
      id = R.id.et_confirm_new_password;
      EditText etConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.et_email_account;
      EditText etEmailAccount = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAccount == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.et_old_password;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.et_verify_number;
      EditText etVerifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyNumber == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camel case, so the field name matches the id as written
      // instead of being converted from snake case.
      id = R.id.groupSSO;
      Group groupSSO = ViewBindings.findChildViewById(rootView, id);
      if (groupSSO == null) {
        break missingId;
      }

      // Declaring InvalidCheckView here means the view under this id must be that custom class or
      // a subclass of it. A plain View with the same id would fail the typed assignment.
      id = R.id.invalid_check_view_confirm_new_password_fail;
      InvalidCheckView invalidCheckViewConfirmNewPasswordFail = ViewBindings.findChildViewById(rootView, id);
      if (invalidCheckViewConfirmNewPasswordFail == null) {
        break missingId;
      }

      id = R.id.invalid_check_view_email_fail;
      InvalidCheckView invalidCheckViewEmailFail = ViewBindings.findChildViewById(rootView, id);
      if (invalidCheckViewEmailFail == null) {
        break missingId;
      }

      id = R.id.invalid_check_view_new_password_fail;
      InvalidCheckView invalidCheckViewNewPasswordFail = ViewBindings.findChildViewById(rootView, id);
      if (invalidCheckViewNewPasswordFail == null) {
        break missingId;
      }

      id = R.id.invalid_check_view_old_password_fail;
      InvalidCheckView invalidCheckViewOldPasswordFail = ViewBindings.findChildViewById(rootView, id);
      if (invalidCheckViewOldPasswordFail == null) {
        break missingId;
      }

      id = R.id.iv_btn_confirm_new_password_showing_state;
      ImageView ivBtnConfirmNewPasswordShowingState = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnConfirmNewPasswordShowingState == null) {
        break missingId;
      }

      id = R.id.iv_btn_delete_confirm_new_password;
      ImageView ivBtnDeleteConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDeleteConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_btn_delete_email;
      ImageView ivBtnDeleteEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDeleteEmail == null) {
        break missingId;
      }

      id = R.id.iv_btn_delete_new_password;
      ImageView ivBtnDeleteNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDeleteNewPassword == null) {
        break missingId;
      }

      id = R.id.iv_btn_delete_old_password;
      ImageView ivBtnDeleteOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDeleteOldPassword == null) {
        break missingId;
      }

      id = R.id.iv_btn_delete_verify_number;
      ImageView ivBtnDeleteVerifyNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDeleteVerifyNumber == null) {
        break missingId;
      }

      id = R.id.iv_btn_new_password_showing_state;
      ImageView ivBtnNewPasswordShowingState = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnNewPasswordShowingState == null) {
        break missingId;
      }

      id = R.id.iv_btn_old_password_showing_state;
      ImageView ivBtnOldPasswordShowingState = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnOldPasswordShowingState == null) {
        break missingId;
      }

      // If the layout repeated an id, a lookup returns a single view, so only one of those views
      // could be bound to a field.
      id = R.id.iv_digit_check;
      ImageView ivDigitCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDigitCheck == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // nsv_root is searched for under rootView like every other id. It is a descendant, not the
      // object that getRoot returns.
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

      // The Space and Guideline lookups are as strict as the visible ones. A layout change that
      // drops a spacer makes bind throw for that spacer's id.
      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_1_email_part;
      Space spaceHorizontal1EmailPart = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1EmailPart == null) {
        break missingId;
      }

      id = R.id.space_horizontal_1_password_part;
      Space spaceHorizontal1PasswordPart = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1PasswordPart == null) {
        break missingId;
      }

      id = R.id.space_horizontal_2;
      Space spaceHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal2 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_2_email_part;
      Space spaceHorizontal2EmailPart = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal2EmailPart == null) {
        break missingId;
      }

      id = R.id.space_horizontal_2_password_part;
      Space spaceHorizontal2PasswordPart = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal2PasswordPart == null) {
        break missingId;
      }

      id = R.id.space_horizontal_3_password_part;
      Space spaceHorizontal3PasswordPart = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal3PasswordPart == null) {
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

      id = R.id.space_push_1;
      Space spacePush1 = ViewBindings.findChildViewById(rootView, id);
      if (spacePush1 == null) {
        break missingId;
      }

      id = R.id.space_push_2;
      Space spacePush2 = ViewBindings.findChildViewById(rootView, id);
      if (spacePush2 == null) {
        break missingId;
      }

      id = R.id.space_push_3;
      Space spacePush3 = ViewBindings.findChildViewById(rootView, id);
      if (spacePush3 == null) {
        break missingId;
      }

      // The declared type here is the library's SwitchButton, so a platform Switch placed under
      // switch_btn would fail the typed assignment.
      id = R.id.switch_btn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // The TextView lookups start here. A failure among them means every container, input, image,
      // guideline, spacer and the switch were already found.
      id = R.id.tv_button_email;
      TextView tvButtonEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonEmail == null) {
        break missingId;
      }

      id = R.id.tv_button_password;
      TextView tvButtonPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonPassword == null) {
        break missingId;
      }

      id = R.id.tv_cancel_email;
      TextView tvCancelEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelEmail == null) {
        break missingId;
      }

      id = R.id.tv_cancel_password;
      TextView tvCancelPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPassword == null) {
        break missingId;
      }

      id = R.id.tv_change_account;
      TextView tvChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAccount == null) {
        break missingId;
      }

      id = R.id.tv_confirm_email;
      TextView tvConfirmEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmEmail == null) {
        break missingId;
      }

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_password_title;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tv_push_subtitle_1;
      TextView tvPushSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPushSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tv_push_title;
      TextView tvPushTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // tv_withdrawal_content comes after tv_withdrawal alphabetically, so when both are absent,
      // tv_withdrawal is the one named in the error.
      id = R.id.tv_withdrawal_content;
      TextView tvWithdrawalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalContent == null) {
        break missingId;
      }

      id = R.id.view_header_mathpid;
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means all fifty-six required views were found
      // non-null.
      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // This cast is the only check that rootView itself is a ConstraintLayout. It runs after
      // every child lookup has succeeded.
      return new ActivityAccountBinding((ConstraintLayout) rootView, clBottomEmail,
          clBottomPassword, clEmailPart, clPasswordPart, clPushInfo, etConfirmNewPassword,
          etEmailAccount, etNewPassword, etOldPassword, etVerifyNumber, groupSSO,
          invalidCheckViewConfirmNewPasswordFail, invalidCheckViewEmailFail,
          invalidCheckViewNewPasswordFail, invalidCheckViewOldPasswordFail,
          ivBtnConfirmNewPasswordShowingState, ivBtnDeleteConfirmNewPassword, ivBtnDeleteEmail,
          ivBtnDeleteNewPassword, ivBtnDeleteOldPassword, ivBtnDeleteVerifyNumber,
          ivBtnNewPasswordShowingState, ivBtnOldPasswordShowingState, ivDigitCheck, leftGuideline,
          nsvRoot, rightGuideline, spaceHorizontal1, spaceHorizontal1EmailPart,
          spaceHorizontal1PasswordPart, spaceHorizontal2, spaceHorizontal2EmailPart,
          spaceHorizontal2PasswordPart, spaceHorizontal3PasswordPart, spaceHorizontal5,
          spaceHorizontal6, spacePush1, spacePush2, spacePush3, switchBtn, topGuideline,
          tvButtonEmail, tvButtonPassword, tvCancelEmail, tvCancelPassword, tvChangeAccount,
          tvConfirmEmail, tvConfirmPassword, tvEmailTitle, tvPasswordTitle, tvPushSubtitle1,
          tvPushTitle, tvWithdrawal, tvWithdrawalContent, viewHeaderMathpid, viewLoading);
    }
    // Control reaches here only through a break, so id still holds the identifier whose lookup
    // returned null. getResourceName turns it into the package:id/name form for the message, for
    // example ending in id/tv_cancel_email.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so inflate and bind never hand
    // out a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
