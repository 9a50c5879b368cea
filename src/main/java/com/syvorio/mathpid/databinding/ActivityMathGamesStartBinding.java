/*
 * Binds the math-games start screen, a FrameLayout root holding a loading view and a WebView.
 * inflate creates the tree and bind looks up the two children by ID, throwing a
 * NullPointerException naming the first one missing. clRoot is the root itself, so it is the same
 * object getRoot returns.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;

public final class ActivityMathGamesStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clRoot;

  @NonNull
  public final LoadingProgressView viewLoading;

  @NonNull
  public final WebView webView;

  private ActivityMathGamesStartBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clRoot, @NonNull LoadingProgressView viewLoading,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.viewLoading = viewLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMathGamesStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMathGamesStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_math_games_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMathGamesStartBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one ends the block and is reported.
    int id;
    missingId: {
      // Taken from the root by a cast, not by a lookup, so it never reaches the missing-ID path;
      // id is first assigned on the next lookup.
      FrameLayout clRoot = (FrameLayout) rootView;

      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.webView;
      // Declared as a plain WebView, so a view of any WebView subclass under this ID is accepted.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMathGamesStartBinding((FrameLayout) rootView, clRoot, viewLoading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
