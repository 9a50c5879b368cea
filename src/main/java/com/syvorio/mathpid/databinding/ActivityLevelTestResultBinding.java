/*
 * Turns the layout activity_level_test_result into one object whose final fields give typed access
 * to its views, so callers need no findViewById calls of their own. The inflate overloads build
 * the view tree from that layout, optionally add it to a parent, and then hand the root to bind.
 * bind looks up each required id beneath the root, takes the root itself as a ConstraintLayout,
 * and passes every view it found to the private constructor. A layout that lacks any required id
 * ends in a NullPointerException naming that id. The resulting object has no mutable state;
 * getRoot gives back the root to install on screen.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;
import com.syvorio.mathpid.customview.MathpidHeaderView;
import com.syvorio.mathpid.customview.progress.LevelTestProgressView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot.
 * Instances come only from the static inflate and bind factories, because the constructor is
 * private. Each instance is fixed once built, since every field is final.
 */
public final class ActivityLevelTestResultBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind stores this same object in clRootLayout as well, so both
   * fields always refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The eight top/bottom box guidelines and the four nsv guidelines are ConstraintLayout Guideline
   * views, which draw nothing and act only as anchors for constraints. Moving one at runtime
   * through its Guideline setters repositions every view constrained to it.
   */
  @NonNull
  public final Guideline bottomBoxBottomGuideline;

  @NonNull
  public final Guideline bottomBoxLeftGuideline;

  @NonNull
  public final Guideline bottomBoxRightGuideline;

  @NonNull
  public final Guideline bottomBoxTopGuideline;

  /**
   * A ConstraintLayout Group draws nothing itself, and its visibility and elevation are applied to
   * every view it references. Setting one member view's visibility on its own can therefore be
   * overridden by the group on the next layout pass.
   */
  @NonNull
  public final Group buttonAreaGroup;

  /**
   * These nested ConstraintLayouts can sit anywhere under the root, not only as direct children,
   * because findChildViewById searches each child's whole subtree.
   */
  @NonNull
  public final ConstraintLayout characterArea;

  @NonNull
  public final ConstraintLayout characterAreaTopText;

  @NonNull
  public final ConstraintLayout clBottomBox;

  /**
   * Not found by id. bind assigns the root itself here, because ViewBindings.findChildViewById
   * skips the view it is called on and so could never return the root.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final ConstraintLayout clTopBox;

  /**
   * This class attaches no adapter to the RecyclerView; it shows no items until a caller sets one.
   */
  @NonNull
  public final RecyclerView currListItems;

  @NonNull
  public final MaterialCardView currSelectButton;

  /**
   * Bound as a plain View, so only View methods are available without a cast, whatever subclass
   * the layout uses under this id.
   */
  @NonNull
  public final View currSelectButtonArea;

  @NonNull
  public final ConstraintLayout currSelectLayout;

  /**
   * Typed as an ImageButton, so it shows an image while taking clicks like a button.
   */
  @NonNull
  public final ImageButton imageviewCurrTitleCardview;

  @NonNull
  public final ImageView ivBubbleTale;

  @NonNull
  public final ImageView ivCharacterAiResult;

  @NonNull
  public final ImageView ivRetryLevelTest;

  /**
   * Typed as the app's own LoadingProgressView. If the layout put a view of another class under
   * this id, bind would fail with a ClassCastException rather than a null result.
   */
  @NonNull
  public final LoadingProgressView loadingProgressView;

  @NonNull
  public final Guideline nsvBottomGuideline;

  /**
   * A NestedScrollView accepts a single direct child, so any content added inside it has to go
   * through that child.
   */
  @NonNull
  public final NestedScrollView nsvCorrectAnswers;

  @NonNull
  public final Guideline nsvLeftGuideline;

  @NonNull
  public final Guideline nsvRightGuideline;

  @NonNull
  public final Guideline nsvTopGuideline;

  /**
   * Typed as LevelTestProgressView from the app's customview.progress package; the view under
   * R.id.progress must be that class or a subclass of it.
   */
  @NonNull
  public final LevelTestProgressView progress;

  @NonNull
  public final ConstraintLayout selectedCurr;

  /**
   * Space views reserve room and draw nothing; changing the size of one changes the gap it holds
   * in the layout.
   */
  @NonNull
  public final Space spaceBelowClTopBox;

  @NonNull
  public final Space spaceBelowOfContents;

  @NonNull
  public final Space spaceBelowOfCorrectAnswerCountAndTotal;

  @NonNull
  public final Space spaceBelowOfNumberOfCorrectAnswers;

  @NonNull
  public final Space spaceBelowOfTvStartMyClass;

  @NonNull
  public final Space spaceBelowOfViewLine;

  @NonNull
  public final Space spaceBelowStudyTimeAndNotSure;

  @NonNull
  public final Space spaceBelowTwoBottomButton;

  @NonNull
  public final Space spaceBelowViewBorder;

  @NonNull
  public final Space spaceBelowViewLineContents;

  @NonNull
  public final TextView textviewCurrTitle;

  @NonNull
  public final Guideline topBoxBottomGuideline;

  @NonNull
  public final Guideline topBoxLeftGuideline;

  @NonNull
  public final Guideline topBoxRightGuideline;

  @NonNull
  public final Guideline topBoxTopGuideline;

  @NonNull
  public final TextView tvBubbleCharactersTalking;

  /**
   * This control is bound as three fields: the MaterialCardView container, plus a background View
   * and a TextView taken from their own ids. Restyling or hiding it can mean touching all three.
   */
  @NonNull
  public final MaterialCardView tvCheckTheResultButton;

  @NonNull
  public final View tvCheckTheResultButtonBg;

  @NonNull
  public final TextView tvCheckTheResultButtonText;

  @NonNull
  public final TextView tvCorrectAnswerCountAndTotal;

  /**
   * Unlike the MaterialCardView fields, tvKeepStudying and tvStartMyClass are plain androidx
   * CardView, so Material-only card setters such as the stroke setters are not available on them.
   */
  @NonNull
  public final CardView tvKeepStudying;

  @NonNull
  public final View tvKeepStudyingBg;

  @NonNull
  public final TextView tvKeepStudyingText;

  @NonNull
  public final TextView tvLearningPosition;

  @NonNull
  public final TextView tvMeasuredByAi;

  @NonNull
  public final TextView tvNotSure;

  @NonNull
  public final TextView tvNotSureContent;

  @NonNull
  public final TextView tvNumberOfCorrectAnswers;

  @NonNull
  public final TextView tvRetryLevelTest;

  @NonNull
  public final CardView tvStartMyClass;

  @NonNull
  public final View tvStartMyClassBg;

  @NonNull
  public final TextView tvStartMyClassText;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvStudyTimeContent;

  @NonNull
  public final View viewBelowOfSpaceBelowClDotsText;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  @NonNull
  public final View viewLineBelowOfContents;

  @NonNull
  public final View viewLineBelowOfCorrectAnswerCountAndTotal;

  @NonNull
  public final View viewMiddleVertical;

  /**
   * Private, so only bind creates instances, and each argument has come through a successful
   * lookup. The parameter order must match the argument list in bind. Many parameters share a type
   * (View, TextView, Space, Guideline), so swapping two of them there would still compile but
   * would put the wrong views in the fields.
   */
  private ActivityLevelTestResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomBoxBottomGuideline, @NonNull Guideline bottomBoxLeftGuideline,
      @NonNull Guideline bottomBoxRightGuideline, @NonNull Guideline bottomBoxTopGuideline,
      @NonNull Group buttonAreaGroup, @NonNull ConstraintLayout characterArea,
      @NonNull ConstraintLayout characterAreaTopText, @NonNull ConstraintLayout clBottomBox,
      @NonNull ConstraintLayout clRootLayout, @NonNull ConstraintLayout clTopBox,
      @NonNull RecyclerView currListItems, @NonNull MaterialCardView currSelectButton,
      @NonNull View currSelectButtonArea, @NonNull ConstraintLayout currSelectLayout,
      @NonNull ImageButton imageviewCurrTitleCardview, @NonNull ImageView ivBubbleTale,
      @NonNull ImageView ivCharacterAiResult, @NonNull ImageView ivRetryLevelTest,
      @NonNull LoadingProgressView loadingProgressView, @NonNull Guideline nsvBottomGuideline,
      @NonNull NestedScrollView nsvCorrectAnswers, @NonNull Guideline nsvLeftGuideline,
      @NonNull Guideline nsvRightGuideline, @NonNull Guideline nsvTopGuideline,
      @NonNull LevelTestProgressView progress, @NonNull ConstraintLayout selectedCurr,
      @NonNull Space spaceBelowClTopBox, @NonNull Space spaceBelowOfContents,
      @NonNull Space spaceBelowOfCorrectAnswerCountAndTotal,
      @NonNull Space spaceBelowOfNumberOfCorrectAnswers, @NonNull Space spaceBelowOfTvStartMyClass,
      @NonNull Space spaceBelowOfViewLine, @NonNull Space spaceBelowStudyTimeAndNotSure,
      @NonNull Space spaceBelowTwoBottomButton, @NonNull Space spaceBelowViewBorder,
      @NonNull Space spaceBelowViewLineContents, @NonNull TextView textviewCurrTitle,
      @NonNull Guideline topBoxBottomGuideline, @NonNull Guideline topBoxLeftGuideline,
      @NonNull Guideline topBoxRightGuideline, @NonNull Guideline topBoxTopGuideline,
      @NonNull TextView tvBubbleCharactersTalking, @NonNull MaterialCardView tvCheckTheResultButton,
      @NonNull View tvCheckTheResultButtonBg, @NonNull TextView tvCheckTheResultButtonText,
      @NonNull TextView tvCorrectAnswerCountAndTotal, @NonNull CardView tvKeepStudying,
      @NonNull View tvKeepStudyingBg, @NonNull TextView tvKeepStudyingText,
      @NonNull TextView tvLearningPosition, @NonNull TextView tvMeasuredByAi,
      @NonNull TextView tvNotSure, @NonNull TextView tvNotSureContent,
      @NonNull TextView tvNumberOfCorrectAnswers, @NonNull TextView tvRetryLevelTest,
      @NonNull CardView tvStartMyClass, @NonNull View tvStartMyClassBg,
      @NonNull TextView tvStartMyClassText, @NonNull TextView tvStudyTime,
      @NonNull TextView tvStudyTimeContent, @NonNull View viewBelowOfSpaceBelowClDotsText,
      @NonNull MathpidHeaderView viewHeaderMathpid, @NonNull View viewLineBelowOfContents,
      @NonNull View viewLineBelowOfCorrectAnswerCountAndTotal,
      @NonNull View viewMiddleVertical) {
    // Plain stores with no checks. The @NonNull promise on each field rests on bind having
    // rejected every null before it calls this constructor.
    this.rootView = rootView;
    this.bottomBoxBottomGuideline = bottomBoxBottomGuideline;
    this.bottomBoxLeftGuideline = bottomBoxLeftGuideline;
    this.bottomBoxRightGuideline = bottomBoxRightGuideline;
    this.bottomBoxTopGuideline = bottomBoxTopGuideline;
    this.buttonAreaGroup = buttonAreaGroup;
    this.characterArea = characterArea;
    this.characterAreaTopText = characterAreaTopText;
    this.clBottomBox = clBottomBox;
    this.clRootLayout = clRootLayout;
    this.clTopBox = clTopBox;
    this.currListItems = currListItems;
    this.currSelectButton = currSelectButton;
    this.currSelectButtonArea = currSelectButtonArea;
    this.currSelectLayout = currSelectLayout;
    this.imageviewCurrTitleCardview = imageviewCurrTitleCardview;
    this.ivBubbleTale = ivBubbleTale;
    this.ivCharacterAiResult = ivCharacterAiResult;
    this.ivRetryLevelTest = ivRetryLevelTest;
    this.loadingProgressView = loadingProgressView;
    this.nsvBottomGuideline = nsvBottomGuideline;
    this.nsvCorrectAnswers = nsvCorrectAnswers;
    this.nsvLeftGuideline = nsvLeftGuideline;
    this.nsvRightGuideline = nsvRightGuideline;
    this.nsvTopGuideline = nsvTopGuideline;
    this.progress = progress;
    this.selectedCurr = selectedCurr;
    this.spaceBelowClTopBox = spaceBelowClTopBox;
    this.spaceBelowOfContents = spaceBelowOfContents;
    this.spaceBelowOfCorrectAnswerCountAndTotal = spaceBelowOfCorrectAnswerCountAndTotal;
    this.spaceBelowOfNumberOfCorrectAnswers = spaceBelowOfNumberOfCorrectAnswers;
    this.spaceBelowOfTvStartMyClass = spaceBelowOfTvStartMyClass;
    this.spaceBelowOfViewLine = spaceBelowOfViewLine;
    this.spaceBelowStudyTimeAndNotSure = spaceBelowStudyTimeAndNotSure;
    this.spaceBelowTwoBottomButton = spaceBelowTwoBottomButton;
    this.spaceBelowViewBorder = spaceBelowViewBorder;
    this.spaceBelowViewLineContents = spaceBelowViewLineContents;
    this.textviewCurrTitle = textviewCurrTitle;
    this.topBoxBottomGuideline = topBoxBottomGuideline;
    this.topBoxLeftGuideline = topBoxLeftGuideline;
    this.topBoxRightGuideline = topBoxRightGuideline;
    this.topBoxTopGuideline = topBoxTopGuideline;
    this.tvBubbleCharactersTalking = tvBubbleCharactersTalking;
    this.tvCheckTheResultButton = tvCheckTheResultButton;
    this.tvCheckTheResultButtonBg = tvCheckTheResultButtonBg;
    this.tvCheckTheResultButtonText = tvCheckTheResultButtonText;
    this.tvCorrectAnswerCountAndTotal = tvCorrectAnswerCountAndTotal;
    this.tvKeepStudying = tvKeepStudying;
    this.tvKeepStudyingBg = tvKeepStudyingBg;
    this.tvKeepStudyingText = tvKeepStudyingText;
    this.tvLearningPosition = tvLearningPosition;
    this.tvMeasuredByAi = tvMeasuredByAi;
    this.tvNotSure = tvNotSure;
    this.tvNotSureContent = tvNotSureContent;
    this.tvNumberOfCorrectAnswers = tvNumberOfCorrectAnswers;
    this.tvRetryLevelTest = tvRetryLevelTest;
    this.tvStartMyClass = tvStartMyClass;
    this.tvStartMyClassBg = tvStartMyClassBg;
    this.tvStartMyClassText = tvStartMyClassText;
    this.tvStudyTime = tvStudyTime;
    this.tvStudyTimeContent = tvStudyTimeContent;
    this.viewBelowOfSpaceBelowClDotsText = viewBelowOfSpaceBelowClDotsText;
    this.viewHeaderMathpid = viewHeaderMathpid;
    this.viewLineBelowOfContents = viewLineBelowOfContents;
    this.viewLineBelowOfCorrectAnswerCountAndTotal = viewLineBelowOfCorrectAnswerCountAndTotal;
    this.viewMiddleVertical = viewMiddleVertical;
  }

  /**
   * Returns the ConstraintLayout that bind received. The covariant return type narrows the View
   * declared by ViewBinding, so callers get a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater has nothing to
   * build LayoutParams from, so the layout_ attributes on the layout's root element are not
   * applied at inflation.
   */
  @NonNull
  public static ActivityLevelTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater give the root LayoutParams of that parent's type.
   * attachToParent decides only whether the root is also added to that parent.
   */
  @NonNull
  public static ActivityLevelTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing true would make LayoutInflater return the parent
    // instead of the inflated root, and bind needs the layout's own root ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_level_test_result, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly. When it is false, parent may be null and nothing is added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach. bind searches only beneath root, so the views it finds are the same
    // whether or not root has already joined the parent.
    return bind(root);
  }

  /**
   * Also serves roots inflated elsewhere. rootView must be a ConstraintLayout holding every id
   * looked up below; otherwise this throws, so a caller never receives a partly filled binding.
   */
  @NonNull
  public static ActivityLevelTestResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // A labeled block rather than a loop. A failed lookup jumps past the return to the throw, and
    // control cannot fall out of the block any other way because the block ends in that return.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id of the view that was
      // not found, which the code after the block reports.
      id = R.id.bottom_box_bottom_guideline;
      // findChildViewById takes its target type from the variable it is assigned to. A view of the
      // wrong class under this id therefore surfaces as a ClassCastException at this assignment,
      // not as a null.
      Guideline bottomBoxBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomBoxBottomGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_box_left_guideline;
      Guideline bottomBoxLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomBoxLeftGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_box_right_guideline;
      Guideline bottomBoxRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomBoxRightGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_box_top_guideline;
      Guideline bottomBoxTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomBoxTopGuideline == null) {
        break missingId;
      }

      id = R.id.button_area_group;
      Group buttonAreaGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonAreaGroup == null) {
        break missingId;
      }

      id = R.id.character_area;
      ConstraintLayout characterArea = ViewBindings.findChildViewById(rootView, id);
      if (characterArea == null) {
        break missingId;
      }

      id = R.id.character_area_top_text;
      ConstraintLayout characterAreaTopText = ViewBindings.findChildViewById(rootView, id);
      if (characterAreaTopText == null) {
        break missingId;
      }

      id = R.id.cl_bottom_box;
      ConstraintLayout clBottomBox = ViewBindings.findChildViewById(rootView, id);
      if (clBottomBox == null) {
        break missingId;
      }

      // The root needs no lookup. This cast requires the layout's root element to be a
      // ConstraintLayout, and it runs only after the eight lookups above succeed; with a wrong
      // root type, a missing id among those eight is reported first.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      // Lookups follow alphabetical order of field name, not the order of views in the layout.
      // That order decides which id is named when several are absent; for example, a layout
      // lacking both progress and tv_study_time reports progress.
      id = R.id.cl_top_box;
      ConstraintLayout clTopBox = ViewBindings.findChildViewById(rootView, id);
      if (clTopBox == null) {
        break missingId;
      }

      id = R.id.curr_list_items;
      RecyclerView currListItems = ViewBindings.findChildViewById(rootView, id);
      if (currListItems == null) {
        break missingId;
      }

      id = R.id.curr_select_button;
      MaterialCardView currSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (currSelectButton == null) {
        break missingId;
      }

      id = R.id.curr_select_button_area;
      View currSelectButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (currSelectButtonArea == null) {
        break missingId;
      }

      id = R.id.curr_select_layout;
      ConstraintLayout currSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (currSelectLayout == null) {
        break missingId;
      }

      id = R.id.imageview_curr_title_cardview;
      ImageButton imageviewCurrTitleCardview = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCurrTitleCardview == null) {
        break missingId;
      }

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

      id = R.id.iv_retry_level_test;
      ImageView ivRetryLevelTest = ViewBindings.findChildViewById(rootView, id);
      if (ivRetryLevelTest == null) {
        break missingId;
      }

      // Unlike the snake_case ids around it, this id is camelCase in the layout, so
      // R.id.loadingProgressView has the same spelling as the field.
      id = R.id.loadingProgressView;
      LoadingProgressView loadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressView == null) {
        break missingId;
      }

      id = R.id.nsv_bottom_guideline;
      Guideline nsvBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (nsvBottomGuideline == null) {
        break missingId;
      }

      id = R.id.nsv_correct_answers;
      NestedScrollView nsvCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (nsvCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.nsv_left_guideline;
      Guideline nsvLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (nsvLeftGuideline == null) {
        break missingId;
      }

      id = R.id.nsv_right_guideline;
      Guideline nsvRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (nsvRightGuideline == null) {
        break missingId;
      }

      id = R.id.nsv_top_guideline;
      Guideline nsvTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (nsvTopGuideline == null) {
        break missingId;
      }

      id = R.id.progress;
      LevelTestProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.selected_curr;
      ConstraintLayout selectedCurr = ViewBindings.findChildViewById(rootView, id);
      if (selectedCurr == null) {
        break missingId;
      }

      id = R.id.space_below_cl_top_box;
      Space spaceBelowClTopBox = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowClTopBox == null) {
        break missingId;
      }

      id = R.id.space_below_of_contents;
      Space spaceBelowOfContents = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowOfContents == null) {
        break missingId;
      }

      id = R.id.space_below_of_correct_answer_count_and_total;
      Space spaceBelowOfCorrectAnswerCountAndTotal = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowOfCorrectAnswerCountAndTotal == null) {
        break missingId;
      }

      id = R.id.space_below_of_number_of_correct_answers;
      Space spaceBelowOfNumberOfCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowOfNumberOfCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.space_below_of_tv_start_my_class;
      Space spaceBelowOfTvStartMyClass = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowOfTvStartMyClass == null) {
        break missingId;
      }

      id = R.id.space_below_of_view_line;
      Space spaceBelowOfViewLine = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowOfViewLine == null) {
        break missingId;
      }

      id = R.id.space_below_study_time_and_not_sure;
      Space spaceBelowStudyTimeAndNotSure = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowStudyTimeAndNotSure == null) {
        break missingId;
      }

      id = R.id.space_below_two_bottom_button;
      Space spaceBelowTwoBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowTwoBottomButton == null) {
        break missingId;
      }

      id = R.id.space_below_view_border;
      Space spaceBelowViewBorder = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowViewBorder == null) {
        break missingId;
      }

      id = R.id.space_below_view_line_contents;
      Space spaceBelowViewLineContents = ViewBindings.findChildViewById(rootView, id);
      if (spaceBelowViewLineContents == null) {
        break missingId;
      }

      id = R.id.textview_curr_title;
      TextView textviewCurrTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewCurrTitle == null) {
        break missingId;
      }

      id = R.id.top_box_bottom_guideline;
      Guideline topBoxBottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topBoxBottomGuideline == null) {
        break missingId;
      }

      id = R.id.top_box_left_guideline;
      Guideline topBoxLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topBoxLeftGuideline == null) {
        break missingId;
      }

      id = R.id.top_box_right_guideline;
      Guideline topBoxRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topBoxRightGuideline == null) {
        break missingId;
      }

      id = R.id.top_box_top_guideline;
      Guideline topBoxTopGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topBoxTopGuideline == null) {
        break missingId;
      }

      id = R.id.tv_bubble_characters_talking;
      TextView tvBubbleCharactersTalking = ViewBindings.findChildViewById(rootView, id);
      if (tvBubbleCharactersTalking == null) {
        break missingId;
      }

      id = R.id.tv_check_the_result_button;
      MaterialCardView tvCheckTheResultButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTheResultButton == null) {
        break missingId;
      }

      id = R.id.tv_check_the_result_button_bg;
      View tvCheckTheResultButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTheResultButtonBg == null) {
        break missingId;
      }

      id = R.id.tv_check_the_result_button_text;
      TextView tvCheckTheResultButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTheResultButtonText == null) {
        break missingId;
      }

      id = R.id.tv_correct_answer_count_and_total;
      TextView tvCorrectAnswerCountAndTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectAnswerCountAndTotal == null) {
        break missingId;
      }

      id = R.id.tv_keep_studying;
      CardView tvKeepStudying = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepStudying == null) {
        break missingId;
      }

      id = R.id.tv_keep_studying_bg;
      View tvKeepStudyingBg = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepStudyingBg == null) {
        break missingId;
      }

      id = R.id.tv_keep_studying_text;
      TextView tvKeepStudyingText = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepStudyingText == null) {
        break missingId;
      }

      id = R.id.tv_learning_position;
      TextView tvLearningPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningPosition == null) {
        break missingId;
      }

      id = R.id.tv_measured_by_ai;
      TextView tvMeasuredByAi = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasuredByAi == null) {
        break missingId;
      }

      id = R.id.tv_not_sure;
      TextView tvNotSure = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSure == null) {
        break missingId;
      }

      id = R.id.tv_not_sure_content;
      TextView tvNotSureContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSureContent == null) {
        break missingId;
      }

      id = R.id.tv_number_of_correct_answers;
      TextView tvNumberOfCorrectAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfCorrectAnswers == null) {
        break missingId;
      }

      id = R.id.tv_retry_level_test;
      TextView tvRetryLevelTest = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryLevelTest == null) {
        break missingId;
      }

      id = R.id.tv_start_my_class;
      CardView tvStartMyClass = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMyClass == null) {
        break missingId;
      }

      id = R.id.tv_start_my_class_bg;
      View tvStartMyClassBg = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMyClassBg == null) {
        break missingId;
      }

      id = R.id.tv_start_my_class_text;
      TextView tvStartMyClassText = ViewBindings.findChildViewById(rootView, id);
      if (tvStartMyClassText == null) {
        break missingId;
      }

      id = R.id.tv_study_time;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = R.id.tv_study_time_content;
      TextView tvStudyTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTimeContent == null) {
        break missingId;
      }

      id = R.id.view_below_of_space_below_cl_dots_text;
      View viewBelowOfSpaceBelowClDotsText = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowOfSpaceBelowClDotsText == null) {
        break missingId;
      }

      id = R.id.view_header_mathpid;
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      id = R.id.view_line_below_of_contents;
      View viewLineBelowOfContents = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBelowOfContents == null) {
        break missingId;
      }

      id = R.id.view_line_below_of_correct_answer_count_and_total;
      View viewLineBelowOfCorrectAnswerCountAndTotal = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBelowOfCorrectAnswerCountAndTotal == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means every local holds a non-null view of
      // the declared type.
      id = R.id.view_middle_vertical;
      View viewMiddleVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddleVertical == null) {
        break missingId;
      }

      // The root is passed twice: cast to ConstraintLayout as rootView, and as clRootLayout from
      // the earlier cast. The arguments must stay in the constructor's parameter order.
      return new ActivityLevelTestResultBinding((ConstraintLayout) rootView,
          bottomBoxBottomGuideline, bottomBoxLeftGuideline, bottomBoxRightGuideline,
          bottomBoxTopGuideline, buttonAreaGroup, characterArea, characterAreaTopText, clBottomBox,
          clRootLayout, clTopBox, currListItems, currSelectButton, currSelectButtonArea,
          currSelectLayout, imageviewCurrTitleCardview, ivBubbleTale, ivCharacterAiResult,
          ivRetryLevelTest, loadingProgressView, nsvBottomGuideline, nsvCorrectAnswers,
          nsvLeftGuideline, nsvRightGuideline, nsvTopGuideline, progress, selectedCurr,
          spaceBelowClTopBox, spaceBelowOfContents, spaceBelowOfCorrectAnswerCountAndTotal,
          spaceBelowOfNumberOfCorrectAnswers, spaceBelowOfTvStartMyClass, spaceBelowOfViewLine,
          spaceBelowStudyTimeAndNotSure, spaceBelowTwoBottomButton, spaceBelowViewBorder,
          spaceBelowViewLineContents, textviewCurrTitle, topBoxBottomGuideline, topBoxLeftGuideline,
          topBoxRightGuideline, topBoxTopGuideline, tvBubbleCharactersTalking,
          tvCheckTheResultButton, tvCheckTheResultButtonBg, tvCheckTheResultButtonText,
          tvCorrectAnswerCountAndTotal, tvKeepStudying, tvKeepStudyingBg, tvKeepStudyingText,
          tvLearningPosition, tvMeasuredByAi, tvNotSure, tvNotSureContent, tvNumberOfCorrectAnswers,
          tvRetryLevelTest, tvStartMyClass, tvStartMyClassBg, tvStartMyClassText, tvStudyTime,
          tvStudyTimeContent, viewBelowOfSpaceBelowClDotsText, viewHeaderMathpid,
          viewLineBelowOfContents, viewLineBelowOfCorrectAnswerCountAndTotal, viewMiddleVertical);
    }
    // Only the first missing id reaches this point, since the lookups stop at the first null. Any
    // later missing views stay unreported until this one is fixed. getResourceName returns the
    // full "package:type/entry" form, for example "com.syvorio.mathpid:id/cl_top_box" when
    // cl_top_box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a catch for that type also catches this case.
    // The message is the fixed prefix followed by the resource name looked up just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
