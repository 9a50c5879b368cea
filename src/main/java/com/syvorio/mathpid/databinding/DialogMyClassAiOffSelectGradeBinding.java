/*
 * Binds the three required children of the dialog_my_class_ai_off_select_grade layout under a
 * ConstraintLayout root: bottom, kept as a plain View, ivIndex and rvGrade. inflate builds the
 * tree, bind finds each child or throws naming the first id not found, and the binding then holds
 * fixed references to them.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class DialogMyClassAiOffSelectGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final RecyclerView rvGrade;

  private DialogMyClassAiOffSelectGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottom, @NonNull ImageView ivIndex, @NonNull RecyclerView rvGrade) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivIndex = ivIndex;
    this.rvGrade = rvGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyClassAiOffSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyClassAiOffSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the ConstraintLayout root; attaching, when
    // asked, adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.dialog_my_class_ai_off_select_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyClassAiOffSelectGradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.bottom;
      // Typed as View, so any view class with this id satisfies the lookup.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ivIndex;
      ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.rvGrade;
      RecyclerView rvGrade = ViewBindings.findChildViewById(rootView, id);
      if (rvGrade == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new DialogMyClassAiOffSelectGradeBinding((ConstraintLayout) rootView, bottom, ivIndex,
          rvGrade);
    }
    // If rvGrade alone is absent, id is R.id.rvGrade here and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
