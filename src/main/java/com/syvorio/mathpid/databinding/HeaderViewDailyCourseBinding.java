/*
 * Binds the daily-course header, whose one child binding is an included back-navigation header.
 * bind finds the included view by id and delegates to HeaderBackLayoutBinding.bind, so the result
 * exposes that nested binding rather than raw views. The root ConstraintLayout also serves as the
 * app-bar layout field.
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

public final class HeaderViewDailyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderBackLayoutBinding dailyCourseHeaderBackLayout;

  @NonNull
  public final ConstraintLayout headerViewDailyCourseAppbarLayout;

  private HeaderViewDailyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderBackLayoutBinding dailyCourseHeaderBackLayout,
      @NonNull ConstraintLayout headerViewDailyCourseAppbarLayout) {
    this.rootView = rootView;
    this.dailyCourseHeaderBackLayout = dailyCourseHeaderBackLayout;
    this.headerViewDailyCourseAppbarLayout = headerViewDailyCourseAppbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderViewDailyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderViewDailyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_view_daily_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderViewDailyCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only the include's own root is checked here; its children are checked by the nested bind.
      id = R.id.daily_course_header_back_layout;
      View dailyCourseHeaderBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyCourseHeaderBackLayout == null) {
        break missingId;
      }
      // A failure inside the nested bind passes through unchanged, so the error then names
      // back_btn_image_view or textView_navigation rather than daily_course_header_back_layout.
      HeaderBackLayoutBinding binding_dailyCourseHeaderBackLayout = HeaderBackLayoutBinding.bind(dailyCourseHeaderBackLayout);

      // Same object as the root, so headerViewDailyCourseAppbarLayout and getRoot() return one
      // view.
      ConstraintLayout headerViewDailyCourseAppbarLayout = (ConstraintLayout) rootView;

      return new HeaderViewDailyCourseBinding((ConstraintLayout) rootView,
          binding_dailyCourseHeaderBackLayout, headerViewDailyCourseAppbarLayout);
    }
    // Reachable only when the include itself is absent, since that is the one id looked up in this
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
