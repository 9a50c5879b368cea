/*
 * Inflates the fragment_ocr_camera layout, or wraps a view tree built from it, and keeps a typed
 * reference to each view the screen's code needs. Both inflate overloads end in bind, which looks
 * up every child by resource ID and either returns a fully filled binding or throws if any
 * required view is absent. The root ConstraintLayout is held twice, privately for getRoot and
 * publicly as layout. Instances are immutable once built, and only bind calls the private
 * constructor.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syvorio.mathpid.R;
import com.syvorio.mathpid.activity.ocr.Viewport;

public final class FragmentOcrCameraBinding implements ViewBinding {
  /**
   * Exposed through getRoot; the same object as the public layout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView btnAlbum;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final ConstraintLayout clOk;

  @NonNull
  public final ConstraintLayout clWing;

  @NonNull
  public final ImageView ivWing;

  @NonNull
  public final ImageView ivWingUnlimited;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so layout == getRoot() always
   * holds.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialButton message1;

  @NonNull
  public final PreviewView textureView;

  @NonNull
  public final TextView tvWingCnt;

  /**
   * The view under R.id.viewport must be this Viewport type or a subclass, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final Viewport viewport;

  private FragmentOcrCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView btnAlbum, @NonNull ImageView btnBack, @NonNull ImageView btnHelp,
      @NonNull ImageView btnHistory, @NonNull ImageView btnOk, @NonNull ConstraintLayout clOk,
      @NonNull ConstraintLayout clWing, @NonNull ImageView ivWing,
      @NonNull ImageView ivWingUnlimited, @NonNull ConstraintLayout layout,
      @NonNull MaterialButton message1, @NonNull PreviewView textureView,
      @NonNull TextView tvWingCnt, @NonNull Viewport viewport) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.btnAlbum = btnAlbum;
    this.btnBack = btnBack;
    this.btnHelp = btnHelp;
    this.btnHistory = btnHistory;
    this.btnOk = btnOk;
    this.clOk = clOk;
    this.clWing = clWing;
    this.ivWing = ivWing;
    this.ivWingUnlimited = ivWingUnlimited;
    this.layout = layout;
    this.message1 = message1;
    this.textureView = textureView;
    this.tvWingCnt = tvWingCnt;
    this.viewport = viewport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, which is the view a fragment would hand back
    // as its content.
    return rootView;
  }

  @NonNull
  public static FragmentOcrCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root, not the
    // parent; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_ocr_camera, parent, false);
    // Passing true with a null parent fails on the addView call, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched for,
    // so the exception below names exactly that view; later views are not searched.
    missingId: {
      // id is set before each lookup, not after; moving it would make the error message name the
      // wrong view.
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.btnAlbum;
      ImageView btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cl_ok;
      ConstraintLayout clOk = ViewBindings.findChildViewById(rootView, id);
      if (clOk == null) {
        break missingId;
      }

      id = R.id.cl_wing;
      ConstraintLayout clWing = ViewBindings.findChildViewById(rootView, id);
      if (clWing == null) {
        break missingId;
      }

      id = R.id.ivWing;
      ImageView ivWing = ViewBindings.findChildViewById(rootView, id);
      if (ivWing == null) {
        break missingId;
      }

      id = R.id.ivWingUnlimited;
      ImageView ivWingUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (ivWingUnlimited == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // ConstraintLayout; no null check is needed since rootView is the argument itself.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.message1;
      MaterialButton message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.textureView;
      PreviewView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvWingCnt;
      TextView tvWingCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvWingCnt == null) {
        break missingId;
      }

      id = R.id.viewport;
      Viewport viewport = ViewBindings.findChildViewById(rootView, id);
      if (viewport == null) {
        break missingId;
      }

      return new FragmentOcrCameraBinding((ConstraintLayout) rootView, arrow1, btnAlbum, btnBack,
          btnHelp, btnHistory, btnOk, clOk, clWing, ivWing, ivWingUnlimited, layout, message1,
          textureView, tvWingCnt, viewport);
    }
    // Turns the numeric ID into its resource name, such as com.syvorio.mathpid:id/viewport, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, so callers never see a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
