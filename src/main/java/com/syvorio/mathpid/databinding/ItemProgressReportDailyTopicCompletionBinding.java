/*
 * Holds typed references to the views of the daily topic completion item layout. Either inflate
 * overload inflates that layout and passes the new root to bind. bind looks up each required child
 * by resource ID and builds an instance through the private constructor only when all of them are
 * present. The result keeps final references to the root ConstraintLayout and fifteen child views,
 * so callers reach them as fields instead of calling findViewById again. A missing child stops
 * binding with a NullPointerException that names the absent ID.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ItemProgressReportDailyTopicCompletionBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the inflated root to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuidelineThumb;

  @NonNull
  public final Guideline bottomGuidelineTrack;

  @NonNull
  public final ConstraintLayout clComplete;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageviewScrollbarBackgroundThumb;

  @NonNull
  public final ImageView imageviewScrollbarBackgroundTrack;

  @NonNull
  public final ImageView imageviewScrollbarCurrentThumb;

  @NonNull
  public final ImageView imageviewScrollbarCurrentTrack;

  @NonNull
  public final ConstraintLayout layoutScrollbar;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView textviewBody;

  @NonNull
  public final TextView textviewCompletion;

  @NonNull
  public final TextView textviewCompletionPercent;

  @NonNull
  public final TextView textviewScrollbar;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the NonNull annotations on the fields therefore hold for every instance.
   */
  private ItemProgressReportDailyTopicCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuidelineThumb, @NonNull Guideline bottomGuidelineTrack,
      @NonNull ConstraintLayout clComplete, @NonNull Guideline guideline,
      @NonNull ImageView imageviewScrollbarBackgroundThumb,
      @NonNull ImageView imageviewScrollbarBackgroundTrack,
      @NonNull ImageView imageviewScrollbarCurrentThumb,
      @NonNull ImageView imageviewScrollbarCurrentTrack,
      @NonNull ConstraintLayout layoutScrollbar, @NonNull LinearLayout layoutTop,
      @NonNull TextView textviewBody, @NonNull TextView textviewCompletion,
      @NonNull TextView textviewCompletionPercent, @NonNull TextView textviewScrollbar,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.bottomGuidelineThumb = bottomGuidelineThumb;
    this.bottomGuidelineTrack = bottomGuidelineTrack;
    this.clComplete = clComplete;
    this.guideline = guideline;
    this.imageviewScrollbarBackgroundThumb = imageviewScrollbarBackgroundThumb;
    this.imageviewScrollbarBackgroundTrack = imageviewScrollbarBackgroundTrack;
    this.imageviewScrollbarCurrentThumb = imageviewScrollbarCurrentThumb;
    this.imageviewScrollbarCurrentTrack = imageviewScrollbarCurrentTrack;
    this.layoutScrollbar = layoutScrollbar;
    this.layoutTop = layoutTop;
    this.textviewBody = textviewBody;
    this.textviewCompletion = textviewCompletion;
    this.textviewCompletionPercent = textviewCompletionPercent;
    this.textviewScrollbar = textviewScrollbar;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding, so generic code can get the inflated root without knowing this class.
    return rootView;
  }

  @NonNull
  public static ItemProgressReportDailyTopicCompletionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no parent to build layout params from, and the
    // root's XML layout_ attributes are not turned into layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressReportDailyTopicCompletionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout's own root;
    // the parent, when given, only supplies layout params. Attaching is done by hand below,
    // because inflating with attachToRoot true would return the parent instead of the root.
    View root = inflater.inflate(R.layout.item_progress_report_daily_topic_completion, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressReportDailyTopicCompletionBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the code below the block knows
    // which view was missing.
    int id;
    // Labeled block: each lookup breaks out on null, and the return at its end is reached only
    // when all fifteen children were found. Lookups run in a fixed order and stop at the first
    // gap, so if both bottom_guideline_thumb and textview_title are absent, only
    // bottom_guideline_thumb is reported.
    missingId: {
      id = R.id.bottom_guideline_thumb;
      // findChildViewById searches rootView's descendants for the ID and returns null when none
      // matches, and that null is what triggers the break.
      Guideline bottomGuidelineThumb = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuidelineThumb == null) {
        break missingId;
      }

      id = R.id.bottom_guideline_track;
      Guideline bottomGuidelineTrack = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuidelineTrack == null) {
        break missingId;
      }

      id = R.id.cl_complete;
      ConstraintLayout clComplete = ViewBindings.findChildViewById(rootView, id);
      if (clComplete == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageview_scrollbar_background_thumb;
      ImageView imageviewScrollbarBackgroundThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageviewScrollbarBackgroundThumb == null) {
        break missingId;
      }

      id = R.id.imageview_scrollbar_background_track;
      ImageView imageviewScrollbarBackgroundTrack = ViewBindings.findChildViewById(rootView, id);
      if (imageviewScrollbarBackgroundTrack == null) {
        break missingId;
      }

      id = R.id.imageview_scrollbar_current_thumb;
      ImageView imageviewScrollbarCurrentThumb = ViewBindings.findChildViewById(rootView, id);
      if (imageviewScrollbarCurrentThumb == null) {
        break missingId;
      }

      id = R.id.imageview_scrollbar_current_track;
      ImageView imageviewScrollbarCurrentTrack = ViewBindings.findChildViewById(rootView, id);
      if (imageviewScrollbarCurrentTrack == null) {
        break missingId;
      }

      id = R.id.layout_scrollbar;
      ConstraintLayout layoutScrollbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollbar == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.textview_body;
      TextView textviewBody = ViewBindings.findChildViewById(rootView, id);
      if (textviewBody == null) {
        break missingId;
      }

      id = R.id.textview_completion;
      TextView textviewCompletion = ViewBindings.findChildViewById(rootView, id);
      if (textviewCompletion == null) {
        break missingId;
      }

      id = R.id.textview_completion_percent;
      TextView textviewCompletionPercent = ViewBindings.findChildViewById(rootView, id);
      if (textviewCompletionPercent == null) {
        break missingId;
      }

      id = R.id.textview_scrollbar;
      TextView textviewScrollbar = ViewBindings.findChildViewById(rootView, id);
      if (textviewScrollbar == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemProgressReportDailyTopicCompletionBinding((ConstraintLayout) rootView,
          bottomGuidelineThumb, bottomGuidelineTrack, clComplete, guideline,
          imageviewScrollbarBackgroundThumb, imageviewScrollbarBackgroundTrack,
          imageviewScrollbarCurrentThumb, imageviewScrollbarCurrentTrack, layoutScrollbar, layoutTop,
          textviewBody, textviewCompletion, textviewCompletionPercent, textviewScrollbar,
          textviewTitle);
    }
    // Turns the numeric ID left by the failed step into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
