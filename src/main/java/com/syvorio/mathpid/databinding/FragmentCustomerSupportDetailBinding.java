/*
 * Holds typed references to the views of R.layout.fragment_customer_support_detail, including a
 * nested binding for an included header layout. inflate inflates that layout and hands its root to
 * bind. bind finds each required child by id, stops at the first missing one and throws with its
 * resource name, and otherwise passes everything to the private constructor. The header child is
 * not stored as a plain View: bind wraps it through ViewCustomerHeaderDetailInfoBinding.bind
 * first.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;

public final class FragmentCustomerSupportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNsvRoot;

  /**
   * The root view itself, cast in bind, so it is the same instance getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etWriteQuestion;

  @NonNull
  public final EditText etWriteQuestion2;

  @NonNull
  public final ImageView ivPen;

  @NonNull
  public final ImageView ivPen2;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvCustomerSupportDetail;

  /**
   * A binding object rather than a view; reach the header's children through this object's fields.
   */
  @NonNull
  public final ViewCustomerHeaderDetailInfoBinding viewCustomerHeaderDetailInfo;

  @NonNull
  public final LoadingProgressView viewLoading;

  /**
   * Declared as plain View, so any view class carrying this id is accepted without a cast.
   */
  @NonNull
  public final View viewWriteBtnBg;

  @NonNull
  public final View viewWriteBtnBg2;

  /**
   * Only bind calls this, once all lookups have succeeded. Paired parameters of one type (the two
   * EditTexts, the two ImageViews, the two Views) would compile if swapped, so keep the argument
   * order in bind in step with this list.
   */
  private FragmentCustomerSupportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNsvRoot, @NonNull ConstraintLayout clRoot,
      @NonNull EditText etWriteQuestion, @NonNull EditText etWriteQuestion2,
      @NonNull ImageView ivPen, @NonNull ImageView ivPen2, @NonNull Guideline leftGuideline,
      @NonNull NestedScrollView nsvRoot, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvCustomerSupportDetail,
      @NonNull ViewCustomerHeaderDetailInfoBinding viewCustomerHeaderDetailInfo,
      @NonNull LoadingProgressView viewLoading, @NonNull View viewWriteBtnBg,
      @NonNull View viewWriteBtnBg2) {
    this.rootView = rootView;
    this.clNsvRoot = clNsvRoot;
    this.clRoot = clRoot;
    this.etWriteQuestion = etWriteQuestion;
    this.etWriteQuestion2 = etWriteQuestion2;
    this.ivPen = ivPen;
    this.ivPen2 = ivPen2;
    this.leftGuideline = leftGuideline;
    this.nsvRoot = nsvRoot;
    this.rightGuideline = rightGuideline;
    this.rvCustomerSupportDetail = rvCustomerSupportDetail;
    this.viewCustomerHeaderDetailInfo = viewCustomerHeaderDetailInfo;
    this.viewLoading = viewLoading;
    this.viewWriteBtnBg = viewWriteBtnBg;
    this.viewWriteBtnBg2 = viewWriteBtnBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerSupportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerSupportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs; with
    // true, LayoutInflater would return parent. parent still provides the layout params.
    View root = inflater.inflate(R.layout.fragment_customer_support_detail, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerSupportDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block: success returns from inside, so falling out of it means the lookup just tried
    // failed, and id holds that lookup's id.
    missingId: {
      id = R.id.cl_nsv_root;
      ConstraintLayout clNsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNsvRoot == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout; this runs only
      // after cl_nsv_root was found.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.et_write_question;
      EditText etWriteQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etWriteQuestion == null) {
        break missingId;
      }

      id = R.id.et_write_question_2;
      EditText etWriteQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (etWriteQuestion2 == null) {
        break missingId;
      }

      id = R.id.iv_pen;
      ImageView ivPen = ViewBindings.findChildViewById(rootView, id);
      if (ivPen == null) {
        break missingId;
      }

      id = R.id.iv_pen_2;
      ImageView ivPen2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPen2 == null) {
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

      id = R.id.rv_customer_support_detail;
      RecyclerView rvCustomerSupportDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomerSupportDetail == null) {
        break missingId;
      }

      id = R.id.view_customer_header_detail_info;
      // Found as a plain View first, so a missing include is reported by id like any other child.
      View viewCustomerHeaderDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomerHeaderDetailInfo == null) {
        break missingId;
      }
      // Delegates to the header binding's own bind; any checks on the header's children happen
      // there, before the remaining lookups below run.
      ViewCustomerHeaderDetailInfoBinding binding_viewCustomerHeaderDetailInfo = ViewCustomerHeaderDetailInfoBinding.bind(viewCustomerHeaderDetailInfo);

      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // No cast applies here because the target type is View.
      id = R.id.view_write_btn_bg;
      View viewWriteBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWriteBtnBg == null) {
        break missingId;
      }

      id = R.id.view_write_btn_bg_2;
      View viewWriteBtnBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewWriteBtnBg2 == null) {
        break missingId;
      }

      // Stores the header's binding object, not the raw header view found above.
      return new FragmentCustomerSupportDetailBinding((ConstraintLayout) rootView, clNsvRoot, clRoot,
          etWriteQuestion, etWriteQuestion2, ivPen, ivPen2, leftGuideline, nsvRoot, rightGuideline,
          rvCustomerSupportDetail, binding_viewCustomerHeaderDetailInfo, viewLoading,
          viewWriteBtnBg, viewWriteBtnBg2);
    }
    // Reached only after a break; converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
