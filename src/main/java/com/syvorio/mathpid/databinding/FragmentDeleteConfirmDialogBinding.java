/*
 * Holds typed references to the views of the delete-confirmation dialog layout, so callers reach
 * them as fields instead of searching by ID. Both inflate overloads create the
 * fragment_delete_confirm_dialog layout and pass its root to bind. bind looks up all eleven child
 * views by ID in a fixed order and only then calls the private constructor. If any ID is absent,
 * bind throws a NullPointerException naming the first one missing, so a caller gets either a fully
 * populated binding or none. The root must be a FrameLayout, because bind casts it to one.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
 * 삭제 확인 다이얼로그의 뷰 바인딩 클래스
 */
public final class FragmentDeleteConfirmDialogBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout, returned by getRoot; every public field below is a
   * view found beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout found by ID beneath the root, not the root itself. In the home dialog
   * binding, by contrast, clRoot is the root.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etConfirmPassword;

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
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvPasswordNotMatchError;

  @NonNull
  public final TextView tvSaveBtn;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself only stores the references.
   */
  private FragmentDeleteConfirmDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etConfirmPassword,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Space spaceHorizontal1, @NonNull Space spaceHorizontal2,
      @NonNull Space spaceHorizontal3, @NonNull TextView tvConfirmPassword,
      @NonNull TextView tvPasswordNotMatchError, @NonNull TextView tvSaveBtn,
      @NonNull MathpidHeaderView viewHeaderMathpid) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.etConfirmPassword = etConfirmPassword;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceHorizontal2 = spaceHorizontal2;
    this.spaceHorizontal3 = spaceHorizontal3;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvPasswordNotMatchError = tvPasswordNotMatchError;
    this.tvSaveBtn = tvSaveBtn;
    this.viewHeaderMathpid = viewHeaderMathpid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the layout root's layout attributes
   * are not turned into LayoutParams, and the caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static FragmentDeleteConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off here, so LayoutInflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_delete_confirm_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteConfirmDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup jumps straight out of this labelled block to the throw, with id still
    // holding the ID that failed. Lookups run in field order, so if both et_confirm_password and
    // tv_save_btn were absent, the message would name et_confirm_password and tv_save_btn would
    // never be searched.
    missingId: {
      id = R.id.cl_root;
      // findChildViewById searches the root's descendants; null means no view with this ID exists
      // under the given root.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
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

      id = R.id.tv_confirm_password;
      TextView tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tv_password_not_match_error;
      TextView tvPasswordNotMatchError = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordNotMatchError == null) {
        break missingId;
      }

      id = R.id.tv_save_btn;
      TextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      id = R.id.view_header_mathpid;
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      // All eleven lookups passed, but this cast still throws a ClassCastException if the root
      // given to bind is not a FrameLayout.
      return new FragmentDeleteConfirmDialogBinding((FrameLayout) rootView, clRoot,
          etConfirmPassword, leftGuideline, rightGuideline, spaceHorizontal1, spaceHorizontal2,
          spaceHorizontal3, tvConfirmPassword, tvPasswordNotMatchError, tvSaveBtn,
          viewHeaderMathpid);
    }
    // Reached only through a break. The numeric ID is turned into its resource name, for example
    // com.syvorio.mathpid:id/tv_save_btn, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException even though no null reference was used; it signals a layout
    // that lacks a required ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
