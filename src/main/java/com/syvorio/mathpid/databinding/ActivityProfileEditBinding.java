/*
 * Holds typed references to the views of the activity_profile_edit layout, so callers can reach
 * them without doing their own ID lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by ID in a fixed order and hands them all to the
 * private constructor, which stores them in final fields that never change afterwards. A binding
 * is returned only when every listed child is present; the first missing ID ends the lookup with
 * an exception. The root must be a FrameLayout, and it is exposed both through getRoot and as
 * flRootForFragment.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;
import com.syvorio.mathpid.customview.MathpidHeaderView;

public final class ActivityProfileEditBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind passes the same object that also
   * becomes flRootForFragment.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clDeleteRoot;

  @NonNull
  public final ConstraintLayout clNsvRoot;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etProfileName;

  /**
   * Not found by ID like the other fields: bind stores the root view itself here, so this field
   * and getRoot refer to one FrameLayout.
   */
  @NonNull
  public final FrameLayout flRootForFragment;

  @NonNull
  public final ImageView ivDeleteProfileName;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView rvCharacter;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Space spaceHorizontal3;

  @NonNull
  public final Space spaceHorizontal4;

  @NonNull
  public final Space spaceLast;

  @NonNull
  public final Space spaceVertical1;

  @NonNull
  public final TextView tvDeleteProfile;

  @NonNull
  public final TextView tvSaveBtn;

  @NonNull
  public final View vBorderDeleteBottom;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  @NonNull
  public final LoadingProgressView viewLoading;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is a found, non-null view.
   */
  private ActivityProfileEditBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clDeleteRoot, @NonNull ConstraintLayout clNsvRoot,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etProfileName,
      @NonNull FrameLayout flRootForFragment, @NonNull ImageView ivDeleteProfileName,
      @NonNull Guideline leftGuideline, @NonNull NestedScrollView nsvRoot,
      @NonNull Guideline rightGuideline, @NonNull RecyclerView rvCharacter,
      @NonNull Space spaceHorizontal1, @NonNull Space spaceHorizontal3,
      @NonNull Space spaceHorizontal4, @NonNull Space spaceLast, @NonNull Space spaceVertical1,
      @NonNull TextView tvDeleteProfile, @NonNull TextView tvSaveBtn,
      @NonNull View vBorderDeleteBottom, @NonNull MathpidHeaderView viewHeaderMathpid,
      @NonNull LoadingProgressView viewLoading) {
    this.rootView = rootView;
    this.clDeleteRoot = clDeleteRoot;
    this.clNsvRoot = clNsvRoot;
    this.clRoot = clRoot;
    this.etProfileName = etProfileName;
    this.flRootForFragment = flRootForFragment;
    this.ivDeleteProfileName = ivDeleteProfileName;
    this.leftGuideline = leftGuideline;
    this.nsvRoot = nsvRoot;
    this.rightGuideline = rightGuideline;
    this.rvCharacter = rvCharacter;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceHorizontal3 = spaceHorizontal3;
    this.spaceHorizontal4 = spaceHorizontal4;
    this.spaceLast = spaceLast;
    this.spaceVertical1 = spaceVertical1;
    this.tvDeleteProfile = tvDeleteProfile;
    this.tvSaveBtn = tvSaveBtn;
    this.vBorderDeleteBottom = vBorderDeleteBottom;
    this.viewHeaderMathpid = viewHeaderMathpid;
    this.viewLoading = viewLoading;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, which holds because bind casts
   * the root to FrameLayout before storing it.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned root is detached until the caller
   * places it.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false and the root is added by hand
   * afterwards, so bind always receives the layout's own root rather than the parent. parent must
   * be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set just before each lookup, so after a break it
    // still holds the ID that failed and the code after the block can name it.
    int id;
    // Any break leaves this block, skips construction and falls through to the throw. Lookups run
    // in the written order, so only the first absent view is reported: if both cl_root and
    // tv_save_btn are missing, the message names cl_root.
    missingId: {
      id = R.id.cl_delete_root;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // ID, which is what each check below tests for.
      ConstraintLayout clDeleteRoot = ViewBindings.findChildViewById(rootView, id);
      if (clDeleteRoot == null) {
        break missingId;
      }

      id = R.id.cl_nsv_root;
      ConstraintLayout clNsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (clNsvRoot == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.et_profile_name;
      EditText etProfileName = ViewBindings.findChildViewById(rootView, id);
      if (etProfileName == null) {
        break missingId;
      }

      // The root itself backs this field; the cast throws ClassCastException if the layout's top
      // view is not a FrameLayout.
      FrameLayout flRootForFragment = (FrameLayout) rootView;

      id = R.id.iv_delete_profile_name;
      ImageView ivDeleteProfileName = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteProfileName == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rv_character;
      RecyclerView rvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (rvCharacter == null) {
        break missingId;
      }

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_3;
      Space spaceHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal3 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_4;
      Space spaceHorizontal4 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal4 == null) {
        break missingId;
      }

      id = R.id.space_last;
      Space spaceLast = ViewBindings.findChildViewById(rootView, id);
      if (spaceLast == null) {
        break missingId;
      }

      id = R.id.space_vertical_1;
      Space spaceVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceVertical1 == null) {
        break missingId;
      }

      id = R.id.tv_delete_profile;
      TextView tvDeleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteProfile == null) {
        break missingId;
      }

      id = R.id.tv_save_btn;
      TextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      id = R.id.v_border_delete_bottom;
      View vBorderDeleteBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBorderDeleteBottom == null) {
        break missingId;
      }

      id = R.id.view_header_mathpid;
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no constructor argument is null.
      return new ActivityProfileEditBinding((FrameLayout) rootView, clDeleteRoot, clNsvRoot, clRoot,
          etProfileName, flRootForFragment, ivDeleteProfileName, leftGuideline, nsvRoot,
          rightGuideline, rvCharacter, spaceHorizontal1, spaceHorizontal3, spaceHorizontal4,
          spaceLast, spaceVertical1, tvDeleteProfile, tvSaveBtn, vBorderDeleteBottom,
          viewHeaderMathpid, viewLoading);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, so the message
    // states which view the layout lacks instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
