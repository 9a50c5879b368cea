/*
 * Binds the incorrect-answer-note screen: inflate builds the view tree from
 * R.layout.activity_incorrect_answer_note and hands its root to bind, which finds every required
 * child by resource ID. The first ID that has no matching view ends binding with a
 * NullPointerException naming that resource. When all are found, the private constructor stores
 * each one in a final field, and the header is held as its own HeaderBackLayoutBinding. Callers
 * use getRoot for the whole tree and the public fields for individual views, and nothing is looked
 * up again after bind returns.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.syvorio.mathpid.R;
import com.syvorio.mathpid.activity.common.TouchWebView;
import com.syvorio.mathpid.customview.LoadingProgressView;

/**
 * Instances come only from bind because the constructor is private, so every field of an existing
 * instance has passed bind's null check.
 */
public final class ActivityIncorrectAnswerNoteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to ConstraintLayout, so a layout
   * whose root is another view type cannot be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flRootForFragment;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineLeftCardview;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineRightCardview;

  /**
   * A nested binding, not a raw View, so the header's own children are reached through this
   * object's fields without further lookups.
   */
  @NonNull
  public final HeaderBackLayoutBinding headerView;

  @NonNull
  public final ImageView imageviewLevelLabel;

  @NonNull
  public final ImageView imageviewRetryLabel;

  @NonNull
  public final ImageView imageviewStepLabel;

  @NonNull
  public final ConstraintLayout layoutAnswer;

  @NonNull
  public final ConstraintLayout layoutRetry;

  @NonNull
  public final ConstraintLayout layoutStep;

  @NonNull
  public final ConstraintLayout layoutTotalMain;

  @NonNull
  public final ListView listviewHistoryTitleSub;

  @NonNull
  public final MaterialCardView materialcardviewHistoryTitleSub;

  @NonNull
  public final FrameLayout popupBg;

  @NonNull
  public final WebView popupWebView;

  @NonNull
  public final RecyclerView recyclerviewTab;

  @NonNull
  public final TextView textviewLevel;

  @NonNull
  public final TextView textviewQuestion;

  @NonNull
  public final TextView textviewRetry;

  @NonNull
  public final TextView textviewStep;

  @NonNull
  public final LoadingProgressView viewLoading;

  @NonNull
  public final TouchWebView webView;

  /**
   * Stores the references without checking them; bind has already rejected nulls before calling
   * this.
   */
  private ActivityIncorrectAnswerNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flRootForFragment,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineLeftCardview,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineRightCardview,
      @NonNull HeaderBackLayoutBinding headerView, @NonNull ImageView imageviewLevelLabel,
      @NonNull ImageView imageviewRetryLabel, @NonNull ImageView imageviewStepLabel,
      @NonNull ConstraintLayout layoutAnswer, @NonNull ConstraintLayout layoutRetry,
      @NonNull ConstraintLayout layoutStep, @NonNull ConstraintLayout layoutTotalMain,
      @NonNull ListView listviewHistoryTitleSub,
      @NonNull MaterialCardView materialcardviewHistoryTitleSub, @NonNull FrameLayout popupBg,
      @NonNull WebView popupWebView, @NonNull RecyclerView recyclerviewTab,
      @NonNull TextView textviewLevel, @NonNull TextView textviewQuestion,
      @NonNull TextView textviewRetry, @NonNull TextView textviewStep,
      @NonNull LoadingProgressView viewLoading, @NonNull TouchWebView webView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flRootForFragment = flRootForFragment;
    this.guidelineLeft = guidelineLeft;
    this.guidelineLeftCardview = guidelineLeftCardview;
    this.guidelineRight = guidelineRight;
    this.guidelineRightCardview = guidelineRightCardview;
    this.headerView = headerView;
    this.imageviewLevelLabel = imageviewLevelLabel;
    this.imageviewRetryLabel = imageviewRetryLabel;
    this.imageviewStepLabel = imageviewStepLabel;
    this.layoutAnswer = layoutAnswer;
    this.layoutRetry = layoutRetry;
    this.layoutStep = layoutStep;
    this.layoutTotalMain = layoutTotalMain;
    this.listviewHistoryTitleSub = listviewHistoryTitleSub;
    this.materialcardviewHistoryTitleSub = materialcardviewHistoryTitleSub;
    this.popupBg = popupBg;
    this.popupWebView = popupWebView;
    this.recyclerviewTab = recyclerviewTab;
    this.textviewLevel = textviewLevel;
    this.textviewQuestion = textviewQuestion;
    this.textviewRetry = textviewRetry;
    this.textviewStep = textviewStep;
    this.viewLoading = viewLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncorrectAnswerNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncorrectAnswerNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand afterwards so the inflated root, not the parent, is what
    // reaches bind; the parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_incorrect_answer_note, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncorrectAnswerNoteBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one ends the block and is reported.
    int id;
    // A failed check breaks out with id still holding the ID just tried, and the code after the
    // block reports it; only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.cl_root;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant has the ID.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.fl_root_for_fragment;
      FrameLayout flRootForFragment = ViewBindings.findChildViewById(rootView, id);
      if (flRootForFragment == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_left_cardview;
      Guideline guidelineLeftCardview = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeftCardview == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_right_cardview;
      Guideline guidelineRightCardview = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRightCardview == null) {
        break missingId;
      }

      id = R.id.header_view;
      // Fetched as a plain View and passed to HeaderBackLayoutBinding.bind before the remaining
      // lookups run.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      HeaderBackLayoutBinding binding_headerView = HeaderBackLayoutBinding.bind(headerView);

      id = R.id.imageview_level_label;
      ImageView imageviewLevelLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLevelLabel == null) {
        break missingId;
      }

      id = R.id.imageview_retry_label;
      ImageView imageviewRetryLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageviewRetryLabel == null) {
        break missingId;
      }

      id = R.id.imageview_step_label;
      ImageView imageviewStepLabel = ViewBindings.findChildViewById(rootView, id);
      if (imageviewStepLabel == null) {
        break missingId;
      }

      id = R.id.layout_answer;
      ConstraintLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.layout_retry;
      ConstraintLayout layoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (layoutRetry == null) {
        break missingId;
      }

      id = R.id.layout_step;
      ConstraintLayout layoutStep = ViewBindings.findChildViewById(rootView, id);
      if (layoutStep == null) {
        break missingId;
      }

      id = R.id.layout_total_main;
      ConstraintLayout layoutTotalMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalMain == null) {
        break missingId;
      }

      id = R.id.listview_history_title_sub;
      ListView listviewHistoryTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (listviewHistoryTitleSub == null) {
        break missingId;
      }

      id = R.id.materialcardview_history_title_sub;
      MaterialCardView materialcardviewHistoryTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (materialcardviewHistoryTitleSub == null) {
        break missingId;
      }

      // The order of the checks decides which ID is reported: if popupBg and webView are both
      // absent, popupBg is checked first and is the one named in the error.
      id = R.id.popupBg;
      FrameLayout popupBg = ViewBindings.findChildViewById(rootView, id);
      if (popupBg == null) {
        break missingId;
      }

      id = R.id.popupWebView;
      WebView popupWebView = ViewBindings.findChildViewById(rootView, id);
      if (popupWebView == null) {
        break missingId;
      }

      id = R.id.recyclerview_tab;
      RecyclerView recyclerviewTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTab == null) {
        break missingId;
      }

      id = R.id.textview_level;
      TextView textviewLevel = ViewBindings.findChildViewById(rootView, id);
      if (textviewLevel == null) {
        break missingId;
      }

      id = R.id.textview_question;
      TextView textviewQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textviewQuestion == null) {
        break missingId;
      }

      id = R.id.textview_retry;
      TextView textviewRetry = ViewBindings.findChildViewById(rootView, id);
      if (textviewRetry == null) {
        break missingId;
      }

      id = R.id.textview_step;
      TextView textviewStep = ViewBindings.findChildViewById(rootView, id);
      if (textviewStep == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      // The generic lookup takes its type from this declaration, so a view under this ID that is
      // not a TouchWebView fails with a ClassCastException here rather than with the missing-view
      // error.
      TouchWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root itself is cast only here, so a root of another type throws ClassCastException
      // after all child lookups have already passed.
      return new ActivityIncorrectAnswerNoteBinding((ConstraintLayout) rootView, clRoot,
          flRootForFragment, guidelineLeft, guidelineLeftCardview, guidelineRight,
          guidelineRightCardview, binding_headerView, imageviewLevelLabel, imageviewRetryLabel,
          imageviewStepLabel, layoutAnswer, layoutRetry, layoutStep, layoutTotalMain,
          listviewHistoryTitleSub, materialcardviewHistoryTitleSub, popupBg, popupWebView,
          recyclerviewTab, textviewLevel, textviewQuestion, textviewRetry, textviewStep,
          viewLoading, webView);
    }
    // Turns the numeric ID into its full resource name, such as
    // "com.syvorio.mathpid:id/webView", so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so the message always names the lookup that returned null,
    // never a later one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
