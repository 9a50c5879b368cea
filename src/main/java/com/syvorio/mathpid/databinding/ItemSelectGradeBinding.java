/*
 * Declares the views of the item_select_grade layout, a ConstraintLayout and two TextViews, as
 * final fields, with static factories that inflate that layout or bind an existing view to it.
 * Every factory funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.item_select_grade. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and the returned object is a concrete subclass set up by
 * the data binding library.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorio.mathpid.R;

public abstract class ItemSelectGradeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTarget;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvGradeTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views arrive already located.
   */
  protected ItemSelectGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTarget, TextView tvFlag, TextView tvGradeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTarget = layoutTarget;
    this.tvFlag = tvFlag;
    this.tvGradeTitle = tvGradeTitle;
  }

  @NonNull
  public static ItemSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectGradeBinding>inflateInternal(inflater, R.layout.item_select_grade, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectGradeBinding>inflateInternal(inflater, R.layout.item_select_grade, null, false, component);
  }

  public static ItemSelectGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_select_grade, since the base bind picks the
    // binding class by that layout id.
    return (ItemSelectGradeBinding)bind(component, view, R.layout.item_select_grade);
  }
}
