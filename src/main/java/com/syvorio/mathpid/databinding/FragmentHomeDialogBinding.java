/*
 * Gives typed access to the views of the home dialog layout. The inflate overloads create
 * fragment_home_dialog and pass its root to bind. bind finds nine child views by ID, reuses the
 * root itself as clRoot, and builds the instance only when every lookup succeeds. The first absent
 * ID ends the lookups and is reported by name in a NullPointerException.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

/**
 * 홈 다이얼로그의 뷰 바인딩 클래스
 */
public final class FragmentHomeDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in clRoot, so both give the same ConstraintLayout object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Not a child view: bind fills it with the root. Changes made through clRoot, such as padding or
   * visibility, therefore apply to the whole layout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView faqButton;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Space space1;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvNotiSubtitle;

  @NonNull
  public final TextView tvNotiTitle;

  /**
   * Private; only bind calls it, and only after all nine lookups have returned non-null views.
   */
  private FragmentHomeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull ConstraintLayout clRoot,
      @NonNull TextView closeButton, @NonNull TextView faqButton, @NonNull Guideline leftGuideline,
      @NonNull Guideline rightGuideline, @NonNull Space space1, @NonNull Guideline topGuideline,
      @NonNull TextView tvNotiSubtitle, @NonNull TextView tvNotiTitle) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.clRoot = clRoot;
    this.closeButton = closeButton;
    this.faqButton = faqButton;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.space1 = space1;
    this.topGuideline = topGuideline;
    this.tvNotiSubtitle = tvNotiSubtitle;
    this.tvNotiTitle = tvNotiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false); the caller must attach getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentHomeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off so the returned view is the layout root. A non-null parent still
    // supplies LayoutParams, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_home_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks out of this block with id set to the failing ID, skipping the
    // constructor.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so clRoot can never be missing. A root
      // that is not a ConstraintLayout throws ClassCastException at this line, unless
      // bottom_guideline was already found missing.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.faq_button;
      TextView faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_noti_subtitle;
      TextView tvNotiSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_noti_title;
      TextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiTitle == null) {
        break missingId;
      }

      return new FragmentHomeDialogBinding((ConstraintLayout) rootView, bottomGuideline, clRoot,
          closeButton, faqButton, leftGuideline, rightGuideline, space1, topGuideline, tvNotiSubtitle,
          tvNotiTitle);
    }
    // Reached only by a break. getResourceName turns the failing int ID into a name such as
    // com.syvorio.mathpid:id/faq_button, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
