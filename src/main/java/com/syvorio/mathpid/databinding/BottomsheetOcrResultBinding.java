/*
 * Holds typed references to the views of the bottomsheet_ocr_result layout, rooted at a
 * LinearLayout. Both inflate overloads end in bind, which looks up each required child by id and
 * builds an instance only when all are found; otherwise it throws, naming the first absent id.
 * Every reference is final and set once in the private constructor, so a binding always points
 * into the single view tree it was built from.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;

public final class BottomsheetOcrResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btPremium;

  @NonNull
  public final ConstraintLayout clSameTypeList;

  @NonNull
  public final ConstraintLayout clSameTypeNodata;

  @NonNull
  public final ImageView ivCharacter;

  @NonNull
  public final ImageView ivNodata;

  /**
   * Not found by id: bind stores the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final RecyclerView rvSameType;

  @NonNull
  public final TextView tvChracterMessage;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvPremium1;

  @NonNull
  public final TextView tvPremium2;

  @NonNull
  public final LoadingProgressView viewLoading;

  @NonNull
  public final WebView wvAnswer;

  private BottomsheetOcrResultBinding(@NonNull LinearLayout rootView, @NonNull Button btPremium,
      @NonNull ConstraintLayout clSameTypeList, @NonNull ConstraintLayout clSameTypeNodata,
      @NonNull ImageView ivCharacter, @NonNull ImageView ivNodata, @NonNull LinearLayout layout,
      @NonNull LinearLayout llPremium, @NonNull NestedScrollView nsvRoot,
      @NonNull RelativeLayout rlLoading, @NonNull RecyclerView rvAnswer,
      @NonNull RecyclerView rvSameType, @NonNull TextView tvChracterMessage,
      @NonNull TextView tvNodata, @NonNull TextView tvPremium1, @NonNull TextView tvPremium2,
      @NonNull LoadingProgressView viewLoading, @NonNull WebView wvAnswer) {
    this.rootView = rootView;
    this.btPremium = btPremium;
    this.clSameTypeList = clSameTypeList;
    this.clSameTypeNodata = clSameTypeNodata;
    this.ivCharacter = ivCharacter;
    this.ivNodata = ivNodata;
    this.layout = layout;
    this.llPremium = llPremium;
    this.nsvRoot = nsvRoot;
    this.rlLoading = rlLoading;
    this.rvAnswer = rvAnswer;
    this.rvSameType = rvSameType;
    this.tvChracterMessage = tvChracterMessage;
    this.tvNodata = tvNodata;
    this.tvPremium1 = tvPremium1;
    this.tvPremium2 = tvPremium2;
    this.viewLoading = viewLoading;
    this.wvAnswer = wvAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetOcrResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to turn the root's layout
    // attributes into layout params, so the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because true would return the parent
    // instead of the layout's own root, and bind needs that root; passing parent still gives the
    // root matching layout params.
    View root = inflater.inflate(R.layout.bottomsheet_ocr_result, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore requires a non-null parent; if bind
      // then throws, the root stays added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetOcrResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A failed check breaks out of this labeled block with id holding that view's id and skips the
    // constructor; the code after the block runs only on such a break, because success returns
    // from inside.
    missingId: {
      id = R.id.bt_premium;
      // findChildViewById searches below the root, not the root itself, and yields null when the
      // id is absent or the root is not a ViewGroup.
      Button btPremium = ViewBindings.findChildViewById(rootView, id);
      if (btPremium == null) {
        break missingId;
      }

      id = R.id.cl_same_type_list;
      ConstraintLayout clSameTypeList = ViewBindings.findChildViewById(rootView, id);
      if (clSameTypeList == null) {
        break missingId;
      }

      id = R.id.cl_same_type_nodata;
      ConstraintLayout clSameTypeNodata = ViewBindings.findChildViewById(rootView, id);
      if (clSameTypeNodata == null) {
        break missingId;
      }

      id = R.id.iv_character;
      ImageView ivCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacter == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // missing-id error, and only after the five lookups above have succeeded.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.ll_premium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.rv_same_type;
      RecyclerView rvSameType = ViewBindings.findChildViewById(rootView, id);
      if (rvSameType == null) {
        break missingId;
      }

      id = R.id.tv_chracter_message;
      TextView tvChracterMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvChracterMessage == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_premium_1;
      TextView tvPremium1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium1 == null) {
        break missingId;
      }

      id = R.id.tv_premium_2;
      TextView tvPremium2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium2 == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.wv_answer;
      WebView wvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (wvAnswer == null) {
        break missingId;
      }

      return new BottomsheetOcrResultBinding((LinearLayout) rootView, btPremium, clSameTypeList,
          clSameTypeNodata, ivCharacter, ivNodata, layout, llPremium, nsvRoot, rlLoading, rvAnswer,
          rvSameType, tvChracterMessage, tvNodata, tvPremium1, tvPremium2, viewLoading, wvAnswer);
    }
    // getResourceName turns the numeric id into its full name. For example, if bt_premium is found
    // but cl_same_type_list is not, id still holds R.id.cl_same_type_list and the message ends in
    // ":id/cl_same_type_list" after the package name. Only the first missing id, in lookup order,
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
