/*
 * Binds the item_incorrect_answer_tab layout, whose root is itself the only TextView, so the root
 * and textviewNumber fields refer to the same view.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvorio.mathpid.R;

public final class ItemIncorrectAnswerTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textviewNumber;

  private ItemIncorrectAnswerTabBinding(@NonNull TextView rootView,
      @NonNull TextView textviewNumber) {
    this.rootView = rootView;
    this.textviewNumber = textviewNumber;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncorrectAnswerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncorrectAnswerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent by hand only when asked, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_incorrect_answer_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncorrectAnswerTabBinding bind(@NonNull View rootView) {
    // No child lookup happens here. The root must be a TextView, or the casts below throw
    // ClassCastException, and a null root is rejected with an exception naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textviewNumber = (TextView) rootView;

    return new ItemIncorrectAnswerTabBinding((TextView) rootView, textviewNumber);
  }
}
