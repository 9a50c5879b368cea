/*
 * Binds the back-navigation header layout: a ConstraintLayout root holding a back-button image and
 * a navigation text. inflate creates the layout and passes its root to bind, which finds both
 * children by id and throws if either is absent. HeaderViewDailyCourseBinding and
 * HeaderViewMyClassBinding also call bind directly on included copies of this layout.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class HeaderBackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnImageView;

  @NonNull
  public final TextView textViewNavigation;

  private HeaderBackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtnImageView, @NonNull TextView textViewNavigation) {
    this.rootView = rootView;
    this.backBtnImageView = backBtnImageView;
    this.textViewNavigation = textViewNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step so it
    // happens only when asked for.
    View root = inflater.inflate(R.layout.header_back_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBackLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both children are missing the message names back_btn_image_view.
      id = R.id.back_btn_image_view;
      ImageView backBtnImageView = ViewBindings.findChildViewById(rootView, id);
      if (backBtnImageView == null) {
        break missingId;
      }

      id = R.id.textView_navigation;
      TextView textViewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavigation == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; when this binds an included
      // header, that is the included view's own root.
      return new HeaderBackLayoutBinding((ConstraintLayout) rootView, backBtnImageView,
          textViewNavigation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
