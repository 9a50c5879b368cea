/*
 * Binds the ranking slider layout. inflate builds the view tree and passes its root to bind, which
 * casts the root for body and looks up three children by id before calling the private
 * constructor. A missing child ends binding with a NullPointerException that names its id.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ViewRankingSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final RecyclerView recycler;

  private ViewRankingSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull ImageView ivCloud, @NonNull ImageView ivTrophy,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.body = body;
    this.ivCloud = ivCloud;
    this.ivTrophy = ivTrophy;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankingSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankingSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_ranking_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankingSliderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The lookups run in the order ivCloud, ivTrophy, recycler, and when several are absent the
    // first one in that order is reported.
    missingId: {
      // body is the root itself, so body and rootView are the same object and this step cannot be
      // reported missing; a root of another type throws ClassCastException here.
      ConstraintLayout body = (ConstraintLayout) rootView;

      id = R.id.ivCloud;
      ImageView ivCloud = ViewBindings.findChildViewById(rootView, id);
      if (ivCloud == null) {
        break missingId;
      }

      id = R.id.ivTrophy;
      ImageView ivTrophy = ViewBindings.findChildViewById(rootView, id);
      if (ivTrophy == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new ViewRankingSliderBinding((ConstraintLayout) rootView, body, ivCloud, ivTrophy,
          recycler);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
