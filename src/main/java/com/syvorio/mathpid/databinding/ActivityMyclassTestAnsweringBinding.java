/*
 * Holds typed references to the views of the activity_myclass_test_answering layout, so callers
 * reach them as fields instead of repeated ID lookups. Either inflate overload builds the view
 * tree from the layout resource and hands it to bind. bind looks up each required child by ID in a
 * fixed order and passes all of them to the private constructor. bind also accepts a tree inflated
 * elsewhere, as long as its root is a ConstraintLayout. The first absent ID stops binding with a
 * NullPointerException naming that resource, so an instance exists only when every view was found.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;

/**
 * Implements the androidx ViewBinding contract, whose only required method is getRoot; everything
 * else is static factories plus public final view fields that are set once at construction.
 */
public final class ActivityMyclassTestAnsweringBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object as clRoot, since bind
   * passes the root view for both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView answerWebView;

  @NonNull
  public final ConstraintLayout clAnswerBg;

  @NonNull
  public final ConstraintLayout clAuto;

  @NonNull
  public final ConstraintLayout clBadCompletePopupBg;

  @NonNull
  public final ConstraintLayout clBgWall;

  @NonNull
  public final ConstraintLayout clCompletePopupBg;

  @NonNull
  public final ConstraintLayout clHeaderview;

  @NonNull
  public final ConstraintLayout clLastProblemPopupBg;

  @NonNull
  public final ConstraintLayout clPopupBg;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it and getRoot()
   * always refer to one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Declared field types must match the classes the layout creates for these IDs.
   * findChildViewById is generic, so a mismatch surfaces as a ClassCastException in bind rather
   * than as a null result.
   */
  @NonNull
  public final SimpleDraweeView ivBadCompletePopupCharacter;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivCompletePopupBling;

  @NonNull
  public final ImageView ivCompletePopupCharacter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SimpleDraweeView ivPopupCharacter;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline leftGuidelineButton;

  @NonNull
  public final ProgressBar progressbarTestCount;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline rightGuidelineButton;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvBadCompletePopupMessage1;

  @NonNull
  public final TextView tvBadCompletePopupMessage2;

  @NonNull
  public final TextView tvCompletePopupMessage1;

  @NonNull
  public final TextView tvCompletePopupMessage2;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvPopupBottomMessage;

  @NonNull
  public final TextView tvPopupTopMessage;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTestCount;

  /**
   * Bound as a plain View, so any view class with this ID is accepted here, unlike viewCompleteBg
   * below, which must be an ImageView.
   */
  @NonNull
  public final View viewBadCompleteBg;

  @NonNull
  public final ImageView viewCompleteBg;

  @NonNull
  public final LoadingProgressView viewLoading;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Private, so bind is the only way to create an instance; it stores each argument unchanged and
   * does no checking of its own, relying on bind to have rejected nulls already.
   */
  private ActivityMyclassTestAnsweringBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView answerWebView, @NonNull ConstraintLayout clAnswerBg,
      @NonNull ConstraintLayout clAuto, @NonNull ConstraintLayout clBadCompletePopupBg,
      @NonNull ConstraintLayout clBgWall, @NonNull ConstraintLayout clCompletePopupBg,
      @NonNull ConstraintLayout clHeaderview, @NonNull ConstraintLayout clLastProblemPopupBg,
      @NonNull ConstraintLayout clPopupBg, @NonNull ConstraintLayout clRoot,
      @NonNull SimpleDraweeView ivBadCompletePopupCharacter, @NonNull ImageView ivCloseBtn,
      @NonNull ImageView ivCompletePopupBling, @NonNull ImageView ivCompletePopupCharacter,
      @NonNull ImageView ivIcon, @NonNull SimpleDraweeView ivPopupCharacter,
      @NonNull Guideline leftGuideline, @NonNull Guideline leftGuidelineButton,
      @NonNull ProgressBar progressbarTestCount, @NonNull Guideline rightGuideline,
      @NonNull Guideline rightGuidelineButton, @NonNull Guideline topGuideline,
      @NonNull TextView tvAnswerTitle, @NonNull TextView tvBadCompletePopupMessage1,
      @NonNull TextView tvBadCompletePopupMessage2, @NonNull TextView tvCompletePopupMessage1,
      @NonNull TextView tvCompletePopupMessage2, @NonNull TextView tvConfirmBtn,
      @NonNull TextView tvPopupBottomMessage, @NonNull TextView tvPopupTopMessage,
      @NonNull TextView tvProgressTime, @NonNull TextView tvStart, @NonNull TextView tvTestCount,
      @NonNull View viewBadCompleteBg, @NonNull ImageView viewCompleteBg,
      @NonNull LoadingProgressView viewLoading, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.answerWebView = answerWebView;
    this.clAnswerBg = clAnswerBg;
    this.clAuto = clAuto;
    this.clBadCompletePopupBg = clBadCompletePopupBg;
    this.clBgWall = clBgWall;
    this.clCompletePopupBg = clCompletePopupBg;
    this.clHeaderview = clHeaderview;
    this.clLastProblemPopupBg = clLastProblemPopupBg;
    this.clPopupBg = clPopupBg;
    this.clRoot = clRoot;
    this.ivBadCompletePopupCharacter = ivBadCompletePopupCharacter;
    this.ivCloseBtn = ivCloseBtn;
    this.ivCompletePopupBling = ivCompletePopupBling;
    this.ivCompletePopupCharacter = ivCompletePopupCharacter;
    this.ivIcon = ivIcon;
    this.ivPopupCharacter = ivPopupCharacter;
    this.leftGuideline = leftGuideline;
    this.leftGuidelineButton = leftGuidelineButton;
    this.progressbarTestCount = progressbarTestCount;
    this.rightGuideline = rightGuideline;
    this.rightGuidelineButton = rightGuidelineButton;
    this.topGuideline = topGuideline;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvBadCompletePopupMessage1 = tvBadCompletePopupMessage1;
    this.tvBadCompletePopupMessage2 = tvBadCompletePopupMessage2;
    this.tvCompletePopupMessage1 = tvCompletePopupMessage1;
    this.tvCompletePopupMessage2 = tvCompletePopupMessage2;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvPopupBottomMessage = tvPopupBottomMessage;
    this.tvPopupTopMessage = tvPopupTopMessage;
    this.tvProgressTime = tvProgressTime;
    this.tvStart = tvStart;
    this.tvTestCount = tvTestCount;
    this.viewBadCompleteBg = viewBadCompleteBg;
    this.viewCompleteBg = viewCompleteBg;
    this.viewLoading = viewLoading;
    this.webViewContainer = webViewContainer;
  }

  /**
   * Returns the root view for the ViewBinding contract, typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the tree is inflated without parent layout params and is
   * left detached.
   */
  @NonNull
  public static ActivityMyclassTestAnsweringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_myclass_test_answering and binds it. When attachToParent is true, parent
   * must be non-null because addView is called on it; when false, parent may be null and is used
   * only during inflation.
   */
  @NonNull
  public static ActivityMyclassTestAnsweringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it. Passing parent
    // still lets the inflater create layout params suited to that parent for the new root.
    View root = inflater.inflate(R.layout.activity_myclass_test_answering, parent, false);
    // Attaching here, after inflation, gives the same end result as attaching inside inflate. It
    // also keeps root pointing at the inflated layout root rather than at parent, which is the
    // view bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the tree has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and builds the binding, or throws
   * NullPointerException naming the first missing ID. rootView must be a ConstraintLayout, or the
   * cast for clRoot throws ClassCastException. It can come from the inflate methods above or from
   * a layout inflated elsewhere.
   */
  @NonNull
  public static ActivityMyclassTestAnsweringBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before searching, so a break carries the failed ID to the
    // code after the block. That code is reached only by a break, because the block ends in a
    // return.
    missingId: {
      // Lookups run in a fixed order, and if several views are missing only the first in this
      // order is reported. For example, if both clAuto and tvStart are absent, the exception names
      // the cl_auto ID.
      id = R.id.answerWebView;
      WebView answerWebView = ViewBindings.findChildViewById(rootView, id);
      if (answerWebView == null) {
        break missingId;
      }

      id = R.id.clAnswerBg;
      ConstraintLayout clAnswerBg = ViewBindings.findChildViewById(rootView, id);
      if (clAnswerBg == null) {
        break missingId;
      }

      id = R.id.cl_auto;
      ConstraintLayout clAuto = ViewBindings.findChildViewById(rootView, id);
      if (clAuto == null) {
        break missingId;
      }

      id = R.id.clBadCompletePopupBg;
      ConstraintLayout clBadCompletePopupBg = ViewBindings.findChildViewById(rootView, id);
      if (clBadCompletePopupBg == null) {
        break missingId;
      }

      id = R.id.clBgWall;
      ConstraintLayout clBgWall = ViewBindings.findChildViewById(rootView, id);
      if (clBgWall == null) {
        break missingId;
      }

      id = R.id.cl_complete_popup_bg;
      ConstraintLayout clCompletePopupBg = ViewBindings.findChildViewById(rootView, id);
      if (clCompletePopupBg == null) {
        break missingId;
      }

      id = R.id.cl_headerview;
      ConstraintLayout clHeaderview = ViewBindings.findChildViewById(rootView, id);
      if (clHeaderview == null) {
        break missingId;
      }

      id = R.id.clLastProblemPopupBg;
      ConstraintLayout clLastProblemPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (clLastProblemPopupBg == null) {
        break missingId;
      }

      id = R.id.clPopupBg;
      ConstraintLayout clPopupBg = ViewBindings.findChildViewById(rootView, id);
      if (clPopupBg == null) {
        break missingId;
      }

      // The root itself fills the clRoot entry, so it is taken by cast instead of a lookup and id
      // is not updated here. A failure of this cast throws ClassCastException, not the
      // missing-view exception.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_bad_complete_popup_character;
      SimpleDraweeView ivBadCompletePopupCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivBadCompletePopupCharacter == null) {
        break missingId;
      }

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_complete_popup_bling;
      ImageView ivCompletePopupBling = ViewBindings.findChildViewById(rootView, id);
      if (ivCompletePopupBling == null) {
        break missingId;
      }

      id = R.id.iv_complete_popup_character;
      ImageView ivCompletePopupCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivCompletePopupCharacter == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivPopupCharacter;
      SimpleDraweeView ivPopupCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupCharacter == null) {
        break missingId;
      }

      // Guidelines are bound like any other child view, so they must be present in the layout even
      // though they only position other views.
      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.left_guideline_button;
      Guideline leftGuidelineButton = ViewBindings.findChildViewById(rootView, id);
      if (leftGuidelineButton == null) {
        break missingId;
      }

      id = R.id.progressbar_test_count;
      ProgressBar progressbarTestCount = ViewBindings.findChildViewById(rootView, id);
      if (progressbarTestCount == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline_button;
      Guideline rightGuidelineButton = ViewBindings.findChildViewById(rootView, id);
      if (rightGuidelineButton == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tvAnswerTitle;
      TextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_bad_complete_popup_message_1;
      TextView tvBadCompletePopupMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBadCompletePopupMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_bad_complete_popup_message_2;
      TextView tvBadCompletePopupMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBadCompletePopupMessage2 == null) {
        break missingId;
      }

      id = R.id.tv_complete_popup_message_1;
      TextView tvCompletePopupMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletePopupMessage1 == null) {
        break missingId;
      }

      id = R.id.tv_complete_popup_message_2;
      TextView tvCompletePopupMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletePopupMessage2 == null) {
        break missingId;
      }

      id = R.id.tvConfirmBtn;
      TextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tvPopupBottomMessage;
      TextView tvPopupBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupBottomMessage == null) {
        break missingId;
      }

      id = R.id.tvPopupTopMessage;
      TextView tvPopupTopMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupTopMessage == null) {
        break missingId;
      }

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_test_count;
      TextView tvTestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCount == null) {
        break missingId;
      }

      id = R.id.view_bad_complete_bg;
      View viewBadCompleteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBadCompleteBg == null) {
        break missingId;
      }

      id = R.id.view_complete_bg;
      ImageView viewCompleteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleteBg == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Last required view. Reaching the return below means every lookup above succeeded, so every
      // constructor argument is non-null.
      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // rootView appears twice in effect: once cast here for the rootView field, and once as
      // clRoot for the clRoot field.
      return new ActivityMyclassTestAnsweringBinding((ConstraintLayout) rootView, answerWebView,
          clAnswerBg, clAuto, clBadCompletePopupBg, clBgWall, clCompletePopupBg, clHeaderview,
          clLastProblemPopupBg, clPopupBg, clRoot, ivBadCompletePopupCharacter, ivCloseBtn,
          ivCompletePopupBling, ivCompletePopupCharacter, ivIcon, ivPopupCharacter, leftGuideline,
          leftGuidelineButton, progressbarTestCount, rightGuideline, rightGuidelineButton,
          topGuideline, tvAnswerTitle, tvBadCompletePopupMessage1, tvBadCompletePopupMessage2,
          tvCompletePopupMessage1, tvCompletePopupMessage2, tvConfirmBtn, tvPopupBottomMessage,
          tvPopupTopMessage, tvProgressTime, tvStart, tvTestCount, viewBadCompleteBg,
          viewCompleteBg, viewLoading, webViewContainer);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // turns it into the full resource name, with package, type and entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind, so inflate callers see it too, and no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
