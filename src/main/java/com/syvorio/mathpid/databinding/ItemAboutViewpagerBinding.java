/*
 * Binds the item_about_viewpager layout, rooted in a NestedScrollView, to typed fields for its
 * image, texts and guidelines. bind requires guideline_image, imageview_about, textview_sub_en and
 * textview_title and throws for the first one missing. It accepts the two side guidelines as null.
 * scrollviewAbout is the root itself. inflate creates the layout and hands its root to bind.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syvorio.mathpid.R;

public final class ItemAboutViewpagerBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Guideline guidelineImage;

  /**
   * May be null, as may guidelineRight; callers must check before using either, unlike the other
   * fields.
   */
  @Nullable
  public final Guideline guidelineLeft;

  @Nullable
  public final Guideline guidelineRight;

  @NonNull
  public final SimpleDraweeView imageviewAbout;

  @NonNull
  public final NestedScrollView scrollviewAbout;

  @NonNull
  public final TextView textviewSubEn;

  @NonNull
  public final TextView textviewTitle;

  private ItemAboutViewpagerBinding(@NonNull NestedScrollView rootView,
      @NonNull Guideline guidelineImage, @Nullable Guideline guidelineLeft,
      @Nullable Guideline guidelineRight, @NonNull SimpleDraweeView imageviewAbout,
      @NonNull NestedScrollView scrollviewAbout, @NonNull TextView textviewSubEn,
      @NonNull TextView textviewTitle) {
    this.rootView = rootView;
    this.guidelineImage = guidelineImage;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageviewAbout = imageviewAbout;
    this.scrollviewAbout = scrollviewAbout;
    this.textviewSubEn = textviewSubEn;
    this.textviewTitle = textviewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-bind path as the other bindings; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_about_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline_image;
      Guideline guidelineImage = ViewBindings.findChildViewById(rootView, id);
      if (guidelineImage == null) {
        break missingId;
      }

      // The side guidelines are optional and may be absent from some layout variants.
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, R.id.guideline_left);

      // Looked up with the id passed directly, so the id variable keeps the last required id; a
      // null here is stored as is and never triggers the exception.
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, R.id.guideline_right);

      id = R.id.imageview_about;
      SimpleDraweeView imageviewAbout = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAbout == null) {
        break missingId;
      }

      // The root serves as scrollviewAbout; a root that is not a NestedScrollView fails this cast
      // with ClassCastException.
      NestedScrollView scrollviewAbout = (NestedScrollView) rootView;

      id = R.id.textview_sub_en;
      TextView textviewSubEn = ViewBindings.findChildViewById(rootView, id);
      if (textviewSubEn == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      // Built only once all four required views are found; the two side guideline fields may still
      // be null here.
      return new ItemAboutViewpagerBinding((NestedScrollView) rootView, guidelineImage, guidelineLeft,
          guidelineRight, imageviewAbout, scrollviewAbout, textviewSubEn, textviewTitle);
    }
    // Because the optional lookups never set id, the message always names one of the four required
    // ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
