/*
 * Binds the views of the fragment_photo_camera_landscape layout into one object, so callers reach
 * them as typed fields instead of repeated lookups. Both inflate overloads build the view tree and
 * hand its root to bind. bind looks up each required child by id in a fixed order. It then either
 * returns a fully filled binding through the private constructor or throws naming the first id it
 * could not find. The ConstraintLayout root is held twice, as rootView behind getRoot and as the
 * public layout field.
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

import com.google.android.material.button.MaterialButton;
import com.syvorio.mathpid.R;
import com.syvorio.mathpid.activity.ocr.AutoFitTextureView;

public final class FragmentPhotoCameraLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCapture;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AutoFitTextureView textureView;

  private FragmentPhotoCameraLandscapeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnCapture, @NonNull MaterialButton btnClose,
      @NonNull ConstraintLayout layout, @NonNull AutoFitTextureView textureView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCapture = btnCapture;
    this.btnClose = btnClose;
    this.layout = layout;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoCameraLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoCameraLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the optional add happens next, and with attachToParent true a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_photo_camera_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoCameraLandscapeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCapture;
      ImageView btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root itself is not searched for by id; it is reused here by cast, so a layout whose
      // root is not a ConstraintLayout fails with ClassCastException rather than the missing-view
      // error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.textureView;
      AutoFitTextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      return new FragmentPhotoCameraLandscapeBinding((ConstraintLayout) rootView, btnBack,
          btnCapture, btnClose, layout, textureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
