/*
 * Wraps the root of R.layout.fragment_daily_topic_tutorial. No child views are referenced here, so
 * the binding holds only the root ConstraintLayout and bind makes no id lookups.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvorio.mathpid.R;

public final class FragmentDailyTopicTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDailyTopicTutorialBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyTopicTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyTopicTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_topic_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyTopicTutorialBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only place a null root is turned
    // into an error that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ConstraintLayout.
    return new FragmentDailyTopicTutorialBinding((ConstraintLayout) rootView);
  }
}
