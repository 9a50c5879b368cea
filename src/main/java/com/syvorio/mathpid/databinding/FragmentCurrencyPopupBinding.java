/*
 * Binds the views of the currency popup layout so callers reach each child through a typed field
 * instead of looking ids up themselves. Both inflate overloads lead into bind, which finds every
 * required child under the root and passes them all to the private constructor in one call. The
 * binding holds no state beyond these final references, which are set once and never change. A
 * missing child, or a root that is not a FrameLayout, makes bind throw, so a binding object exists
 * only with every field filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syvorio.mathpid.R;

/**
 * Each public field maps to one child of the inflated layout, and none is null after construction
 * because bind returns only when every lookup has succeeded.
 */
public final class FragmentCurrencyPopupBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed only through getRoot; it is typed as
   * FrameLayout to match the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Guidelines are invisible ConstraintLayout anchors, but bind still requires them like any other
   * view, so removing one from the layout makes bind fail.
   */
  @NonNull
  public final Guideline bottomDialogGuideline;

  @NonNull
  public final ConstraintLayout clClose;

  @NonNull
  public final ConstraintLayout clDialogBox;

  @NonNull
  public final ConstraintLayout clMoveBtn;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBadgeImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCurrencyWing;

  /**
   * The only field typed as SimpleDraweeView, a Fresco image view; a layout child of another type
   * under this id would fail the typed assignment in bind.
   */
  @NonNull
  public final SimpleDraweeView ivFireworkAnimation;

  @NonNull
  public final ImageView ivStartArrow;

  @NonNull
  public final Guideline leftDialogGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline leftGuidelineButton;

  @NonNull
  public final Guideline rightDialogGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline rightGuidelineButton;

  /**
   * Space views take room without drawing anything, yet like the guidelines they are required by
   * bind.
   */
  @NonNull
  public final Space spaceForBadgeImage;

  @NonNull
  public final Space spaceForIvFirework;

  @NonNull
  public final Guideline topDialogGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvBadgeQuestGo;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCurrencyCount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvYouGotNewBadge;

  /**
   * Private so instances come only from bind, which has already checked every argument; parameters
   * arrive in the order the fields are declared.
   */
  private FragmentCurrencyPopupBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline bottomDialogGuideline, @NonNull ConstraintLayout clClose,
      @NonNull ConstraintLayout clDialogBox, @NonNull ConstraintLayout clMoveBtn,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivBadgeImage,
      @NonNull ImageView ivClose, @NonNull ImageView ivCurrencyWing,
      @NonNull SimpleDraweeView ivFireworkAnimation, @NonNull ImageView ivStartArrow,
      @NonNull Guideline leftDialogGuideline, @NonNull Guideline leftGuideline,
      @NonNull Guideline leftGuidelineButton, @NonNull Guideline rightDialogGuideline,
      @NonNull Guideline rightGuideline, @NonNull Guideline rightGuidelineButton,
      @NonNull Space spaceForBadgeImage, @NonNull Space spaceForIvFirework,
      @NonNull Guideline topDialogGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvBadgeQuestGo, @NonNull TextView tvClose,
      @NonNull TextView tvCurrencyCount, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSuccess, @NonNull TextView tvYouGotNewBadge) {
    this.rootView = rootView;
    this.bottomDialogGuideline = bottomDialogGuideline;
    this.clClose = clClose;
    this.clDialogBox = clDialogBox;
    this.clMoveBtn = clMoveBtn;
    this.clRoot = clRoot;
    this.ivBadgeImage = ivBadgeImage;
    this.ivClose = ivClose;
    this.ivCurrencyWing = ivCurrencyWing;
    this.ivFireworkAnimation = ivFireworkAnimation;
    this.ivStartArrow = ivStartArrow;
    this.leftDialogGuideline = leftDialogGuideline;
    this.leftGuideline = leftGuideline;
    this.leftGuidelineButton = leftGuidelineButton;
    this.rightDialogGuideline = rightDialogGuideline;
    this.rightGuideline = rightGuideline;
    this.rightGuidelineButton = rightGuidelineButton;
    this.spaceForBadgeImage = spaceForBadgeImage;
    this.spaceForIvFirework = spaceForIvFirework;
    this.topDialogGuideline = topDialogGuideline;
    this.topGuideline = topGuideline;
    this.tvBadgeQuestGo = tvBadgeQuestGo;
    this.tvClose = tvClose;
    this.tvCurrencyCount = tvCurrencyCount;
    this.tvSubtitle = tvSubtitle;
    this.tvSuccess = tvSuccess;
    this.tvYouGotNewBadge = tvYouGotNewBadge;
  }

  /**
   * Returns the same view bind received, narrowed to FrameLayout as a covariant return allowed by
   * the ViewBinding interface.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no layout params from a container and
   * is attached nowhere.
   */
  @NonNull
  public static FragmentCurrencyPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurrencyPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so a given parent only supplies layout params; attaching
    // is done below on request, and a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_currency_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so its lookups see the freshly inflated tree in both cases.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id not found below rootView; no partial
   * binding is ever returned.
   */
  @NonNull
  public static FragmentCurrencyPopupBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed; the success path returns from inside the block, so falling out of
    // it always means a view was missing.
    missingId: {
      // Lookups run in field order, so when several views are absent the first one here is
      // reported; with cl_close and tv_close both gone, the message names cl_close.
      id = R.id.bottom_dialog_guideline;
      // findChildViewById searches the descendants of rootView, and assigning to a typed local
      // also checks the found view's class.
      Guideline bottomDialogGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogGuideline == null) {
        break missingId;
      }

      id = R.id.cl_close;
      ConstraintLayout clClose = ViewBindings.findChildViewById(rootView, id);
      if (clClose == null) {
        break missingId;
      }

      id = R.id.cl_dialog_box;
      ConstraintLayout clDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (clDialogBox == null) {
        break missingId;
      }

      id = R.id.cl_move_btn;
      ConstraintLayout clMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (clMoveBtn == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_badge_image;
      ImageView ivBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_currency_wing;
      ImageView ivCurrencyWing = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrencyWing == null) {
        break missingId;
      }

      id = R.id.iv_firework_animation;
      SimpleDraweeView ivFireworkAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivFireworkAnimation == null) {
        break missingId;
      }

      id = R.id.iv_start_arrow;
      ImageView ivStartArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStartArrow == null) {
        break missingId;
      }

      id = R.id.left_dialog_guideline;
      Guideline leftDialogGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftDialogGuideline == null) {
        break missingId;
      }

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

      id = R.id.right_dialog_guideline;
      Guideline rightDialogGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightDialogGuideline == null) {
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

      id = R.id.space_for_badge_image;
      Space spaceForBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (spaceForBadgeImage == null) {
        break missingId;
      }

      id = R.id.space_for_iv_firework;
      Space spaceForIvFirework = ViewBindings.findChildViewById(rootView, id);
      if (spaceForIvFirework == null) {
        break missingId;
      }

      id = R.id.top_dialog_guideline;
      Guideline topDialogGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topDialogGuideline == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_badge_quest_go;
      TextView tvBadgeQuestGo = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeQuestGo == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_currency_count;
      TextView tvCurrencyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCount == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_you_got_new_badge;
      TextView tvYouGotNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvYouGotNewBadge == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; it is reached only after all
      // lookups succeed.
      return new FragmentCurrencyPopupBinding((FrameLayout) rootView, bottomDialogGuideline,
          clClose, clDialogBox, clMoveBtn, clRoot, ivBadgeImage, ivClose, ivCurrencyWing,
          ivFireworkAnimation, ivStartArrow, leftDialogGuideline, leftGuideline,
          leftGuidelineButton, rightDialogGuideline, rightGuideline, rightGuidelineButton,
          spaceForBadgeImage, spaceForIvFirework, topDialogGuideline, topGuideline, tvBadgeQuestGo,
          tvClose, tvCurrencyCount, tvSubtitle, tvSuccess, tvYouGotNewBadge);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, for example
    // com.syvorio.mathpid:id/tv_success.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null surfaces a mismatched layout at bind time rather than at
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
