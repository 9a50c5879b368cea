/*
 * Wraps the view tree of the fragment_my_class_ai_on layout in one object whose final fields give
 * direct, typed access to its views. Both inflate methods build the tree from the layout resource
 * and hand its root to bind. bind looks up each view by ID under that root and passes them all to
 * the private constructor. Views behind @NonNull fields must be present or bind throws, while
 * views behind @Nullable fields are looked up but may be absent, leaving those fields null. An
 * instance holds only these references and does not change after construction.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;
import com.syvorio.mathpid.customview.progress.GradeProgressView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so instances come only from bind or the inflate methods that call
 * it.
 */
public final class FragmentMyClassAiOnBinding implements ViewBinding {
  /**
   * Kept as a plain View rather than a layout type, so bind never casts the root. It is the same
   * object as flRootForFragment.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout aiLevelTestLayout;

  @Nullable
  public final ConstraintLayout aiLevelTestLayout1;

  @NonNull
  public final ConstraintLayout aiOnIcon;

  @Nullable
  public final ConstraintLayout aiOnIcon1;

  @Nullable
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout btnContainer;

  @NonNull
  public final MaterialCardView btnLevelTest1;

  @NonNull
  public final MaterialCardView btnLevelTest2;

  @NonNull
  public final MaterialCardView btnStart1;

  @NonNull
  public final MaterialCardView btnStart2;

  @Nullable
  public final View centerGuide;

  @Nullable
  public final Guideline centerGuideline;

  @Nullable
  public final Guideline characterGuide;

  @Nullable
  public final ConstraintLayout clAiOn;

  @Nullable
  public final ConstraintLayout clNsvRoot;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this is always identical to
   * getRoot().
   */
  @NonNull
  public final View flRootForFragment;

  @NonNull
  public final Group groupBtn1;

  @NonNull
  public final Group groupBtn2;

  @NonNull
  public final ImageView ivCharacter;

  @NonNull
  public final ImageView ivStartBackground;

  @NonNull
  public final ImageView ivWing;

  @NonNull
  public final ImageView ivWing1;

  @NonNull
  public final ImageView ivWingUnlimited;

  @NonNull
  public final ImageView ivWingUnlimited1;

  @NonNull
  public final LinearLayout layoutStartBtn;

  @Nullable
  public final Guideline leftGuideline;

  @Nullable
  public final View levelTestBottom;

  @Nullable
  public final ConstraintLayout levelTestContainer;

  @NonNull
  public final LoadingProgressView loadingProgressView;

  @Nullable
  public final NestedScrollView nsvCorrectAnswers;

  @NonNull
  public final CircularProgressIndicator pgStudy;

  @NonNull
  public final GradeProgressView progressGrade;

  /**
   * Holds a nested binding rather than a view. bind finds the view with ID rankingInfo and wraps
   * it with ViewMyLearningRankingAiOnBinding.bind, so that subtree's children are reached through
   * this object.
   */
  @NonNull
  public final ViewMyLearningRankingAiOnBinding rankingInfo;

  @Nullable
  public final Guideline rightGuideline;

  @Nullable
  public final Space spaceTvStages;

  @NonNull
  public final TextView tvGradeTitle;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvLevelTest;

  @Nullable
  public final TextView tvLevelTest1;

  @NonNull
  public final TextView tvLevelTest2;

  @NonNull
  public final TextView tvStages;

  @NonNull
  public final TextView tvStart;

  @Nullable
  public final TextView tvStart1;

  @NonNull
  public final TextView tvStudyProgress;

  @NonNull
  public final TextView tvWingCnt;

  @NonNull
  public final TextView tvWingCnt1;

  private FragmentMyClassAiOnBinding(@NonNull View rootView,
      @NonNull ConstraintLayout aiLevelTestLayout, @Nullable ConstraintLayout aiLevelTestLayout1,
      @NonNull ConstraintLayout aiOnIcon, @Nullable ConstraintLayout aiOnIcon1,
      @Nullable Guideline bottomGuideline, @NonNull ConstraintLayout btnContainer,
      @NonNull MaterialCardView btnLevelTest1, @NonNull MaterialCardView btnLevelTest2,
      @NonNull MaterialCardView btnStart1, @NonNull MaterialCardView btnStart2,
      @Nullable View centerGuide, @Nullable Guideline centerGuideline,
      @Nullable Guideline characterGuide, @Nullable ConstraintLayout clAiOn,
      @Nullable ConstraintLayout clNsvRoot, @NonNull View flRootForFragment,
      @NonNull Group groupBtn1, @NonNull Group groupBtn2, @NonNull ImageView ivCharacter,
      @NonNull ImageView ivStartBackground, @NonNull ImageView ivWing, @NonNull ImageView ivWing1,
      @NonNull ImageView ivWingUnlimited, @NonNull ImageView ivWingUnlimited1,
      @NonNull LinearLayout layoutStartBtn, @Nullable Guideline leftGuideline,
      @Nullable View levelTestBottom, @Nullable ConstraintLayout levelTestContainer,
      @NonNull LoadingProgressView loadingProgressView, @Nullable NestedScrollView nsvCorrectAnswers,
      @NonNull CircularProgressIndicator pgStudy, @NonNull GradeProgressView progressGrade,
      @NonNull ViewMyLearningRankingAiOnBinding rankingInfo, @Nullable Guideline rightGuideline,
      @Nullable Space spaceTvStages, @NonNull TextView tvGradeTitle, @NonNull TextView tvGreeting,
      @NonNull TextView tvLevelTest, @Nullable TextView tvLevelTest1, @NonNull TextView tvLevelTest2,
      @NonNull TextView tvStages, @NonNull TextView tvStart, @Nullable TextView tvStart1,
      @NonNull TextView tvStudyProgress, @NonNull TextView tvWingCnt,
      @NonNull TextView tvWingCnt1) {
    this.rootView = rootView;
    this.aiLevelTestLayout = aiLevelTestLayout;
    this.aiLevelTestLayout1 = aiLevelTestLayout1;
    this.aiOnIcon = aiOnIcon;
    this.aiOnIcon1 = aiOnIcon1;
    this.bottomGuideline = bottomGuideline;
    this.btnContainer = btnContainer;
    this.btnLevelTest1 = btnLevelTest1;
    this.btnLevelTest2 = btnLevelTest2;
    this.btnStart1 = btnStart1;
    this.btnStart2 = btnStart2;
    this.centerGuide = centerGuide;
    this.centerGuideline = centerGuideline;
    this.characterGuide = characterGuide;
    this.clAiOn = clAiOn;
    this.clNsvRoot = clNsvRoot;
    this.flRootForFragment = flRootForFragment;
    this.groupBtn1 = groupBtn1;
    this.groupBtn2 = groupBtn2;
    this.ivCharacter = ivCharacter;
    this.ivStartBackground = ivStartBackground;
    this.ivWing = ivWing;
    this.ivWing1 = ivWing1;
    this.ivWingUnlimited = ivWingUnlimited;
    this.ivWingUnlimited1 = ivWingUnlimited1;
    this.layoutStartBtn = layoutStartBtn;
    this.leftGuideline = leftGuideline;
    this.levelTestBottom = levelTestBottom;
    this.levelTestContainer = levelTestContainer;
    this.loadingProgressView = loadingProgressView;
    this.nsvCorrectAnswers = nsvCorrectAnswers;
    this.pgStudy = pgStudy;
    this.progressGrade = progressGrade;
    this.rankingInfo = rankingInfo;
    this.rightGuideline = rightGuideline;
    this.spaceTvStages = spaceTvStages;
    this.tvGradeTitle = tvGradeTitle;
    this.tvGreeting = tvGreeting;
    this.tvLevelTest = tvLevelTest;
    this.tvLevelTest1 = tvLevelTest1;
    this.tvLevelTest2 = tvLevelTest2;
    this.tvStages = tvStages;
    this.tvStart = tvStart;
    this.tvStart1 = tvStart1;
    this.tvStudyProgress = tvStudyProgress;
    this.tvWingCnt = tvWingCnt;
    this.tvWingCnt1 = tvWingCnt1;
  }

  /**
   * Returns the view bind received, without any cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyClassAiOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes attachToParent false, since with no parent there is nothing to attach to. The root
    // also gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyClassAiOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When a parent is given, the inflater uses it only
    // to build layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_my_class_ai_on, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views by ID beneath rootView in a fixed order and stops at the first required one
   * that is missing, throwing for it. Missing optional views never stop the scan. The root may
   * come from inflate or from any tree built from this layout, as long as every required view is
   * in it.
   */
  @NonNull
  public static FragmentMyClassAiOnBinding bind(@NonNull View rootView) {
    // Holds the ID of the required view currently being looked up, so that after a break it still
    // names the one that failed.
    int id;
    // Labelled block: any break skips the constructor call and falls through to the error below.
    // Reaching the return means every required view was found.
    missingId: {
      // Set before the lookup, not after, so that the error names this ID if the lookup returns
      // null.
      id = R.id.ai_level_test_layout;
      // The lookup's result is assigned to a ConstraintLayout variable. A view of another type
      // under this ID would raise ClassCastException here rather than the missing-view error.
      ConstraintLayout aiLevelTestLayout = ViewBindings.findChildViewById(rootView, R.id.ai_level_test_layout);
      if (aiLevelTestLayout == null) {
        break missingId;
      }

      // Optional view: there is no id assignment and no null check, because a null result is
      // simply stored in the @Nullable field.
      ConstraintLayout aiLevelTestLayout1 = ViewBindings.findChildViewById(rootView, R.id.ai_level_test_layout1);

      id = R.id.ai_on_icon;
      ConstraintLayout aiOnIcon = ViewBindings.findChildViewById(rootView, R.id.ai_on_icon);
      if (aiOnIcon == null) {
        break missingId;
      }

      ConstraintLayout aiOnIcon1 = ViewBindings.findChildViewById(rootView, R.id.ai_on_icon1);

      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, R.id.bottom_guideline);

      id = R.id.btnContainer;
      ConstraintLayout btnContainer = ViewBindings.findChildViewById(rootView, R.id.btnContainer);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnLevelTest1;
      MaterialCardView btnLevelTest1 = ViewBindings.findChildViewById(rootView, R.id.btnLevelTest1);
      if (btnLevelTest1 == null) {
        break missingId;
      }

      id = R.id.btnLevelTest2;
      MaterialCardView btnLevelTest2 = ViewBindings.findChildViewById(rootView, R.id.btnLevelTest2);
      if (btnLevelTest2 == null) {
        break missingId;
      }

      id = R.id.btnStart1;
      MaterialCardView btnStart1 = ViewBindings.findChildViewById(rootView, R.id.btnStart1);
      if (btnStart1 == null) {
        break missingId;
      }

      id = R.id.btnStart2;
      MaterialCardView btnStart2 = ViewBindings.findChildViewById(rootView, R.id.btnStart2);
      if (btnStart2 == null) {
        break missingId;
      }

      View centerGuide = ViewBindings.findChildViewById(rootView, R.id.center_guide);

      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, R.id.center_guideline);

      Guideline characterGuide = ViewBindings.findChildViewById(rootView, R.id.characterGuide);

      ConstraintLayout clAiOn = ViewBindings.findChildViewById(rootView, R.id.cl_ai_on);

      ConstraintLayout clNsvRoot = ViewBindings.findChildViewById(rootView, R.id.cl_nsv_root);

      // Assigned without a lookup, so this step cannot fail and leaves id unchanged.
      View flRootForFragment = rootView;

      id = R.id.groupBtn1;
      Group groupBtn1 = ViewBindings.findChildViewById(rootView, R.id.groupBtn1);
      if (groupBtn1 == null) {
        break missingId;
      }

      id = R.id.groupBtn2;
      Group groupBtn2 = ViewBindings.findChildViewById(rootView, R.id.groupBtn2);
      if (groupBtn2 == null) {
        break missingId;
      }

      id = R.id.ivCharacter;
      ImageView ivCharacter = ViewBindings.findChildViewById(rootView, R.id.ivCharacter);
      if (ivCharacter == null) {
        break missingId;
      }

      id = R.id.iv_start_background;
      ImageView ivStartBackground = ViewBindings.findChildViewById(rootView, R.id.iv_start_background);
      if (ivStartBackground == null) {
        break missingId;
      }

      id = R.id.ivWing;
      ImageView ivWing = ViewBindings.findChildViewById(rootView, R.id.ivWing);
      if (ivWing == null) {
        break missingId;
      }

      id = R.id.ivWing1;
      ImageView ivWing1 = ViewBindings.findChildViewById(rootView, R.id.ivWing1);
      if (ivWing1 == null) {
        break missingId;
      }

      id = R.id.ivWingUnlimited;
      ImageView ivWingUnlimited = ViewBindings.findChildViewById(rootView, R.id.ivWingUnlimited);
      if (ivWingUnlimited == null) {
        break missingId;
      }

      id = R.id.ivWingUnlimited1;
      ImageView ivWingUnlimited1 = ViewBindings.findChildViewById(rootView, R.id.ivWingUnlimited1);
      if (ivWingUnlimited1 == null) {
        break missingId;
      }

      id = R.id.layoutStartBtn;
      LinearLayout layoutStartBtn = ViewBindings.findChildViewById(rootView, R.id.layoutStartBtn);
      if (layoutStartBtn == null) {
        break missingId;
      }

      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, R.id.left_guideline);

      View levelTestBottom = ViewBindings.findChildViewById(rootView, R.id.level_test_bottom);

      ConstraintLayout levelTestContainer = ViewBindings.findChildViewById(rootView, R.id.level_test_container);

      id = R.id.loadingProgressView;
      LoadingProgressView loadingProgressView = ViewBindings.findChildViewById(rootView, R.id.loadingProgressView);
      if (loadingProgressView == null) {
        break missingId;
      }

      NestedScrollView nsvCorrectAnswers = ViewBindings.findChildViewById(rootView, R.id.nsv_correct_answers);

      id = R.id.pgStudy;
      CircularProgressIndicator pgStudy = ViewBindings.findChildViewById(rootView, R.id.pgStudy);
      if (pgStudy == null) {
        break missingId;
      }

      id = R.id.progressGrade;
      GradeProgressView progressGrade = ViewBindings.findChildViewById(rootView, R.id.progressGrade);
      if (progressGrade == null) {
        break missingId;
      }

      id = R.id.rankingInfo;
      // Fetched as a plain View, because it serves only as the root for the nested binding below.
      View rankingInfo = ViewBindings.findChildViewById(rootView, R.id.rankingInfo);
      if (rankingInfo == null) {
        break missingId;
      }
      // The nested bind runs only after this view has been confirmed non-null. Any failure inside
      // it therefore concerns the included subtree, not this view.
      ViewMyLearningRankingAiOnBinding binding_rankingInfo = ViewMyLearningRankingAiOnBinding.bind(rankingInfo);

      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, R.id.right_guideline);

      Space spaceTvStages = ViewBindings.findChildViewById(rootView, R.id.space_tvStages);

      id = R.id.tvGradeTitle;
      TextView tvGradeTitle = ViewBindings.findChildViewById(rootView, R.id.tvGradeTitle);
      if (tvGradeTitle == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, R.id.tvGreeting);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tv_level_test;
      TextView tvLevelTest = ViewBindings.findChildViewById(rootView, R.id.tv_level_test);
      if (tvLevelTest == null) {
        break missingId;
      }

      TextView tvLevelTest1 = ViewBindings.findChildViewById(rootView, R.id.tv_level_test1);

      id = R.id.tv_level_test2;
      TextView tvLevelTest2 = ViewBindings.findChildViewById(rootView, R.id.tv_level_test2);
      if (tvLevelTest2 == null) {
        break missingId;
      }

      id = R.id.tvStages;
      TextView tvStages = ViewBindings.findChildViewById(rootView, R.id.tvStages);
      if (tvStages == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, R.id.tvStart);
      if (tvStart == null) {
        break missingId;
      }

      TextView tvStart1 = ViewBindings.findChildViewById(rootView, R.id.tvStart1);

      id = R.id.tvStudyProgress;
      TextView tvStudyProgress = ViewBindings.findChildViewById(rootView, R.id.tvStudyProgress);
      if (tvStudyProgress == null) {
        break missingId;
      }

      id = R.id.tvWingCnt;
      TextView tvWingCnt = ViewBindings.findChildViewById(rootView, R.id.tvWingCnt);
      if (tvWingCnt == null) {
        break missingId;
      }

      id = R.id.tvWingCnt1;
      TextView tvWingCnt1 = ViewBindings.findChildViewById(rootView, R.id.tvWingCnt1);
      if (tvWingCnt1 == null) {
        break missingId;
      }

      // Reached only when all required lookups succeeded. The argument order must match the
      // constructor's parameters exactly, because neighbours such as ivWing and ivWing1 share a
      // type and a swap would still compile.
      return new FragmentMyClassAiOnBinding(rootView, aiLevelTestLayout, aiLevelTestLayout1,
          aiOnIcon, aiOnIcon1, bottomGuideline, btnContainer, btnLevelTest1, btnLevelTest2,
          btnStart1, btnStart2, centerGuide, centerGuideline, characterGuide, clAiOn, clNsvRoot,
          flRootForFragment, groupBtn1, groupBtn2, ivCharacter, ivStartBackground, ivWing, ivWing1,
          ivWingUnlimited, ivWingUnlimited1, layoutStartBtn, leftGuideline, levelTestBottom,
          levelTestContainer, loadingProgressView, nsvCorrectAnswers, pgStudy, progressGrade,
          binding_rankingInfo, rightGuideline, spaceTvStages, tvGradeTitle, tvGreeting, tvLevelTest,
          tvLevelTest1, tvLevelTest2, tvStages, tvStart, tvStart1, tvStudyProgress, tvWingCnt,
          tvWingCnt1);
    }
    // Turns the numeric ID into a readable name, e.g. "com.syvorio.mathpid:id/ivWing".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if ivWing and tvStart are both missing, the break happens at ivWing, which is
    // checked first. id still holds R.id.ivWing, the message names ivWing, and tvStart is never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
