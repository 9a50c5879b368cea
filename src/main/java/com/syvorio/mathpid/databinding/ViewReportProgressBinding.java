/*
 * Binds the report progress layout. inflate builds the view tree and passes its root to bind,
 * which looks up four required child views by id before casting the root and calling the private
 * constructor. The first missing child stops binding with a NullPointerException that names its
 * id.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ViewReportProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four children are typed as plain View, so any view class under these ids is accepted.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final View progressBg;

  @NonNull
  public final View thumbAi;

  @NonNull
  public final View thumbNow;

  private ViewReportProgressBinding(@NonNull ConstraintLayout rootView, @NonNull View progress,
      @NonNull View progressBg, @NonNull View thumbAi, @NonNull View thumbNow) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressBg = progressBg;
    this.thumbAi = thumbAi;
    this.thumbNow = thumbNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_report_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportProgressBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Checked in the order progress, progress_bg, thumbAi, thumbNow; a null result breaks out with
    // id naming that view, and the first one missing is reported.
    missingId: {
      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bg;
      View progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.thumbAi;
      View thumbAi = ViewBindings.findChildViewById(rootView, id);
      if (thumbAi == null) {
        break missingId;
      }

      id = R.id.thumbNow;
      View thumbNow = ViewBindings.findChildViewById(rootView, id);
      if (thumbNow == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all four children are found.
      return new ViewReportProgressBinding((ConstraintLayout) rootView, progress, progressBg,
          thumbAi, thumbNow);
    }
    // For example, if only thumbAi is absent, id is left at R.id.thumbAi and the message ends in
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
