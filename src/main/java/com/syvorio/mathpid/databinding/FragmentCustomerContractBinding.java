/*
 * Holds typed references to the views of R.layout.fragment_customer_contract, so callers reach
 * them through fields instead of repeated id lookups. A caller gets an instance from inflate,
 * which inflates that layout and hands its root to bind, or calls bind directly on a view it
 * already has. bind looks up each required child by id in a fixed order and throws on the first
 * one that is missing. Only when all of them are found does it pass them to the private
 * constructor, so every field of a built instance is final and non-null.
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
import com.syvorio.mathpid.customview.CategoryDropDownView;
import com.syvorio.mathpid.customview.InvalidCheckView;
import com.syvorio.mathpid.customview.LoadingProgressView;

/**
 * Instances come only from bind, since the constructor is private; implementing ViewBinding lets
 * shared code reach the root through getRoot.
 */
public final class FragmentCustomerContractBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same object as clRoot,
   * because bind uses the root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNsvRoot;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and getRoot refer to one
   * instance.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final InvalidCheckView invalidCheckViewEmailFail;

  @NonNull
  public final ImageView ivDeleteContents;

  @NonNull
  public final ImageView ivDeleteEmail;

  @NonNull
  public final ImageView ivDeleteTitle;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Space spaceBottom1;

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
  public final Space spaceHorizontal8;

  @NonNull
  public final Space spaceVertical1;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmailAddressTitle;

  @NonNull
  public final TextView tvInquiryComplete;

  @NonNull
  public final TextView tvLimitString;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CategoryDropDownView viewCategoryDropdown;

  @NonNull
  public final LoadingProgressView viewLoading;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type (three
   * EditTexts, nine Spaces, six TextViews), so swapping two arguments in the call from bind would
   * compile and silently bind the wrong view to a field.
   */
  private FragmentCustomerContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNsvRoot, @NonNull ConstraintLayout clRoot,
      @NonNull EditText etContent, @NonNull EditText etEmail, @NonNull EditText etTitle,
      @NonNull InvalidCheckView invalidCheckViewEmailFail, @NonNull ImageView ivDeleteContents,
      @NonNull ImageView ivDeleteEmail, @NonNull ImageView ivDeleteTitle,
      @NonNull Guideline leftGuideline, @NonNull NestedScrollView nsvRoot,
      @NonNull Guideline rightGuideline, @NonNull Space spaceBottom1,
      @NonNull Space spaceHorizontal1, @NonNull Space spaceHorizontal2,
      @NonNull Space spaceHorizontal3, @NonNull Space spaceHorizontal4,
      @NonNull Space spaceHorizontal5, @NonNull Space spaceHorizontal6,
      @NonNull Space spaceHorizontal7, @NonNull Space spaceHorizontal8,
      @NonNull Space spaceVertical1, @NonNull TextView tvCategory, @NonNull TextView tvContent,
      @NonNull TextView tvEmailAddressTitle, @NonNull TextView tvInquiryComplete,
      @NonNull TextView tvLimitString, @NonNull TextView tvTitle,
      @NonNull CategoryDropDownView viewCategoryDropdown, @NonNull LoadingProgressView viewLoading) {
    this.rootView = rootView;
    this.clNsvRoot = clNsvRoot;
    this.clRoot = clRoot;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.etTitle = etTitle;
    this.invalidCheckViewEmailFail = invalidCheckViewEmailFail;
    this.ivDeleteContents = ivDeleteContents;
    this.ivDeleteEmail = ivDeleteEmail;
    this.ivDeleteTitle = ivDeleteTitle;
    this.leftGuideline = leftGuideline;
    this.nsvRoot = nsvRoot;
    this.rightGuideline = rightGuideline;
    this.spaceBottom1 = spaceBottom1;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceHorizontal2 = spaceHorizontal2;
    this.spaceHorizontal3 = spaceHorizontal3;
    this.spaceHorizontal4 = spaceHorizontal4;
    this.spaceHorizontal5 = spaceHorizontal5;
    this.spaceHorizontal6 = spaceHorizontal6;
    this.spaceHorizontal7 = spaceHorizontal7;
    this.spaceHorizontal8 = spaceHorizontal8;
    this.spaceVertical1 = spaceVertical1;
    this.tvCategory = tvCategory;
    this.tvContent = tvContent;
    this.tvEmailAddressTitle = tvEmailAddressTitle;
    this.tvInquiryComplete = tvInquiryComplete;
    this.tvLimitString = tvLimitString;
    this.tvTitle = tvTitle;
    this.viewCategoryDropdown = viewCategoryDropdown;
    this.viewLoading = viewLoading;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not resolved against any container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentCustomerContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true, LayoutInflater would
    // return parent instead, and bind would then search the wrong view. parent still supplies the
    // layout params, and the view is attached by hand below.
    View root = inflater.inflate(R.layout.fragment_customer_contract, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing view tree. Throws NullPointerException naming the first missing id, and
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentCustomerContractBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block used as a forward jump: a full pass returns from inside it, so reaching the
    // code after it means a lookup failed and id still holds that lookup's id.
    missingId: {
      // This lookup runs before the root is cast, so a root that lacks this child reports the
      // missing id instead of failing on the cast.
      id = R.id.cl_nsv_root;
      ConstraintLayout clNsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNsvRoot == null) {
        break missingId;
      }

      // The root itself becomes clRoot; this cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in field order, so when several views are missing the message names only the
      // earliest. For example, if both et_email and tv_title are absent, it names et_email.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.invalid_check_view_email_fail;
      InvalidCheckView invalidCheckViewEmailFail = ViewBindings.findChildViewById(rootView, id);
      if (invalidCheckViewEmailFail == null) {
        break missingId;
      }

      id = R.id.iv_delete_contents;
      ImageView ivDeleteContents = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteContents == null) {
        break missingId;
      }

      id = R.id.iv_delete_email;
      ImageView ivDeleteEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteEmail == null) {
        break missingId;
      }

      id = R.id.iv_delete_title;
      ImageView ivDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteTitle == null) {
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

      // The spacers are required like any other child: removing one from the layout makes every
      // bind throw until its field and its lookup here are removed too.
      id = R.id.space_bottom_1;
      Space spaceBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom1 == null) {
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

      id = R.id.space_horizontal_8;
      Space spaceHorizontal8 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal8 == null) {
        break missingId;
      }

      id = R.id.space_vertical_1;
      Space spaceVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceVertical1 == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_email_address_title;
      TextView tvEmailAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_complete;
      TextView tvInquiryComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryComplete == null) {
        break missingId;
      }

      id = R.id.tv_limit_string;
      TextView tvLimitString = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitString == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Custom view types take part in the same check; a view with this id of another class fails
      // with ClassCastException on assignment rather than with the missing-id error.
      id = R.id.view_category_dropdown;
      CategoryDropDownView viewCategoryDropdown = ViewBindings.findChildViewById(rootView, id);
      if (viewCategoryDropdown == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as clRoot.
      return new FragmentCustomerContractBinding((ConstraintLayout) rootView, clNsvRoot, clRoot,
          etContent, etEmail, etTitle, invalidCheckViewEmailFail, ivDeleteContents, ivDeleteEmail,
          ivDeleteTitle, leftGuideline, nsvRoot, rightGuideline, spaceBottom1, spaceHorizontal1,
          spaceHorizontal2, spaceHorizontal3, spaceHorizontal4, spaceHorizontal5, spaceHorizontal6,
          spaceHorizontal7, spaceHorizontal8, spaceVertical1, tvCategory, tvContent,
          tvEmailAddressTitle, tvInquiryComplete, tvLimitString, tvTitle, viewCategoryDropdown,
          viewLoading);
    }
    // Runs only after a break. getResourceName turns the int id back into a package:type/entry
    // name ending in id/et_email, for instance, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, which is the only way to tell from the exception
    // which view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
