/*
 * Binds the item_math_map layout. inflate builds the view tree from that layout resource and hands
 * it to bind, which looks up six required child views by id and stores them with the root in final
 * fields. bind can also be called on a view that is already inflated. If a lookup finds nothing,
 * binding stops and throws, so a returned instance never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ItemMathMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCell;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final View progress;

  @NonNull
  public final TextView tvBalloon;

  @NonNull
  public final View vwArrowDown;

  private ItemMathMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCell,
      @NonNull ImageView ivLogo, @NonNull FrameLayout layoutProgress, @NonNull View progress,
      @NonNull TextView tvBalloon, @NonNull View vwArrowDown) {
    this.rootView = rootView;
    this.ivCell = ivCell;
    this.ivLogo = ivLogo;
    this.layoutProgress = layoutProgress;
    this.progress = progress;
    this.tvBalloon = tvBalloon;
    this.vwArrowDown = vwArrowDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMathMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated with attach set to false. A parent, when given, still supplies
   * layout params to the root, and attaching is done here by addView, so attachToParent true needs
   * a non-null parent.
   */
  @NonNull
  public static ItemMathMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_math_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMathMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in field order, so when several views are missing only the first is named; if
    // both ivLogo and tvBalloon are absent, the error names ivLogo.
    missingId: {
      id = R.id.ivCell;
      ImageView ivCell = ViewBindings.findChildViewById(rootView, id);
      if (ivCell == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvBalloon;
      TextView tvBalloon = ViewBindings.findChildViewById(rootView, id);
      if (tvBalloon == null) {
        break missingId;
      }

      id = R.id.vwArrowDown;
      View vwArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (vwArrowDown == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      // It comes after all lookups, so a missing child is reported before a wrong root type.
      return new ItemMathMapBinding((ConstraintLayout) rootView, ivCell, ivLogo, layoutProgress,
          progress, tvBalloon, vwArrowDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
