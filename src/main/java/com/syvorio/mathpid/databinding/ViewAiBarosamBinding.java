/*
 * Gives typed access to the view_ai_barosam layout: a ConstraintLayout root with a Space and two
 * TextViews for a title and a subtitle. The static inflate methods create the view tree and pass
 * it to bind. bind resolves each child by id in a fixed order and builds the binding only when all
 * three are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ViewAiBarosamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final TextView tvSubtitleAi;

  @NonNull
  public final TextView tvTitleAi;

  private ViewAiBarosamBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space spaceHorizontal1, @NonNull TextView tvSubtitleAi,
      @NonNull TextView tvTitleAi) {
    this.rootView = rootView;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.tvSubtitleAi = tvSubtitleAi;
    this.tvTitleAi = tvTitleAi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAiBarosamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAiBarosamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than passed to inflate, so the root gets layout params
    // from the parent even when it is not attached. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_ai_barosam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAiBarosamBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order space, subtitle, title. On the first null, id still holds that
    // view's id, and getResourceName turns it into the name shown in the NullPointerException.
    missingId: {
      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_ai;
      TextView tvSubtitleAi = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleAi == null) {
        break missingId;
      }

      id = R.id.tv_title_ai;
      TextView tvTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAi == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout root; any other view type fails this cast.
      return new ViewAiBarosamBinding((ConstraintLayout) rootView, spaceHorizontal1, tvSubtitleAi,
          tvTitleAi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
