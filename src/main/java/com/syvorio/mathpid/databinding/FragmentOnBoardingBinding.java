/*
 * Inflates the fragment_on_boarding layout and binds its pager, dots indicator, loading view,
 * guideline, spacer and two text views. Both inflate overloads lead to bind, which resolves each
 * id under the root in a fixed order and constructs the binding only when none is missing.
 * Otherwise bind throws a NullPointerException carrying the missing resource name. The root
 * ConstraintLayout is exposed twice, through getRoot and through clContainer.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.LoadingProgressView;

public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator circleIndicatorOnBoarding;

  /**
   * Filled by casting the root, not by an id lookup, so it always refers to the same view as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvLeftButtonHaveAccount;

  @NonNull
  public final TextView tvRightButtonStart;

  @NonNull
  public final LoadingProgressView viewLoading;

  @NonNull
  public final ViewPager2 viewPager2Onboarding;

  /**
   * Reachable only from bind; arguments arrive already null-checked, so they are stored as given.
   */
  private FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator circleIndicatorOnBoarding, @NonNull ConstraintLayout clContainer,
      @NonNull Space spaceHorizontal1, @NonNull Guideline topGuideline,
      @NonNull TextView tvLeftButtonHaveAccount, @NonNull TextView tvRightButtonStart,
      @NonNull LoadingProgressView viewLoading, @NonNull ViewPager2 viewPager2Onboarding) {
    this.rootView = rootView;
    this.circleIndicatorOnBoarding = circleIndicatorOnBoarding;
    this.clContainer = clContainer;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.topGuideline = topGuideline;
    this.tvLeftButtonHaveAccount = tvLeftButtonHaveAccount;
    this.tvRightButtonStart = tvRightButtonStart;
    this.viewLoading = viewLoading;
    this.viewPager2Onboarding = viewPager2Onboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, which keeps the returned view the layout root. When
   * attachToParent is true the root is added afterwards, and parent must then be non-null.
   */
  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. For example, if view_loading is
    // absent, the lookups before it succeed, id is left at view_loading, and the break skips to
    // the throw below.
    missingId: {
      id = R.id.circle_indicator_on_boarding;
      DotsIndicator circleIndicatorOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicatorOnBoarding == null) {
        break missingId;
      }

      // Cast rather than looked up, so the root itself must be a ConstraintLayout or bind fails
      // with ClassCastException before any later lookup runs.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      // The Guideline is bound like any child, so removing it from the layout makes bind throw
      // even though it draws nothing.
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_left_button_have_account;
      TextView tvLeftButtonHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftButtonHaveAccount == null) {
        break missingId;
      }

      id = R.id.tv_right_button_start;
      TextView tvRightButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRightButtonStart == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LoadingProgressView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_pager2_onboarding;
      ViewPager2 viewPager2Onboarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Onboarding == null) {
        break missingId;
      }

      return new FragmentOnBoardingBinding((ConstraintLayout) rootView, circleIndicatorOnBoarding,
          clContainer, spaceHorizontal1, topGuideline, tvLeftButtonHaveAccount, tvRightButtonStart,
          viewLoading, viewPager2Onboarding);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
