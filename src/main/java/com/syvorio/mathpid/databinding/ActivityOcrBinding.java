/*
 * Binds the views of the activity_ocr layout, whose root is a FrameLayout, to typed public fields.
 * Inflation, optional attach to a parent and lookup follow one path: the inflate overloads build
 * the tree and call bind. bind finds each required child by ID in a fixed order and throws
 * NullPointerException naming the first one that is absent.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ActivityOcrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnDraw;

  @NonNull
  public final Button btnFullpage;

  /**
   * Same object as rootView: bind fills it by casting the root rather than searching, so getRoot()
   * and this field always match.
   */
  @NonNull
  public final FrameLayout flRootForFragment;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final HorizontalScrollView scrollViewMenu;

  private ActivityOcrBinding(@NonNull FrameLayout rootView, @NonNull Button btnCamera,
      @NonNull Button btnDraw, @NonNull Button btnFullpage, @NonNull FrameLayout flRootForFragment,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView,
      @NonNull ConstraintLayout layout, @NonNull ConstraintLayout layoutMenu,
      @NonNull HorizontalScrollView scrollViewMenu) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnDraw = btnDraw;
    this.btnFullpage = btnFullpage;
    this.flRootForFragment = flRootForFragment;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.layout = layout;
    this.layoutMenu = layoutMenu;
    this.scrollViewMenu = scrollViewMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that root stays the layout's own root view for bind; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // No view is optional here: any null lookup breaks out with id still holding that view's ID.
    missingId: {
      id = R.id.btnCamera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnDraw;
      Button btnDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDraw == null) {
        break missingId;
      }

      id = R.id.btnFullpage;
      Button btnFullpage = ViewBindings.findChildViewById(rootView, id);
      if (btnFullpage == null) {
        break missingId;
      }

      // Casting the root needs no lookup and leaves id unchanged. A root that is not a FrameLayout
      // throws ClassCastException instead of the missing-view exception.
      FrameLayout flRootForFragment = (FrameLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.scrollViewMenu;
      HorizontalScrollView scrollViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewMenu == null) {
        break missingId;
      }

      // All eight lookups succeeded when this runs. The root is passed twice, once as rootView and
      // once as flRootForFragment.
      return new ActivityOcrBinding((FrameLayout) rootView, btnCamera, btnDraw, btnFullpage,
          flRootForFragment, frameLayout, imageView, layout, layoutMenu, scrollViewMenu);
    }
    // Reached only by a break. The ID is turned into its full resource name for the message; for
    // example, a missing layoutMenu yields a message naming the layoutMenu ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
