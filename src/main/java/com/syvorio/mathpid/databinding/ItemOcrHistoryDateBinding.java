/*
 * Binds the item_ocr_history_date layout, whose root is a LinearLayout, so getRoot returns that
 * type. bind looks up eight required children by id. It also reads one optional child,
 * spaceHorizontal2, without a null check, so callers must test that field before use; every other
 * field is non-null once bind returns. rvDetail exposes a nested RecyclerView, and dottedLine a
 * TimelineView from the timelineview library.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vipulasri.timelineview.TimelineView;
import com.syvorio.mathpid.R;

public final class ItemOcrHistoryDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimelineView dottedLine;

  @NonNull
  public final FrameLayout flCircle;

  /**
   * Here layout is a descendant found by the layout id. In the history detail binding, by
   * contrast, layout is the root itself.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final Space spaceHorizontal1;

  /**
   * This field is null when the inflated view has no descendant with the space_horizontal_2 id. It
   * is the only field of this binding that may be null.
   */
  @Nullable
  public final Space spaceHorizontal2;

  @NonNull
  public final TextView tvDate;

  private ItemOcrHistoryDateBinding(@NonNull LinearLayout rootView,
      @NonNull TimelineView dottedLine, @NonNull FrameLayout flCircle,
      @NonNull ConstraintLayout layout, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull RecyclerView rvDetail,
      @NonNull Space spaceHorizontal1, @Nullable Space spaceHorizontal2,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.flCircle = flCircle;
    this.layout = layout;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.rvDetail = rvDetail;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceHorizontal2 = spaceHorizontal2;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOcrHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and adding afterwards keeps the view passed to bind equal to the
   * item root, not its parent. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ItemOcrHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ocr_history_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOcrHistoryDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id naming the view that failed. For example,
      // a view tree that has dotted_line but lacks fl_circle is reported as missing fl_circle.
      id = R.id.dotted_line;
      TimelineView dottedLine = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine == null) {
        break missingId;
      }

      id = R.id.fl_circle;
      FrameLayout flCircle = ViewBindings.findChildViewById(rootView, id);
      if (flCircle == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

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

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      Space spaceHorizontal2 = ViewBindings.findChildViewById(rootView, R.id.space_horizontal_2);

      // tv_date is checked after the optional lookup. A missing space_horizontal_2 never stops
      // binding, while tv_date is still required.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a wrong root type surfaces only when every required
      // child exists.
      return new ItemOcrHistoryDateBinding((LinearLayout) rootView, dottedLine, flCircle, layout,
          leftGuideline, rightGuideline, rvDetail, spaceHorizontal1, spaceHorizontal2, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
