/*
 * Binds the math-games screen: inflate builds the tree from R.layout.activity_math_games and
 * passes its root to bind, which fetches each required child by ID and throws a
 * NullPointerException naming the first one missing. The resulting object keeps final references
 * to the guidelines, the lockable scroll container and its inner layout, the games RecyclerView,
 * the intro text, the header and the loading view. clRootLayout is the root itself rather than a
 * looked-up child, so it and getRoot return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;
import com.syvorio.mathpid.customview.LockableNestedScrollView;
import com.syvorio.mathpid.customview.MathpidHeaderView;

public final class ActivityMathGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout clNsvRoot;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LockableNestedScrollView nsvRoot;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvMathGames;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvIntroText;

  /**
   * A custom view type rather than a nested binding, so it is stored directly, like the other
   * children.
   */
  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  @NonNull
  public final LoadingProgressView viewLoading;

  private ActivityMathGamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout clNsvRoot,
      @NonNull ConstraintLayout clRootLayout, @NonNull Guideline leftGuideline,
      @NonNull LockableNestedScrollView nsvRoot, @NonNull Guideline rightGuideline,
      @NonNull RecyclerView rvMathGames, @NonNull Space spaceHorizontal1,
      @NonNull Guideline topGuideline, @NonNull TextView tvIntroText,
      @NonNull MathpidHeaderView viewHeaderMathpid, @NonNull LoadingProgressView viewLoading) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.clNsvRoot = clNsvRoot;
    this.clRootLayout = clRootLayout;
    this.leftGuideline = leftGuideline;
    this.nsvRoot = nsvRoot;
    this.rightGuideline = rightGuideline;
    this.rvMathGames = rvMathGames;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.topGuideline = topGuideline;
    this.tvIntroText = tvIntroText;
    this.viewHeaderMathpid = viewHeaderMathpid;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMathGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root without a parent, so no container supplies layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMathGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always receives the layout's own root, then attaches it only
    // on request.
    View root = inflater.inflate(R.layout.activity_math_games, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMathGamesBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one ends the block and is reported.
    int id;
    // Breaking out leaves id at the ID whose lookup just failed; the code after the block turns
    // that into the error message.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.cl_nsv_root;
      ConstraintLayout clNsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNsvRoot == null) {
        break missingId;
      }

      // Cast directly instead of looked up, because findChildViewById searches only descendants
      // and would never find the root; id still holds R.id.cl_nsv_root here, but no break happens
      // before the next assignment.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      LockableNestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // A missing RecyclerView is reported by its full resource name, such as the one built from
      // rv_Math_Games, not by the field name rvMathGames.
      id = R.id.rv_Math_Games;
      RecyclerView rvMathGames = ViewBindings.findChildViewById(rootView, id);
      if (rvMathGames == null) {
        break missingId;
      }

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_intro_text;
      TextView tvIntroText = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroText == null) {
        break missingId;
      }

      id = R.id.view_header_mathpid;
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      // Checked last, so if it is missing together with an earlier view, the earlier ID is the one
      // reported.
      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as clRootLayout.
      return new ActivityMathGamesBinding((ConstraintLayout) rootView, bottomGuideline, clNsvRoot,
          clRootLayout, leftGuideline, nsvRoot, rightGuideline, rvMathGames, spaceHorizontal1,
          topGuideline, tvIntroText, viewHeaderMathpid, viewLoading);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
