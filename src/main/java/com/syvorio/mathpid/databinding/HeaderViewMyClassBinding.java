/*
 * Binds the my-class header: an included back-navigation header plus two images under a
 * ConstraintLayout root. bind first resolves the include and binds it through
 * HeaderBackLayoutBinding.bind. It then looks up ivNationalFlag and tvAI and throws for the first
 * required id it cannot find. headerBackgroundLayout is the root itself.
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

public final class HeaderViewMyClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding; the back button and navigation text are reached through it.
   */
  @NonNull
  public final HeaderBackLayoutBinding headerBackLayout;

  @NonNull
  public final ConstraintLayout headerBackgroundLayout;

  @NonNull
  public final ImageView ivNationalFlag;

  @NonNull
  public final ImageView tvAI;

  private HeaderViewMyClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBackLayoutBinding headerBackLayout,
      @NonNull ConstraintLayout headerBackgroundLayout, @NonNull ImageView ivNationalFlag,
      @NonNull ImageView tvAI) {
    this.rootView = rootView;
    this.headerBackLayout = headerBackLayout;
    this.headerBackgroundLayout = headerBackgroundLayout;
    this.ivNationalFlag = ivNationalFlag;
    this.tvAI = tvAI;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_view_my_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewMyClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.headerBackLayout;
      View headerBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerBackLayout == null) {
        break missingId;
      }
      // The nested bind runs before the flag and tvAI lookups, so a broken include is reported
      // even when those views are also missing.
      HeaderBackLayoutBinding binding_headerBackLayout = HeaderBackLayoutBinding.bind(headerBackLayout);

      // Reuses the root; the cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout headerBackgroundLayout = (ConstraintLayout) rootView;

      id = R.id.ivNationalFlag;
      ImageView ivNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalFlag == null) {
        break missingId;
      }

      id = R.id.tvAI;
      ImageView tvAI = ViewBindings.findChildViewById(rootView, id);
      if (tvAI == null) {
        break missingId;
      }

      return new HeaderViewMyClassBinding((ConstraintLayout) rootView, binding_headerBackLayout,
          headerBackgroundLayout, ivNationalFlag, tvAI);
    }
    // id holds the value set last before the break, so the message names headerBackLayout,
    // ivNationalFlag or tvAI; failures inside the include are reported by the nested bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
