/*
 * Binds the fragment_container_webview layout's header view, WebView and two guidelines to final
 * fields under a FrameLayout root. inflate creates the layout and hands it to bind. bind resolves
 * each id in turn and either builds the binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.MathpidHeaderView;

public final class FragmentContainerWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final MathpidHeaderView viewHeaderMathpid;

  /**
   * Only referenced here; loading content and configuring settings are left to the code that holds
   * the binding.
   */
  @NonNull
  public final WebView webviewAgreement;

  private FragmentContainerWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull MathpidHeaderView viewHeaderMathpid, @NonNull WebView webviewAgreement) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.viewHeaderMathpid = viewHeaderMathpid;
    this.webviewAgreement = webviewAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the returned root is this
    // layout's FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.fragment_container_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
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

      // MathpidHeaderView is a class from the app's customview package. The id must resolve to
      // that class, or the assignment's implicit cast throws ClassCastException.
      id = R.id.view_header_mathpid;
      MathpidHeaderView viewHeaderMathpid = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderMathpid == null) {
        break missingId;
      }

      id = R.id.webview_agreement;
      WebView webviewAgreement = ViewBindings.findChildViewById(rootView, id);
      if (webviewAgreement == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a FrameLayout for the cast
      // to hold.
      return new FragmentContainerWebviewBinding((FrameLayout) rootView, leftGuideline,
          rightGuideline, viewHeaderMathpid, webviewAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
