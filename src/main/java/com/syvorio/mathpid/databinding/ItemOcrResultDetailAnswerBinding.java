/*
 * Binds the item_ocr_result_detail_answer layout, which holds a LinearLayout, two TextViews and a
 * WebView under a ConstraintLayout root. inflate builds the layout from its resource, and bind
 * resolves the four children by id. bind returns a fully populated binding or throws with the name
 * of the first missing id.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ItemOcrResultDetailAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final TextView tvAnswerTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webviewAnswer;

  private ItemOcrResultDetailAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAnswer, @NonNull TextView tvAnswerTitle, @NonNull TextView tvTitle,
      @NonNull WebView webviewAnswer) {
    this.rootView = rootView;
    this.llAnswer = llAnswer;
    this.tvAnswerTitle = tvAnswerTitle;
    this.tvTitle = tvTitle;
    this.webviewAnswer = webviewAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOcrResultDetailAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * bind receives the inflated item view itself, not the parent, because the inflater is never
   * asked to attach. attachToParent true requires a non-null parent for the addView call.
   */
  @NonNull
  public static ItemOcrResultDetailAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ocr_result_detail_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOcrResultDetailAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ll_Answer is looked up with that exact mixed-case id, so renaming it in the layout means
      // changing R.id.ll_Answer here too.
      id = R.id.ll_Answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_title;
      TextView tvAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webviewAnswer;
      WebView webviewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (webviewAnswer == null) {
        break missingId;
      }

      // The binding is returned only after all four lookups succeed. The ConstraintLayout cast
      // throws ClassCastException if the root is of another type.
      return new ItemOcrResultDetailAnswerBinding((ConstraintLayout) rootView, llAnswer,
          tvAnswerTitle, tvTitle, webviewAnswer);
    }
    // This line is reached only through a break, when id still holds the lookup that failed. For
    // example, a view tree with ll_Answer and tv_answer_title but no tv_title reports tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
