/*
 * Gives typed access to the views of layout activity_quiz_test_answering. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only when asked, and then pass the
 * root to bind. bind finds each required child by ID, in the order the fields are declared, and
 * builds the binding from them. getRoot hands back the root that bind was given, and the other
 * views are read through the public final fields, which are never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;

/**
 * Holds the views of layout activity_quiz_test_answering. bind sets every field once and none is
 * ever null. A layout that lacks any of these IDs makes bind throw instead of returning a partial
 * binding.
 */
public final class ActivityQuizTestAnsweringBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so the root is reached only through getRoot; it holds the
   * view passed to bind after the cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView answerWebView;

  @NonNull
  public final ConstraintLayout clAuto;

  @NonNull
  public final ConstraintLayout clBgWall;

  @NonNull
  public final ConstraintLayout clCompletePopupBg;

  @NonNull
  public final ConstraintLayout clLastProblemPopupBg;

  @NonNull
  public final ConstraintLayout clPopupBg;

  @NonNull
  public final ImageView ivCloseBtn;

  @NonNull
  public final ImageView ivCompletePopupBling;

  @NonNull
  public final ImageView ivCompletePopupCharacter;

  /**
   * The declared types must match the views in the layout: findChildViewById returns a generic
   * result, so a mismatch shows up as a ClassCastException when bind assigns it to this typed
   * local.
   */
  @NonNull
  public final SimpleDraweeView ivPopupCharacter;

  @NonNull
  public final ProgressBar progressbarTestCount;

  @NonNull
  public final TextView tvCompletePopupMessage2;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvTestCount;

  @NonNull
  public final LoadingProgressView viewLoading;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Private, so bind is the only way to create an instance, and every argument it passes has
   * already been checked for null.
   */
  private ActivityQuizTestAnsweringBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView answerWebView, @NonNull ConstraintLayout clAuto,
      @NonNull ConstraintLayout clBgWall, @NonNull ConstraintLayout clCompletePopupBg,
      @NonNull ConstraintLayout clLastProblemPopupBg, @NonNull ConstraintLayout clPopupBg,
      @NonNull ImageView ivCloseBtn, @NonNull ImageView ivCompletePopupBling,
      @NonNull ImageView ivCompletePopupCharacter, @NonNull SimpleDraweeView ivPopupCharacter,
      @NonNull ProgressBar progressbarTestCount, @NonNull TextView tvCompletePopupMessage2,
      @NonNull TextView tvConfirmBtn, @NonNull TextView tvProgressTime,
      @NonNull TextView tvTestCount, @NonNull LoadingProgressView viewLoading,
      @NonNull FrameLayout webViewContainer) {
    this.rootView = rootView;
    this.answerWebView = answerWebView;
    this.clAuto = clAuto;
    this.clBgWall = clBgWall;
    this.clCompletePopupBg = clCompletePopupBg;
    this.clLastProblemPopupBg = clLastProblemPopupBg;
    this.clPopupBg = clPopupBg;
    this.ivCloseBtn = ivCloseBtn;
    this.ivCompletePopupBling = ivCompletePopupBling;
    this.ivCompletePopupCharacter = ivCompletePopupCharacter;
    this.ivPopupCharacter = ivPopupCharacter;
    this.progressbarTestCount = progressbarTestCount;
    this.tvCompletePopupMessage2 = tvCompletePopupMessage2;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvProgressTime = tvProgressTime;
    this.tvTestCount = tvTestCount;
    this.viewLoading = viewLoading;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizTestAnsweringBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the layout_
    // attributes on the root element are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizTestAnsweringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so that the
    // root can be added by hand below; passing the parent still lets the inflater build fitting
    // layout params. If attachToParent is true and parent is null, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_quiz_test_answering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the root has been added, so a missing view throws while the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, in field order. rootView must be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityQuizTestAnsweringBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves the ID that failed. For
    // example, if answerWebView is found but cl_auto is not, id is R.id.cl_auto when the block is
    // left, and the error message names that entry.
    missingId: {
      id = R.id.answerWebView;
      WebView answerWebView = ViewBindings.findChildViewById(rootView, id);
      if (answerWebView == null) {
        break missingId;
      }

      id = R.id.cl_auto;
      ConstraintLayout clAuto = ViewBindings.findChildViewById(rootView, id);
      if (clAuto == null) {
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

      id = R.id.ivPopupCharacter;
      SimpleDraweeView ivPopupCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupCharacter == null) {
        break missingId;
      }

      id = R.id.progressbar_test_count;
      ProgressBar progressbarTestCount = ViewBindings.findChildViewById(rootView, id);
      if (progressbarTestCount == null) {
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

      id = R.id.tvProgressTime;
      TextView tvProgressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTime == null) {
        break missingId;
      }

      id = R.id.tv_test_count;
      TextView tvTestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTestCount == null) {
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

      // Reached only when all 17 lookups have succeeded. The cast happens here, after the lookups,
      // so a root that is not a ConstraintLayout fails only once every child has been found.
      return new ActivityQuizTestAnsweringBinding((ConstraintLayout) rootView, answerWebView,
          clAuto, clBgWall, clCompletePopupBg, clLastProblemPopupBg, clPopupBg, ivCloseBtn,
          ivCompletePopupBling, ivCompletePopupCharacter, ivPopupCharacter, progressbarTestCount,
          tvCompletePopupMessage2, tvConfirmBtn, tvProgressTime, tvTestCount, viewLoading,
          webViewContainer);
    }
    // getResourceName gives the full "package:type/entry" form, e.g. "<package>:id/cl_auto".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, not a checked exception, so
    // callers of inflate and bind get no compile-time warning and must catch it explicitly if they
    // want to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
