/*
 * Wraps the item_progress_report_chart layout, exposing the root ConstraintLayout plus
 * imageviewBar, textviewLabel and textviewLegend as final non-null fields, built through inflate
 * or directly by bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ItemProgressReportChartBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; unlike the profile bindings, the root has no public
   * field of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewBar;

  @NonNull
  public final TextView textviewLabel;

  @NonNull
  public final TextView textviewLegend;

  private ItemProgressReportChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewBar, @NonNull TextView textviewLabel,
      @NonNull TextView textviewLegend) {
    this.rootView = rootView;
    this.imageviewBar = imageviewBar;
    this.textviewLabel = textviewLabel;
    this.textviewLegend = textviewLegend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressReportChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressReportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; attaching is left to the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_progress_report_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressReportChartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imageview_bar, textview_label, then textview_legend; a null breaks out with id
    // holding that view's id, and finding all three reaches the return.
    missingId: {
      id = R.id.imageview_bar;
      ImageView imageviewBar = ViewBindings.findChildViewById(rootView, id);
      if (imageviewBar == null) {
        break missingId;
      }

      id = R.id.textview_label;
      TextView textviewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewLabel == null) {
        break missingId;
      }

      id = R.id.textview_legend;
      TextView textviewLegend = ViewBindings.findChildViewById(rootView, id);
      if (textviewLegend == null) {
        break missingId;
      }

      // The root is cast only here, after the children are found, so a wrong root type surfaces as
      // ClassCastException at this line.
      return new ItemProgressReportChartBinding((ConstraintLayout) rootView, imageviewBar,
          textviewLabel, textviewLegend);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
