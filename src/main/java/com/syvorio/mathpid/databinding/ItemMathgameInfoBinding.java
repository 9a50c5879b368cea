/*
 * Binds the item_mathgame_info layout, whose root ConstraintLayout is exposed twice: through
 * getRoot and through the clRoot field, which are the same object. inflate turns the layout
 * resource into a view tree and passes it to bind. bind looks up ten required children by id and
 * casts the root. It either returns a binding with every field filled or throws, naming the first
 * id it could not find. Callers reach the views through the public final fields, which the private
 * constructor sets once.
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

import com.google.android.material.card.MaterialCardView;
import com.syvorio.mathpid.R;

public final class ItemMathgameInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivGameImg;

  @NonNull
  public final ImageView ivGameMainImg;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Space spaceVertical1;

  @NonNull
  public final TextView tvGameContent;

  @NonNull
  public final TextView tvGameName;

  /**
   * This field is typed ImageView and set from the tv_open_background id. tvOpenButton below is a
   * MaterialCardView, and tvOpenText is the only TextView of the three open views.
   */
  @NonNull
  public final ImageView tvOpenBackground;

  @NonNull
  public final MaterialCardView tvOpenButton;

  @NonNull
  public final TextView tvOpenText;

  private ItemMathgameInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivGameImg, @NonNull ImageView ivGameMainImg,
      @NonNull Space spaceHorizontal1, @NonNull Space spaceVertical1,
      @NonNull TextView tvGameContent, @NonNull TextView tvGameName,
      @NonNull ImageView tvOpenBackground, @NonNull MaterialCardView tvOpenButton,
      @NonNull TextView tvOpenText) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.clRoot = clRoot;
    this.ivGameImg = ivGameImg;
    this.ivGameMainImg = ivGameMainImg;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceVertical1 = spaceVertical1;
    this.tvGameContent = tvGameContent;
    this.tvGameName = tvGameName;
    this.tvOpenBackground = tvOpenBackground;
    this.tvOpenButton = tvOpenButton;
    this.tvOpenText = tvOpenText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMathgameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false, and addView attaches afterwards. This way the root receives the
   * parent's layout params either way, and bind always sees the bare root view, not the parent
   * that inflate returns when asked to attach. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemMathgameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mathgame_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMathgameInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still names the view that failed.
      // The order of the lookups below therefore decides which id is reported when several are
      // missing.
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only the root's
      // descendants. A root that is not a ConstraintLayout throws ClassCastException here, after
      // bottom_guideline has already been checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_game_img;
      ImageView ivGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImg == null) {
        break missingId;
      }

      id = R.id.iv_game_main_img;
      ImageView ivGameMainImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGameMainImg == null) {
        break missingId;
      }

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.space_vertical_1;
      Space spaceVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceVertical1 == null) {
        break missingId;
      }

      id = R.id.tv_game_content;
      TextView tvGameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGameContent == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_open_background;
      ImageView tvOpenBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBackground == null) {
        break missingId;
      }

      id = R.id.tv_open_button;
      MaterialCardView tvOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenButton == null) {
        break missingId;
      }

      id = R.id.tv_open_text;
      TextView tvOpenText = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenText == null) {
        break missingId;
      }

      // rootView and clRoot receive the same object, so either reference reaches the root.
      return new ItemMathgameInfoBinding((ConstraintLayout) rootView, bottomGuideline, clRoot,
          ivGameImg, ivGameMainImg, spaceHorizontal1, spaceVertical1, tvGameContent, tvGameName,
          tvOpenBackground, tvOpenButton, tvOpenText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
