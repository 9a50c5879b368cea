/*
 * Holds direct references to the views of a daily topic grade list item. inflate builds the view
 * tree and passes it to bind. bind looks up eight children by id in a fixed order and throws on
 * the first one missing, naming its resource. The layout field is not looked up; it is the root
 * itself cast to ConstraintLayout, so it and getRoot return the same view.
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

public final class ItemDailyTopicGradeListviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ImageView imageviewFlag;

  @NonNull
  public final ImageView imageviewItemDailyTopicListview;

  /**
   * This is the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout layoutItemDailyTopicListview;

  @NonNull
  public final Guideline leftGuideline;

  /**
   * Typed as a plain View, so any view class with this id in the layout is accepted.
   */
  @NonNull
  public final View lineItemDailyTopicListview;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView textviewItemDailyTopicListview;

  @NonNull
  public final Guideline topGuideline;

  private ItemDailyTopicGradeListviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ImageView imageviewFlag,
      @NonNull ImageView imageviewItemDailyTopicListview,
      @NonNull ConstraintLayout layoutItemDailyTopicListview, @NonNull Guideline leftGuideline,
      @NonNull View lineItemDailyTopicListview, @NonNull Guideline rightGuideline,
      @NonNull TextView textviewItemDailyTopicListview, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.imageviewFlag = imageviewFlag;
    this.imageviewItemDailyTopicListview = imageviewItemDailyTopicListview;
    this.layoutItemDailyTopicListview = layoutItemDailyTopicListview;
    this.leftGuideline = leftGuideline;
    this.lineItemDailyTopicListview = lineItemDailyTopicListview;
    this.rightGuideline = rightGuideline;
    this.textviewItemDailyTopicListview = textviewItemDailyTopicListview;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as a ConstraintLayout, so callers can use layout-specific methods without casting.
    return rootView;
  }

  @NonNull
  public static ItemDailyTopicGradeListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTopicGradeListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so the parent still supplies layout
    // params while bind gets the item root. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_daily_topic_grade_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTopicGradeListviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Any break leaves the block early and reaches the throw with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.imageview_flag;
      ImageView imageviewFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageviewFlag == null) {
        break missingId;
      }

      id = R.id.imageview_item_daily_topic_listview;
      ImageView imageviewItemDailyTopicListview = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemDailyTopicListview == null) {
        break missingId;
      }

      // The root is taken directly instead of being searched for. findChildViewById only searches
      // the root's children and their descendants, so it would never return the root.
      ConstraintLayout layoutItemDailyTopicListview = (ConstraintLayout) rootView;

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.line__item_daily_topic_listview;
      View lineItemDailyTopicListview = ViewBindings.findChildViewById(rootView, id);
      if (lineItemDailyTopicListview == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.textview_item_daily_topic_listview;
      TextView textviewItemDailyTopicListview = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemDailyTopicListview == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast fails if the layout's top view is
      // not a ConstraintLayout.
      return new ItemDailyTopicGradeListviewBinding((ConstraintLayout) rootView, bottomGuideline,
          imageviewFlag, imageviewItemDailyTopicListview, layoutItemDailyTopicListview, leftGuideline,
          lineItemDailyTopicListview, rightGuideline, textviewItemDailyTopicListview, topGuideline);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
