/*
 * Binds the views of the fragment_server_stop layout, a FrameLayout root holding a
 * ConstraintLayout child, seven guidelines and three TextViews. The inflate overloads build the
 * tree and pass its root to bind. bind looks up all eleven children in a fixed order and either
 * returns a filled binding through the private constructor or throws naming the first id that was
 * not found. The ConstraintLayout field is a child found by id, while the root itself is exposed
 * only through getRoot.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class FragmentServerStopBinding implements ViewBinding {
  /**
   * Only the root is private; getRoot returns it typed as FrameLayout, and no public field refers
   * to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline bottomGuidelineDialogBox;

  @NonNull
  public final ConstraintLayout clDialogRoot;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline leftGuidelineDialogBox;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline rightGuidelineDialogBox;

  @NonNull
  public final Guideline topGuidelineDialogBox;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvServerStopInfo;

  @NonNull
  public final TextView tvTimeInfo;

  /**
   * Only bind calls this private constructor, after all eleven lookups have returned views, so
   * every public field is non-null.
   */
  private FragmentServerStopBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Guideline bottomGuidelineDialogBox,
      @NonNull ConstraintLayout clDialogRoot, @NonNull Guideline leftGuideline,
      @NonNull Guideline leftGuidelineDialogBox, @NonNull Guideline rightGuideline,
      @NonNull Guideline rightGuidelineDialogBox, @NonNull Guideline topGuidelineDialogBox,
      @NonNull TextView tvConfirmBtn, @NonNull TextView tvServerStopInfo,
      @NonNull TextView tvTimeInfo) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.bottomGuidelineDialogBox = bottomGuidelineDialogBox;
    this.clDialogRoot = clDialogRoot;
    this.leftGuideline = leftGuideline;
    this.leftGuidelineDialogBox = leftGuidelineDialogBox;
    this.rightGuideline = rightGuideline;
    this.rightGuidelineDialogBox = rightGuidelineDialogBox;
    this.topGuidelineDialogBox = topGuidelineDialogBox;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvServerStopInfo = tvServerStopInfo;
    this.tvTimeInfo = tvTimeInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; the parent, when given, is used for layout params and is
    // attached to in the next step, which throws NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.fragment_server_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerStopBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each lookup assigns id first, so breaking out leaves id on the failing view; with
    // cl_dialog_root missing, the two guidelines before it are found, the block exits with id
    // equal to R.id.cl_dialog_root, and the eight views after it are not searched.
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.bottom_guideline_dialog_box;
      Guideline bottomGuidelineDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuidelineDialogBox == null) {
        break missingId;
      }

      id = R.id.cl_dialog_root;
      // Found as a descendant like the other views, not taken from rootView, so this
      // ConstraintLayout must carry the cl_dialog_root id inside the FrameLayout.
      ConstraintLayout clDialogRoot = ViewBindings.findChildViewById(rootView, id);
      if (clDialogRoot == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.left_guideline_dialog_box;
      Guideline leftGuidelineDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (leftGuidelineDialogBox == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline_dialog_box;
      Guideline rightGuidelineDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (rightGuidelineDialogBox == null) {
        break missingId;
      }

      id = R.id.top_guideline_dialog_box;
      Guideline topGuidelineDialogBox = ViewBindings.findChildViewById(rootView, id);
      if (topGuidelineDialogBox == null) {
        break missingId;
      }

      id = R.id.tv_confirm_btn;
      TextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tv_server_stop_info;
      TextView tvServerStopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvServerStopInfo == null) {
        break missingId;
      }

      id = R.id.tv_time_info;
      TextView tvTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInfo == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, once all lookups have passed, so a root of
      // another type throws ClassCastException at this point.
      return new FragmentServerStopBinding((FrameLayout) rootView, bottomGuideline,
          bottomGuidelineDialogBox, clDialogRoot, leftGuideline, leftGuidelineDialogBox,
          rightGuideline, rightGuidelineDialogBox, topGuidelineDialogBox, tvConfirmBtn,
          tvServerStopInfo, tvTimeInfo);
    }
    // getResourceName yields package:type/entry, for example
    // com.syvorio.mathpid:id/tv_time_info.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException from bind, before any field of the binding
    // can be read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
