/*
 * Gives typed, ready-found references to every view in the activity_progress_report layout, so
 * callers can use them without looking up ids themselves. Both inflate overloads end in bind, and
 * callers can also pass an already inflated tree to bind directly. bind finds each id under the
 * root, checks the required ones and passes everything to the private constructor in a fixed
 * order. A missing required view makes bind throw a NullPointerException that names its id, so no
 * partly filled object is ever returned. Some ids are optional and may leave their @Nullable
 * fields null. Three nested views are exposed as their own binding objects rather than as raw
 * views.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.lzyzsd.circleprogress.ArcProgress;
import com.google.android.material.card.MaterialCardView;
import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;
import com.syvorio.mathpid.customview.progress.ReportLevelTestProgressView;

/**
 * Final and immutable once built: every field is final and set once by the constructor, and the
 * constructor is private. The only way to get an instance is through bind, directly or via
 * inflate.
 */
public final class ActivityProgressReportBinding implements ViewBinding {
  /**
   * The root of the bound tree, which bind casts to ConstraintLayout. It is kept private and
   * exposed only through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final Guideline centerGuidelineAi;

  @NonNull
  public final Guideline centerTabGuideline;

  /**
   * Required FrameLayout found under fl_root_for_fragment. The binding only holds the reference;
   * it adds no children and sets no content here.
   */
  @NonNull
  public final FrameLayout flRootForFragment;

  @NonNull
  public final Guideline guidelineCardview;

  /**
   * May be null: bind looks up guideline_history_left without a null check and stores whatever
   * findChildViewById returns. Callers must test it before use.
   */
  @Nullable
  public final Guideline guidelineHistoryLeft;

  /**
   * May be null for the same reason as guidelineHistoryLeft. The two are looked up independently,
   * so one can be present while the other is null.
   */
  @Nullable
  public final Guideline guidelineHistoryRight;

  /**
   * Required view typed as the Fresco SimpleDraweeView. The field type must match the class the
   * layout declares, or the generic lookup's assignment fails with a ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView imageviewCharacter;

  @NonNull
  public final ImageView imageviewDailyCourseBackground;

  @NonNull
  public final ImageView imageviewDailyCourseCenterCircle;

  /**
   * Typed as ImageButton, not ImageView, so the lookup result is cast to ImageButton. Changing the
   * layout's tag for this id means changing this type too.
   */
  @NonNull
  public final ImageButton imageviewDailyTopicGradeTitleCardview;

  @NonNull
  public final ImageView imageviewFlag;

  /**
   * Another ImageButton, paired in name with imageviewDailyTopicGradeTitleCardview. Both are
   * required, so both are always present on a built binding.
   */
  @NonNull
  public final ImageButton imageviewHistoryTitleCardview;

  @NonNull
  public final ImageView imageviewLeftDot;

  @NonNull
  public final ImageView imageviewNoStatus;

  @NonNull
  public final ImageView imageviewNoStatusHistory;

  @NonNull
  public final ImageView imageviewRightDot;

  @NonNull
  public final ImageView imageviewScrollArrow;

  @NonNull
  public final ImageView imageviewScrollTop;

  @NonNull
  public final ImageView imageviewTabBackground;

  @NonNull
  public final ImageView imageviewTabScrollSpace;

  /**
   * Required ConstraintLayout. Like the other layout fields, it is a descendant of the root found
   * by id, not the root itself; the root is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutCardview;

  @NonNull
  public final ConstraintLayout layoutDailyCourseMain;

  @NonNull
  public final LinearLayout layoutDailyTopicBackground;

  @NonNull
  public final ConstraintLayout layoutHistoryCardview;

  @NonNull
  public final ConstraintLayout layoutNoStatus;

  @NonNull
  public final ConstraintLayout layoutNoStatusHistory;

  /**
   * Required, along with layoutStatusAiOn. Both containers always exist in a bound tree, and the
   * binding does not choose between them; any switching of visibility is left to the caller.
   */
  @NonNull
  public final ConstraintLayout layoutStatusAiOff;

  /**
   * Required counterpart of layoutStatusAiOff, found under layout_status_ai_on.
   */
  @NonNull
  public final ConstraintLayout layoutStatusAiOn;

  @NonNull
  public final ConstraintLayout layoutStatusHistory;

  @NonNull
  public final ConstraintLayout layoutStatusOverall;

  @NonNull
  public final ConstraintLayout layoutStatusOverallAiOn;

  /**
   * Optional: bind stores layout_status_sub1 without checking it, so this may be null. It is
   * independent of the other three sub layouts.
   */
  @Nullable
  public final LinearLayout layoutStatusSub1;

  /**
   * Optional like layoutStatusSub1; null whenever layout_status_sub2 is not in the tree.
   */
  @Nullable
  public final LinearLayout layoutStatusSub2;

  /**
   * Optional; null whenever layout_status_sub3 is not in the tree.
   */
  @Nullable
  public final LinearLayout layoutStatusSub3;

  /**
   * Optional; null whenever layout_status_sub4 is not in the tree. Any mix of the four sub layouts
   * can be null at once.
   */
  @Nullable
  public final LinearLayout layoutStatusSub4;

  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final ConstraintLayout layoutTotalMain;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline leftGuidelineAi;

  /**
   * Optional guideline. bind passes R.id.left_guideline_history straight to the lookup without
   * setting id, so its absence never becomes the reported missing id.
   */
  @Nullable
  public final Guideline leftGuidelineHistory;

  /**
   * Optional; may be null.
   */
  @Nullable
  public final Guideline leftGuidelineHistoryDropdown;

  /**
   * Optional; may be null. Unlike leftGuideline and leftGuidelineAi, which are required, the item
   * guidelines are never checked.
   */
  @Nullable
  public final Guideline leftItemGuideline;

  /**
   * Optional; may be null, independently of leftItemGuideline.
   */
  @Nullable
  public final Guideline leftItemGuidelineAi;

  @NonNull
  public final Guideline leftTabGuideline;

  /**
   * Required ListView. The binding sets no adapter; it only holds the reference.
   */
  @NonNull
  public final ListView listviewDailyTopicGradeTitle;

  @NonNull
  public final ListView listviewHistoryTitleSub;

  /**
   * One of four required MaterialCardView fields; a missing card of any of the four aborts bind.
   */
  @NonNull
  public final MaterialCardView materialcardviewDailyTopicGradelist;

  @NonNull
  public final MaterialCardView materialcardviewDailyTopicGradesub;

  @NonNull
  public final MaterialCardView materialcardviewHistoryTitleSub;

  @NonNull
  public final MaterialCardView materialcardviewHistoryTitlelist;

  /**
   * Required ReportLevelTestProgressView found under the id named progress. The lookup's generic
   * type casts the found view to this class.
   */
  @NonNull
  public final ReportLevelTestProgressView progress;

  /**
   * Holds a nested binding object, not a View. bind finds progress_report_header_view as a plain
   * View and passes it to HeaderBackLayoutBinding.bind, and the result is stored here.
   */
  @NonNull
  public final HeaderBackLayoutBinding progressReportHeaderView;

  /**
   * Required ArcProgress from the circleprogress library, looked up like any other typed view.
   */
  @NonNull
  public final ArcProgress progressbarStatus;

  /**
   * Required RecyclerView. Adapters and layout managers are not set by this binding.
   */
  @NonNull
  public final RecyclerView recyclerviewChart;

  @NonNull
  public final RecyclerView recyclerviewDailyTopic;

  @NonNull
  public final RecyclerView recyclerviewHistory;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline rightGuidelineAi;

  /**
   * Optional; may be null, like the other history guidelines.
   */
  @Nullable
  public final Guideline rightGuidelineHistory;

  @Nullable
  public final Guideline rightGuidelineHistoryDropdown;

  /**
   * Optional; may be null. Its left-side twin leftItemGuideline is also optional.
   */
  @Nullable
  public final Guideline rightItemGuideline;

  @Nullable
  public final Guideline rightItemGuidelineAi;

  @NonNull
  public final Guideline rightTabGuideline;

  /**
   * Required NestedScrollView found under scrollview_main.
   */
  @NonNull
  public final NestedScrollView scrollviewMain;

  /**
   * Optional, while its Ai counterpart statusOverallBorderHorizontalAi is required. Code that
   * touches both must null-check only this one.
   */
  @Nullable
  public final View statusOverallBorderHorizontal;

  /**
   * Required: bind throws if status_overall_border_horizontal_ai is missing.
   */
  @NonNull
  public final View statusOverallBorderHorizontalAi;

  /**
   * Optional; may be null.
   */
  @Nullable
  public final View statusOverallBorderVerticalBottom;

  /**
   * Required, unlike statusOverallBorderVerticalBottom, which is optional.
   */
  @NonNull
  public final View statusOverallBorderVerticalBottomAi;

  /**
   * Optional; there is no Ai counterpart field for this border.
   */
  @Nullable
  public final View statusOverallBorderVerticalTop;

  @NonNull
  public final TextView textviewChartBottom;

  @NonNull
  public final TextView textviewDailyCourseBody;

  @NonNull
  public final TextView textviewDailyCourseCircleBody;

  @NonNull
  public final TextView textviewDailyCourseCircleTitle;

  @NonNull
  public final TextView textviewDailyCourseNextDate;

  @NonNull
  public final TextView textviewDailyCoursePreviousDate;

  @NonNull
  public final TextView textviewDailyCourseSubTitle;

  @NonNull
  public final TextView textviewDailyCourseTitle;

  @NonNull
  public final TextView textviewDailyTopicBody;

  @NonNull
  public final TextView textviewDailyTopicGradeGradeTitle;

  @NonNull
  public final TextView textviewDailyTopicGradeTitle;

  @NonNull
  public final TextView textviewDailyTopicTitle;

  @NonNull
  public final TextView textviewHistoryTitle;

  /**
   * Required; paired with textviewLearningDaysBodyAi. Both ids must exist for bind to succeed.
   */
  @NonNull
  public final TextView textviewLearningDaysBody;

  @NonNull
  public final TextView textviewLearningDaysBodyAi;

  @NonNull
  public final TextView textviewLearningDaysTitle;

  @NonNull
  public final TextView textviewLearningDaysTitleAi;

  @NonNull
  public final TextView textviewProgressResultTitle;

  @NonNull
  public final TextView textviewProgressTitle;

  @NonNull
  public final TextView textviewProgressTitleAiOn;

  @NonNull
  public final TextView textviewSolvedBody;

  @NonNull
  public final TextView textviewSolvedTitle;

  @NonNull
  public final TextView textviewSpeedBody;

  @NonNull
  public final TextView textviewSpeedTitle;

  @NonNull
  public final TextView textviewTabHistory;

  @NonNull
  public final TextView textviewTabStatus;

  @NonNull
  public final TextView textviewTopicTitle;

  @NonNull
  public final TextView textviewTotalTimeBody;

  @NonNull
  public final TextView textviewTotalTimeBodyAi;

  @NonNull
  public final TextView textviewTotalTimeTitle;

  @NonNull
  public final TextView textviewTotalTimeTitleAi;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline topGuidelineAi;

  @NonNull
  public final Guideline topTabGuideline;

  /**
   * Required TextView whose id uses a tv_ prefix rather than textview_. The field name follows the
   * id, so renaming the id renames this field.
   */
  @NonNull
  public final TextView tvLearningPosition;

  /**
   * Nested binding built by ViewAiDistributionChartProgressReportBinding.bind from the view under
   * view_ai_dstribution_chart. The field keeps the id's spelling, which callers must use as it
   * stands.
   */
  @NonNull
  public final ViewAiDistributionChartProgressReportBinding viewAiDstributionChart;

  /**
   * Required LoadingProgressView. The binding does not change its visibility or state.
   */
  @NonNull
  public final LoadingProgressView viewLoading;

  /**
   * Required plain View, typed as View, so no cast is applied beyond View.
   */
  @NonNull
  public final View viewMarginNoRecord;

  /**
   * Nested binding built by ViewTopicProgressReportBinding.bind from the view under
   * view_topic_progress_report.
   */
  @NonNull
  public final ViewTopicProgressReportBinding viewTopicProgressReport;

  /**
   * Private, so all construction goes through bind, which has already checked every required view.
   * The parameter order must match the return call in bind exactly. Many neighbours share a type,
   * so a swap would still compile but wire the wrong view to a field.
   */
  private ActivityProgressReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull Guideline centerGuidelineAi,
      @NonNull Guideline centerTabGuideline, @NonNull FrameLayout flRootForFragment,
      @NonNull Guideline guidelineCardview, @Nullable Guideline guidelineHistoryLeft,
      @Nullable Guideline guidelineHistoryRight, @NonNull SimpleDraweeView imageviewCharacter,
      @NonNull ImageView imageviewDailyCourseBackground,
      @NonNull ImageView imageviewDailyCourseCenterCircle,
      @NonNull ImageButton imageviewDailyTopicGradeTitleCardview, @NonNull ImageView imageviewFlag,
      @NonNull ImageButton imageviewHistoryTitleCardview, @NonNull ImageView imageviewLeftDot,
      @NonNull ImageView imageviewNoStatus, @NonNull ImageView imageviewNoStatusHistory,
      @NonNull ImageView imageviewRightDot, @NonNull ImageView imageviewScrollArrow,
      @NonNull ImageView imageviewScrollTop, @NonNull ImageView imageviewTabBackground,
      @NonNull ImageView imageviewTabScrollSpace, @NonNull ConstraintLayout layoutCardview,
      @NonNull ConstraintLayout layoutDailyCourseMain,
      @NonNull LinearLayout layoutDailyTopicBackground,
      @NonNull ConstraintLayout layoutHistoryCardview, @NonNull ConstraintLayout layoutNoStatus,
      @NonNull ConstraintLayout layoutNoStatusHistory,
      @NonNull ConstraintLayout layoutStatusAiOff, @NonNull ConstraintLayout layoutStatusAiOn,
      @NonNull ConstraintLayout layoutStatusHistory,
      @NonNull ConstraintLayout layoutStatusOverall,
      @NonNull ConstraintLayout layoutStatusOverallAiOn,
      @Nullable LinearLayout layoutStatusSub1, @Nullable LinearLayout layoutStatusSub2,
      @Nullable LinearLayout layoutStatusSub3, @Nullable LinearLayout layoutStatusSub4,
      @NonNull ConstraintLayout layoutTab, @NonNull ConstraintLayout layoutTotalMain,
      @NonNull Guideline leftGuideline, @NonNull Guideline leftGuidelineAi,
      @Nullable Guideline leftGuidelineHistory, @Nullable Guideline leftGuidelineHistoryDropdown,
      @Nullable Guideline leftItemGuideline, @Nullable Guideline leftItemGuidelineAi,
      @NonNull Guideline leftTabGuideline, @NonNull ListView listviewDailyTopicGradeTitle,
      @NonNull ListView listviewHistoryTitleSub,
      @NonNull MaterialCardView materialcardviewDailyTopicGradelist,
      @NonNull MaterialCardView materialcardviewDailyTopicGradesub,
      @NonNull MaterialCardView materialcardviewHistoryTitleSub,
      @NonNull MaterialCardView materialcardviewHistoryTitlelist,
      @NonNull ReportLevelTestProgressView progress,
      @NonNull HeaderBackLayoutBinding progressReportHeaderView,
      @NonNull ArcProgress progressbarStatus, @NonNull RecyclerView recyclerviewChart,
      @NonNull RecyclerView recyclerviewDailyTopic, @NonNull RecyclerView recyclerviewHistory,
      @NonNull Guideline rightGuideline, @NonNull Guideline rightGuidelineAi,
      @Nullable Guideline rightGuidelineHistory, @Nullable Guideline rightGuidelineHistoryDropdown,
      @Nullable Guideline rightItemGuideline, @Nullable Guideline rightItemGuidelineAi,
      @NonNull Guideline rightTabGuideline, @NonNull NestedScrollView scrollviewMain,
      @Nullable View statusOverallBorderHorizontal, @NonNull View statusOverallBorderHorizontalAi,
      @Nullable View statusOverallBorderVerticalBottom,
      @NonNull View statusOverallBorderVerticalBottomAi,
      @Nullable View statusOverallBorderVerticalTop, @NonNull TextView textviewChartBottom,
      @NonNull TextView textviewDailyCourseBody, @NonNull TextView textviewDailyCourseCircleBody,
      @NonNull TextView textviewDailyCourseCircleTitle,
      @NonNull TextView textviewDailyCourseNextDate,
      @NonNull TextView textviewDailyCoursePreviousDate,
      @NonNull TextView textviewDailyCourseSubTitle, @NonNull TextView textviewDailyCourseTitle,
      @NonNull TextView textviewDailyTopicBody, @NonNull TextView textviewDailyTopicGradeGradeTitle,
      @NonNull TextView textviewDailyTopicGradeTitle, @NonNull TextView textviewDailyTopicTitle,
      @NonNull TextView textviewHistoryTitle, @NonNull TextView textviewLearningDaysBody,
      @NonNull TextView textviewLearningDaysBodyAi, @NonNull TextView textviewLearningDaysTitle,
      @NonNull TextView textviewLearningDaysTitleAi,
      @NonNull TextView textviewProgressResultTitle, @NonNull TextView textviewProgressTitle,
      @NonNull TextView textviewProgressTitleAiOn, @NonNull TextView textviewSolvedBody,
      @NonNull TextView textviewSolvedTitle, @NonNull TextView textviewSpeedBody,
      @NonNull TextView textviewSpeedTitle, @NonNull TextView textviewTabHistory,
      @NonNull TextView textviewTabStatus, @NonNull TextView textviewTopicTitle,
      @NonNull TextView textviewTotalTimeBody, @NonNull TextView textviewTotalTimeBodyAi,
      @NonNull TextView textviewTotalTimeTitle, @NonNull TextView textviewTotalTimeTitleAi,
      @NonNull Guideline topGuideline, @NonNull Guideline topGuidelineAi,
      @NonNull Guideline topTabGuideline, @NonNull TextView tvLearningPosition,
      @NonNull ViewAiDistributionChartProgressReportBinding viewAiDstributionChart,
      @NonNull LoadingProgressView viewLoading, @NonNull View viewMarginNoRecord,
      @NonNull ViewTopicProgressReportBinding viewTopicProgressReport) {
    // Each line copies one argument into the same-named final field, with no checks. The non-null
    // guarantee of the @NonNull fields rests entirely on bind having run first.
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.centerGuidelineAi = centerGuidelineAi;
    this.centerTabGuideline = centerTabGuideline;
    this.flRootForFragment = flRootForFragment;
    this.guidelineCardview = guidelineCardview;
    // Nullable arguments are stored as given, so a null from bind's unchecked lookup reaches the
    // field unchanged.
    this.guidelineHistoryLeft = guidelineHistoryLeft;
    this.guidelineHistoryRight = guidelineHistoryRight;
    this.imageviewCharacter = imageviewCharacter;
    this.imageviewDailyCourseBackground = imageviewDailyCourseBackground;
    this.imageviewDailyCourseCenterCircle = imageviewDailyCourseCenterCircle;
    this.imageviewDailyTopicGradeTitleCardview = imageviewDailyTopicGradeTitleCardview;
    this.imageviewFlag = imageviewFlag;
    this.imageviewHistoryTitleCardview = imageviewHistoryTitleCardview;
    this.imageviewLeftDot = imageviewLeftDot;
    this.imageviewNoStatus = imageviewNoStatus;
    this.imageviewNoStatusHistory = imageviewNoStatusHistory;
    this.imageviewRightDot = imageviewRightDot;
    this.imageviewScrollArrow = imageviewScrollArrow;
    this.imageviewScrollTop = imageviewScrollTop;
    this.imageviewTabBackground = imageviewTabBackground;
    this.imageviewTabScrollSpace = imageviewTabScrollSpace;
    this.layoutCardview = layoutCardview;
    this.layoutDailyCourseMain = layoutDailyCourseMain;
    this.layoutDailyTopicBackground = layoutDailyTopicBackground;
    this.layoutHistoryCardview = layoutHistoryCardview;
    this.layoutNoStatus = layoutNoStatus;
    this.layoutNoStatusHistory = layoutNoStatusHistory;
    this.layoutStatusAiOff = layoutStatusAiOff;
    this.layoutStatusAiOn = layoutStatusAiOn;
    this.layoutStatusHistory = layoutStatusHistory;
    this.layoutStatusOverall = layoutStatusOverall;
    this.layoutStatusOverallAiOn = layoutStatusOverallAiOn;
    // The four sub layouts pass straight through, so any of them may be null.
    this.layoutStatusSub1 = layoutStatusSub1;
    this.layoutStatusSub2 = layoutStatusSub2;
    this.layoutStatusSub3 = layoutStatusSub3;
    this.layoutStatusSub4 = layoutStatusSub4;
    this.layoutTab = layoutTab;
    this.layoutTotalMain = layoutTotalMain;
    this.leftGuideline = leftGuideline;
    this.leftGuidelineAi = leftGuidelineAi;
    this.leftGuidelineHistory = leftGuidelineHistory;
    this.leftGuidelineHistoryDropdown = leftGuidelineHistoryDropdown;
    this.leftItemGuideline = leftItemGuideline;
    this.leftItemGuidelineAi = leftItemGuidelineAi;
    this.leftTabGuideline = leftTabGuideline;
    this.listviewDailyTopicGradeTitle = listviewDailyTopicGradeTitle;
    this.listviewHistoryTitleSub = listviewHistoryTitleSub;
    this.materialcardviewDailyTopicGradelist = materialcardviewDailyTopicGradelist;
    this.materialcardviewDailyTopicGradesub = materialcardviewDailyTopicGradesub;
    this.materialcardviewHistoryTitleSub = materialcardviewHistoryTitleSub;
    this.materialcardviewHistoryTitlelist = materialcardviewHistoryTitlelist;
    this.progress = progress;
    // Receives the nested HeaderBackLayoutBinding that bind built, not the raw header view.
    this.progressReportHeaderView = progressReportHeaderView;
    this.progressbarStatus = progressbarStatus;
    this.recyclerviewChart = recyclerviewChart;
    this.recyclerviewDailyTopic = recyclerviewDailyTopic;
    this.recyclerviewHistory = recyclerviewHistory;
    this.rightGuideline = rightGuideline;
    this.rightGuidelineAi = rightGuidelineAi;
    this.rightGuidelineHistory = rightGuidelineHistory;
    this.rightGuidelineHistoryDropdown = rightGuidelineHistoryDropdown;
    this.rightItemGuideline = rightItemGuideline;
    this.rightItemGuidelineAi = rightItemGuidelineAi;
    this.rightTabGuideline = rightTabGuideline;
    this.scrollviewMain = scrollviewMain;
    this.statusOverallBorderHorizontal = statusOverallBorderHorizontal;
    this.statusOverallBorderHorizontalAi = statusOverallBorderHorizontalAi;
    this.statusOverallBorderVerticalBottom = statusOverallBorderVerticalBottom;
    this.statusOverallBorderVerticalBottomAi = statusOverallBorderVerticalBottomAi;
    this.statusOverallBorderVerticalTop = statusOverallBorderVerticalTop;
    this.textviewChartBottom = textviewChartBottom;
    this.textviewDailyCourseBody = textviewDailyCourseBody;
    this.textviewDailyCourseCircleBody = textviewDailyCourseCircleBody;
    this.textviewDailyCourseCircleTitle = textviewDailyCourseCircleTitle;
    this.textviewDailyCourseNextDate = textviewDailyCourseNextDate;
    this.textviewDailyCoursePreviousDate = textviewDailyCoursePreviousDate;
    this.textviewDailyCourseSubTitle = textviewDailyCourseSubTitle;
    this.textviewDailyCourseTitle = textviewDailyCourseTitle;
    this.textviewDailyTopicBody = textviewDailyTopicBody;
    this.textviewDailyTopicGradeGradeTitle = textviewDailyTopicGradeGradeTitle;
    this.textviewDailyTopicGradeTitle = textviewDailyTopicGradeTitle;
    this.textviewDailyTopicTitle = textviewDailyTopicTitle;
    this.textviewHistoryTitle = textviewHistoryTitle;
    this.textviewLearningDaysBody = textviewLearningDaysBody;
    this.textviewLearningDaysBodyAi = textviewLearningDaysBodyAi;
    this.textviewLearningDaysTitle = textviewLearningDaysTitle;
    this.textviewLearningDaysTitleAi = textviewLearningDaysTitleAi;
    this.textviewProgressResultTitle = textviewProgressResultTitle;
    this.textviewProgressTitle = textviewProgressTitle;
    this.textviewProgressTitleAiOn = textviewProgressTitleAiOn;
    this.textviewSolvedBody = textviewSolvedBody;
    this.textviewSolvedTitle = textviewSolvedTitle;
    this.textviewSpeedBody = textviewSpeedBody;
    this.textviewSpeedTitle = textviewSpeedTitle;
    this.textviewTabHistory = textviewTabHistory;
    this.textviewTabStatus = textviewTabStatus;
    this.textviewTopicTitle = textviewTopicTitle;
    this.textviewTotalTimeBody = textviewTotalTimeBody;
    this.textviewTotalTimeBodyAi = textviewTotalTimeBodyAi;
    this.textviewTotalTimeTitle = textviewTotalTimeTitle;
    this.textviewTotalTimeTitleAi = textviewTotalTimeTitleAi;
    this.topGuideline = topGuideline;
    this.topGuidelineAi = topGuidelineAi;
    this.topTabGuideline = topTabGuideline;
    this.tvLearningPosition = tvLearningPosition;
    // Receives the nested binding built from view_ai_dstribution_chart.
    this.viewAiDstributionChart = viewAiDstributionChart;
    this.viewLoading = viewLoading;
    this.viewMarginNoRecord = viewMarginNoRecord;
    // Last assignment; after this every final field is set and the object is never changed again.
    this.viewTopicProgressReport = viewTopicProgressReport;
  }

  /**
   * Implements ViewBinding; returns the root that bind received, already typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object on every call; no new view is created.
    return rootView;
  }

  /**
   * Shortcut for inflating without a container. It delegates with a null parent and attachToParent
   * false, so the null parent is never dereferenced.
   */
  @NonNull
  public static ActivityProgressReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With attachToParent false, the three-argument overload never touches parent, so passing null
    // here is safe to call.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater can resolve the root's layout params against it.
   * attachToParent only controls whether the new root is added to parent afterwards.
   */
  @NonNull
  public static ActivityProgressReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true, LayoutInflater returns
    // the parent instead of the new root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_progress_report, parent, false);
    // Precondition: attachToParent true requires a non-null parent, because the next line calls
    // addView on it directly.
    if (attachToParent) {
      // Adds the root by hand after inflation, which keeps the return value of inflate as the
      // layout's own root.
      parent.addView(root);
    }
    // Hands the new root to bind, so inflation shares the same lookup and the same missing-view
    // failure as a direct bind call.
    return bind(root);
  }

  /**
   * Builds a binding from a tree inflated elsewhere. rootView must be a ConstraintLayout that
   * contains every required id, or this throws. Lookups run in a fixed order and stop at the first
   * missing required view. The constructor runs only after every required view and nested binding
   * has been found.
   */
  @NonNull
  public static ActivityProgressReportBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id then names it.
    int id;
    // The labelled block gives each failed check a single jump target, the throw after the block.
    // The only normal exit is the return at its end, so code after the block runs only on failure.
    missingId: {
      // id is set just before each required lookup, so that on a break it still holds the id that
      // failed. If several required views are missing, the one earliest in this sequence is
      // reported, for example center_guideline before fl_root_for_fragment.
      id = R.id.center_guideline;
      // findChildViewById searches beneath rootView and returns null when nothing has this id. The
      // generic return type performs the cast to Guideline at the assignment.
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      // A null here means the required id is absent, so binding stops at once and the later
      // lookups are skipped.
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.center_guideline_ai;
      Guideline centerGuidelineAi = ViewBindings.findChildViewById(rootView, id);
      if (centerGuidelineAi == null) {
        break missingId;
      }

      id = R.id.center_tab_guideline;
      Guideline centerTabGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerTabGuideline == null) {
        break missingId;
      }

      id = R.id.fl_root_for_fragment;
      FrameLayout flRootForFragment = ViewBindings.findChildViewById(rootView, id);
      if (flRootForFragment == null) {
        break missingId;
      }

      // Same pattern as the other required lookups: assign id, look up, break on null.
      id = R.id.guideline_cardview;
      Guideline guidelineCardview = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCardview == null) {
        break missingId;
      }

      // Optional lookup: the id is passed inline and id is not updated. A missing view here
      // neither stops bind nor changes which id a later failure names.
      Guideline guidelineHistoryLeft = ViewBindings.findChildViewById(rootView, R.id.guideline_history_left);

      // Optional lookup like guidelineHistoryLeft; a null result is kept as is.
      Guideline guidelineHistoryRight = ViewBindings.findChildViewById(rootView, R.id.guideline_history_right);

      id = R.id.imageview_character;
      SimpleDraweeView imageviewCharacter = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCharacter == null) {
        break missingId;
      }

      id = R.id.imageview_daily_course_background;
      ImageView imageviewDailyCourseBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDailyCourseBackground == null) {
        break missingId;
      }

      id = R.id.imageview_daily_course_center_circle;
      ImageView imageviewDailyCourseCenterCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDailyCourseCenterCircle == null) {
        break missingId;
      }

      id = R.id.imageview_daily_topic_grade_title_cardview;
      ImageButton imageviewDailyTopicGradeTitleCardview = ViewBindings.findChildViewById(rootView, id);
      if (imageviewDailyTopicGradeTitleCardview == null) {
        break missingId;
      }

      id = R.id.imageview_flag;
      ImageView imageviewFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageviewFlag == null) {
        break missingId;
      }

      id = R.id.imageview_history_title_cardview;
      ImageButton imageviewHistoryTitleCardview = ViewBindings.findChildViewById(rootView, id);
      if (imageviewHistoryTitleCardview == null) {
        break missingId;
      }

      id = R.id.imageview_left_dot;
      ImageView imageviewLeftDot = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLeftDot == null) {
        break missingId;
      }

      id = R.id.imageview_no_status;
      ImageView imageviewNoStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNoStatus == null) {
        break missingId;
      }

      id = R.id.imageview_no_status_history;
      ImageView imageviewNoStatusHistory = ViewBindings.findChildViewById(rootView, id);
      if (imageviewNoStatusHistory == null) {
        break missingId;
      }

      id = R.id.imageview_right_dot;
      ImageView imageviewRightDot = ViewBindings.findChildViewById(rootView, id);
      if (imageviewRightDot == null) {
        break missingId;
      }

      id = R.id.imageview_scroll_arrow;
      ImageView imageviewScrollArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewScrollArrow == null) {
        break missingId;
      }

      id = R.id.imageview_scroll_top;
      ImageView imageviewScrollTop = ViewBindings.findChildViewById(rootView, id);
      if (imageviewScrollTop == null) {
        break missingId;
      }

      id = R.id.imageview_tab_background;
      ImageView imageviewTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTabBackground == null) {
        break missingId;
      }

      id = R.id.imageview_tab_scroll_space;
      ImageView imageviewTabScrollSpace = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTabScrollSpace == null) {
        break missingId;
      }

      id = R.id.layout_cardview;
      ConstraintLayout layoutCardview = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardview == null) {
        break missingId;
      }

      id = R.id.layout_daily_course_main;
      ConstraintLayout layoutDailyCourseMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyCourseMain == null) {
        break missingId;
      }

      id = R.id.layout_daily_topic_background;
      LinearLayout layoutDailyTopicBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyTopicBackground == null) {
        break missingId;
      }

      id = R.id.layout_history_cardview;
      ConstraintLayout layoutHistoryCardview = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryCardview == null) {
        break missingId;
      }

      id = R.id.layout_no_status;
      ConstraintLayout layoutNoStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoStatus == null) {
        break missingId;
      }

      id = R.id.layout_no_status_history;
      ConstraintLayout layoutNoStatusHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoStatusHistory == null) {
        break missingId;
      }

      id = R.id.layout_status_ai_off;
      ConstraintLayout layoutStatusAiOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusAiOff == null) {
        break missingId;
      }

      id = R.id.layout_status_ai_on;
      ConstraintLayout layoutStatusAiOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusAiOn == null) {
        break missingId;
      }

      id = R.id.layout_status_history;
      ConstraintLayout layoutStatusHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusHistory == null) {
        break missingId;
      }

      id = R.id.layout_status_overall;
      ConstraintLayout layoutStatusOverall = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusOverall == null) {
        break missingId;
      }

      id = R.id.layout_status_overall_ai_on;
      ConstraintLayout layoutStatusOverallAiOn = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusOverallAiOn == null) {
        break missingId;
      }

      // First of four optional sub layout lookups. None of them sets id or breaks, so all four may
      // be null in the result.
      LinearLayout layoutStatusSub1 = ViewBindings.findChildViewById(rootView, R.id.layout_status_sub1);

      LinearLayout layoutStatusSub2 = ViewBindings.findChildViewById(rootView, R.id.layout_status_sub2);

      LinearLayout layoutStatusSub3 = ViewBindings.findChildViewById(rootView, R.id.layout_status_sub3);

      // Last optional sub layout. The next required lookup, layout_tab, sets id again, so a
      // failure from here on reports a required id.
      LinearLayout layoutStatusSub4 = ViewBindings.findChildViewById(rootView, R.id.layout_status_sub4);

      // Required lookups resume here. id is reassigned, overwriting the last required id, which
      // had already succeeded.
      id = R.id.layout_tab;
      ConstraintLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layout_total_main;
      ConstraintLayout layoutTotalMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalMain == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.left_guideline_ai;
      Guideline leftGuidelineAi = ViewBindings.findChildViewById(rootView, id);
      if (leftGuidelineAi == null) {
        break missingId;
      }

      // Four optional left guideline lookups follow. Like the other unchecked lookups, a missing
      // id leaves the local null rather than aborting.
      Guideline leftGuidelineHistory = ViewBindings.findChildViewById(rootView, R.id.left_guideline_history);

      Guideline leftGuidelineHistoryDropdown = ViewBindings.findChildViewById(rootView, R.id.left_guideline_history_dropdown);

      // Optional; its sibling leftItemGuidelineAi below is checked the same way, that is, not at
      // all.
      Guideline leftItemGuideline = ViewBindings.findChildViewById(rootView, R.id.left_item_guideline);

      Guideline leftItemGuidelineAi = ViewBindings.findChildViewById(rootView, R.id.left_item_guideline_ai);

      id = R.id.left_tab_guideline;
      Guideline leftTabGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftTabGuideline == null) {
        break missingId;
      }

      id = R.id.listview_daily_topic_grade_title;
      ListView listviewDailyTopicGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (listviewDailyTopicGradeTitle == null) {
        break missingId;
      }

      id = R.id.listview_history_title_sub;
      ListView listviewHistoryTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (listviewHistoryTitleSub == null) {
        break missingId;
      }

      id = R.id.materialcardview_daily_topic_gradelist;
      MaterialCardView materialcardviewDailyTopicGradelist = ViewBindings.findChildViewById(rootView, id);
      if (materialcardviewDailyTopicGradelist == null) {
        break missingId;
      }

      id = R.id.materialcardview_daily_topic_gradesub;
      MaterialCardView materialcardviewDailyTopicGradesub = ViewBindings.findChildViewById(rootView, id);
      if (materialcardviewDailyTopicGradesub == null) {
        break missingId;
      }

      id = R.id.materialcardview_history_title_sub;
      MaterialCardView materialcardviewHistoryTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (materialcardviewHistoryTitleSub == null) {
        break missingId;
      }

      id = R.id.materialcardview_history_titlelist;
      MaterialCardView materialcardviewHistoryTitlelist = ViewBindings.findChildViewById(rootView, id);
      if (materialcardviewHistoryTitlelist == null) {
        break missingId;
      }

      // Required lookup of the custom ReportLevelTestProgressView under the id named progress.
      id = R.id.progress;
      ReportLevelTestProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_report_header_view;
      // Found as a plain View, because this class only needs it as the root for the nested
      // binding; its concrete type is left to that binding.
      View progressReportHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (progressReportHeaderView == null) {
        break missingId;
      }
      // HeaderBackLayoutBinding.bind does its own lookups beneath this view. Nothing here catches
      // exceptions, so any exception it throws leaves this method unchanged and no outer binding
      // is built.
      HeaderBackLayoutBinding binding_progressReportHeaderView = HeaderBackLayoutBinding.bind(progressReportHeaderView);

      id = R.id.progressbar_status;
      ArcProgress progressbarStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressbarStatus == null) {
        break missingId;
      }

      id = R.id.recyclerview_chart;
      RecyclerView recyclerviewChart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewChart == null) {
        break missingId;
      }

      id = R.id.recyclerview_daily_topic;
      RecyclerView recyclerviewDailyTopic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewDailyTopic == null) {
        break missingId;
      }

      id = R.id.recyclerview_history;
      RecyclerView recyclerviewHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHistory == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline_ai;
      Guideline rightGuidelineAi = ViewBindings.findChildViewById(rootView, id);
      if (rightGuidelineAi == null) {
        break missingId;
      }

      // Optional right guideline lookups mirror the left ones: none sets id, and each may store
      // null.
      Guideline rightGuidelineHistory = ViewBindings.findChildViewById(rootView, R.id.right_guideline_history);

      Guideline rightGuidelineHistoryDropdown = ViewBindings.findChildViewById(rootView, R.id.right_guideline_history_dropdown);

      Guideline rightItemGuideline = ViewBindings.findChildViewById(rootView, R.id.right_item_guideline);

      Guideline rightItemGuidelineAi = ViewBindings.findChildViewById(rootView, R.id.right_item_guideline_ai);

      id = R.id.right_tab_guideline;
      Guideline rightTabGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightTabGuideline == null) {
        break missingId;
      }

      id = R.id.scrollview_main;
      NestedScrollView scrollviewMain = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewMain == null) {
        break missingId;
      }

      // Optional border view, stored even when null. Its Ai counterpart just below is required and
      // does update id.
      View statusOverallBorderHorizontal = ViewBindings.findChildViewById(rootView, R.id.status_overall_border_horizontal);

      // Required border: id is reassigned before the lookup, so a missing ai border is reported by
      // its own id.
      id = R.id.status_overall_border_horizontal_ai;
      View statusOverallBorderHorizontalAi = ViewBindings.findChildViewById(rootView, id);
      if (statusOverallBorderHorizontalAi == null) {
        break missingId;
      }

      // Optional; stored even when null.
      View statusOverallBorderVerticalBottom = ViewBindings.findChildViewById(rootView, R.id.status_overall_border_vertical_bottom);

      id = R.id.status_overall_border_vertical_bottom_ai;
      View statusOverallBorderVerticalBottomAi = ViewBindings.findChildViewById(rootView, id);
      if (statusOverallBorderVerticalBottomAi == null) {
        break missingId;
      }

      // Optional and last of the border lookups; after it every remaining lookup in bind is
      // required.
      View statusOverallBorderVerticalTop = ViewBindings.findChildViewById(rootView, R.id.status_overall_border_vertical_top);

      id = R.id.textview_chart_bottom;
      TextView textviewChartBottom = ViewBindings.findChildViewById(rootView, id);
      if (textviewChartBottom == null) {
        break missingId;
      }

      id = R.id.textview_daily_course_body;
      TextView textviewDailyCourseBody = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyCourseBody == null) {
        break missingId;
      }

      id = R.id.textview_daily_course_circle_body;
      TextView textviewDailyCourseCircleBody = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyCourseCircleBody == null) {
        break missingId;
      }

      id = R.id.textview_daily_course_circle_title;
      TextView textviewDailyCourseCircleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyCourseCircleTitle == null) {
        break missingId;
      }

      id = R.id.textview_daily_course_next_date;
      TextView textviewDailyCourseNextDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyCourseNextDate == null) {
        break missingId;
      }

      id = R.id.textview_daily_course_previous_date;
      TextView textviewDailyCoursePreviousDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyCoursePreviousDate == null) {
        break missingId;
      }

      id = R.id.textview_daily_course_sub_title;
      TextView textviewDailyCourseSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyCourseSubTitle == null) {
        break missingId;
      }

      id = R.id.textview_daily_course_title;
      TextView textviewDailyCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyCourseTitle == null) {
        break missingId;
      }

      id = R.id.textview_daily_topic_body;
      TextView textviewDailyTopicBody = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyTopicBody == null) {
        break missingId;
      }

      id = R.id.textview_daily_topic_grade_grade_title;
      TextView textviewDailyTopicGradeGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyTopicGradeGradeTitle == null) {
        break missingId;
      }

      id = R.id.textview_daily_topic_grade_title;
      TextView textviewDailyTopicGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyTopicGradeTitle == null) {
        break missingId;
      }

      id = R.id.textview_daily_topic_title;
      TextView textviewDailyTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewDailyTopicTitle == null) {
        break missingId;
      }

      id = R.id.textview_history_title;
      TextView textviewHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewHistoryTitle == null) {
        break missingId;
      }

      id = R.id.textview_learning_days_body;
      TextView textviewLearningDaysBody = ViewBindings.findChildViewById(rootView, id);
      if (textviewLearningDaysBody == null) {
        break missingId;
      }

      id = R.id.textview_learning_days_body_ai;
      TextView textviewLearningDaysBodyAi = ViewBindings.findChildViewById(rootView, id);
      if (textviewLearningDaysBodyAi == null) {
        break missingId;
      }

      id = R.id.textview_learning_days_title;
      TextView textviewLearningDaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewLearningDaysTitle == null) {
        break missingId;
      }

      id = R.id.textview_learning_days_title_ai;
      TextView textviewLearningDaysTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (textviewLearningDaysTitleAi == null) {
        break missingId;
      }

      id = R.id.textview_progress_result_title;
      TextView textviewProgressResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewProgressResultTitle == null) {
        break missingId;
      }

      id = R.id.textview_progress_title;
      TextView textviewProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewProgressTitle == null) {
        break missingId;
      }

      id = R.id.textview_progress_title_ai_on;
      TextView textviewProgressTitleAiOn = ViewBindings.findChildViewById(rootView, id);
      if (textviewProgressTitleAiOn == null) {
        break missingId;
      }

      id = R.id.textview_solved_body;
      TextView textviewSolvedBody = ViewBindings.findChildViewById(rootView, id);
      if (textviewSolvedBody == null) {
        break missingId;
      }

      id = R.id.textview_solved_title;
      TextView textviewSolvedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSolvedTitle == null) {
        break missingId;
      }

      id = R.id.textview_speed_body;
      TextView textviewSpeedBody = ViewBindings.findChildViewById(rootView, id);
      if (textviewSpeedBody == null) {
        break missingId;
      }

      id = R.id.textview_speed_title;
      TextView textviewSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSpeedTitle == null) {
        break missingId;
      }

      id = R.id.textview_tab_history;
      TextView textviewTabHistory = ViewBindings.findChildViewById(rootView, id);
      if (textviewTabHistory == null) {
        break missingId;
      }

      id = R.id.textview_tab_status;
      TextView textviewTabStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewTabStatus == null) {
        break missingId;
      }

      id = R.id.textview_topic_title;
      TextView textviewTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTopicTitle == null) {
        break missingId;
      }

      id = R.id.textview_total_time_body;
      TextView textviewTotalTimeBody = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalTimeBody == null) {
        break missingId;
      }

      id = R.id.textview_total_time_body_ai;
      TextView textviewTotalTimeBodyAi = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalTimeBodyAi == null) {
        break missingId;
      }

      id = R.id.textview_total_time_title;
      TextView textviewTotalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalTimeTitle == null) {
        break missingId;
      }

      id = R.id.textview_total_time_title_ai;
      TextView textviewTotalTimeTitleAi = ViewBindings.findChildViewById(rootView, id);
      if (textviewTotalTimeTitleAi == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline_ai;
      Guideline topGuidelineAi = ViewBindings.findChildViewById(rootView, id);
      if (topGuidelineAi == null) {
        break missingId;
      }

      id = R.id.top_tab_guideline;
      Guideline topTabGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topTabGuideline == null) {
        break missingId;
      }

      id = R.id.tv_learning_position;
      TextView tvLearningPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvLearningPosition == null) {
        break missingId;
      }

      // The id keeps the spelling view_ai_dstribution_chart, and the field and local names follow
      // it.
      id = R.id.view_ai_dstribution_chart;
      View viewAiDstributionChart = ViewBindings.findChildViewById(rootView, id);
      if (viewAiDstributionChart == null) {
        break missingId;
      }
      // Builds the nested chart binding from the found view. As with the header binding, any
      // failure inside it leaves this method uncaught.
      ViewAiDistributionChartProgressReportBinding binding_viewAiDstributionChart = ViewAiDistributionChartProgressReportBinding.bind(viewAiDstributionChart);

      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_margin_no_record;
      View viewMarginNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginNoRecord == null) {
        break missingId;
      }

      id = R.id.view_topic_progress_report;
      View viewTopicProgressReport = ViewBindings.findChildViewById(rootView, id);
      if (viewTopicProgressReport == null) {
        break missingId;
      }
      // Third and last nested binding. It is built only after every earlier required view has been
      // found, because the breaks above skip it.
      ViewTopicProgressReportBinding binding_viewTopicProgressReport = ViewTopicProgressReportBinding.bind(viewTopicProgressReport);

      // Casts rootView to ConstraintLayout. If the root is of another type, this throws
      // ClassCastException, and only after all lookups have passed. The three nested bindings take
      // the places of their raw views; every other argument is the local found above.
      return new ActivityProgressReportBinding((ConstraintLayout) rootView, centerGuideline,
          centerGuidelineAi, centerTabGuideline, flRootForFragment, guidelineCardview,
          guidelineHistoryLeft, guidelineHistoryRight, imageviewCharacter,
          imageviewDailyCourseBackground, imageviewDailyCourseCenterCircle,
          imageviewDailyTopicGradeTitleCardview, imageviewFlag, imageviewHistoryTitleCardview,
          imageviewLeftDot, imageviewNoStatus, imageviewNoStatusHistory, imageviewRightDot,
          imageviewScrollArrow, imageviewScrollTop, imageviewTabBackground,
          imageviewTabScrollSpace, layoutCardview, layoutDailyCourseMain,
          layoutDailyTopicBackground, layoutHistoryCardview, layoutNoStatus,
          layoutNoStatusHistory, layoutStatusAiOff, layoutStatusAiOn, layoutStatusHistory,
          layoutStatusOverall, layoutStatusOverallAiOn, layoutStatusSub1, layoutStatusSub2,
          layoutStatusSub3, layoutStatusSub4, layoutTab, layoutTotalMain, leftGuideline,
          leftGuidelineAi, leftGuidelineHistory, leftGuidelineHistoryDropdown, leftItemGuideline,
          leftItemGuidelineAi, leftTabGuideline, listviewDailyTopicGradeTitle,
          listviewHistoryTitleSub, materialcardviewDailyTopicGradelist,
          materialcardviewDailyTopicGradesub, materialcardviewHistoryTitleSub,
          materialcardviewHistoryTitlelist, progress, binding_progressReportHeaderView,
          progressbarStatus, recyclerviewChart, recyclerviewDailyTopic, recyclerviewHistory,
          rightGuideline, rightGuidelineAi, rightGuidelineHistory, rightGuidelineHistoryDropdown,
          rightItemGuideline, rightItemGuidelineAi, rightTabGuideline, scrollviewMain,
          statusOverallBorderHorizontal, statusOverallBorderHorizontalAi,
          statusOverallBorderVerticalBottom, statusOverallBorderVerticalBottomAi,
          statusOverallBorderVerticalTop, textviewChartBottom, textviewDailyCourseBody,
          textviewDailyCourseCircleBody, textviewDailyCourseCircleTitle, textviewDailyCourseNextDate,
          textviewDailyCoursePreviousDate, textviewDailyCourseSubTitle, textviewDailyCourseTitle,
          textviewDailyTopicBody, textviewDailyTopicGradeGradeTitle, textviewDailyTopicGradeTitle,
          textviewDailyTopicTitle, textviewHistoryTitle, textviewLearningDaysBody,
          textviewLearningDaysBodyAi, textviewLearningDaysTitle, textviewLearningDaysTitleAi,
          textviewProgressResultTitle, textviewProgressTitle, textviewProgressTitleAiOn,
          textviewSolvedBody, textviewSolvedTitle, textviewSpeedBody, textviewSpeedTitle,
          textviewTabHistory, textviewTabStatus, textviewTopicTitle, textviewTotalTimeBody,
          textviewTotalTimeBodyAi, textviewTotalTimeTitle, textviewTotalTimeTitleAi, topGuideline,
          topGuidelineAi, topTabGuideline, tvLearningPosition, binding_viewAiDstributionChart,
          viewLoading, viewMarginNoRecord, binding_viewTopicProgressReport);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, in package:type/entry form, so the message shows a readable name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never hold a binding with a required view
    // missing. NullPointerException is unchecked, so bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
