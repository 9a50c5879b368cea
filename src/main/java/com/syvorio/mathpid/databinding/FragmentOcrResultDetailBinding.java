/*
 * Inflates the fragment_ocr_result_detail layout and binds a close button, an image view and a
 * nested bottom sheet whose own views are bound by BottomsheetOcrResultBinding. bind resolves each
 * id in order, delegates the bottom sheet view to the nested binding, and throws a
 * NullPointerException naming the first missing id.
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

import com.syvorio.mathpid.R;

public final class FragmentOcrResultDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object rather than a view: it wraps the view found under bottom_sheet.
   */
  @NonNull
  public final BottomsheetOcrResultBinding bottomSheet;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layout;

  private FragmentOcrResultDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomsheetOcrResultBinding bottomSheet, @NonNull ImageView btnClose,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnClose = btnClose;
    this.imageView = imageView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOcrResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root that bind needs. addView
    // then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ocr_result_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrResultDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      // Looked up as a plain View because only its presence is checked here. The typed views
      // inside it are resolved by the nested bind call that follows, and any exception that call
      // throws propagates out of this method unchanged.
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      BottomsheetOcrResultBinding binding_bottomSheet = BottomsheetOcrResultBinding.bind(bottomSheet);

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself serves as this field, so it needs no lookup and shares identity with
      // rootView.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new FragmentOcrResultDetailBinding((ConstraintLayout) rootView, binding_bottomSheet,
          btnClose, imageView, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
