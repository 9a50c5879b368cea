/*
 * Inflates the fragment_ocr_result layout and exposes its buttons, image views, progress bar and
 * text views as final fields of one binding object. Control goes from either inflate overload into
 * bind, which resolves each id under the root in a fixed order and hands the complete set to the
 * private constructor. A missing id aborts binding with a NullPointerException naming that
 * resource, so a returned binding always has every field set. The imgChar field is a Fresco
 * SimpleDraweeView and the three message fields are Material buttons, so the layout must declare
 * those exact view classes for the typed assignments to hold.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.syvorio.mathpid.R;

public final class FragmentOcrResultBinding implements ViewBinding {
  /**
   * Private root reference, returned by getRoot and identical to the public layout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnError;

  @NonNull
  public final ImageView btnUndo;

  @NonNull
  public final TextView debug;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SimpleDraweeView imgChar;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialButton message1;

  @NonNull
  public final MaterialButton message2;

  @NonNull
  public final MaterialButton message3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtError2;

  @NonNull
  public final TextView txtError3;

  /**
   * Only bind calls this, after checking each view for null, so the constructor stores references
   * without validation.
   */
  private FragmentOcrResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull MaterialButton btnError, @NonNull ImageView btnUndo, @NonNull TextView debug,
      @NonNull ImageView imageView, @NonNull SimpleDraweeView imgChar, @NonNull ImageView imgError,
      @NonNull ConstraintLayout layout, @NonNull MaterialButton message1,
      @NonNull MaterialButton message2, @NonNull MaterialButton message3,
      @NonNull ProgressBar progressBar, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txtError2, @NonNull TextView txtError3) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnError = btnError;
    this.btnUndo = btnUndo;
    this.debug = debug;
    this.imageView = imageView;
    this.imgChar = imgChar;
    this.imgError = imgError;
    this.layout = layout;
    this.message1 = message1;
    this.message2 = message2;
    this.message3 = message3;
    this.progressBar = progressBar;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtError2 = txtError2;
    this.txtError3 = txtError3;
  }

  /**
   * Returns the ConstraintLayout at the top of the inflated tree, the same instance as layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOcrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached so the returned view is the layout's own root rather than the
   * parent. Attaching happens afterwards with addView, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ocr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrResultBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it still holds the id that came back null.
    int id;
    // Any null lookup breaks out of this block, bypassing the return and reaching the throw. The
    // first missing id in the written order is the one reported; for example, a layout missing
    // both debug and txt2 fails on debug.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnError;
      MaterialButton btnError = ViewBindings.findChildViewById(rootView, id);
      if (btnError == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.debug;
      TextView debug = ViewBindings.findChildViewById(rootView, id);
      if (debug == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgChar;
      SimpleDraweeView imgChar = ViewBindings.findChildViewById(rootView, id);
      if (imgChar == null) {
        break missingId;
      }

      id = R.id.imgError;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      // Taken from the root view directly rather than by id, so it cannot be missing, but a root
      // of another type makes this cast throw ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.message1;
      MaterialButton message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.message2;
      MaterialButton message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = R.id.message3;
      MaterialButton message3 = ViewBindings.findChildViewById(rootView, id);
      if (message3 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txtError2;
      TextView txtError2 = ViewBindings.findChildViewById(rootView, id);
      if (txtError2 == null) {
        break missingId;
      }

      id = R.id.txtError3;
      TextView txtError3 = ViewBindings.findChildViewById(rootView, id);
      if (txtError3 == null) {
        break missingId;
      }

      return new FragmentOcrResultBinding((ConstraintLayout) rootView, btnBack, btnError, btnUndo,
          debug, imageView, imgChar, imgError, layout, message1, message2, message3, progressBar,
          txt1, txt2, txtError2, txtError3);
    }
    // The numeric id is turned into its resource name so the exception message identifies the view
    // by name instead of by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
