/*
 * Binds the item_ocr_history_detail layout: a ConstraintLayout root holding a CheckBox, a photo
 * ImageView, a FrameLayout, two guidelines and an optional RelativeLayout. bind finds the five
 * required children by id and fails with the first missing id. rlLayout is looked up without a
 * check and may stay null. The root view is stored twice, as rootView and as the public layout
 * field.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ItemOcrHistoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ckSelect;

  @NonNull
  public final FrameLayout flCircle;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * This is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * This field may be null when the inflated view has no rl_layout descendant; check it before
   * use.
   */
  @Nullable
  public final RelativeLayout rlLayout;

  private ItemOcrHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox ckSelect, @NonNull FrameLayout flCircle, @NonNull ImageView ivPhoto,
      @NonNull ConstraintLayout layout, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @Nullable RelativeLayout rlLayout) {
    this.rootView = rootView;
    this.ckSelect = ckSelect;
    this.flCircle = flCircle;
    this.ivPhoto = ivPhoto;
    this.layout = layout;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rlLayout = rlLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOcrHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if any, only supplies layout params during inflation. Attaching happens through
   * addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemOcrHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ocr_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOcrHistoryDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ck_select;
      CheckBox ckSelect = ViewBindings.findChildViewById(rootView, id);
      if (ckSelect == null) {
        break missingId;
      }

      id = R.id.fl_circle;
      FrameLayout flCircle = ViewBindings.findChildViewById(rootView, id);
      if (flCircle == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // The root is cast instead of looked up, because findChildViewById searches only below the
      // root and could not find the root's own id. A root that is not a ConstraintLayout throws
      // here, after the first three lookups have passed.
      ConstraintLayout layout = (ConstraintLayout) rootView;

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

      // Optional view: may be absent in some layout variants.
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, R.id.rl_layout);

      // layout fills both the rootView and the layout parameters, so one cast object backs both
      // getRoot and the field.
      return new ItemOcrHistoryDetailBinding(layout, ckSelect, flCircle,
          ivPhoto, layout, leftGuideline, rightGuideline, rlLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
