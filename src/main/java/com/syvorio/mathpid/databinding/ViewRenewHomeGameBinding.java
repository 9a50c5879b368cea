package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.syvorio.mathpid.util.NestedScrollableHost;

/**
 * A view binding for R.layout.view_renew_home_game. It holds the root View of the layout and a
 * reference to each of the View objects in it.
 */
public final class ViewRenewHomeGameBinding implements ViewBinding {
  /**
   * The same object that bind() received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The View instance with the specific id circle_dot_indicator.
   */
  @NonNull
  public final DotsIndicator circleDotIndicator;

  /**
   * The View instance with the specific id end_guide, or null if the layout lacks it.
   */
  @Nullable
  public final Guideline endGuide;

  /**
   * The View instance with the specific id iv_top_left_img.
   */
  @NonNull
  public final ImageView ivTopLeftImg;

  /**
   * The View instance with the specific id left_guideline_title, or null if the layout lacks it.
   */
  @Nullable
  public final Guideline leftGuidelineTitle;

  /**
   * The View instance with the specific id nested_scrollable_host.
   */
  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  /**
   * The View instance with the specific id right_guideline_title, or null if the layout lacks it.
   */
  @Nullable
  public final Guideline rightGuidelineTitle;

  /**
   * The View instance with the specific id space_vertical_1, or null if the layout lacks it.
   */
  @Nullable
  public final Space spaceVertical1;

  /**
   * The View instance with the specific id top_guideline_title, or null if the layout lacks it.
   */
  @Nullable
  public final Guideline topGuidelineTitle;

  /**
   * The View instance with the specific id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The View instance with the specific id tv_title_result_page.
   */
  @NonNull
  public final TextView tvTitleResultPage;

  /**
   * The View instance with the specific id viewpager2_game.
   */
  @NonNull
  public final ViewPager2 viewpager2Game;

  private ViewRenewHomeGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator circleDotIndicator, @Nullable Guideline endGuide,
      @NonNull ImageView ivTopLeftImg, @Nullable Guideline leftGuidelineTitle,
      @NonNull NestedScrollableHost nestedScrollableHost, @Nullable Guideline rightGuidelineTitle,
      @Nullable Space spaceVertical1, @Nullable Guideline topGuidelineTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleResultPage,
      @NonNull ViewPager2 viewpager2Game) {
    this.rootView = rootView;
    this.circleDotIndicator = circleDotIndicator;
    this.endGuide = endGuide;
    this.ivTopLeftImg = ivTopLeftImg;
    this.leftGuidelineTitle = leftGuidelineTitle;
    this.nestedScrollableHost = nestedScrollableHost;
    this.rightGuidelineTitle = rightGuidelineTitle;
    this.spaceVertical1 = spaceVertical1;
    this.topGuidelineTitle = topGuidelineTitle;
    this.tvTitle = tvTitle;
    this.tvTitleResultPage = tvTitleResultPage;
    this.viewpager2Game = viewpager2Game;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of ViewRenewHomeGameBinding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   *
   * @return The resulting {@link ViewRenewHomeGameBinding}.
   *
   * @throws NullPointerException if {@code inflater} is null.
   */
  @NonNull
  public static ViewRenewHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of ViewRenewHomeGameBinding.
   *
   * @param inflater The LayoutInflater object that can be used to inflate any views in the layout.
   * @param parent Optional view to be the parent of the inflated hierarchy (if
   *     {@code attachToParent} is true), or else simply an object that provides a set of layout
   *     params values for the root of the returned hierarchy (if {@code attachToParent} is
   *     false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     {@code parent} (if true) or not attached (if false.)
   *
   * @return The resulting {@link ViewRenewHomeGameBinding}.
   *
   * @throws NullPointerException if {@code inflater} is null.
   */
  @NonNull
  public static ViewRenewHomeGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate() returns the layout's root rather than the
    // parent. The parent only provides layout params.
    View root = inflater.inflate(R.layout.view_renew_home_game, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the reference to each view within the specified {@code rootView}.
   *
   * @param rootView The root {@link View} that is the source for binding the views.
   *
   * @return An instance of {@link ViewRenewHomeGameBinding} for the specified
   * {@code rootView}.
   *
   * @throws NullPointerException if {@code rootView} is null or a required view is missing.
   */
  @NonNull
  public static ViewRenewHomeGameBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name;
    // the guidelines and the space are optional and not checked.
    int id;
    // Required lookups break out to the throw below on the first null, in the order the fields are
    // declared.
    missingId: {
      id = R.id.circle_dot_indicator;
      DotsIndicator circleDotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleDotIndicator == null) {
        break missingId;
      }

      // id is deliberately not assigned for optional lookups. That way it always names a required
      // view when the throw is reached.
      Guideline endGuide = ViewBindings.findChildViewById(rootView, R.id.end_guide);

      id = R.id.iv_top_left_img;
      ImageView ivTopLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeftImg == null) {
        break missingId;
      }

      Guideline leftGuidelineTitle = ViewBindings.findChildViewById(rootView,
          R.id.left_guideline_title);

      id = R.id.nested_scrollable_host;
      NestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      Guideline rightGuidelineTitle = ViewBindings.findChildViewById(rootView,
          R.id.right_guideline_title);

      Space spaceVertical1 = ViewBindings.findChildViewById(rootView, R.id.space_vertical_1);

      Guideline topGuidelineTitle = ViewBindings.findChildViewById(rootView,
          R.id.top_guideline_title);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_result_page;
      TextView tvTitleResultPage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleResultPage == null) {
        break missingId;
      }

      id = R.id.viewpager2_game;
      ViewPager2 viewpager2Game = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Game == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that isn't a ConstraintLayout throws a
      // ClassCastException even after every child was found.
      return new ViewRenewHomeGameBinding((ConstraintLayout) rootView, circleDotIndicator,
          endGuide, ivTopLeftImg, leftGuidelineTitle, nestedScrollableHost, rightGuidelineTitle,
          spaceVertical1, topGuidelineTitle, tvTitle, tvTitleResultPage, viewpager2Game);
    }
    // id here is the required view whose lookup returned null. The optional ones never reach this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
