/*
 * Wraps the item_progress_report_daily_topic layout, exposing its root ConstraintLayout and
 * thirteen child views: three Guidelines, four scrollbar ImageViews, one ConstraintLayout and one
 * LinearLayout container, and four TextViews. bind resolves them in the constructor's parameter
 * order, which is alphabetical by resource id, and stops at the first one that is absent. The
 * inflate overloads build the tree from the layout resource and then defer to bind, so every path
 * to an instance applies the same checks.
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

public final class ItemProgressReportDailyTopicBinding implements ViewBinding {
  /**
   * Only reference to the root, exposed through getRoot; no public field duplicates it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuidelineThumb;

  @NonNull
  public final Guideline bottomGuidelineTrack;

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

  /**
   * Typed as LinearLayout rather than ConstraintLayout; the layout element must match this type,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView textviewBody;

  @NonNull
  public final TextView textviewCompletionPercent;

  @NonNull
  public final TextView textviewScrollbar;

  @NonNull
  public final TextView textviewTitle;

  /**
   * Private so that instances exist only after bind has confirmed all thirteen views; parameters
   * follow the same order as the lookups.
   */
  private ItemProgressReportDailyTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuidelineThumb, @NonNull Guideline bottomGuidelineTrack,
      @NonNull Guideline guideline, @NonNull ImageView imageviewScrollbarBackgroundThumb,
      @NonNull ImageView imageviewScrollbarBackgroundTrack,
      @NonNull ImageView imageviewScrollbarCurrentThumb,
      @NonNull ImageView imageviewScrollbarCurrentTrack,
      @NonNull ConstraintLayout layoutScrollbar, @NonNull LinearLayout layoutTop,
      @NonNull TextView textviewBody, @NonNull TextView textviewCompletionPercent,
      @NonNull TextView textviewScrollbar, @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.bottomGuidelineThumb = bottomGuidelineThumb;
    this.bottomGuidelineTrack = bottomGuidelineTrack;
    this.guideline = guideline;
    this.imageviewScrollbarBackgroundThumb = imageviewScrollbarBackgroundThumb;
    this.imageviewScrollbarBackgroundTrack = imageviewScrollbarBackgroundTrack;
    this.imageviewScrollbarCurrentThumb = imageviewScrollbarCurrentThumb;
    this.imageviewScrollbarCurrentTrack = imageviewScrollbarCurrentTrack;
    this.layoutScrollbar = layoutScrollbar;
    this.layoutTop = layoutTop;
    this.textviewBody = textviewBody;
    this.textviewCompletionPercent = textviewCompletionPercent;
    this.textviewScrollbar = textviewScrollbar;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressReportDailyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressReportDailyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflater attachment is always false; parent only contributes layout params, and the explicit
    // addView below is the one place the root is attached, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_progress_report_daily_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressReportDailyTopicBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before calling findChildViewById, so breaking out leaves id naming
    // exactly the view that was not found; reaching the return means all thirteen were present.
    missingId: {
      id = R.id.bottom_guideline_thumb;
      Guideline bottomGuidelineThumb = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuidelineThumb == null) {
        break missingId;
      }

      id = R.id.bottom_guideline_track;
      Guideline bottomGuidelineTrack = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuidelineTrack == null) {
        break missingId;
      }

      // The plain guideline id is checked after both bottom guidelines, so if all three are
      // missing the message names bottom_guideline_thumb.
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

      // Each lookup searches from rootView, so the scrollbar images above are found wherever they
      // sit in the tree, not only inside layoutScrollbar.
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

      // The root is cast only once every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new ItemProgressReportDailyTopicBinding((ConstraintLayout) rootView,
          bottomGuidelineThumb, bottomGuidelineTrack, guideline, imageviewScrollbarBackgroundThumb,
          imageviewScrollbarBackgroundTrack, imageviewScrollbarCurrentThumb,
          imageviewScrollbarCurrentTrack, layoutScrollbar, layoutTop, textviewBody,
          textviewCompletionPercent, textviewScrollbar, textviewTitle);
    }
    // getResourceName converts the stored id; for example, a layout lacking textview_title yields
    // a message ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
