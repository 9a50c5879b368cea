/*
 * Inflates the fragment_ocr_how_to_use layout and gathers its views into one immutable holder
 * whose public final fields give typed access to each view. Both inflate overloads lead into bind,
 * which looks up every required id under the root and stops at the first one it cannot find. When
 * all lookups succeed, bind passes every view to the private constructor in one call. Because bind
 * is the only way to construct the holder, a holder never exists with a missing view: callers get
 * either a complete binding or a NullPointerException naming the absent resource. Nothing is
 * mutated after construction.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

/**
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot without
 * knowing the concrete layout.
 */
public final class FragmentOcrHowToUseBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same object that bind also stores in
   * layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final CardView card0;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView image0;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is always the same
   * instance as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final TextView numberText0;

  @NonNull
  public final TextView numberText1;

  @NonNull
  public final TextView numberText2;

  @NonNull
  public final TextView numberText3;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView subtitleText0;

  @NonNull
  public final TextView subtitleText1;

  @NonNull
  public final TextView subtitleText2;

  @NonNull
  public final TextView subtitleText3;

  @NonNull
  public final TextView subtitleText30;

  @NonNull
  public final TextView subtitleText31;

  @NonNull
  public final LinearLayout subtitleText321;

  @NonNull
  public final LinearLayout titleText0;

  @NonNull
  public final LinearLayout titleText1;

  @NonNull
  public final LinearLayout titleText2;

  @NonNull
  public final LinearLayout titleText3;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Private so that bind is the only way in; it stores references without checks, relying on bind
   * having already rejected any null lookup.
   */
  private FragmentOcrHowToUseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull CardView card0, @NonNull CardView card1, @NonNull CardView card2,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView image0, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ConstraintLayout layout, @NonNull NestedScrollView nsvContent,
      @NonNull TextView numberText0, @NonNull TextView numberText1, @NonNull TextView numberText2,
      @NonNull TextView numberText3, @NonNull Space space, @NonNull TextView subtitleText0,
      @NonNull TextView subtitleText1, @NonNull TextView subtitleText2,
      @NonNull TextView subtitleText3, @NonNull TextView subtitleText30,
      @NonNull TextView subtitleText31, @NonNull LinearLayout subtitleText321,
      @NonNull LinearLayout titleText0, @NonNull LinearLayout titleText1,
      @NonNull LinearLayout titleText2, @NonNull LinearLayout titleText3,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.card0 = card0;
    this.card1 = card1;
    this.card2 = card2;
    this.clHeader = clHeader;
    this.image0 = image0;
    this.image1 = image1;
    this.image2 = image2;
    this.layout = layout;
    this.nsvContent = nsvContent;
    this.numberText0 = numberText0;
    this.numberText1 = numberText1;
    this.numberText2 = numberText2;
    this.numberText3 = numberText3;
    this.space = space;
    this.subtitleText0 = subtitleText0;
    this.subtitleText1 = subtitleText1;
    this.subtitleText2 = subtitleText2;
    this.subtitleText3 = subtitleText3;
    this.subtitleText30 = subtitleText30;
    this.subtitleText31 = subtitleText31;
    this.subtitleText321 = subtitleText321;
    this.titleText0 = titleText0;
    this.titleText1 = titleText1;
    this.titleText2 = titleText2;
    this.titleText3 = titleText3;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Returns the top-level ConstraintLayout created by inflate or passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the inflated root gets no layout params from a container and
   * is left detached.
   */
  @NonNull
  public static FragmentOcrHowToUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, because with attachToRoot
   * true the inflater would return the parent rather than the layout's own root, which bind must
   * cast to ConstraintLayout. The parent only supplies layout params during inflation, and the
   * view is added afterwards with addView. Passing attachToParent true with a null parent reaches
   * parent.addView and throws.
   */
  @NonNull
  public static FragmentOcrHowToUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ocr_how_to_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrHowToUseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was not found.
    int id;
    // The labeled block acts as a single failure exit: every null result breaks here, skipping the
    // constructor call and falling through to the throw below. Lookups run in the order written,
    // so if card_1 and image_0 were both absent, the break at card_1 fires first and the exception
    // names card_1.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.card_0;
      CardView card0 = ViewBindings.findChildViewById(rootView, id);
      if (card0 == null) {
        break missingId;
      }

      id = R.id.card_1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.image_0;
      ImageView image0 = ViewBindings.findChildViewById(rootView, id);
      if (image0 == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself. The cast throws
      // ClassCastException if bind is handed a root that is not a ConstraintLayout, and the id
      // variable is not updated here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.nsv_content;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.number_text_0;
      TextView numberText0 = ViewBindings.findChildViewById(rootView, id);
      if (numberText0 == null) {
        break missingId;
      }

      id = R.id.number_text_1;
      TextView numberText1 = ViewBindings.findChildViewById(rootView, id);
      if (numberText1 == null) {
        break missingId;
      }

      id = R.id.number_text_2;
      TextView numberText2 = ViewBindings.findChildViewById(rootView, id);
      if (numberText2 == null) {
        break missingId;
      }

      id = R.id.number_text_3;
      TextView numberText3 = ViewBindings.findChildViewById(rootView, id);
      if (numberText3 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.subtitle_text_0;
      TextView subtitleText0 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText0 == null) {
        break missingId;
      }

      id = R.id.subtitle_text_1;
      TextView subtitleText1 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText1 == null) {
        break missingId;
      }

      id = R.id.subtitle_text_2;
      TextView subtitleText2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText2 == null) {
        break missingId;
      }

      id = R.id.subtitle_text_3;
      TextView subtitleText3 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText3 == null) {
        break missingId;
      }

      id = R.id.subtitle_text_3_0;
      TextView subtitleText30 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText30 == null) {
        break missingId;
      }

      id = R.id.subtitle_text_3_1;
      TextView subtitleText31 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText31 == null) {
        break missingId;
      }

      id = R.id.subtitle_text_3_2_1;
      LinearLayout subtitleText321 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText321 == null) {
        break missingId;
      }

      id = R.id.title_text_0;
      LinearLayout titleText0 = ViewBindings.findChildViewById(rootView, id);
      if (titleText0 == null) {
        break missingId;
      }

      id = R.id.title_text_1;
      LinearLayout titleText1 = ViewBindings.findChildViewById(rootView, id);
      if (titleText1 == null) {
        break missingId;
      }

      id = R.id.title_text_2;
      LinearLayout titleText2 = ViewBindings.findChildViewById(rootView, id);
      if (titleText2 == null) {
        break missingId;
      }

      id = R.id.title_text_3;
      LinearLayout titleText3 = ViewBindings.findChildViewById(rootView, id);
      if (titleText3 == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null; the root is cast again for the
      // private rootView field, so rootView and layout end up as one instance.
      return new FragmentOcrHowToUseBinding((ConstraintLayout) rootView, btnClose, card0, card1,
          card2, clHeader, image0, image1, image2, layout, nsvContent, numberText0, numberText1,
          numberText2, numberText3, space, subtitleText0, subtitleText1, subtitleText2, subtitleText3,
          subtitleText30, subtitleText31, subtitleText321, titleText0, titleText1, titleText2,
          titleText3, tvHeaderTitle);
    }
    // Only reached via a break, so id is the first missing view; its resource name, in the
    // package:type/entry form that getResourceName returns, makes the error message point at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
