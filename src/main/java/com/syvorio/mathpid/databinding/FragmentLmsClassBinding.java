/*
 * Exposes typed references to the views of the LMS class screen layout. These are five Guidelines,
 * a RecyclerView, a LoadingProgressView, an ImageButton, two TextViews, two ImageViews and two
 * nested ConstraintLayouts. Both inflate overloads create fragment_lms_class and pass its root to
 * bind, which looks up all fourteen child views by ID in declaration order. The binding is
 * constructed only when every one is found. The first missing ID stops the lookups and is reported
 * by name in a NullPointerException; if every ID is found but the root is not a ConstraintLayout,
 * the final cast throws instead.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;

/**
 * LMS 수업 화면의 뷰 바인딩 클래스
 */
public final class FragmentLmsClassBinding implements ViewBinding {
  /**
   * Returned by getRoot; all fourteen public fields are views found beneath this root, none is the
   * root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomTabGuideline;

  @NonNull
  public final ImageButton btnScrollToNext;

  @NonNull
  public final Guideline centerTabGuideline;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView imageviewTabBackground;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutTab;

  @NonNull
  public final Guideline leftTabGuideline;

  /**
   * Typed as the custom LoadingProgressView. The lookup result is cast to this type when assigned
   * in bind, so a view of another class under this ID fails there with ClassCastException.
   */
  @NonNull
  public final LoadingProgressView loadingProgressView;

  @NonNull
  public final Guideline rightTabGuideline;

  @NonNull
  public final RecyclerView rvLmswork;

  @NonNull
  public final TextView textviewTabHomework;

  @NonNull
  public final TextView textviewTabSchoolwork;

  @NonNull
  public final Guideline topTabGuideline;

  /**
   * Private; bind is the only caller and passes it views already checked to be non-null, in the
   * same order as the fields.
   */
  private FragmentLmsClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomTabGuideline, @NonNull ImageButton btnScrollToNext,
      @NonNull Guideline centerTabGuideline, @NonNull ConstraintLayout clEmpty,
      @NonNull ImageView imageviewTabBackground, @NonNull ImageView ivEmpty,
      @NonNull ConstraintLayout layoutTab, @NonNull Guideline leftTabGuideline,
      @NonNull LoadingProgressView loadingProgressView, @NonNull Guideline rightTabGuideline,
      @NonNull RecyclerView rvLmswork, @NonNull TextView textviewTabHomework,
      @NonNull TextView textviewTabSchoolwork, @NonNull Guideline topTabGuideline) {
    this.rootView = rootView;
    this.bottomTabGuideline = bottomTabGuideline;
    this.btnScrollToNext = btnScrollToNext;
    this.centerTabGuideline = centerTabGuideline;
    this.clEmpty = clEmpty;
    this.imageviewTabBackground = imageviewTabBackground;
    this.ivEmpty = ivEmpty;
    this.layoutTab = layoutTab;
    this.leftTabGuideline = leftTabGuideline;
    this.loadingProgressView = loadingProgressView;
    this.rightTabGuideline = rightTabGuideline;
    this.rvLmswork = rvLmswork;
    this.textviewTabHomework = textviewTabHomework;
    this.textviewTabSchoolwork = textviewTabSchoolwork;
    this.topTabGuideline = topTabGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the returned root has no parent, and the caller
   * must attach it.
   */
  @NonNull
  public static FragmentLmsClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLmsClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, so the result is the layout's root
    // and not the parent. A non-null parent still provides LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_lms_class, parent, false);
    // Requires a non-null parent; with attachToParent true and parent null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLmsClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null. A layout lacking both iv_empty and
    // rvLmswork therefore reports iv_empty, and the IDs after it are never searched.
    missingId: {
      id = R.id.bottom_tab_guideline;
      Guideline bottomTabGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabGuideline == null) {
        break missingId;
      }

      // This ID, like loadingProgressView and rvLmswork, is spelled in camelCase while the others
      // here are snake_case. Each R.id constant must match the ID as written in the layout.
      id = R.id.btnScrollToNext;
      ImageButton btnScrollToNext = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToNext == null) {
        break missingId;
      }

      id = R.id.center_tab_guideline;
      Guideline centerTabGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerTabGuideline == null) {
        break missingId;
      }

      id = R.id.cl_empty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.imageview_tab_background;
      ImageView imageviewTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTabBackground == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      ConstraintLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.left_tab_guideline;
      Guideline leftTabGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftTabGuideline == null) {
        break missingId;
      }

      // The same R.id.loadingProgressView constant is used by the AI-off class screen binding. The
      // search covers only this root's descendants, so sharing the ID across layouts does not mix
      // up views.
      id = R.id.loadingProgressView;
      LoadingProgressView loadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressView == null) {
        break missingId;
      }

      id = R.id.right_tab_guideline;
      Guideline rightTabGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightTabGuideline == null) {
        break missingId;
      }

      id = R.id.rvLmswork;
      RecyclerView rvLmswork = ViewBindings.findChildViewById(rootView, id);
      if (rvLmswork == null) {
        break missingId;
      }

      id = R.id.textview_tab_homework;
      TextView textviewTabHomework = ViewBindings.findChildViewById(rootView, id);
      if (textviewTabHomework == null) {
        break missingId;
      }

      id = R.id.textview_tab_schoolwork;
      TextView textviewTabSchoolwork = ViewBindings.findChildViewById(rootView, id);
      if (textviewTabSchoolwork == null) {
        break missingId;
      }

      id = R.id.top_tab_guideline;
      Guideline topTabGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topTabGuideline == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast still throws ClassCastException
      // if the root passed to bind is not a ConstraintLayout.
      return new FragmentLmsClassBinding((ConstraintLayout) rootView, bottomTabGuideline,
          btnScrollToNext, centerTabGuideline, clEmpty, imageviewTabBackground, ivEmpty, layoutTab,
          leftTabGuideline, loadingProgressView, rightTabGuideline, rvLmswork, textviewTabHomework,
          textviewTabSchoolwork, topTabGuideline);
    }
    // Reached only through a break. The numeric ID becomes its resource name, for example
    // com.syvorio.mathpid:id/rvLmswork, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here reports a layout missing a required view, not a null argument
    // passed by the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
