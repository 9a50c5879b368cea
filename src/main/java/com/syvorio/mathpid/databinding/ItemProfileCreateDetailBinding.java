/*
 * Wraps the item_profile_create_detail layout, exposing its root ConstraintLayout and three
 * ImageView children as final non-null fields. inflate builds the view tree and delegates to bind,
 * which is also the entry point for an already inflated item view.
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

public final class ItemProfileCreateDetailBinding implements ViewBinding {
  /**
   * Holds the same root instance as clDetailRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDetailRoot;

  @NonNull
  public final ImageView ivCheckImg;

  @NonNull
  public final ImageView ivDetailImg;

  @NonNull
  public final ImageView ivDim;

  private ItemProfileCreateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDetailRoot, @NonNull ImageView ivCheckImg,
      @NonNull ImageView ivDetailImg, @NonNull ImageView ivDim) {
    this.rootView = rootView;
    this.clDetailRoot = clDetailRoot;
    this.ivCheckImg = ivCheckImg;
    this.ivDetailImg = ivDetailImg;
    this.ivDim = ivDim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCreateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view joins parent solely through the addView
    // call, so a null parent is valid only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_profile_create_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCreateDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Although this cast sits inside the labeled block, a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view exception.
      ConstraintLayout clDetailRoot = (ConstraintLayout) rootView;
      // Lookups run iv_check_img, iv_detail_img, then iv_dim; the first null breaks out with id
      // still set to that view's id.
      id = R.id.iv_check_img;
      ImageView ivCheckImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckImg == null) {
        break missingId;
      }

      id = R.id.iv_detail_img;
      ImageView ivDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailImg == null) {
        break missingId;
      }

      id = R.id.iv_dim;
      ImageView ivDim = ViewBindings.findChildViewById(rootView, id);
      if (ivDim == null) {
        break missingId;
      }

      return new ItemProfileCreateDetailBinding((ConstraintLayout) rootView, clDetailRoot,
          ivCheckImg, ivDetailImg, ivDim);
    }
    // Reached only through a break; the message carries the full resource name of the first absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
