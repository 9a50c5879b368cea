/*
 * Binds the activity_exit_ad layout to typed fields in the same steps as the other bindings:
 * inflate builds the view tree, bind finds each required child by id in order, and the private
 * constructor keeps the results in final fields. Construction succeeds only when all seven
 * children exist; otherwise bind reports the first missing id.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ActivityExitAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutAdview;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * A Space is looked up like any other child, so removing it from the layout makes bind fail even
   * though it draws nothing.
   */
  @NonNull
  public final Space spaceHorizontalBottom;

  @NonNull
  public final TextView tvAdMessage;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvExitMessage;

  private ActivityExitAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAdview, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Space spaceHorizontalBottom,
      @NonNull TextView tvAdMessage, @NonNull TextView tvExit, @NonNull TextView tvExitMessage) {
    this.rootView = rootView;
    this.layoutAdview = layoutAdview;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.spaceHorizontalBottom = spaceHorizontalBottom;
    this.tvAdMessage = tvAdMessage;
    this.tvExit = tvExit;
    this.tvExitMessage = tvExitMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the view is left to the attachToParent check,
    // which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_exit_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order below, so a missing layout_adview is reported before any later id
    // is checked.
    missingId: {
      id = R.id.layout_adview;
      ConstraintLayout layoutAdview = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdview == null) {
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

      id = R.id.space_horizontal_bottom;
      Space spaceHorizontalBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontalBottom == null) {
        break missingId;
      }

      id = R.id.tv_ad_message;
      TextView tvAdMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvAdMessage == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_exit_message;
      TextView tvExitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvExitMessage == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the cast needs the root to be a
      // ConstraintLayout.
      return new ActivityExitAdBinding((ConstraintLayout) rootView, layoutAdview, leftGuideline,
          rightGuideline, spaceHorizontalBottom, tvAdMessage, tvExit, tvExitMessage);
    }
    // id holds the last id tried, which is the missing one, since each successful lookup goes on
    // to assign the next id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
