/*
 * Binds every child view of the fragment_badge_popup layout to a typed, final field, so the rest
 * of the app reaches those views without calling findViewById itself. Control flows one way:
 * either inflate method creates the layout and passes its root to bind, or a caller passes an
 * already inflated root straight to bind. bind resolves the ids in a fixed order and calls the
 * private constructor only when all of them are found; otherwise it throws, naming the first id it
 * could not resolve. Once built, the object only holds references and never changes them.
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
 * Each public field is final. The only constructor is private and is called solely from bind after
 * its null checks, so none of these fields is ever null.
 */
public final class FragmentBadgePopupBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot. It is typed FrameLayout because
   * bind casts the root view it is given to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Guideline is a ConstraintLayout helper that is never drawn, yet bind still requires it:
   * deleting any guideline id from the layout makes binding fail just like a missing visible view.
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
  public final ImageView iconWing;

  @NonNull
  public final ImageView ivBadgeImage;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the Fresco library's SimpleDraweeView instead of ImageView, so a caller can use that
   * library's image-loading calls on it.
   */
  @NonNull
  public final SimpleDraweeView ivFireworkAnimation;

  @NonNull
  public final ImageView ivStartArrow;

  @NonNull
  public final ConstraintLayout layoutWing;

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
   * Space draws nothing but is bound and required all the same; its id must stay in the layout for
   * bind to succeed.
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
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWing;

  @NonNull
  public final TextView tvYouGotNewBadge;

  /**
   * Private so that instances come only from bind, after every argument has been checked. Many
   * parameters share a type, such as the Guideline arguments, so a swapped pair in bind's call
   * would still compile and silently bind fields to the wrong views; keep both lists in the same
   * order.
   */
  private FragmentBadgePopupBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline bottomDialogGuideline, @NonNull ConstraintLayout clClose,
      @NonNull ConstraintLayout clDialogBox, @NonNull ConstraintLayout clMoveBtn,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView iconWing, @NonNull ImageView ivBadgeImage,
      @NonNull ImageView ivClose, @NonNull SimpleDraweeView ivFireworkAnimation,
      @NonNull ImageView ivStartArrow, @NonNull ConstraintLayout layoutWing,
      @NonNull Guideline leftDialogGuideline, @NonNull Guideline leftGuideline,
      @NonNull Guideline leftGuidelineButton, @NonNull Guideline rightDialogGuideline,
      @NonNull Guideline rightGuideline, @NonNull Guideline rightGuidelineButton,
      @NonNull Space spaceForBadgeImage, @NonNull Space spaceForIvFirework,
      @NonNull Guideline topDialogGuideline, @NonNull Guideline topGuideline,
      @NonNull TextView tvBadgeQuestGo, @NonNull TextView tvClose, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvWing, @NonNull TextView tvYouGotNewBadge) {
    this.rootView = rootView;
    this.bottomDialogGuideline = bottomDialogGuideline;
    this.clClose = clClose;
    this.clDialogBox = clDialogBox;
    this.clMoveBtn = clMoveBtn;
    this.clRoot = clRoot;
    this.iconWing = iconWing;
    this.ivBadgeImage = ivBadgeImage;
    this.ivClose = ivClose;
    this.ivFireworkAnimation = ivFireworkAnimation;
    this.ivStartArrow = ivStartArrow;
    this.layoutWing = layoutWing;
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
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvWing = tvWing;
    this.tvYouGotNewBadge = tvYouGotNewBadge;
  }

  /**
   * Overrides ViewBinding's View-returning method with the narrower FrameLayout type, so callers
   * can use FrameLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is
   * attached nowhere; the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static FragmentBadgePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's own root rather than
    // parent; a non-null parent still supplies layout params. Attaching happens in the next step
    // instead, which keeps bind's argument the same in both cases.
    View root = inflater.inflate(R.layout.fragment_badge_popup, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. It either returns a binding with all
   * fields set or throws; it never returns null.
   */
  @NonNull
  public static FragmentBadgePopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump past the return to the error code
    // below. The only way to leave the block without an exception is through that return.
    missingId: {
      // Lookups run in the same order as the fields, and the first miss wins. If cl_close and
      // iv_close were both absent, id would still hold R.id.cl_close at the break, so only
      // cl_close is reported.
      id = R.id.bottom_dialog_guideline;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when none of them carries this id.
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

      id = R.id.iconWing;
      ImageView iconWing = ViewBindings.findChildViewById(rootView, id);
      if (iconWing == null) {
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

      id = R.id.iv_firework_animation;
      // The assignment carries an implicit cast to SimpleDraweeView. A view with this id but of
      // another class therefore throws ClassCastException here instead of taking the missing-id
      // path.
      SimpleDraweeView ivFireworkAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivFireworkAnimation == null) {
        break missingId;
      }

      id = R.id.iv_start_arrow;
      ImageView ivStartArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStartArrow == null) {
        break missingId;
      }

      id = R.id.layoutWing;
      ConstraintLayout layoutWing = ViewBindings.findChildViewById(rootView, id);
      if (layoutWing == null) {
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

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWing;
      TextView tvWing = ViewBindings.findChildViewById(rootView, id);
      if (tvWing == null) {
        break missingId;
      }

      id = R.id.tv_you_got_new_badge;
      TextView tvYouGotNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvYouGotNewBadge == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. The cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentBadgePopupBinding((FrameLayout) rootView, bottomDialogGuideline, clClose,
          clDialogBox, clMoveBtn, clRoot, iconWing, ivBadgeImage, ivClose, ivFireworkAnimation,
          ivStartArrow, layoutWing, leftDialogGuideline, leftGuideline, leftGuidelineButton,
          rightDialogGuideline, rightGuideline, rightGuidelineButton, spaceForBadgeImage,
          spaceForIvFirework, topDialogGuideline, topGuideline, tvBadgeQuestGo, tvClose, tvSubtitle,
          tvTitle, tvWing, tvYouGotNewBadge);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name of
    // the form <package>:id/cl_close for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps a partly bound object from ever reaching a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
