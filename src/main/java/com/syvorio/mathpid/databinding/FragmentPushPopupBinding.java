/*
 * Binds the views of the fragment_push_popup layout, whose ConstraintLayout root carries four
 * guidelines, two Space views and six TextViews. Both inflate overloads build the tree and pass
 * the root to bind. bind looks the twelve children up in a fixed order and returns a complete
 * binding only if every one exists; otherwise it throws naming the first missing id. The root is
 * reachable both from getRoot and as the public clRoot field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class FragmentPushPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final TextView tvDontAllow;

  @NonNull
  public final TextView tvNotiSubtitle;

  @NonNull
  public final TextView tvNotiTitle;

  @NonNull
  public final TextView tvNotiTitle2;

  @NonNull
  public final TextView tvNotiWarning;

  /**
   * Private and called only from bind after all lookups succeed, so none of the thirteen public
   * fields can be null.
   */
  private FragmentPushPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout clRoot,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline, @NonNull Space space1,
      @NonNull Space space2, @NonNull Guideline topGuideline, @NonNull TextView tvAllow,
      @NonNull TextView tvDontAllow, @NonNull TextView tvNotiSubtitle, @NonNull TextView tvNotiTitle,
      @NonNull TextView tvNotiTitle2, @NonNull TextView tvNotiWarning) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.clRoot = clRoot;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.space1 = space1;
    this.space2 = space2;
    this.topGuideline = topGuideline;
    this.tvAllow = tvAllow;
    this.tvDontAllow = tvDontAllow;
    this.tvNotiSubtitle = tvNotiSubtitle;
    this.tvNotiTitle = tvNotiTitle;
    this.tvNotiTitle2 = tvNotiTitle2;
    this.tvNotiWarning = tvNotiWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching; the returned root has
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching
    // happens in the next step, which throws NullPointerException if attachToParent is true but
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_push_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushPopupBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run in the order below and stop at the first null; for example, if tv_allow is
    // absent, id ends as R.id.tv_allow and the later TextViews are never looked up.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // clRoot is not searched for by id: it is the root cast to ConstraintLayout, which throws
      // ClassCastException if the layout's root is some other type.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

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

      // Space views draw nothing, yet they are required like the rest, so dropping space_1 or
      // space_2 from the layout breaks bind.
      id = R.id.space_1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_allow;
      TextView tvAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvAllow == null) {
        break missingId;
      }

      id = R.id.tv_dont_allow;
      TextView tvDontAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvDontAllow == null) {
        break missingId;
      }

      id = R.id.tv_noti_subtitle;
      TextView tvNotiSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_noti_title;
      TextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTitle == null) {
        break missingId;
      }

      id = R.id.tv_noti_title_2;
      TextView tvNotiTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_noti_warning;
      TextView tvNotiWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiWarning == null) {
        break missingId;
      }

      return new FragmentPushPopupBinding((ConstraintLayout) rootView, bottomGuideline, clRoot,
          leftGuideline, rightGuideline, space1, space2, topGuideline, tvAllow, tvDontAllow,
          tvNotiSubtitle, tvNotiTitle, tvNotiTitle2, tvNotiWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whose message appends the resource name found for id, so
    // the failing view is named at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
