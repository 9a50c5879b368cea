/*
 * Binds the item_inquiry layout: inflate builds the view tree and bind collects nine children by
 * id, plus the ConstraintLayout root, which is also exposed as clRoot. Seven of the lookups are
 * required, and a missing one ends in a NullPointerException naming its id. The left and right
 * guidelines are looked up without a check and may stay null, which matches their Nullable fields.
 * Both inflate overloads route through bind, so both paths apply the same rules.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ItemInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Null when the inflated tree has no left_guideline, so callers must check it before use.
   */
  @Nullable
  public final Guideline leftGuideline;

  @Nullable
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvWaiting;

  @NonNull
  public final TextView tvWrittenDate;

  private ItemInquiryBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomGuideline,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivRightArrow,
      @Nullable Guideline leftGuideline, @Nullable Guideline rightGuideline,
      @NonNull Guideline topGuideline, @NonNull TextView tvComplete, @NonNull TextView tvContents,
      @NonNull TextView tvWaiting, @NonNull TextView tvWrittenDate) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.clRoot = clRoot;
    this.ivRightArrow = ivRightArrow;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvComplete = tvComplete;
    this.tvContents = tvContents;
    this.tvWaiting = tvWaiting;
    this.tvWrittenDate = tvWrittenDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root itself. addView then attaches it
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup stores its id in id before searching, so breaking out of this block
    // leaves the id of the first missing view for the message below.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // clRoot is the root view itself, not a child, so it needs no lookup or null check. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout variants
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, R.id.left_guideline);

      // This lookup has no break either: a missing right_guideline leaves rightGuideline null and
      // binding continues.
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, R.id.right_guideline);

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_contents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tv_waiting;
      TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      id = R.id.tv_written_date;
      TextView tvWrittenDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWrittenDate == null) {
        break missingId;
      }

      return new ItemInquiryBinding((ConstraintLayout) rootView, bottomGuideline, clRoot,
          ivRightArrow, leftGuideline, rightGuideline, topGuideline, tvComplete, tvContents,
          tvWaiting, tvWrittenDate);
    }
    // Reached only through a break. For example, if tv_waiting is absent, id holds R.id.tv_waiting
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
