/*
 * Binds the item_ocr_result_detail_list layout to typed final references for its root
 * ConstraintLayout and thirteen child views. Callers get an instance from inflate, which inflates
 * the layout and then calls bind, or from bind on a view that is already inflated. bind looks up
 * each child by id in a fixed order. If any child is absent it throws a NullPointerException
 * naming that id, so it never returns a partly filled object.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ItemOcrResultDetailListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); it is the same view object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is set once in the constructor, from a lookup that bind has already
   * checked for null, so callers need no null checks.
   */
  @NonNull
  public final ConstraintLayout clLearning;

  @NonNull
  public final ImageView imageviewItemFragmentDailyTopicStart;

  @NonNull
  public final ImageView ivConceptCheck;

  @NonNull
  public final ImageView ivMath;

  @NonNull
  public final ConstraintLayout layoutContents;

  @NonNull
  public final LinearLayout llConceptCheck;

  @NonNull
  public final LinearLayout llTopicStartFooter;

  @NonNull
  public final LinearLayout llWorksheet;

  @NonNull
  public final Space spaceCenter;

  @NonNull
  public final TextView tvConceptCheck;

  @NonNull
  public final TextView tvLearning;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind and every argument has been found; the arguments
   * are stored as given, with no further checks.
   */
  private ItemOcrResultDetailListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLearning, @NonNull ImageView imageviewItemFragmentDailyTopicStart,
      @NonNull ImageView ivConceptCheck, @NonNull ImageView ivMath,
      @NonNull ConstraintLayout layoutContents, @NonNull LinearLayout llConceptCheck,
      @NonNull LinearLayout llTopicStartFooter, @NonNull LinearLayout llWorksheet,
      @NonNull Space spaceCenter, @NonNull TextView tvConceptCheck, @NonNull TextView tvLearning,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clLearning = clLearning;
    this.imageviewItemFragmentDailyTopicStart = imageviewItemFragmentDailyTopicStart;
    this.ivConceptCheck = ivConceptCheck;
    this.ivMath = ivMath;
    this.layoutContents = layoutContents;
    this.llConceptCheck = llConceptCheck;
    this.llTopicStartFooter = llTopicStartFooter;
    this.llWorksheet = llWorksheet;
    this.spaceCenter = spaceCenter;
    this.tvConceptCheck = tvConceptCheck;
    this.tvLearning = tvLearning;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOcrResultDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's parent-dependent layout attributes are not turned into layout
    // params, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOcrResultDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so root is the inflated item and not the parent.
    View root = inflater.inflate(R.layout.item_ocr_result_detail_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required child is missing, the exception is thrown with
    // the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOcrResultDetailListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // A failed lookup breaks to the error path below, and id holds the last id tried. For example,
    // if tv_learning is absent and the ten lookups before it succeed, the break leaves id equal to
    // R.id.tv_learning.
    missingId: {
      id = R.id.cl_learning;
      ConstraintLayout clLearning = ViewBindings.findChildViewById(rootView, id);
      if (clLearning == null) {
        break missingId;
      }

      id = R.id.imageview_item_fragment_daily_topic_start;
      ImageView imageviewItemFragmentDailyTopicStart = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemFragmentDailyTopicStart == null) {
        break missingId;
      }

      id = R.id.iv_concept_check;
      ImageView ivConceptCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivConceptCheck == null) {
        break missingId;
      }

      id = R.id.iv_math;
      ImageView ivMath = ViewBindings.findChildViewById(rootView, id);
      if (ivMath == null) {
        break missingId;
      }

      id = R.id.layout_contents;
      ConstraintLayout layoutContents = ViewBindings.findChildViewById(rootView, id);
      if (layoutContents == null) {
        break missingId;
      }

      id = R.id.ll_concept_check;
      LinearLayout llConceptCheck = ViewBindings.findChildViewById(rootView, id);
      if (llConceptCheck == null) {
        break missingId;
      }

      id = R.id.ll_topic_start_footer;
      LinearLayout llTopicStartFooter = ViewBindings.findChildViewById(rootView, id);
      if (llTopicStartFooter == null) {
        break missingId;
      }

      id = R.id.ll_worksheet;
      LinearLayout llWorksheet = ViewBindings.findChildViewById(rootView, id);
      if (llWorksheet == null) {
        break missingId;
      }

      id = R.id.space_center;
      Space spaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (spaceCenter == null) {
        break missingId;
      }

      id = R.id.tv_concept_check;
      TextView tvConceptCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvConceptCheck == null) {
        break missingId;
      }

      id = R.id.tv_learning;
      TextView tvLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvLearning == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root cast is checked last, so a root
      // that is not a ConstraintLayout throws ClassCastException only after every child is found.
      return new ItemOcrResultDetailListBinding((ConstraintLayout) rootView, clLearning,
          imageviewItemFragmentDailyTopicStart, ivConceptCheck, ivMath, layoutContents,
          llConceptCheck, llTopicStartFooter, llWorksheet, spaceCenter, tvConceptCheck, tvLearning,
          tvSubTitle, tvTitle);
    }
    // Turns the numeric id into its full resource name for the message; reachable only through a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
