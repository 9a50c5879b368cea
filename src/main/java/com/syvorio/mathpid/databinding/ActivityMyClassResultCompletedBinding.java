/*
 * Wraps the view tree of the activity_my_class_result_completed layout and exposes each required
 * view in it as a typed final field. Objects are made only through bind, either on a root that is
 * already inflated or through the inflate overloads, which inflate the layout and then call bind.
 * bind looks up every ID below the root in a fixed order and stops at the first one it cannot
 * find, throwing with that ID's resource name, so a finished object has every field set. Four
 * fields are bindings for included sub-layouts, built by passing the found view to that
 * sub-layout's own bind. The root must be a FrameLayout, and it is exposed twice: through getRoot
 * and as flRootForFragment.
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

/**
 * Every field is final and set once in the constructor, so an instance is a fixed map from layout
 * IDs to views and holds no other state.
 */
public final class ActivityMyClassResultCompletedBinding implements ViewBinding {
  /**
   * The same object as flRootForFragment: both are the view passed to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout aiImageArea;

  @NonNull
  public final ConstraintLayout aiOnBlur;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Guideline bottomNsvGuideline;

  @NonNull
  public final ConstraintLayout characterArea;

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
   * Not looked up by ID; bind fills it with the root itself, so this field and getRoot() return
   * the same view.
   */
  @NonNull
  public final FrameLayout flRootForFragment;

  @NonNull
  public final ImageView ivBubbleTale;

  @NonNull
  public final ImageView ivCharacterAiResult;

  @NonNull
  public final SimpleDraweeView ivFirework;

  @NonNull
  public final TextView ivMyClassCompleted;

  @NonNull
  public final Guideline leftCollapsingGuideline;

  @NonNull
  public final Guideline leftNsvGuideline;

  @NonNull
  public final Guideline messageAlertOffset;

  @NonNull
  public final NestedScrollView nsvCorrectAnswers;

  /**
   * Binding for an included sub-layout, made by handing the view with ID rankingInfo to
   * ViewMyClassResultRankingBinding.bind; the views inside that sub-layout are reached through its
   * fields, not through this class.
   */
  @NonNull
  public final ViewMyClassResultRankingBinding rankingInfo;

  @NonNull
  public final Guideline rightCollapsingGuideline;

  @NonNull
  public final Guideline rightNsvGuideline;

  @NonNull
  public final Space spaceBelowViewAiResultCorrectAnswers;

  @NonNull
  public final Space spaceBelowViewMyLearningRankingInfo;

  @NonNull
  public final Guideline topCollapsingGuideline;

  @NonNull
  public final Guideline topNsvGuideline;

  @NonNull
  public final MaterialCardView tvAiLevelTest;

  @NonNull
  public final ImageView tvAiLevelTestBackground;

  @NonNull
  public final TextView tvAiLevelTestText;

  @NonNull
  public final MaterialCardView tvAiOnStart;

  @NonNull
  public final ImageView tvAiOnStartBackground;

  @NonNull
  public final TextView tvAiOnStartText;

  @NonNull
  public final TextView tvBubbleCharactersTalking;

  @NonNull
  public final MaterialCardView tvContinue;

  @NonNull
  public final ImageView tvContinueBackground;

  @NonNull
  public final TextView tvContinueText;

  @NonNull
  public final TextView tvInformationProvided;

  @NonNull
  public final TextView tvRetry;

  /**
   * Another included sub-layout binding, made from the view with ID view_ai_dstribution_chart.
   */
  @NonNull
  public final ViewAiDistributionChartBinding viewAiDstributionChart;

  /**
   * Sub-layout binding made from the view with ID view_ai_result_correct_answers.
   */
  @NonNull
  public final ViewAiResultCorrectAnswersBinding viewAiResultCorrectAnswers;

  @NonNull
  public final ImageView viewAiTranslucentBackground;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  @NonNull
  public final LoadingProgressView viewLoading;

  /**
   * Sub-layout binding made from the view with ID view_my_learning_correct_answer_rate.
   */
  @NonNull
  public final ViewMyLearningCorrectAnswerRateBinding viewMyLearningCorrectAnswerRate;

  /**
   * Private, so instances come only from bind, which passes arguments only after every lookup has
   * succeeded. The argument order must match the call in bind exactly: many neighbouring
   * parameters share a type, for example the run of Guideline parameters, and a swap would still
   * compile.
   */
  private ActivityMyClassResultCompletedBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout aiImageArea, @NonNull ConstraintLayout aiOnBlur,
      @NonNull AppBarLayout appBarLayout, @NonNull Guideline bottomNsvGuideline,
      @NonNull ConstraintLayout characterArea, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clNsvRoot, @NonNull ConstraintLayout clRootLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout cooLayoutRoot, @NonNull FrameLayout flRootForFragment,
      @NonNull ImageView ivBubbleTale, @NonNull ImageView ivCharacterAiResult,
      @NonNull SimpleDraweeView ivFirework, @NonNull TextView ivMyClassCompleted,
      @NonNull Guideline leftCollapsingGuideline, @NonNull Guideline leftNsvGuideline,
      @NonNull Guideline messageAlertOffset, @NonNull NestedScrollView nsvCorrectAnswers,
      @NonNull ViewMyClassResultRankingBinding rankingInfo,
      @NonNull Guideline rightCollapsingGuideline, @NonNull Guideline rightNsvGuideline,
      @NonNull Space spaceBelowViewAiResultCorrectAnswers,
      @NonNull Space spaceBelowViewMyLearningRankingInfo,
      @NonNull Guideline topCollapsingGuideline, @NonNull Guideline topNsvGuideline,
      @NonNull MaterialCardView tvAiLevelTest, @NonNull ImageView tvAiLevelTestBackground,
      @NonNull TextView tvAiLevelTestText, @NonNull MaterialCardView tvAiOnStart,
      @NonNull ImageView tvAiOnStartBackground, @NonNull TextView tvAiOnStartText,
      @NonNull TextView tvBubbleCharactersTalking, @NonNull MaterialCardView tvContinue,
      @NonNull ImageView tvContinueBackground, @NonNull TextView tvContinueText,
      @NonNull TextView tvInformationProvided, @NonNull TextView tvRetry,
      @NonNull ViewAiDistributionChartBinding viewAiDstributionChart,
      @NonNull ViewAiResultCorrectAnswersBinding viewAiResultCorrectAnswers,
      @NonNull ImageView viewAiTranslucentBackground, @NonNull MathpidHeaderView viewHeaderMathpid,
      @NonNull LoadingProgressView viewLoading,
      @NonNull ViewMyLearningCorrectAnswerRateBinding viewMyLearningCorrectAnswerRate) {
    // Plain assignments only; no view is changed, measured or listened to here.
    this.rootView = rootView;
    this.aiImageArea = aiImageArea;
    this.aiOnBlur = aiOnBlur;
    this.appBarLayout = appBarLayout;
    this.bottomNsvGuideline = bottomNsvGuideline;
    this.characterArea = characterArea;
    this.clBottom = clBottom;
    this.clNsvRoot = clNsvRoot;
    this.clRootLayout = clRootLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.cooLayoutRoot = cooLayoutRoot;
    this.flRootForFragment = flRootForFragment;
    this.ivBubbleTale = ivBubbleTale;
    this.ivCharacterAiResult = ivCharacterAiResult;
    this.ivFirework = ivFirework;
    this.ivMyClassCompleted = ivMyClassCompleted;
    this.leftCollapsingGuideline = leftCollapsingGuideline;
    this.leftNsvGuideline = leftNsvGuideline;
    this.messageAlertOffset = messageAlertOffset;
    this.nsvCorrectAnswers = nsvCorrectAnswers;
    this.rankingInfo = rankingInfo;
    this.rightCollapsingGuideline = rightCollapsingGuideline;
    this.rightNsvGuideline = rightNsvGuideline;
    this.spaceBelowViewAiResultCorrectAnswers = spaceBelowViewAiResultCorrectAnswers;
    this.spaceBelowViewMyLearningRankingInfo = spaceBelowViewMyLearningRankingInfo;
    this.topCollapsingGuideline = topCollapsingGuideline;
    this.topNsvGuideline = topNsvGuideline;
    this.tvAiLevelTest = tvAiLevelTest;
    this.tvAiLevelTestBackground = tvAiLevelTestBackground;
    this.tvAiLevelTestText = tvAiLevelTestText;
    this.tvAiOnStart = tvAiOnStart;
    this.tvAiOnStartBackground = tvAiOnStartBackground;
    this.tvAiOnStartText = tvAiOnStartText;
    this.tvBubbleCharactersTalking = tvBubbleCharactersTalking;
    this.tvContinue = tvContinue;
    this.tvContinueBackground = tvContinueBackground;
    this.tvContinueText = tvContinueText;
    this.tvInformationProvided = tvInformationProvided;
    this.tvRetry = tvRetry;
    this.viewAiDstributionChart = viewAiDstributionChart;
    this.viewAiResultCorrectAnswers = viewAiResultCorrectAnswers;
    this.viewAiTranslucentBackground = viewAiTranslucentBackground;
    this.viewHeaderMathpid = viewHeaderMathpid;
    this.viewLoading = viewLoading;
    this.viewMyLearningCorrectAnswerRate = viewMyLearningCorrectAnswerRate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, which is the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static ActivityMyClassResultCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container from which to build layout params, so
    // the layout_ attributes on the root element are dropped until something adds the root to a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyClassResultCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach, so inflate returns
    // the layout's own root rather than the parent; a non-null parent is still used to build
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_my_class_result_completed, parent, false);
    // Attaching by hand keeps root pointing at the layout's FrameLayout, which bind needs. When
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding comes after attaching, so if a lookup fails the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a FrameLayout, or the casts below throw ClassCastException, and
   * every required ID must be found below it. The same view can be bound more than once; each call
   * makes a new object that refers to the same views.
   */
  @NonNull
  public static ActivityMyClassResultCompletedBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. Because it is assigned just before each lookup, after a break
    // it names the view that was missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break; the
    // block ends in a return, so the code after it runs only on a failure.
    missingId: {
      id = R.id.ai_image_area;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and the result is cast to the declared type; a view that has the right ID but a different
      // class fails with ClassCastException, not with the missing-ID message.
      ConstraintLayout aiImageArea = ViewBindings.findChildViewById(rootView, id);
      if (aiImageArea == null) {
        break missingId;
      }

      id = R.id.ai_on_blur;
      ConstraintLayout aiOnBlur = ViewBindings.findChildViewById(rootView, id);
      if (aiOnBlur == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_nsv_guideline;
      Guideline bottomNsvGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomNsvGuideline == null) {
        break missingId;
      }

      id = R.id.character_area;
      ConstraintLayout characterArea = ViewBindings.findChildViewById(rootView, id);
      if (characterArea == null) {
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

      // No lookup here: the root is cast directly. It sits between cooLayoutRoot and ivBubbleTale
      // only because that is its place in field order, and it takes no part in the missing-ID
      // check.
      FrameLayout flRootForFragment = (FrameLayout) rootView;

      id = R.id.iv_bubble_tale;
      ImageView ivBubbleTale = ViewBindings.findChildViewById(rootView, id);
      if (ivBubbleTale == null) {
        break missingId;
      }

      id = R.id.iv_character_ai_result;
      ImageView ivCharacterAiResult = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacterAiResult == null) {
        break missingId;
      }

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

      id = R.id.message_alert_offset;
      Guideline messageAlertOffset = ViewBindings.findChildViewById(rootView, id);
      if (messageAlertOffset == null) {
        break missingId;
      }

      id = R.id.nsv_correct_answers;
      NestedScrollView nsvCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (nsvCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.rankingInfo;
      // Looked up as a plain View because only the sub-binding built from it is kept, not the
      // view.
      View rankingInfo = ViewBindings.findChildViewById(rootView, id);
      if (rankingInfo == null) {
        break missingId;
      }
      // The sub-binding does its own lookups inside rankingInfo. It is built before the remaining
      // checks, so whatever it does with an incomplete sub-layout happens before the lookups below
      // are tried.
      ViewMyClassResultRankingBinding binding_rankingInfo = ViewMyClassResultRankingBinding.bind(rankingInfo);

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

      id = R.id.space_below_view_ai_result_correct_answers;
      Space spaceBelowViewAiResultCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowViewAiResultCorrectAnswers == null) {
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

      // A card, its background image and its text are three separate IDs; all three must exist,
      // and the same holds for the tv_ai_on_start and tv_continue groups below.
      id = R.id.tv_ai_level_test;
      MaterialCardView tvAiLevelTest = ViewBindings.findChildViewById(rootView, id);
      if (tvAiLevelTest == null) {
        break missingId;
      }

      id = R.id.tv_ai_level_test_background;
      ImageView tvAiLevelTestBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvAiLevelTestBackground == null) {
        break missingId;
      }

      id = R.id.tv_ai_level_test_text;
      TextView tvAiLevelTestText = ViewBindings.findChildViewById(rootView, id);
      if (tvAiLevelTestText == null) {
        break missingId;
      }

      id = R.id.tv_ai_on_start;
      MaterialCardView tvAiOnStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAiOnStart == null) {
        break missingId;
      }

      id = R.id.tv_ai_on_start_background;
      ImageView tvAiOnStartBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvAiOnStartBackground == null) {
        break missingId;
      }

      id = R.id.tv_ai_on_start_text;
      TextView tvAiOnStartText = ViewBindings.findChildViewById(rootView, id);
      if (tvAiOnStartText == null) {
        break missingId;
      }

      id = R.id.tv_bubble_characters_talking;
      TextView tvBubbleCharactersTalking = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleCharactersTalking == null) {
        break missingId;
      }

      id = R.id.tv_continue;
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

      id = R.id.tv_information_provided;
      TextView tvInformationProvided = ViewBindings.findChildViewById(rootView, id);
      if (tvInformationProvided == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.view_ai_dstribution_chart;
      // The ID and the field keep the spelling dstribution; R.id.view_ai_dstribution_chart must
      // match the layout's ID exactly, or this line no longer compiles.
      View viewAiDstributionChart = ViewBindings.findChildViewById(rootView, id);
      if (viewAiDstributionChart == null) {
        break missingId;
      }
      // Same pattern as rankingInfo: the found view is handed to the sub-layout's bind, and only
      // the resulting binding is stored.
      ViewAiDistributionChartBinding binding_viewAiDstributionChart = ViewAiDistributionChartBinding.bind(viewAiDstributionChart);

      id = R.id.view_ai_result_correct_answers;
      View viewAiResultCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (viewAiResultCorrectAnswers == null) {
        break missingId;
      }
      // Sub-binding for the correct-answers sub-layout, built the same way before the lookups that
      // follow.
      ViewAiResultCorrectAnswersBinding binding_viewAiResultCorrectAnswers = ViewAiResultCorrectAnswersBinding.bind(viewAiResultCorrectAnswers);

      id = R.id.view_ai_translucent_background;
      ImageView viewAiTranslucentBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewAiTranslucentBackground == null) {
        break missingId;
      }

      id = R.id.view_header_mathpid;
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      id = R.id.view_loading;
      // A custom view is found and cast like any platform view, so the layout must declare this ID
      // on a LoadingProgressView or one of its subclasses.
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_my_learning_correct_answer_rate;
      View viewMyLearningCorrectAnswerRate = ViewBindings.findChildViewById(rootView, id);
      if (viewMyLearningCorrectAnswerRate == null) {
        break missingId;
      }
      // The last lookup. Only after it succeeds is the object built; no lookup has a fallback, so
      // every ID listed above is required.
      ViewMyLearningCorrectAnswerRateBinding binding_viewMyLearningCorrectAnswerRate = ViewMyLearningCorrectAnswerRateBinding.bind(viewMyLearningCorrectAnswerRate);

      // Reached only when every lookup succeeded. The root is passed twice, first as rootView and
      // again as the twelfth argument, flRootForFragment, so both fields hold the same object.
      return new ActivityMyClassResultCompletedBinding((FrameLayout) rootView, aiImageArea,
          aiOnBlur, appBarLayout, bottomNsvGuideline, characterArea, clBottom, clNsvRoot,
          clRootLayout, collapsingToolbarLayout, cooLayoutRoot, flRootForFragment, ivBubbleTale,
          ivCharacterAiResult, ivFirework, ivMyClassCompleted, leftCollapsingGuideline,
          leftNsvGuideline, messageAlertOffset, nsvCorrectAnswers, binding_rankingInfo,
          rightCollapsingGuideline, rightNsvGuideline, spaceBelowViewAiResultCorrectAnswers,
          spaceBelowViewMyLearningRankingInfo, topCollapsingGuideline, topNsvGuideline, tvAiLevelTest,
          tvAiLevelTestBackground, tvAiLevelTestText, tvAiOnStart, tvAiOnStartBackground,
          tvAiOnStartText, tvBubbleCharactersTalking, tvContinue, tvContinueBackground,
          tvContinueText, tvInformationProvided, tvRetry, binding_viewAiDstributionChart,
          binding_viewAiResultCorrectAnswers, viewAiTranslucentBackground, viewHeaderMathpid,
          viewLoading, binding_viewMyLearningCorrectAnswerRate);
    }
    // Runs only when a lookup broke out of the block. The resource name has the form
    // "package:type/entry", so a missing tv_retry reports "com.syvorio.mathpid:id/tv_retry".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException that names a single ID. Only the first missing ID in
    // lookup order is reported even if several are absent: with both ai_on_blur and tv_retry
    // missing, only ai_on_blur is named, because it is checked second and the block is left at
    // once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
