/*
 * Binds the view_customer_header_detail_info layout, whose ConstraintLayout root holds seventeen
 * children: a Group, an ImageView, seven Space views, six TextViews and two plain Views. Inflation
 * always runs detached and may then add the root to a parent, after which bind looks each child up
 * by id in declaration order. The first absent id ends the search with a NullPointerException
 * carrying its resource name. When all are present, the private constructor stores them in final
 * fields that stay fixed for the binding's life.
 */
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvorio.mathpid.R;

public final class ViewCustomerHeaderDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupAnswer;

  @NonNull
  public final ImageView ivTrash;

  /**
   * The seven Space fields are empty views that only hold distance in the layout; bind still
   * requires each, so removing one from the layout makes binding fail.
   */
  @NonNull
  public final Space spaceHorizontal1;

  @NonNull
  public final Space spaceHorizontal2;

  @NonNull
  public final Space spaceHorizontal3;

  @NonNull
  public final Space spaceHorizontal4;

  @NonNull
  public final Space spaceHorizontal5;

  @NonNull
  public final Space spaceHorizontal6;

  @NonNull
  public final Space spaceHorizontal7;

  @NonNull
  public final TextView tvCategoryItem;

  @NonNull
  public final TextView tvContentAnswer;

  @NonNull
  public final TextView tvContentQuestion;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWrittenDate;

  @NonNull
  public final TextView tvWrittenDateOfAnswer;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Private so that instances come only from bind, after each of the seventeen views was found.
   */
  private ViewCustomerHeaderDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAnswer, @NonNull ImageView ivTrash,
      @NonNull Space spaceHorizontal1, @NonNull Space spaceHorizontal2,
      @NonNull Space spaceHorizontal3, @NonNull Space spaceHorizontal4,
      @NonNull Space spaceHorizontal5, @NonNull Space spaceHorizontal6,
      @NonNull Space spaceHorizontal7, @NonNull TextView tvCategoryItem,
      @NonNull TextView tvContentAnswer, @NonNull TextView tvContentQuestion,
      @NonNull TextView tvTitle, @NonNull TextView tvWrittenDate,
      @NonNull TextView tvWrittenDateOfAnswer, @NonNull View viewDivider1,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.groupAnswer = groupAnswer;
    this.ivTrash = ivTrash;
    this.spaceHorizontal1 = spaceHorizontal1;
    this.spaceHorizontal2 = spaceHorizontal2;
    this.spaceHorizontal3 = spaceHorizontal3;
    this.spaceHorizontal4 = spaceHorizontal4;
    this.spaceHorizontal5 = spaceHorizontal5;
    this.spaceHorizontal6 = spaceHorizontal6;
    this.spaceHorizontal7 = spaceHorizontal7;
    this.tvCategoryItem = tvCategoryItem;
    this.tvContentAnswer = tvContentAnswer;
    this.tvContentQuestion = tvContentQuestion;
    this.tvTitle = tvTitle;
    this.tvWrittenDate = tvWrittenDate;
    this.tvWrittenDateOfAnswer = tvWrittenDateOfAnswer;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same object bind received, on every call.
    return rootView;
  }

  @NonNull
  public static ViewCustomerHeaderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither given container layout params nor attached; the caller
    // adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomerHeaderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the layout's own root, which bind needs; with attachToRoot
    // true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.view_customer_header_detail_info, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Check order fixes the report: with both iv_trash and tv_title gone, the message names
   * iv_trash, because its lookup comes second and tv_title's comes thirteenth.
   */
  @NonNull
  public static ViewCustomerHeaderDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.group_answer;
      // The generic result is checked against Group at this assignment, so a view with this id
      // that is not a Group throws ClassCastException here, not the missing-view exception.
      Group groupAnswer = ViewBindings.findChildViewById(rootView, id);
      if (groupAnswer == null) {
        break missingId;
      }

      id = R.id.iv_trash;
      ImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivTrash == null) {
        break missingId;
      }

      id = R.id.space_horizontal_1;
      Space spaceHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal1 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_2;
      Space spaceHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal2 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_3;
      Space spaceHorizontal3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal3 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_4;
      Space spaceHorizontal4 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal4 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_5;
      Space spaceHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal5 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_6;
      Space spaceHorizontal6 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal6 == null) {
        break missingId;
      }

      id = R.id.space_horizontal_7;
      Space spaceHorizontal7 = ViewBindings.findChildViewById(rootView, id);
      if (spaceHorizontal7 == null) {
        break missingId;
      }

      id = R.id.tv_category_item;
      TextView tvCategoryItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryItem == null) {
        break missingId;
      }

      id = R.id.tv_content_answer;
      TextView tvContentAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAnswer == null) {
        break missingId;
      }

      id = R.id.tv_content_question;
      TextView tvContentQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvContentQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_written_date;
      TextView tvWrittenDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWrittenDate == null) {
        break missingId;
      }

      id = R.id.tv_written_date_of_answer;
      TextView tvWrittenDateOfAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvWrittenDateOfAnswer == null) {
        break missingId;
      }

      id = R.id.view_divider_1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      // This is the last check; passing it means every field of the binding can be filled with a
      // non-null view.
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all seventeen lookups, so a root of another class
      // passes every check and then throws ClassCastException.
      return new ViewCustomerHeaderDetailInfoBinding((ConstraintLayout) rootView, groupAnswer,
          ivTrash, spaceHorizontal1, spaceHorizontal2, spaceHorizontal3, spaceHorizontal4,
          spaceHorizontal5, spaceHorizontal6, spaceHorizontal7, tvCategoryItem, tvContentAnswer,
          tvContentQuestion, tvTitle, tvWrittenDate, tvWrittenDateOfAnswer, viewDivider1,
          viewDivider2);
    }
    // id holds the failed lookup; getResourceName gives its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
