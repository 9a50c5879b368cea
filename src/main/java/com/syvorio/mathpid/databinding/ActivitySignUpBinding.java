/*
 * Holds a typed, final reference to each view of the sign-up screen's layout so callers can reach
 * them without repeated ID lookups. A binding is made in one of two ways: inflate builds the view
 * tree from R.layout.activity_sign_up and passes its root to bind, or a caller passes an already
 * inflated root straight to bind. bind looks up each child view by ID in a fixed order and stops
 * at the first one it cannot find, throwing a NullPointerException that names that ID; only when
 * every lookup succeeds does it call the private constructor. The root must be a FrameLayout, and
 * getRoot returns that same object.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.InvalidCheckView;
import com.syvorio.mathpid.customview.LoadingProgressView;
import com.syvorio.mathpid.customview.MathpidHeaderView;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same object here and to flRootForFragment, so the two
   * always refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The cb fields are plain ImageViews, not CheckBox widgets, so any checked state they show is
   * set by code that uses this binding; this class only holds the references.
   */
  @NonNull
  public final ImageView cbAcceptTheTerms;

  @NonNull
  public final ImageView cbConsentOfCollection;

  @NonNull
  public final ImageView cbConsentToReceive;

  @NonNull
  public final ImageView cbFourteen;

  @NonNull
  public final ImageView cbFullAgreement;

  /**
   * Each cl field is a ConstraintLayout container found by ID under the root; like every public
   * field here it is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final ConstraintLayout clAcceptTheTerms;

  @NonNull
  public final ConstraintLayout clConsentOfCollection;

  @NonNull
  public final ConstraintLayout clConsentToReceive;

  @NonNull
  public final ConstraintLayout clFourteen;

  @NonNull
  public final ConstraintLayout clFullAgreement;

  @NonNull
  public final ConstraintLayout clNsvRoot;

  /**
   * The three EditText fields are the only text-entry views in this binding; reading or clearing
   * their text is left to the caller.
   */
  @NonNull
  public final EditText etEmailSignup;

  @NonNull
  public final EditText etNicknameSignup;

  @NonNull
  public final EditText etPasswordSignup;

  /**
   * Unlike the other fields, this is not found by ID lookup: bind casts the root view itself into
   * it, so it is identical to rootView and getRoot().
   */
  @NonNull
  public final FrameLayout flRootForFragment;

  /**
   * ConstraintLayout Group views hold no content of their own; changing a Group's visibility
   * applies to the views it references in the layout.
   */
  @NonNull
  public final Group groupFullAgreement;

  @NonNull
  public final Group groupOfFourteen;

  @NonNull
  public final Group groupPersonalInformation;

  @NonNull
  public final Group groupReceiveMarketing;

  @NonNull
  public final Group groupTermsOfUse;

  /**
   * Typed as the app's InvalidCheckView, so bind fails with a ClassCastException if the view with
   * this ID in the layout is of an unrelated class.
   */
  @NonNull
  public final InvalidCheckView invalidCheckViewEmailFail;

  @NonNull
  public final InvalidCheckView invalidCheckViewPasswordFail;

  @NonNull
  public final ImageView ivAcceptTheTerms;

  @NonNull
  public final ImageView ivBtnDeleteEmailText;

  @NonNull
  public final ImageView ivBtnDeleteNicknameText;

  @NonNull
  public final ImageView ivBtnDeletePwText;

  @NonNull
  public final ImageView ivBtnPasswordShowingState;

  @NonNull
  public final ImageView ivBubbleEmailArrow;

  @NonNull
  public final ImageView ivBubbleLearnerArrow;

  @NonNull
  public final ImageView ivConsentOfCollection;

  @NonNull
  public final ImageView ivConsentToReceive;

  @NonNull
  public final ImageView ivMathpidLogo;

  /**
   * Guidelines are invisible ConstraintLayout anchors other views are positioned against; they are
   * bound even though they draw nothing.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Space views only take up room in the layout; they are bound here like every other ID the
   * layout declares.
   */
  @NonNull
  public final Space spaceBottom;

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
  public final Space spaceVertical1EdittextEndMargin;

  @NonNull
  public final TextView tvAcceptTheTerms;

  @NonNull
  public final TextView tvAccountCreated;

  @NonNull
  public final TextView tvBubbleEmail;

  @NonNull
  public final TextView tvBubbleLearnerName;

  @NonNull
  public final TextView tvConsentOfCollection;

  @NonNull
  public final TextView tvConsentToReceive;

  @NonNull
  public final TextView tvFourteen;

  @NonNull
  public final TextView tvFullAgreement;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  /**
   * Typed as the app's LoadingProgressView; showing or hiding it is up to the code holding this
   * binding.
   */
  @NonNull
  public final LoadingProgressView viewLoading;

  /**
   * Private, so bind is the only way to obtain an instance; it stores references without null
   * checks and relies on bind having already rejected any missing view.
   */
  private ActivitySignUpBinding(@NonNull FrameLayout rootView, @NonNull ImageView cbAcceptTheTerms,
      @NonNull ImageView cbConsentOfCollection, @NonNull ImageView cbConsentToReceive,
      @NonNull ImageView cbFourteen, @NonNull ImageView cbFullAgreement,
      @NonNull ConstraintLayout clAcceptTheTerms, @NonNull ConstraintLayout clConsentOfCollection,
      @NonNull ConstraintLayout clConsentToReceive, @NonNull ConstraintLayout clFourteen,
      @NonNull ConstraintLayout clFullAgreement, @NonNull ConstraintLayout clNsvRoot,
      @NonNull EditText etEmailSignup, @NonNull EditText etNicknameSignup,
      @NonNull EditText etPasswordSignup, @NonNull FrameLayout flRootForFragment,
      @NonNull Group groupFullAgreement, @NonNull Group groupOfFourteen,
      @NonNull Group groupPersonalInformation, @NonNull Group groupReceiveMarketing,
      @NonNull Group groupTermsOfUse, @NonNull InvalidCheckView invalidCheckViewEmailFail,
      @NonNull InvalidCheckView invalidCheckViewPasswordFail, @NonNull ImageView ivAcceptTheTerms,
      @NonNull ImageView ivBtnDeleteEmailText, @NonNull ImageView ivBtnDeleteNicknameText,
      @NonNull ImageView ivBtnDeletePwText, @NonNull ImageView ivBtnPasswordShowingState,
      @NonNull ImageView ivBubbleEmailArrow, @NonNull ImageView ivBubbleLearnerArrow,
      @NonNull ImageView ivConsentOfCollection, @NonNull ImageView ivConsentToReceive,
      @NonNull ImageView ivMathpidLogo, @NonNull Guideline leftGuideline,
      @NonNull NestedScrollView nsvRoot, @NonNull Guideline rightGuideline,
      @NonNull Space spaceBottom, @NonNull Space spaceHorizontal1, @NonNull Space spaceHorizontal2,
      @NonNull Space spaceHorizontal3, @NonNull Space spaceHorizontal4,
      @NonNull Space spaceHorizontal5, @NonNull Space spaceVertical1EdittextEndMargin,
      @NonNull TextView tvAcceptTheTerms, @NonNull TextView tvAccountCreated,
      @NonNull TextView tvBubbleEmail, @NonNull TextView tvBubbleLearnerName,
      @NonNull TextView tvConsentOfCollection, @NonNull TextView tvConsentToReceive,
      @NonNull TextView tvFourteen, @NonNull TextView tvFullAgreement, @NonNull View viewDivider1,
      @NonNull MathpidHeaderView viewHeaderMathpid, @NonNull LoadingProgressView viewLoading) {
    // Plain field assignments with no copying or wrapping; every field keeps pointing at the live
    // view it was given for the life of this binding.
    this.rootView = rootView;
    this.cbAcceptTheTerms = cbAcceptTheTerms;
    this.cbConsentOfCollection = cbConsentOfCollection;
    this.cbConsentToReceive = cbConsentToReceive;
    this.cbFourteen = cbFourteen;
    this.cbFullAgreement = cbFullAgreement;
    this.clAcceptTheTerms = clAcceptTheTerms;
    this.clConsentOfCollection = clConsentOfCollection;
    this.clConsentToReceive = clConsentToReceive;
    this.clFourteen = clFourteen;
    this.clFullAgreement = clFullAgreement;
    this.clNsvRoot = clNsvRoot;
    this.etEmailSignup = etEmailSignup;
    this.etNicknameSignup = etNicknameSignup;
    this.etPasswordSignup = etPasswordSignup;
    this.flRootForFragment = flRootForFragment;
    this.groupFullAgreement = groupFullAgreement;
    this.groupOfFourteen = groupOfFourteen;
    this.groupPersonalInformation = groupPersonalInformation;
    this.groupReceiveMarketing = groupReceiveMarketing;
    this.groupTermsOfUse = groupTermsOfUse;
    this.invalidCheckViewEmailFail = invalidCheckViewEmailFail;
    this.invalidCheckViewPasswordFail = invalidCheckViewPasswordFail;
    this.ivAcceptTheTerms = ivAcceptTheTerms;
    this.ivBtnDeleteEmailText = ivBtnDeleteEmailText;
    this.ivBtnDeleteNicknameText = ivBtnDeleteNicknameText;
    this.ivBtnDeletePwText = ivBtnDeletePwText;
    this.ivBtnPasswordShowingState = ivBtnPasswordShowingState;
    this.ivBubbleEmailArrow = ivBubbleEmailArrow;
    this.ivBubbleLearnerArrow = ivBubbleLearnerArrow;
    this.ivConsentOfCollection = ivConsentOfCollection;
    this.ivConsentToReceive = ivConsentToReceive;
    this.ivMathpidLogo = ivMathpidLogo;
    this.leftGuideline = leftGuideline;
    this.nsvRoot = nsvRoot;
    this.rightGuideline = rightGuideline;
    this.spaceBottom = spaceBottom;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceHorizontal2 = spaceHorizontal2;
    this.spaceHorizontal3 = spaceHorizontal3;
    this.spaceHorizontal4 = spaceHorizontal4;
    this.spaceHorizontal5 = spaceHorizontal5;
    this.spaceVertical1EdittextEndMargin = spaceVertical1EdittextEndMargin;
    this.tvAcceptTheTerms = tvAcceptTheTerms;
    this.tvAccountCreated = tvAccountCreated;
    this.tvBubbleEmail = tvBubbleEmail;
    this.tvBubbleLearnerName = tvBubbleLearnerName;
    this.tvConsentOfCollection = tvConsentOfCollection;
    this.tvConsentToReceive = tvConsentToReceive;
    this.tvFourteen = tvFourteen;
    this.tvFullAgreement = tvFullAgreement;
    this.viewDivider1 = viewDivider1;
    this.viewHeaderMathpid = viewHeaderMathpid;
    this.viewLoading = viewLoading;
  }

  /**
   * Satisfies ViewBinding by returning the FrameLayout root, the view a caller would pass to
   * setContentView or return from a view factory.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
   * not resolved against any container.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent: with null, parent.addView throws a
   * NullPointerException after the tree has already been inflated.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // parent without adding it yet; attaching happens only in the next step, so the tree is
    // complete before addView runs.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the freshly inflated root, so a layout missing any expected ID fails here
    // rather than later when a field is used.
    return bind(root);
  }

  /**
   * Works on any already inflated root, such as one created by the platform; it does not inflate
   * anything itself, and the root must be a FrameLayout or the cast below throws
   * ClassCastException.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried, so after a break it still names the view
    // that was absent and the error message can report it.
    int id;
    // Labeled block: each failed lookup breaks out of it straight to the throw after it, skipping
    // every later lookup and the constructor call.
    missingId: {
      id = R.id.cb_accept_the_terms;
      // findChildViewById searches the views below rootView and returns null when none has this
      // ID; the generic result is cast to ImageView on assignment, so a view of another class with
      // this ID throws ClassCastException instead of returning null.
      ImageView cbAcceptTheTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbAcceptTheTerms == null) {
        break missingId;
      }

      id = R.id.cb_consent_of_collection;
      ImageView cbConsentOfCollection = ViewBindings.findChildViewById(rootView, id);
      if (cbConsentOfCollection == null) {
        break missingId;
      }

      id = R.id.cb_consent_to_receive;
      ImageView cbConsentToReceive = ViewBindings.findChildViewById(rootView, id);
      if (cbConsentToReceive == null) {
        break missingId;
      }

      id = R.id.cb_fourteen;
      ImageView cbFourteen = ViewBindings.findChildViewById(rootView, id);
      if (cbFourteen == null) {
        break missingId;
      }

      id = R.id.cb_full_agreement;
      ImageView cbFullAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbFullAgreement == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if several IDs are absent only the first one in this
      // order is reported; for example, missing both cl_fourteen and et_email_signup reports
      // cl_fourteen.
      id = R.id.cl_accept_the_terms;
      ConstraintLayout clAcceptTheTerms = ViewBindings.findChildViewById(rootView, id);
      if (clAcceptTheTerms == null) {
        break missingId;
      }

      id = R.id.cl_consent_of_collection;
      ConstraintLayout clConsentOfCollection = ViewBindings.findChildViewById(rootView, id);
      if (clConsentOfCollection == null) {
        break missingId;
      }

      id = R.id.cl_consent_to_receive;
      ConstraintLayout clConsentToReceive = ViewBindings.findChildViewById(rootView, id);
      if (clConsentToReceive == null) {
        break missingId;
      }

      id = R.id.cl_fourteen;
      ConstraintLayout clFourteen = ViewBindings.findChildViewById(rootView, id);
      if (clFourteen == null) {
        break missingId;
      }

      id = R.id.cl_full_agreement;
      ConstraintLayout clFullAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clFullAgreement == null) {
        break missingId;
      }

      id = R.id.cl_nsv_root;
      ConstraintLayout clNsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNsvRoot == null) {
        break missingId;
      }

      // These text fields are checked like the others; a layout that drops one of them makes bind
      // throw even if the screen otherwise renders.
      id = R.id.et_email_signup;
      EditText etEmailSignup = ViewBindings.findChildViewById(rootView, id);
      if (etEmailSignup == null) {
        break missingId;
      }

      id = R.id.et_nickname_signup;
      EditText etNicknameSignup = ViewBindings.findChildViewById(rootView, id);
      if (etNicknameSignup == null) {
        break missingId;
      }

      id = R.id.et_password_signup;
      EditText etPasswordSignup = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordSignup == null) {
        break missingId;
      }

      // No lookup is done for the root; casting it here throws ClassCastException before any of
      // the remaining IDs are checked if the root is not a FrameLayout.
      FrameLayout flRootForFragment = (FrameLayout) rootView;

      // Group views must exist in the tree under these IDs even though they draw nothing; a
      // missing Group fails the bind just like a missing visible view.
      id = R.id.group_full_agreement;
      Group groupFullAgreement = ViewBindings.findChildViewById(rootView, id);
      if (groupFullAgreement == null) {
        break missingId;
      }

      id = R.id.group_of_fourteen;
      Group groupOfFourteen = ViewBindings.findChildViewById(rootView, id);
      if (groupOfFourteen == null) {
        break missingId;
      }

      id = R.id.group_personal_information;
      Group groupPersonalInformation = ViewBindings.findChildViewById(rootView, id);
      if (groupPersonalInformation == null) {
        break missingId;
      }

      id = R.id.group_receive_marketing;
      Group groupReceiveMarketing = ViewBindings.findChildViewById(rootView, id);
      if (groupReceiveMarketing == null) {
        break missingId;
      }

      id = R.id.group_terms_of_use;
      Group groupTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (groupTermsOfUse == null) {
        break missingId;
      }

      // Custom view types are matched the same way: the view found under this ID must be an
      // InvalidCheckView or a subclass, or the assignment fails with ClassCastException.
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

      id = R.id.iv_accept_the_terms;
      ImageView ivAcceptTheTerms = ViewBindings.findChildViewById(rootView, id);
      if (ivAcceptTheTerms == null) {
        break missingId;
      }

      id = R.id.iv_btn_delete_email_text;
      ImageView ivBtnDeleteEmailText = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDeleteEmailText == null) {
        break missingId;
      }

      id = R.id.iv_btn_delete_nickname_text;
      ImageView ivBtnDeleteNicknameText = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDeleteNicknameText == null) {
        break missingId;
      }

      id = R.id.iv_btn_delete_pw_text;
      ImageView ivBtnDeletePwText = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnDeletePwText == null) {
        break missingId;
      }

      id = R.id.iv_btn_password_showing_state;
      ImageView ivBtnPasswordShowingState = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnPasswordShowingState == null) {
        break missingId;
      }

      id = R.id.iv_bubble_email_arrow;
      ImageView ivBubbleEmailArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleEmailArrow == null) {
        break missingId;
      }

      id = R.id.iv_bubble_learner_arrow;
      ImageView ivBubbleLearnerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleLearnerArrow == null) {
        break missingId;
      }

      id = R.id.iv_consent_of_collection;
      ImageView ivConsentOfCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivConsentOfCollection == null) {
        break missingId;
      }

      id = R.id.iv_consent_to_receive;
      ImageView ivConsentToReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivConsentToReceive == null) {
        break missingId;
      }

      id = R.id.iv_mathpid_logo;
      ImageView ivMathpidLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMathpidLogo == null) {
        break missingId;
      }

      // Guideline and Space views are also required: removing one from the layout without removing
      // its field makes every bind of this layout throw.
      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // The scroll container is looked up like any child, by ID under the root, with no assumption
      // about how deep it sits.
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

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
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

      // The lookups still run in the same fixed order here, so the first absent view in that order
      // is the one the error reports.
      id = R.id.space_vertical_1_edittext_end_margin;
      Space spaceVertical1EdittextEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (spaceVertical1EdittextEndMargin == null) {
        break missingId;
      }

      id = R.id.tv_accept_the_terms;
      TextView tvAcceptTheTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTheTerms == null) {
        break missingId;
      }

      id = R.id.tv_account_created;
      TextView tvAccountCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCreated == null) {
        break missingId;
      }

      id = R.id.tv_bubble_email;
      TextView tvBubbleEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleEmail == null) {
        break missingId;
      }

      id = R.id.tv_bubble_learner_name;
      TextView tvBubbleLearnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleLearnerName == null) {
        break missingId;
      }

      id = R.id.tv_consent_of_collection;
      TextView tvConsentOfCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentOfCollection == null) {
        break missingId;
      }

      id = R.id.tv_consent_to_receive;
      TextView tvConsentToReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentToReceive == null) {
        break missingId;
      }

      id = R.id.tv_fourteen;
      TextView tvFourteen = ViewBindings.findChildViewById(rootView, id);
      if (tvFourteen == null) {
        break missingId;
      }

      id = R.id.tv_full_agreement;
      TextView tvFullAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAgreement == null) {
        break missingId;
      }

      // Declared as plain View, so any view class under this ID is accepted and no
      // ClassCastException can arise for this field.
      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_header_mathpid;
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every ID was found with a compatible type.
      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and flRootForFragment
      // receive the same object.
      return new ActivitySignUpBinding((FrameLayout) rootView, cbAcceptTheTerms, cbConsentOfCollection,
          cbConsentToReceive, cbFourteen, cbFullAgreement, clAcceptTheTerms,
          clConsentOfCollection, clConsentToReceive, clFourteen, clFullAgreement, clNsvRoot,
          etEmailSignup, etNicknameSignup, etPasswordSignup, flRootForFragment, groupFullAgreement,
          groupOfFourteen, groupPersonalInformation, groupReceiveMarketing, groupTermsOfUse,
          invalidCheckViewEmailFail, invalidCheckViewPasswordFail, ivAcceptTheTerms,
          ivBtnDeleteEmailText, ivBtnDeleteNicknameText, ivBtnDeletePwText,
          ivBtnPasswordShowingState, ivBubbleEmailArrow, ivBubbleLearnerArrow, ivConsentOfCollection,
          ivConsentToReceive, ivMathpidLogo, leftGuideline, nsvRoot, rightGuideline, spaceBottom,
          spaceHorizontal1, spaceHorizontal2, spaceHorizontal3, spaceHorizontal4, spaceHorizontal5,
          spaceVertical1EdittextEndMargin, tvAcceptTheTerms, tvAccountCreated, tvBubbleEmail,
          tvBubbleLearnerName, tvConsentOfCollection, tvConsentToReceive, tvFourteen,
          tvFullAgreement, viewDivider1, viewHeaderMathpid, viewLoading);
    }
    // Reached only through a break, so id is the resource ID of the first view not found;
    // getResourceName turns it into the package:type/entry form, for example a missing email field
    // gives a name ending in id/et_email_signup.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with absent views; the message is the fixed prefix followed by the resource name
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
