/*
 * Holds typed references to the views of the fragment_agreement_dialog layout: two guidelines, a
 * Space, a TextView, a MathpidHeaderView and a WebView under a FrameLayout root. The static
 * inflate methods and bind share one path, inflate then bind, and bind either returns a binding
 * with all six found or throws, naming the first id missing in lookup order.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.MathpidHeaderView;

public final class FragmentAgreementDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final TextView textviewAgree;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  @NonNull
  public final WebView webviewAgreement;

  private FragmentAgreementDialogBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull Space spaceHorizontal1, @NonNull TextView textviewAgree,
      @NonNull MathpidHeaderView viewHeaderMathpid, @NonNull WebView webviewAgreement) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.textviewAgree = textviewAgree;
    this.viewHeaderMathpid = viewHeaderMathpid;
    this.webviewAgreement = webviewAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and its root has no
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the FrameLayout root because attachToRoot is false; with true, the inflater would
    // return parent instead.
    View root = inflater.inflate(R.layout.fragment_agreement_dialog, parent, false);
    if (attachToParent) {
      // Reached only for attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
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

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.textview_agree;
      TextView textviewAgree = ViewBindings.findChildViewById(rootView, id);
      if (textviewAgree == null) {
        break missingId;
      }

      id = R.id.view_header_mathpid;
      // The custom header is found by id like the platform views; the lookup is not type-checked,
      // so a view of another class with this id fails at this assignment with ClassCastException.
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      id = R.id.webview_agreement;
      WebView webviewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (webviewAgreement == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentAgreementDialogBinding((FrameLayout) rootView, leftGuideline,
          rightGuideline, spaceHorizontal1, textviewAgree, viewHeaderMathpid, webviewAgreement);
    }
    // For example, with everything found except webview_agreement, id is R.id.webview_agreement
    // and the message ends in ":id/webview_agreement".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
