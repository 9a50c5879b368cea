/*
 * Inflates the fragment_ocr_crop layout, or wraps an existing tree, and exposes typed references
 * to its crop view, buttons and root. Every path runs through bind, which checks each required
 * child by ID and throws naming the first one missing. One child, clBottom, is looked up without a
 * check and may be null, so code using this binding must handle its absence.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.google.android.material.button.MaterialButton;
import com.syvorio.mathpid.R;

/**
 * Holds references only; it registers no listeners and keeps no other state.
 */
public final class FragmentOcrCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnCrop;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final MaterialButton btnUndo;

  /**
   * Nullable because bind never checks it; a layout without R.id.cl_bottom yields null here
   * instead of an exception.
   */
  @Nullable
  public final ConstraintLayout clBottom;

  /**
   * The view under this ID must be a CropImageView from the canhub cropper library, otherwise bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialButton message1;

  private FragmentOcrCropBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView btnBack, @NonNull MaterialButton btnCrop, @NonNull ImageView btnHelp,
      @NonNull MaterialButton btnUndo, @Nullable ConstraintLayout clBottom,
      @NonNull CropImageView cropImageView, @NonNull ConstraintLayout layout,
      @NonNull MaterialButton message1) {
    // Nothing is checked here; bind has already rejected nulls for every required argument before
    // calling.
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.btnBack = btnBack;
    this.btnCrop = btnCrop;
    this.btnHelp = btnHelp;
    this.btnUndo = btnUndo;
    this.clBottom = clBottom;
    this.cropImageView = cropImageView;
    this.layout = layout;
    this.message1 = message1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOcrCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params; attaching, when asked, is done by hand on the
    // next lines.
    View root = inflater.inflate(R.layout.fragment_ocr_crop, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run top to bottom, and the first required view that is null ends the block with its
    // ID left in id.
    missingId: {
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCrop;
      MaterialButton btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      MaterialButton btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, R.id.cl_bottom);

      // The clBottom lookup above never writes id, which is why it can't trigger the exception; id
      // is set again here before the next required lookup.
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      // The root doubles as the layout field and must itself be a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.message1;
      MaterialButton message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      return new FragmentOcrCropBinding((ConstraintLayout) rootView, arrow1, btnBack, btnCrop,
          btnHelp, btnUndo, clBottom, cropImageView, layout, message1);
    }
    // For example, a missing cropImageView is reported as com.syvorio.mathpid:id/cropImageView.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, for example when btnCrop is absent: id then holds R.id.btnCrop
    // and the lookups after it are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
