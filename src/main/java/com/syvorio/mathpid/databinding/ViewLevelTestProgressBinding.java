/*
 * Wraps the view_level_test_progress layout and holds its track, thumbs, pointers and two position
 * markers, each with an arrow and text. bind looks up fourteen child views in a fixed order and
 * builds the instance only if all are present, so every field of a returned binding is non-null.
 * Both inflate overloads inflate the layout, optionally add the root to a parent, and then call
 * bind.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ViewLevelTestProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIndex;

  @NonNull
  public final ImageView innerPointer;

  @NonNull
  public final ImageView ivAiPositionArrow;

  @NonNull
  public final ImageView ivNowPositionArrow;

  /**
   * A ConstraintLayout Group has no drawing of its own; changing its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group nowAssets;

  @NonNull
  public final CardView outerPointer;

  /**
   * progress and progressBg are plain Views, so any sizing or coloring is done through View and
   * LayoutParams methods.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final View progressBg;

  /**
   * thumbAi is a FrameLayout while thumbNow is a plain View, so the two thumbs expose different
   * APIs.
   */
  @NonNull
  public final FrameLayout thumbAi;

  @NonNull
  public final View thumbNow;

  /**
   * tvAiPosition and tvNowPosition are ConstraintLayouts despite their names, so TextView methods
   * are not available on them; text goes through the matching fields that end in Text.
   */
  @NonNull
  public final ConstraintLayout tvAiPosition;

  @NonNull
  public final TextView tvAiPositionText;

  @NonNull
  public final ConstraintLayout tvNowPosition;

  @NonNull
  public final TextView tvNowPositionText;

  private ViewLevelTestProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIndex, @NonNull ImageView innerPointer,
      @NonNull ImageView ivAiPositionArrow, @NonNull ImageView ivNowPositionArrow,
      @NonNull Group nowAssets, @NonNull CardView outerPointer, @NonNull View progress,
      @NonNull View progressBg, @NonNull FrameLayout thumbAi, @NonNull View thumbNow,
      @NonNull ConstraintLayout tvAiPosition, @NonNull TextView tvAiPositionText,
      @NonNull ConstraintLayout tvNowPosition, @NonNull TextView tvNowPositionText) {
    this.rootView = rootView;
    this.clIndex = clIndex;
    this.innerPointer = innerPointer;
    this.ivAiPositionArrow = ivAiPositionArrow;
    this.ivNowPositionArrow = ivNowPositionArrow;
    this.nowAssets = nowAssets;
    this.outerPointer = outerPointer;
    this.progress = progress;
    this.progressBg = progressBg;
    this.thumbAi = thumbAi;
    this.thumbNow = thumbNow;
    this.tvAiPosition = tvAiPosition;
    this.tvAiPositionText = tvAiPositionText;
    this.tvNowPosition = tvNowPosition;
    this.tvNowPositionText = tvNowPositionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelTestProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container LayoutParams and must be added by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLevelTestProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the root is added to
    // parent below, which then must not be null.
    View root = inflater.inflate(R.layout.view_level_test_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLevelTestProgressBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // id always holds the id being looked up, so the error names the first absent view; with
      // clIndex and thumbAi both missing, the message names clIndex since it is checked first.
      id = R.id.clIndex;
      ConstraintLayout clIndex = ViewBindings.findChildViewById(rootView, id);
      if (clIndex == null) {
        break missingId;
      }

      id = R.id.inner_pointer;
      ImageView innerPointer = ViewBindings.findChildViewById(rootView, id);
      if (innerPointer == null) {
        break missingId;
      }

      id = R.id.ivAiPositionArrow;
      ImageView ivAiPositionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAiPositionArrow == null) {
        break missingId;
      }

      id = R.id.ivNowPositionArrow;
      ImageView ivNowPositionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNowPositionArrow == null) {
        break missingId;
      }

      id = R.id.nowAssets;
      // A Group is looked up like any other view, so it needs an id in the layout to be found
      // here.
      Group nowAssets = ViewBindings.findChildViewById(rootView, id);
      if (nowAssets == null) {
        break missingId;
      }

      id = R.id.outer_pointer;
      CardView outerPointer = ViewBindings.findChildViewById(rootView, id);
      if (outerPointer == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bg;
      View progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.thumbAi;
      FrameLayout thumbAi = ViewBindings.findChildViewById(rootView, id);
      if (thumbAi == null) {
        break missingId;
      }

      id = R.id.thumbNow;
      View thumbNow = ViewBindings.findChildViewById(rootView, id);
      if (thumbNow == null) {
        break missingId;
      }

      id = R.id.tvAiPosition;
      ConstraintLayout tvAiPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPosition == null) {
        break missingId;
      }

      id = R.id.tvAiPositionText;
      TextView tvAiPositionText = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPositionText == null) {
        break missingId;
      }

      id = R.id.tvNowPosition;
      ConstraintLayout tvNowPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPosition == null) {
        break missingId;
      }

      id = R.id.tvNowPositionText;
      TextView tvNowPositionText = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPositionText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type throws
      // ClassCastException even after every child was found.
      return new ViewLevelTestProgressBinding((ConstraintLayout) rootView, clIndex, innerPointer,
          ivAiPositionArrow, ivNowPositionArrow, nowAssets, outerPointer, progress, progressBg,
          thumbAi, thumbNow, tvAiPosition, tvAiPositionText, tvNowPosition, tvNowPositionText);
    }
    // Only a break from the labeled block reaches this line, and getResourceName converts the
    // stored id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
