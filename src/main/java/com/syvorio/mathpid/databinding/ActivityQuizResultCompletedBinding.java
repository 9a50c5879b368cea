/*
 * Gives typed access to the views of the activity_quiz_result_completed layout, including two
 * included sub-layouts that are exposed as their own binding objects rather than as plain views.
 * The inflate overloads build the view tree and pass its root to bind. bind looks up each required
 * view by ID in a fixed order, wraps the two included roots with their bindings' bind methods, and
 * only then calls the private constructor. The first ID that cannot be found ends the lookup with
 * a NullPointerException that names it, so a partly filled binding is never returned. The root
 * must be a FrameLayout and also serves as flRootForFragment.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;
import com.syvorio.mathpid.customview.MathpidHeaderView;

public final class ActivityQuizResultCompletedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes the same object that also
   * becomes flRootForFragment.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Guideline bottomNsvGuideline;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clNsvRoot;

  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout cooLayoutRoot;

  /**
   * Not found by ID: bind stores the root view itself here, so this field and getRoot refer to one
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout flRootForFragment;

  @NonNull
  public final SimpleDraweeView ivFirework;

  /**
   * Holds whatever view carries iv_my_class_completed, typed as TextView by the lookup in bind.
   */
  @NonNull
  public final TextView ivMyClassCompleted;

  @NonNull
  public final Guideline leftCollapsingGuideline;

  @NonNull
  public final Guideline leftNsvGuideline;

  @NonNull
  public final NestedScrollView nsvCorrectAnswers;

  @NonNull
  public final Guideline rightCollapsingGuideline;

  @NonNull
  public final Guideline rightNsvGuideline;

  @NonNull
  public final Space spaceBelowViewMyLearningRankingInfo;

  @NonNull
  public final Guideline topCollapsingGuideline;

  @NonNull
  public final Guideline topNsvGuideline;

  @NonNull
  public final MaterialCardView tvContinue;

  @NonNull
  public final ImageView tvContinueBackground;

  @NonNull
  public final TextView tvContinueText;

  @NonNull
  public final TextView tvRetry;

  /**
   * Holds a binding object, not a View. bind builds it from the included layout found under
   * view_ai_result_correct_answers, so the found view is that binding's root and its children are
   * reached through this object.
   */
  @NonNull
  public final ViewAiResultCorrectAnswersBinding viewAiResultCorrectAnswers;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  @NonNull
  public final LoadingProgressView viewLoading;

  /**
   * Like viewAiResultCorrectAnswers, a nested binding built in bind from the view found under
   * view_my_learning_correct_answer_rate.
   */
  @NonNull
  public final ViewMyLearningCorrectAnswerRateBinding viewMyLearningCorrectAnswerRate;

  /**
   * Private so that instances come only from bind, which has already checked every view and built
   * both nested bindings before calling it.
   */
  private ActivityQuizResultCompletedBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Guideline bottomNsvGuideline,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clNsvRoot,
      @NonNull ConstraintLayout clRootLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout cooLayoutRoot, @NonNull FrameLayout flRootForFragment,
      @NonNull SimpleDraweeView ivFirework, @NonNull TextView ivMyClassCompleted,
      @NonNull Guideline leftCollapsingGuideline, @NonNull Guideline leftNsvGuideline,
      @NonNull NestedScrollView nsvCorrectAnswers, @NonNull Guideline rightCollapsingGuideline,
      @NonNull Guideline rightNsvGuideline, @NonNull Space spaceBelowViewMyLearningRankingInfo,
      @NonNull Guideline topCollapsingGuideline, @NonNull Guideline topNsvGuideline,
      @NonNull MaterialCardView tvContinue, @NonNull ImageView tvContinueBackground,
      @NonNull TextView tvContinueText, @NonNull TextView tvRetry,
      @NonNull ViewAiResultCorrectAnswersBinding viewAiResultCorrectAnswers,
      @NonNull MathpidHeaderView viewHeaderMathpid, @NonNull LoadingProgressView viewLoading,
      @NonNull ViewMyLearningCorrectAnswerRateBinding viewMyLearningCorrectAnswerRate) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomNsvGuideline = bottomNsvGuideline;
    this.clBottom = clBottom;
    this.clNsvRoot = clNsvRoot;
    this.clRootLayout = clRootLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.cooLayoutRoot = cooLayoutRoot;
    this.flRootForFragment = flRootForFragment;
    this.ivFirework = ivFirework;
    this.ivMyClassCompleted = ivMyClassCompleted;
    this.leftCollapsingGuideline = leftCollapsingGuideline;
    this.leftNsvGuideline = leftNsvGuideline;
    this.nsvCorrectAnswers = nsvCorrectAnswers;
    this.rightCollapsingGuideline = rightCollapsingGuideline;
    this.rightNsvGuideline = rightNsvGuideline;
    this.spaceBelowViewMyLearningRankingInfo = spaceBelowViewMyLearningRankingInfo;
    this.topCollapsingGuideline = topCollapsingGuideline;
    this.topNsvGuideline = topNsvGuideline;
    this.tvContinue = tvContinue;
    this.tvContinueBackground = tvContinueBackground;
    this.tvContinueText = tvContinueText;
    this.tvRetry = tvRetry;
    this.viewAiResultCorrectAnswers = viewAiResultCorrectAnswers;
    this.viewHeaderMathpid = viewHeaderMathpid;
    this.viewLoading = viewLoading;
    this.viewMyLearningCorrectAnswerRate = viewMyLearningCorrectAnswerRate;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, which holds because bind casts the root to
   * FrameLayout before storing it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached until the caller
   * places it.
   */
  @NonNull
  public static ActivityQuizResultCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false and the root is added by hand
   * afterwards, so bind receives the layout's own root rather than the parent. parent must be
   * non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityQuizResultCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quiz_result_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizResultCompletedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the ID that failed and the throw below can report it.
    int id;
    // A break anywhere in this block skips construction and falls through to the throw. Because
    // lookups run in the written order, only the first absent view is named: if app_bar_layout and
    // tv_retry are both missing, the message names app_bar_layout.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // ID, which each following check tests for.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_nsv_guideline;
      Guideline bottomNsvGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomNsvGuideline == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_nsv_root;
      ConstraintLayout clNsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNsvRoot == null) {
        break missingId;
      }

      id = R.id.cl_root_layout;
      ConstraintLayout clRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRootLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coo_layout_root;
      CoordinatorLayout cooLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (cooLayoutRoot == null) {
        break missingId;
      }

      // The root itself backs this field; the cast throws ClassCastException if the layout's top
      // view is not a FrameLayout.
      FrameLayout flRootForFragment = (FrameLayout) rootView;

      id = R.id.iv_firework;
      SimpleDraweeView ivFirework = ViewBindings.findChildViewById(rootView, id);
      if (ivFirework == null) {
        break missingId;
      }

      id = R.id.iv_my_class_completed;
      TextView ivMyClassCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivMyClassCompleted == null) {
        break missingId;
      }

      id = R.id.left_collapsing_guideline;
      Guideline leftCollapsingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftCollapsingGuideline == null) {
        break missingId;
      }

      id = R.id.left_nsv_guideline;
      Guideline leftNsvGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftNsvGuideline == null) {
        break missingId;
      }

      id = R.id.nsv_correct_answers;
      NestedScrollView nsvCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (nsvCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.right_collapsing_guideline;
      Guideline rightCollapsingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightCollapsingGuideline == null) {
        break missingId;
      }

      id = R.id.right_nsv_guideline;
      Guideline rightNsvGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightNsvGuideline == null) {
        break missingId;
      }

      id = R.id.space_below_view_my_learning_ranking_info;
      Space spaceBelowViewMyLearningRankingInfo = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowViewMyLearningRankingInfo == null) {
        break missingId;
      }

      id = R.id.top_collapsing_guideline;
      Guideline topCollapsingGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topCollapsingGuideline == null) {
        break missingId;
      }

      id = R.id.top_nsv_guideline;
      Guideline topNsvGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topNsvGuideline == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      // Found as a MaterialCardView; callers get the card itself through tvContinue, with its
      // background image and label held separately in the next two fields.
      MaterialCardView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_continue_background;
      ImageView tvContinueBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueBackground == null) {
        break missingId;
      }

      id = R.id.tv_continue_text;
      TextView tvContinueText = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueText == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.view_ai_result_correct_answers;
      // Fetched as a plain View because it is only the root of an included layout; its typed
      // children are reached through the nested binding built next.
      View viewAiResultCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (viewAiResultCorrectAnswers == null) {
        break missingId;
      }
      // Built right after the null check, so the nested bind always receives a view that exists,
      // and it happens before view_header_mathpid is looked up.
      ViewAiResultCorrectAnswersBinding binding_viewAiResultCorrectAnswers = ViewAiResultCorrectAnswersBinding.bind(viewAiResultCorrectAnswers);

      id = R.id.view_header_mathpid;
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_my_learning_correct_answer_rate;
      // Also fetched as a plain View, because it is the root of the second included layout.
      View viewMyLearningCorrectAnswerRate = ViewBindings.findChildViewById(rootView, id);
      if (viewMyLearningCorrectAnswerRate == null) {
        break missingId;
      }
      // The local holds the nested binding, and that object is what reaches the constructor; the
      // View found above is not stored on its own.
      ViewMyLearningCorrectAnswerRateBinding binding_viewMyLearningCorrectAnswerRate = ViewMyLearningCorrectAnswerRateBinding.bind(viewMyLearningCorrectAnswerRate);

      // Reached only when every lookup succeeded and both nested bindings were built, so no
      // constructor argument is null.
      return new ActivityQuizResultCompletedBinding((FrameLayout) rootView, appBarLayout,
          bottomNsvGuideline, clBottom, clNsvRoot, clRootLayout, collapsingToolbarLayout,
          cooLayoutRoot, flRootForFragment, ivFirework, ivMyClassCompleted, leftCollapsingGuideline,
          leftNsvGuideline, nsvCorrectAnswers, rightCollapsingGuideline, rightNsvGuideline,
          spaceBelowViewMyLearningRankingInfo, topCollapsingGuideline, topNsvGuideline, tvContinue,
          tvContinueBackground, tvContinueText, tvRetry, binding_viewAiResultCorrectAnswers,
          viewHeaderMathpid, viewLoading, binding_viewMyLearningCorrectAnswerRate);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the
    // exception states which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
