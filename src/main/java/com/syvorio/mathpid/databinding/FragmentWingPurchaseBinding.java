/*
 * Wraps the fragment_wing_purchase layout, which exposes only its root: bind casts the given view
 * to ConstraintLayout and stores it as both the private root and clRootLayout, with no child
 * lookups. inflate builds the tree and passes it to bind.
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

public final class FragmentWingPurchaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootLayout;

  private FragmentWingPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootLayout) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWingPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWingPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wing_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWingPurchaseBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with null fields, so null is rejected
    // explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

    return new FragmentWingPurchaseBinding((ConstraintLayout) rootView, clRootLayout);
  }
}
