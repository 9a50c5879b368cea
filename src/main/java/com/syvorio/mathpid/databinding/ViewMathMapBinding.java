/*
 * Gives typed, non-null access to the views of the math map layout, including sixteen MathMapItem
 * cells, a tooltip area and a bubble. inflate builds the layout and always ends in bind, which
 * looks up each child by id in a fixed order and either returns a complete binding or throws. A
 * binding is therefore never half-filled, and every field is final, so callers can read any view
 * without null checks for as long as they hold the binding.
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
import com.syvorio.mathpid.customview.mathmap.MathMapItem;

/**
 * The root view is private and reached only through getRoot, while every child is a public final
 * field set once in the constructor.
 */
public final class ViewMathMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bubbleTip;

  /**
   * cell00 to cell15 are sixteen separately named fields, not an array, so code that walks the
   * cells must name each one.
   */
  @NonNull
  public final MathMapItem cell00;

  @NonNull
  public final MathMapItem cell01;

  @NonNull
  public final MathMapItem cell02;

  @NonNull
  public final MathMapItem cell03;

  @NonNull
  public final MathMapItem cell04;

  @NonNull
  public final MathMapItem cell05;

  @NonNull
  public final MathMapItem cell06;

  @NonNull
  public final MathMapItem cell07;

  @NonNull
  public final MathMapItem cell08;

  @NonNull
  public final MathMapItem cell09;

  @NonNull
  public final MathMapItem cell10;

  @NonNull
  public final MathMapItem cell11;

  @NonNull
  public final MathMapItem cell12;

  @NonNull
  public final MathMapItem cell13;

  @NonNull
  public final MathMapItem cell14;

  @NonNull
  public final MathMapItem cell15;

  @NonNull
  public final ConstraintLayout clTooltip;

  @NonNull
  public final ImageView ivMathPower;

  @NonNull
  public final ImageView ivMathpowerTooltip;

  @NonNull
  public final ImageView ivTootipCloseBtn;

  @NonNull
  public final ConstraintLayout mapRoot;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXp;

  /**
   * Private, so bind is the only way to build an instance, and it passes a view for every
   * parameter only after each lookup has succeeded.
   */
  private ViewMathMapBinding(@NonNull ConstraintLayout rootView, @NonNull View bubbleTip,
      @NonNull MathMapItem cell00, @NonNull MathMapItem cell01, @NonNull MathMapItem cell02,
      @NonNull MathMapItem cell03, @NonNull MathMapItem cell04, @NonNull MathMapItem cell05,
      @NonNull MathMapItem cell06, @NonNull MathMapItem cell07, @NonNull MathMapItem cell08,
      @NonNull MathMapItem cell09, @NonNull MathMapItem cell10, @NonNull MathMapItem cell11,
      @NonNull MathMapItem cell12, @NonNull MathMapItem cell13, @NonNull MathMapItem cell14,
      @NonNull MathMapItem cell15, @NonNull ConstraintLayout clTooltip, @NonNull ImageView ivMathPower,
      @NonNull ImageView ivMathpowerTooltip, @NonNull ImageView ivTootipCloseBtn,
      @NonNull ConstraintLayout mapRoot, @NonNull TextView tvBubble, @NonNull TextView tvPoint,
      @NonNull TextView tvTitle, @NonNull TextView tvXp) {
    this.rootView = rootView;
    this.bubbleTip = bubbleTip;
    this.cell00 = cell00;
    this.cell01 = cell01;
    this.cell02 = cell02;
    this.cell03 = cell03;
    this.cell04 = cell04;
    this.cell05 = cell05;
    this.cell06 = cell06;
    this.cell07 = cell07;
    this.cell08 = cell08;
    this.cell09 = cell09;
    this.cell10 = cell10;
    this.cell11 = cell11;
    this.cell12 = cell12;
    this.cell13 = cell13;
    this.cell14 = cell14;
    this.cell15 = cell15;
    this.clTooltip = clTooltip;
    this.ivMathPower = ivMathPower;
    this.ivMathpowerTooltip = ivMathpowerTooltip;
    this.ivTootipCloseBtn = ivTootipCloseBtn;
    this.mapRoot = mapRoot;
    this.tvBubble = tvBubble;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
    this.tvXp = tvXp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMathMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMathMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the new root; false stops the
    // inflater from adding it, so attachToParent alone decides. attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_math_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This also runs when the view was attached, so a missing child still throws after the view
    // has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewMathMapBinding bind(@NonNull View rootView) {
    // id holds the id of the last lookup tried, so after a break it names exactly the view that
    // was missing.
    int id;
    // The labeled block is a shared failure exit: any lookup that returns null breaks out past the
    // return to the exception below, and the remaining lookups are skipped.
    missingId: {
      id = R.id.bubbleTip;
      // findChildViewById searches below rootView for a view with this id and returns null when
      // none exists; the result is cast to the declared type on assignment, so a view of another
      // class throws ClassCastException instead.
      View bubbleTip = ViewBindings.findChildViewById(rootView, id);
      if (bubbleTip == null) {
        break missingId;
      }

      id = R.id.cell00;
      MathMapItem cell00 = ViewBindings.findChildViewById(rootView, id);
      if (cell00 == null) {
        break missingId;
      }

      id = R.id.cell01;
      MathMapItem cell01 = ViewBindings.findChildViewById(rootView, id);
      if (cell01 == null) {
        break missingId;
      }

      id = R.id.cell02;
      MathMapItem cell02 = ViewBindings.findChildViewById(rootView, id);
      if (cell02 == null) {
        break missingId;
      }

      id = R.id.cell03;
      MathMapItem cell03 = ViewBindings.findChildViewById(rootView, id);
      if (cell03 == null) {
        break missingId;
      }

      id = R.id.cell04;
      MathMapItem cell04 = ViewBindings.findChildViewById(rootView, id);
      if (cell04 == null) {
        break missingId;
      }

      id = R.id.cell05;
      MathMapItem cell05 = ViewBindings.findChildViewById(rootView, id);
      if (cell05 == null) {
        break missingId;
      }

      id = R.id.cell06;
      MathMapItem cell06 = ViewBindings.findChildViewById(rootView, id);
      if (cell06 == null) {
        break missingId;
      }

      id = R.id.cell07;
      MathMapItem cell07 = ViewBindings.findChildViewById(rootView, id);
      if (cell07 == null) {
        break missingId;
      }

      id = R.id.cell08;
      MathMapItem cell08 = ViewBindings.findChildViewById(rootView, id);
      if (cell08 == null) {
        break missingId;
      }

      id = R.id.cell09;
      MathMapItem cell09 = ViewBindings.findChildViewById(rootView, id);
      if (cell09 == null) {
        break missingId;
      }

      id = R.id.cell10;
      MathMapItem cell10 = ViewBindings.findChildViewById(rootView, id);
      if (cell10 == null) {
        break missingId;
      }

      id = R.id.cell11;
      MathMapItem cell11 = ViewBindings.findChildViewById(rootView, id);
      if (cell11 == null) {
        break missingId;
      }

      id = R.id.cell12;
      MathMapItem cell12 = ViewBindings.findChildViewById(rootView, id);
      if (cell12 == null) {
        break missingId;
      }

      id = R.id.cell13;
      MathMapItem cell13 = ViewBindings.findChildViewById(rootView, id);
      if (cell13 == null) {
        break missingId;
      }

      id = R.id.cell14;
      MathMapItem cell14 = ViewBindings.findChildViewById(rootView, id);
      if (cell14 == null) {
        break missingId;
      }

      // Example: if the layout lacks cell15 but has every earlier view, id equals R.id.cell15 at
      // the break and the message names cell15; views after it, such as cl_tooltip, are never
      // looked up.
      id = R.id.cell15;
      MathMapItem cell15 = ViewBindings.findChildViewById(rootView, id);
      if (cell15 == null) {
        break missingId;
      }

      id = R.id.cl_tooltip;
      ConstraintLayout clTooltip = ViewBindings.findChildViewById(rootView, id);
      if (clTooltip == null) {
        break missingId;
      }

      id = R.id.ivMathPower;
      ImageView ivMathPower = ViewBindings.findChildViewById(rootView, id);
      if (ivMathPower == null) {
        break missingId;
      }

      id = R.id.iv_mathpower_tooltip;
      ImageView ivMathpowerTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ivMathpowerTooltip == null) {
        break missingId;
      }

      id = R.id.iv_tootip_close_btn;
      ImageView ivTootipCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivTootipCloseBtn == null) {
        break missingId;
      }

      id = R.id.mapRoot;
      ConstraintLayout mapRoot = ViewBindings.findChildViewById(rootView, id);
      if (mapRoot == null) {
        break missingId;
      }

      id = R.id.tvBubble;
      TextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvXp;
      TextView tvXp = ViewBindings.findChildViewById(rootView, id);
      if (tvXp == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the root itself is cast here, so a
      // root that is not a ConstraintLayout fails at this point.
      return new ViewMathMapBinding((ConstraintLayout) rootView, bubbleTip, cell00, cell01, cell02,
          cell03, cell04, cell05, cell06, cell07, cell08, cell09, cell10, cell11, cell12, cell13,
          cell14, cell15, clTooltip, ivMathPower, ivMathpowerTooltip, ivTootipCloseBtn, mapRoot,
          tvBubble, tvPoint, tvTitle, tvXp);
    }
    // getResourceName turns the int id into its full resource name so the message is readable;
    // this lookup runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are not forced to handle a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
