/*
 * Holds typed references to the views of the progress report history item layout. Either inflate
 * overload inflates that layout, optionally adds it to a parent, and hands the root to bind. bind
 * finds each required child by ID in a fixed order and either returns a filled instance or throws
 * a NullPointerException naming the first missing ID. Unlike the other children, layoutMain is not
 * searched for: bind reuses the root LinearLayout for it, so layoutMain and getRoot refer to the
 * same view.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vipulasri.timelineview.TimelineView;
import com.google.android.material.card.MaterialCardView;
import com.syvorio.mathpid.R;

public final class ItemProgressReportHistoryBinding implements ViewBinding {
  /**
   * Private root, typed LinearLayout because bind casts the inflated root to it; it is exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ViewMargintopSubject;

  /**
   * TimelineView comes from the imported timelineview library; a view of another class under this
   * ID would fail the cast in bind with ClassCastException.
   */
  @NonNull
  public final TimelineView dottedLine;

  /**
   * Typed as plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View imageviewItemDot;

  @NonNull
  public final ImageView imageviewRightArrow;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final FrameLayout layoutDateDot;

  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * Same object as the root: bind assigns the root here rather than looking it up.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView textviewDailyCourseResult;

  @NonNull
  public final TextView textviewDate;

  @NonNull
  public final TextView textviewMore;

  @NonNull
  public final TextView textviewSubjectDate;

  /**
   * Typed MaterialCardView rather than TextView, so text methods are not available on this field.
   */
  @NonNull
  public final MaterialCardView textviewSubjectName;

  @NonNull
  public final TextView textviewSubjectNameText;

  @NonNull
  public final TextView textviewSubjectTitle;

  /**
   * Private; bind is the only caller and supplies non-null views for all sixteen parameters.
   */
  private ItemProgressReportHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull View ViewMargintopSubject, @NonNull TimelineView dottedLine,
      @NonNull View imageviewItemDot, @NonNull ImageView imageviewRightArrow,
      @NonNull ConstraintLayout layout, @NonNull FrameLayout layoutDateDot,
      @NonNull ConstraintLayout layoutItem, @NonNull LinearLayout layoutMain,
      @NonNull TextView textviewDailyCourseResult, @NonNull TextView textviewDate,
      @NonNull TextView textviewMore, @NonNull TextView textviewSubjectDate,
      @NonNull MaterialCardView textviewSubjectName, @NonNull TextView textviewSubjectNameText,
      @NonNull TextView textviewSubjectTitle) {
    this.rootView = rootView;
    this.ViewMargintopSubject = ViewMargintopSubject;
    this.dottedLine = dottedLine;
    this.imageviewItemDot = imageviewItemDot;
    this.imageviewRightArrow = imageviewRightArrow;
    this.layout = layout;
    this.layoutDateDot = layoutDateDot;
    this.layoutItem = layoutItem;
    this.layoutMain = layoutMain;
    this.textviewDailyCourseResult = textviewDailyCourseResult;
    this.textviewDate = textviewDate;
    this.textviewMore = textviewMore;
    this.textviewSubjectDate = textviewSubjectDate;
    this.textviewSubjectName = textviewSubjectName;
    this.textviewSubjectNameText = textviewSubjectNameText;
    this.textviewSubjectTitle = textviewSubjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflated root itself comes back; the parent only
    // supplies layout params. Attaching is done by the addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_progress_report_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressReportHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null from any lookup breaks out to the throw below with id still set to
    // that lookup's ID; the return is reached only when all fourteen searched children are found.
    missingId: {
      id = R.id.View_margintop_subject;
      View ViewMargintopSubject = ViewBindings.findChildViewById(rootView, id);
      if (ViewMargintopSubject == null) {
        break missingId;
      }

      id = R.id.dotted_line;
      TimelineView dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.imageview_item_dot;
      View imageviewItemDot = ViewBindings.findChildViewById(rootView, id);
      if (imageviewItemDot == null) {
        break missingId;
      }

      id = R.id.imageview_right_arrow;
      ImageView imageviewRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewRightArrow == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_date_dot;
      FrameLayout layoutDateDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateDot == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      // The root is reused for layoutMain instead of being looked up; the cast throws
      // ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.textview_daily_course_result;
      TextView textviewDailyCourseResult = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyCourseResult == null) {
        break missingId;
      }

      id = R.id.textview_date;
      TextView textviewDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDate == null) {
        break missingId;
      }

      id = R.id.textview_more;
      TextView textviewMore = ViewBindings.findChildViewById(rootView, id);
      if (textviewMore == null) {
        break missingId;
      }

      id = R.id.textview_subject_date;
      TextView textviewSubjectDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubjectDate == null) {
        break missingId;
      }

      id = R.id.textview_subject_name;
      MaterialCardView textviewSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubjectName == null) {
        break missingId;
      }

      id = R.id.textview_subject_name_text;
      TextView textviewSubjectNameText = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubjectNameText == null) {
        break missingId;
      }

      id = R.id.textview_subject_title;
      TextView textviewSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubjectTitle == null) {
        break missingId;
      }

      return new ItemProgressReportHistoryBinding((LinearLayout) rootView, ViewMargintopSubject,
          dottedLine, imageviewItemDot, imageviewRightArrow, layout, layoutDateDot, layoutItem,
          layoutMain, textviewDailyCourseResult, textviewDate, textviewMore, textviewSubjectDate,
          textviewSubjectName, textviewSubjectNameText, textviewSubjectTitle);
    }
    // Converts the failed ID to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
