/*
 * Binds the activity_concept_check layout to typed fields. Its views include several image views,
 * a Lottie animation view, a progress bar and three text views. inflate creates the view tree from
 * the layout resource and passes its root to bind. bind looks up ten required descendants by id,
 * treats the root itself as layoutConceptMain, and hands all of them to the private constructor. A
 * lookup that returns null ends binding with an exception naming that id, so a binding never
 * exists with a missing view.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syvorio.mathpid.R;

/**
 * Eleven views are public final fields, and the root is private behind getRoot. layoutConceptMain
 * and rootView hold the same object.
 */
public final class ActivityConceptCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewConceptCheckBackground;

  @NonNull
  public final ImageView imageviewConceptCheckFooter;

  @NonNull
  public final ImageView imageviewConceptCheckLeftArrow;

  @NonNull
  public final ImageView imageviewConceptCheckRightArrow;

  @NonNull
  public final ImageView imageviewConceptClose;

  /**
   * The root view itself, taken in bind by a cast rather than by searching for its id.
   */
  @NonNull
  public final ConstraintLayout layoutConceptMain;

  @NonNull
  public final LottieAnimationView lottieConceptCheckMain;

  @NonNull
  public final ProgressBar progressbarCheckConcept;

  @NonNull
  public final TextView textviewConceptCheckFooter;

  @NonNull
  public final TextView textviewConceptCheckSubtitle;

  @NonNull
  public final TextView textviewConceptCheckTitle;

  /**
   * Stores references only; bind checks each argument for null before this is called.
   */
  private ActivityConceptCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewConceptCheckBackground,
      @NonNull ImageView imageviewConceptCheckFooter,
      @NonNull ImageView imageviewConceptCheckLeftArrow,
      @NonNull ImageView imageviewConceptCheckRightArrow, @NonNull ImageView imageviewConceptClose,
      @NonNull ConstraintLayout layoutConceptMain,
      @NonNull LottieAnimationView lottieConceptCheckMain,
      @NonNull ProgressBar progressbarCheckConcept, @NonNull TextView textviewConceptCheckFooter,
      @NonNull TextView textviewConceptCheckSubtitle, @NonNull TextView textviewConceptCheckTitle) {
    this.rootView = rootView;
    this.imageviewConceptCheckBackground = imageviewConceptCheckBackground;
    this.imageviewConceptCheckFooter = imageviewConceptCheckFooter;
    this.imageviewConceptCheckLeftArrow = imageviewConceptCheckLeftArrow;
    this.imageviewConceptCheckRightArrow = imageviewConceptCheckRightArrow;
    this.imageviewConceptClose = imageviewConceptClose;
    this.layoutConceptMain = layoutConceptMain;
    this.lottieConceptCheckMain = lottieConceptCheckMain;
    this.progressbarCheckConcept = progressbarCheckConcept;
    this.textviewConceptCheckFooter = textviewConceptCheckFooter;
    this.textviewConceptCheckSubtitle = textviewConceptCheckSubtitle;
    this.textviewConceptCheckTitle = textviewConceptCheckTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConceptCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no container LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConceptCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only provides the root's LayoutParams.
    // Attaching is a separate step below, so bind gets the same root view whether or not it is
    // attached.
    View root = inflater.inflate(R.layout.activity_concept_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConceptCheckBinding bind(@NonNull View rootView) {
    // Any missing required view leaves the block and reports its resource name below.
    int id;
    // Lookups go in field-name order, and the first null ends the block. For example, if the two
    // background and footer images exist but the left arrow does not, the third check breaks out
    // with id set to imageview_concept_check_left_arrow, and later views are never checked.
    missingId: {
      id = R.id.imageview_concept_check_background;
      ImageView imageviewConceptCheckBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConceptCheckBackground == null) {
        break missingId;
      }

      id = R.id.imageview_concept_check_footer;
      ImageView imageviewConceptCheckFooter = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConceptCheckFooter == null) {
        break missingId;
      }

      id = R.id.imageview_concept_check_left_arrow;
      ImageView imageviewConceptCheckLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConceptCheckLeftArrow == null) {
        break missingId;
      }

      id = R.id.imageview_concept_check_right_arrow;
      ImageView imageviewConceptCheckRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConceptCheckRightArrow == null) {
        break missingId;
      }

      id = R.id.imageview_concept_close;
      ImageView imageviewConceptClose = ViewBindings.findChildViewById(rootView, id);
      if (imageviewConceptClose == null) {
        break missingId;
      }

      // Cast instead of looked up, since findChildViewById searches only below rootView. The cast
      // throws ClassCastException if the layout root is not a ConstraintLayout. id keeps
      // imageview_concept_close until the next line overwrites it with lottie_concept_check_main,
      // so a failure there still reports the Lottie view.
      ConstraintLayout layoutConceptMain = (ConstraintLayout) rootView;

      id = R.id.lottie_concept_check_main;
      LottieAnimationView lottieConceptCheckMain = ViewBindings.findChildViewById(rootView, id);
      if (lottieConceptCheckMain == null) {
        break missingId;
      }

      id = R.id.progressbar_check_concept;
      ProgressBar progressbarCheckConcept = ViewBindings.findChildViewById(rootView, id);
      if (progressbarCheckConcept == null) {
        break missingId;
      }

      id = R.id.textview_concept_check_footer;
      TextView textviewConceptCheckFooter = ViewBindings.findChildViewById(rootView, id);
      if (textviewConceptCheckFooter == null) {
        break missingId;
      }

      id = R.id.textview_concept_check_subtitle;
      TextView textviewConceptCheckSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewConceptCheckSubtitle == null) {
        break missingId;
      }

      id = R.id.textview_concept_check_title;
      TextView textviewConceptCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewConceptCheckTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. rootView is cast again for the private root,
      // and that is the same reference passed as layoutConceptMain.
      return new ActivityConceptCheckBinding((ConstraintLayout) rootView,
          imageviewConceptCheckBackground, imageviewConceptCheckFooter,
          imageviewConceptCheckLeftArrow, imageviewConceptCheckRightArrow, imageviewConceptClose,
          layoutConceptMain, lottieConceptCheckMain, progressbarCheckConcept,
          textviewConceptCheckFooter, textviewConceptCheckSubtitle, textviewConceptCheckTitle);
    }
    // id still names the lookup that failed. getResourceName returns "package:type/entry", e.g.
    // "com.syvorio.mathpid:id/textview_concept_check_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps all eleven @NonNull fields, and the root, non-null for
    // any binding that is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
