/*
 * Holds typed references to the views of one inflated retest-answering layout, so callers reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and throws on the first one absent,
 * naming that id's resource. It calls the private constructor only when every lookup has
 * succeeded. The resulting object keeps the root and all children as final fields, so it stays
 * tied to that single view tree.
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

public final class ActivityRetestAnsweringBinding implements ViewBinding {
  /**
   * Same object as clRoot, since bind casts the root view itself for both fields; getRoot exposes
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView answerWebView;

  @NonNull
  public final ConstraintLayout clAnswerBg;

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
   * Not found by id: bind assigns the root view itself here, so this equals what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final SimpleDraweeView ivCompletePopupCharacter;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SimpleDraweeView ivPopupCharacter;

  /**
   * The guidelines are bound like any other view, so the layout must declare them with these ids
   * or bind fails.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ProgressBar progressbarTestCount;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAnswerTitle;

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
  public final TextView tvTestCount;

  @NonNull
  public final View viewCompleteBg;

  @NonNull
  public final LoadingProgressView viewLoading;

  @NonNull
  public final FrameLayout webViewContainer;

  private ActivityRetestAnsweringBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView answerWebView, @NonNull ConstraintLayout clAnswerBg,
      @NonNull ConstraintLayout clBgWall, @NonNull ConstraintLayout clCompletePopupBg,
      @NonNull ConstraintLayout clHeaderview, @NonNull ConstraintLayout clLastProblemPopupBg,
      @NonNull ConstraintLayout clPopupBg, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivCloseBtn, @NonNull SimpleDraweeView ivCompletePopupCharacter,
      @NonNull ImageView ivIcon, @NonNull SimpleDraweeView ivPopupCharacter,
      @NonNull Guideline leftGuideline, @NonNull ProgressBar progressbarTestCount,
      @NonNull Guideline rightGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvAnswerTitle, @NonNull TextView tvCompletePopupMessage1,
      @NonNull TextView tvCompletePopupMessage2, @NonNull TextView tvConfirmBtn,
      @NonNull TextView tvPopupBottomMessage, @NonNull TextView tvPopupTopMessage,
      @NonNull TextView tvTestCount, @NonNull View viewCompleteBg,
      @NonNull LoadingProgressView viewLoading, @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.answerWebView = answerWebView;
    this.clAnswerBg = clAnswerBg;
    this.clBgWall = clBgWall;
    this.clCompletePopupBg = clCompletePopupBg;
    this.clHeaderview = clHeaderview;
    this.clLastProblemPopupBg = clLastProblemPopupBg;
    this.clPopupBg = clPopupBg;
    this.clRoot = clRoot;
    this.ivCloseBtn = ivCloseBtn;
    this.ivCompletePopupCharacter = ivCompletePopupCharacter;
    this.ivIcon = ivIcon;
    this.ivPopupCharacter = ivPopupCharacter;
    this.leftGuideline = leftGuideline;
    this.progressbarTestCount = progressbarTestCount;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvCompletePopupMessage1 = tvCompletePopupMessage1;
    this.tvCompletePopupMessage2 = tvCompletePopupMessage2;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvPopupBottomMessage = tvPopupBottomMessage;
    this.tvPopupTopMessage = tvPopupTopMessage;
    this.tvTestCount = tvTestCount;
    this.viewCompleteBg = viewCompleteBg;
    this.viewLoading = viewLoading;
    this.webViewContainer = webViewContainer;
  }

  /**
   * Returns the top view of the inflated layout, the one to hand to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes have nothing to resolve against and the
   * caller must place the root itself, for example through setContentView.
   */
  @NonNull
  public static ActivityRetestAnsweringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetestAnsweringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the parent only supplies LayoutParams for the root.
    // Attaching by hand below keeps root as the layout's own top view, whereas inflating with
    // attach set to true would return the parent instead, and bind would then be handed the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_retest_answering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks as a direct bind call, so a layout missing a view fails here before
    // the caller gets a binding.
    return bind(root);
  }

  /**
   * Checks ids in the order written below and reports only the first gap. For example, if every
   * view up to ivPopupCharacter exists but ivIcon is absent, the block exits with id equal to
   * R.id.ivIcon, and the exception names that entry, even though later ids were never checked.
   */
  @NonNull
  public static ActivityRetestAnsweringBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the labeled block on a missing view; the id left in "id" is reported.
    int id;
    missingId: {
      // findChildViewById searches the whole subtree below rootView, so nesting depth in the
      // layout does not matter; a null result means no descendant carries this id.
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

      // No lookup and no id update: the root itself is cast. If the layout's root is not a
      // ConstraintLayout, this throws ClassCastException rather than the missing-view exception,
      // and only after the seven lookups above have passed.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close_btn;
      ImageView ivCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_complete_popup_character;
      SimpleDraweeView ivCompletePopupCharacter = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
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

      id = R.id.tv_test_count;
      TextView tvTestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCount == null) {
        break missingId;
      }

      id = R.id.view_complete_bg;
      View viewCompleteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleteBg == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.webViewContainer;
      FrameLayout webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // Casts the root a second time for the private rootView field, so rootView and clRoot hold
      // the same object.
      return new ActivityRetestAnsweringBinding((ConstraintLayout) rootView, answerWebView,
          clAnswerBg, clBgWall, clCompletePopupBg, clHeaderview, clLastProblemPopupBg, clPopupBg,
          clRoot, ivCloseBtn, ivCompletePopupCharacter, ivIcon, ivPopupCharacter, leftGuideline,
          progressbarTestCount, rightGuideline, topGuideline, tvAnswerTitle, tvCompletePopupMessage1,
          tvCompletePopupMessage2, tvConfirmBtn, tvPopupBottomMessage, tvPopupTopMessage,
          tvTestCount, viewCompleteBg, viewLoading, webViewContainer);
    }
    // Turns the numeric id left by the failed step into a readable package:type/entry name for the
    // message. getResourceName itself throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception instead of a binding, so any binding that is returned has all
    // of its fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
