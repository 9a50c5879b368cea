/*
 * Inflates the fragment_ocr_draw layout, or wraps an existing tree, and exposes typed references
 * to its buttons, canvas container, decorative text views and root. Both inflate overloads hand
 * the inflated root to bind, which fetches each child by ID in a fixed order and throws as soon as
 * a required one is missing. The only child allowed to be absent is layoutMenu, which stays null
 * then. The root ConstraintLayout is stored both privately for getRoot and publicly as layout, and
 * every field is final once bind returns.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.syvorio.mathpid.R;

/**
 * All fields are final and public, so callers read views directly; the class adds no behaviour
 * beyond lookup.
 */
public final class FragmentOcrDrawBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView btnBack;

  /**
   * The views under btnClear, btnDraw, btnEraser, btnRedo and btnUndo must be Button or a
   * subclass, unlike btnBack, btnHelp, btnHistory and btnOk, which are ImageView.
   */
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnDraw;

  @NonNull
  public final Button btnEraser;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final ImageView btnOk;

  @NonNull
  public final Button btnRedo;

  @NonNull
  public final Button btnUndo;

  @NonNull
  public final ConstraintLayout clOk;

  @NonNull
  public final ConstraintLayout clWing;

  @NonNull
  public final ImageView ivWing;

  @NonNull
  public final ImageView ivWingUnlimited;

  /**
   * Assigned from the root view itself in bind, not found by ID.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Must be a LinearLayout in the layout; a different view type under R.id.layoutCanvas fails bind
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutCanvas;

  /**
   * The one child bind does not check, so it is null when the layout has no R.id.layoutMenu; every
   * use needs a null test.
   */
  @Nullable
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final MaterialButton message1;

  /**
   * Must be a FrameLayout, since bind assigns the looked-up view straight into this type.
   */
  @NonNull
  public final FrameLayout rectDotted;

  @NonNull
  public final TextView roundedCornerLeft1;

  @NonNull
  public final TextView roundedCornerLeft2;

  @NonNull
  public final TextView roundedCornerRight1;

  @NonNull
  public final TextView roundedCornerRight2;

  @NonNull
  public final TextView textViewSpacerLeft1;

  @NonNull
  public final TextView textViewSpacerLeft2;

  @NonNull
  public final TextView textViewSpacerRight1;

  /**
   * Shares the TextView type with the seven rounded-corner and spacer fields, so the compiler will
   * not catch these being mixed up.
   */
  @NonNull
  public final TextView tvWingCnt;

  /**
   * Private so that bind is the only way in, which means every field marked NonNull has already
   * passed a null check.
   */
  private FragmentOcrDrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView btnBack, @NonNull Button btnClear, @NonNull Button btnDraw,
      @NonNull Button btnEraser, @NonNull ImageView btnHelp, @NonNull ImageView btnHistory,
      @NonNull ImageView btnOk, @NonNull Button btnRedo, @NonNull Button btnUndo,
      @NonNull ConstraintLayout clOk, @NonNull ConstraintLayout clWing, @NonNull ImageView ivWing,
      @NonNull ImageView ivWingUnlimited, @NonNull ConstraintLayout layout,
      @NonNull LinearLayout layoutCanvas, @Nullable ConstraintLayout layoutMenu,
      @NonNull MaterialButton message1, @NonNull FrameLayout rectDotted,
      @NonNull TextView roundedCornerLeft1, @NonNull TextView roundedCornerLeft2,
      @NonNull TextView roundedCornerRight1, @NonNull TextView roundedCornerRight2,
      @NonNull TextView textViewSpacerLeft1, @NonNull TextView textViewSpacerLeft2,
      @NonNull TextView textViewSpacerRight1, @NonNull TextView tvWingCnt) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnDraw = btnDraw;
    this.btnEraser = btnEraser;
    this.btnHelp = btnHelp;
    this.btnHistory = btnHistory;
    this.btnOk = btnOk;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.clOk = clOk;
    this.clWing = clWing;
    this.ivWing = ivWing;
    this.ivWingUnlimited = ivWingUnlimited;
    this.layout = layout;
    this.layoutCanvas = layoutCanvas;
    this.layoutMenu = layoutMenu;
    this.message1 = message1;
    this.rectDotted = rectDotted;
    this.roundedCornerLeft1 = roundedCornerLeft1;
    this.roundedCornerLeft2 = roundedCornerLeft2;
    this.roundedCornerRight1 = roundedCornerRight1;
    this.roundedCornerRight2 = roundedCornerRight2;
    this.textViewSpacerLeft1 = textViewSpacerLeft1;
    this.textViewSpacerLeft2 = textViewSpacerLeft2;
    this.textViewSpacerRight1 = textViewSpacerRight1;
    this.tvWingCnt = tvWingCnt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same root instance on every call.
    return rootView;
  }

  @NonNull
  public static FragmentOcrDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which bind
    // needs; the parent still provides layout params.
    View root = inflater.inflate(R.layout.fragment_ocr_draw, parent, false);
    // attachToParent of true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrDrawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One shared exit for every required lookup: a null result breaks here with id still naming
    // that view, and nothing after it is searched.
    missingId: {
      // Writing id before the lookup keeps it in step with the view being searched for when a
      // break happens.
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnDraw;
      Button btnDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDraw == null) {
        break missingId;
      }

      id = R.id.btnEraser;
      Button btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnHistory;
      ImageView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ImageView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      Button btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      Button btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.cl_ok;
      ConstraintLayout clOk = ViewBindings.findChildViewById(rootView, id);
      if (clOk == null) {
        break missingId;
      }

      id = R.id.cl_wing;
      ConstraintLayout clWing = ViewBindings.findChildViewById(rootView, id);
      if (clWing == null) {
        break missingId;
      }

      id = R.id.ivWing;
      ImageView ivWing = ViewBindings.findChildViewById(rootView, id);
      if (ivWing == null) {
        break missingId;
      }

      id = R.id.ivWingUnlimited;
      ImageView ivWingUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (ivWingUnlimited == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is some other view group; it
      // is not null-checked because rootView is the argument.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Taking the layout from the root needs no lookup, so id still holds R.id.ivWingUnlimited
      // until this line sets it again.
      id = R.id.layoutCanvas;
      LinearLayout layoutCanvas = ViewBindings.findChildViewById(rootView, id);
      if (layoutCanvas == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant.
      ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, R.id.layoutMenu);

      // The layoutMenu lookup above leaves id untouched, so it can never be the ID reported by the
      // exception.
      id = R.id.message1;
      MaterialButton message1 = ViewBindings.findChildViewById(rootView, id);
      if (message1 == null) {
        break missingId;
      }

      id = R.id.rectDotted;
      FrameLayout rectDotted = ViewBindings.findChildViewById(rootView, id);
      if (rectDotted == null) {
        break missingId;
      }

      // The four rounded-corner views and three spacer views are each required; any one missing
      // fails the whole bind.
      id = R.id.roundedCornerLeft1;
      TextView roundedCornerLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (roundedCornerLeft1 == null) {
        break missingId;
      }

      id = R.id.roundedCornerLeft2;
      TextView roundedCornerLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (roundedCornerLeft2 == null) {
        break missingId;
      }

      id = R.id.roundedCornerRight1;
      TextView roundedCornerRight1 = ViewBindings.findChildViewById(rootView, id);
      if (roundedCornerRight1 == null) {
        break missingId;
      }

      id = R.id.roundedCornerRight2;
      TextView roundedCornerRight2 = ViewBindings.findChildViewById(rootView, id);
      if (roundedCornerRight2 == null) {
        break missingId;
      }

      id = R.id.textViewSpacerLeft1;
      TextView textViewSpacerLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpacerLeft1 == null) {
        break missingId;
      }

      id = R.id.textViewSpacerLeft2;
      TextView textViewSpacerLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpacerLeft2 == null) {
        break missingId;
      }

      id = R.id.textViewSpacerRight1;
      TextView textViewSpacerRight1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpacerRight1 == null) {
        break missingId;
      }

      id = R.id.tvWingCnt;
      TextView tvWingCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvWingCnt == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share the TextView or Button
      // type, so a swap would compile and bind the wrong views.
      return new FragmentOcrDrawBinding((ConstraintLayout) rootView, arrow1, btnBack, btnClear,
          btnDraw, btnEraser, btnHelp, btnHistory, btnOk, btnRedo, btnUndo, clOk, clWing, ivWing,
          ivWingUnlimited, layout, layoutCanvas, layoutMenu, message1, rectDotted,
          roundedCornerLeft1, roundedCornerLeft2, roundedCornerRight1, roundedCornerRight2,
          textViewSpacerLeft1, textViewSpacerLeft2, textViewSpacerRight1, tvWingCnt);
    }
    // Converts the ID to a readable name, such as com.syvorio.mathpid:id/rectDotted, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: if R.id.rectDotted is missing, every lookup through message1 succeeds, id is
    // set to R.id.rectDotted, the null result breaks out, and this message names rectDotted while
    // the later views are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
