/*
 * Holds direct references to the views of a customer Q&A item layout. inflate builds the view tree
 * and hands it to bind. bind looks up nine children by id and builds the holder only when every
 * one is found; otherwise it throws, naming the first missing id. The root must be a
 * ConstraintLayout, because both bind and getRoot treat it as one.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemCustomerQnaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvWrittenDate;

  private ItemCustomerQnaBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomGuideline,
      @NonNull ImageView ivTrash, @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Space spaceHorizontal1, @NonNull Guideline topGuideline,
      @NonNull TextView tvContents, @NonNull TextView tvLabel, @NonNull TextView tvWrittenDate) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.ivTrash = ivTrash;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.topGuideline = topGuideline;
    this.tvContents = tvContents;
    this.tvLabel = tvLabel;
    this.tvWrittenDate = tvWrittenDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the item root rather than any child, so this is the view a caller adds to a parent.
    return rootView;
  }

  @NonNull
  public static ItemCustomerQnaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets the parent supply
    // layout params while bind still receives the item root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_customer_qna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerQnaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Any break skips the constructor and falls through to the throw below, with id still holding
    // the id whose lookup failed.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.iv_trash;
      ImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivTrash == null) {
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

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_contents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_written_date;
      TextView tvWrittenDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWrittenDate == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemCustomerQnaBinding((ConstraintLayout) rootView, bottomGuideline, ivTrash,
          leftGuideline, rightGuideline, spaceHorizontal1, topGuideline, tvContents, tvLabel,
          tvWrittenDate);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
