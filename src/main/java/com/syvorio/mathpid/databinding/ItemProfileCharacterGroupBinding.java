/*
 * Wraps the item_profile_character_group layout, exposing its root ConstraintLayout and five child
 * views as final non-null fields. Instances come only from inflate or bind, because the
 * constructor is private. Both inflate overloads finish in bind, which resolves every child once
 * and throws if any is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ItemProfileCharacterGroupBinding implements ViewBinding {
  /**
   * Same object as clItemRoot, because bind passes the one cast root view into both constructor
   * parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvCharacterList;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final TextView tvCharacterGroupTitle;

  private ItemProfileCharacterGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull RecyclerView rvCharacterList,
      @NonNull Space spaceHorizontal1, @NonNull TextView tvCharacterGroupTitle) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvCharacterList = rvCharacterList;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.tvCharacterGroupTitle = tvCharacterGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCharacterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCharacterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false lets parent supply the root's layout
    // params, while attachment happens only through the addView below; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_character_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCharacterGroupBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
    // lookup.
    ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

    int id;
    // Each step writes its resource id to id before searching, so a break leaves id naming the
    // first missing view in this order; when all are found, the return exits before the throw.
    missingId: {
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

      id = R.id.rv_character_list;
      RecyclerView rvCharacterList = ViewBindings.findChildViewById(rootView, id);
      if (rvCharacterList == null) {
        break missingId;
      }

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.tv_character_group_title;
      TextView tvCharacterGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterGroupTitle == null) {
        break missingId;
      }

      return new ItemProfileCharacterGroupBinding((ConstraintLayout) rootView, clItemRoot,
          leftGuideline, rightGuideline, rvCharacterList, spaceHorizontal1, tvCharacterGroupTitle);
    }
    // getResourceName supplies a readable name for the message: with both right_guideline and
    // rv_character_list missing, only right_guideline is reported, since the checks stop at the
    // first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
