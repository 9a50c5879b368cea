/*
 * Wraps the item_profile_create_group layout with the same field set and lookup order as
 * ItemProfileCharacterGroupBinding, but reads a different layout resource. The root
 * ConstraintLayout and five children are resolved once in bind and kept in final non-null fields.
 * The private constructor leaves inflate and bind as the only ways to get an instance.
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

public final class ItemProfileCreateGroupBinding implements ViewBinding {
  /**
   * rootView and clItemRoot are one object, both fed from the single cast in bind.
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

  private ItemProfileCreateGroupBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemProfileCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to addView rather than to the inflater, so a parent is needed only when
    // it is true; otherwise parent just shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_profile_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCreateGroupBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a wrong root type throws ClassCastException rather than
    // the missing-view exception.
    ConstraintLayout clItemRoot = (ConstraintLayout) rootView;

    int id;
    // id is reassigned before each search so that, on a break, it identifies the view that was not
    // found; success returns from inside the block and skips the throw.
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

      return new ItemProfileCreateGroupBinding((ConstraintLayout) rootView, clItemRoot,
          leftGuideline, rightGuideline, rvCharacterList, spaceHorizontal1, tvCharacterGroupTitle);
    }
    // With left_guideline absent, for example, the message ends in that id's full resource name
    // and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
