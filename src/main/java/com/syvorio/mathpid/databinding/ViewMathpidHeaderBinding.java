/*
 * Gives typed access to the views of the header layout, all inside a ConstraintLayout root,
 * including two guidelines and a spacer. inflate builds the tree and passes it to bind, which
 * resolves each child by id in a fixed order and either returns a binding with every field set or
 * throws, naming the first view it could not find.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

/**
 * Every child field is public final and non-null once construction succeeds; the root stays
 * private behind getRoot.
 */
public final class ViewMathpidHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final ConstraintLayout clBackBtn;

  @NonNull
  public final ImageView ivBackBtn;

  @NonNull
  public final ImageView ivWing;

  /**
   * Guidelines and the Space are layout helpers, but the binding still requires them: if either
   * guideline or the spacer is removed from the layout, bind throws.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Space spaceVertical1;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvWingHeadup;

  /**
   * Only bind calls this, after all ten lookups have returned a view.
   */
  private ViewMathpidHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btEdit,
      @NonNull ConstraintLayout clBackBtn, @NonNull ImageView ivBackBtn, @NonNull ImageView ivWing,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Space spaceVertical1, @NonNull TextView tvHeaderTitle, @NonNull TextView tvRightBtn,
      @NonNull TextView tvWingHeadup) {
    this.rootView = rootView;
    this.btEdit = btEdit;
    this.clBackBtn = clBackBtn;
    this.ivBackBtn = ivBackBtn;
    this.ivWing = ivWing;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.spaceVertical1 = spaceVertical1;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvRightBtn = tvRightBtn;
    this.tvWingHeadup = tvWingHeadup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMathpidHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMathpidHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the check below; the parent only gives the root its layout params,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mathpid_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMathpidHeaderBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the failure path can report it.
    int id;
    // Any null lookup breaks to the code after this block, so the first missing view stops the
    // search; with bt_edit missing, nothing else is looked up and the message names bt_edit.
    missingId: {
      id = R.id.bt_edit;
      // The generic result is cast to Button on assignment, so a view of another class under this
      // id throws ClassCastException rather than breaking out.
      Button btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.cl_back_btn;
      ConstraintLayout clBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (clBackBtn == null) {
        break missingId;
      }

      id = R.id.iv_back_btn;
      ImageView ivBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackBtn == null) {
        break missingId;
      }

      id = R.id.ivWing;
      ImageView ivWing = ViewBindings.findChildViewById(rootView, id);
      if (ivWing == null) {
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

      id = R.id.space_vertical_1;
      Space spaceVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceVertical1 == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tvWingHeadup;
      TextView tvWingHeadup = ViewBindings.findChildViewById(rootView, id);
      if (tvWingHeadup == null) {
        break missingId;
      }

      return new ViewMathpidHeaderBinding((ConstraintLayout) rootView, btEdit, clBackBtn,
          ivBackBtn, ivWing, leftGuideline, rightGuideline, spaceVertical1, tvHeaderTitle,
          tvRightBtn, tvWingHeadup);
    }
    // Resolves the int id into its resource name only on failure, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
