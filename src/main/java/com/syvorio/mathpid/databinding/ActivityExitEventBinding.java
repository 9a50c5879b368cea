/*
 * Binds the three required children of the activity_exit_event layout, an image and two text
 * views, to final fields on a binding whose root is a ConstraintLayout. inflate creates the tree
 * and always delegates to bind. bind either returns a complete binding or throws, naming the first
 * absent view.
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

public final class ActivityExitEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  private ActivityExitEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView eventImage, @NonNull TextView tvClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.eventImage = eventImage;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params on the root element of the XML are not applied until
    // the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exit_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters only for the report: if both tvClose and tvTitle are absent, the error names
    // tvClose because it is checked first.
    missingId: {
      id = R.id.eventImage;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityExitEventBinding((ConstraintLayout) rootView, eventImage, tvClose,
          tvTitle);
    }
    // Turns the numeric id into a readable resource name, e.g. <package>:id/tvTitle, before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
