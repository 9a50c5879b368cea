/*
 * Gives typed access to the six child views of the AI-off class screen layout, among them a
 * RecyclerView, a LoadingProgressView, and a grade icon and text. inflate creates
 * fragment_my_class_ai_off and passes its root to bind. bind looks up each view by ID and builds
 * the binding only if all six are found; otherwise it throws a NullPointerException naming the
 * first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;

/**
 * AI 학습 OFF 상태의 나의 수업 화면 뷰 바인딩 클래스
 */
public final class FragmentMyClassAiOffBinding implements ViewBinding {
  /**
   * Returned by getRoot; the six public fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnScrollToNext;

  @NonNull
  public final ImageView ivGradeIcon;

  /**
   * A ConstraintLayout found beneath the root. ivGradeIcon and tvGradeText are searched from the
   * root, not from this layout, so they are found wherever they sit in the tree.
   */
  @NonNull
  public final ConstraintLayout layoutGrade;

  @NonNull
  public final LoadingProgressView loadingProgressView;

  @NonNull
  public final RecyclerView rvCurriculum;

  @NonNull
  public final TextView tvGradeText;

  /**
   * Private; reached only from bind once every lookup has returned a non-null view.
   */
  private FragmentMyClassAiOffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnScrollToNext, @NonNull ImageView ivGradeIcon,
      @NonNull ConstraintLayout layoutGrade, @NonNull LoadingProgressView loadingProgressView,
      @NonNull RecyclerView rvCurriculum, @NonNull TextView tvGradeText) {
    this.rootView = rootView;
    this.btnScrollToNext = btnScrollToNext;
    this.ivGradeIcon = ivGradeIcon;
    this.layoutGrade = layoutGrade;
    this.loadingProgressView = loadingProgressView;
    this.rvCurriculum = rvCurriculum;
    this.tvGradeText = tvGradeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the caller attaches getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMyClassAiOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyClassAiOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back. A non-null parent still supplies
    // LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_my_class_ai_off, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyClassAiOffBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow field order and stop at the first null. With both ivGradeIcon and tvGradeText
    // absent, the message names ivGradeIcon.
    missingId: {
      id = R.id.btnScrollToNext;
      ImageButton btnScrollToNext = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToNext == null) {
        break missingId;
      }

      id = R.id.ivGradeIcon;
      ImageView ivGradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeIcon == null) {
        break missingId;
      }

      id = R.id.layoutGrade;
      ConstraintLayout layoutGrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrade == null) {
        break missingId;
      }

      id = R.id.loadingProgressView;
      LoadingProgressView loadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressView == null) {
        break missingId;
      }

      id = R.id.rvCurriculum;
      RecyclerView rvCurriculum = ViewBindings.findChildViewById(rootView, id);
      if (rvCurriculum == null) {
        break missingId;
      }

      id = R.id.tvGradeText;
      TextView tvGradeText = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeText == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentMyClassAiOffBinding((ConstraintLayout) rootView, btnScrollToNext,
          ivGradeIcon, layoutGrade, loadingProgressView, rvCurriculum, tvGradeText);
    }
    // Reached only through a break. It turns id into a name such as
    // com.syvorio.mathpid:id/rvCurriculum for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout lacking a required view; the constructor is never reached on
    // this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
