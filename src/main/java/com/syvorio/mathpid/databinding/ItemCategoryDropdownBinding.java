/*
 * Declares the data-binding contract for one row of the category dropdown: typed view fields, two
 * bindable variables and static factories. Every inflate and bind overload funnels into the
 * ViewDataBinding helpers with R.layout.item_category_dropdown. The abstract setters are
 * overridden by ItemCategoryDropdownBindingImpl, which stores the value, marks it dirty and
 * requests a rebind, while the getters here only read the protected fields.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.base.BaseCategoryViewModel;

public abstract class ItemCategoryDropdownBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final ImageView ivRightCheck;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvCategoryItem;

  /**
   * Row index compared with the view model's clicked value to decide whether this row is drawn as
   * selected; null until set.
   */
  @Bindable
  protected Integer mAdapterPosition;

  /**
   * Source of the clicked-position LiveData that the row observes.
   */
  @Bindable
  protected BaseCategoryViewModel mBaseCustomerViewModel;

  protected ItemCategoryDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, ConstraintLayout clItemRoot, ImageView ivRightCheck,
      Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline,
      TextView tvCategoryItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.clItemRoot = clItemRoot;
    this.ivRightCheck = ivRightCheck;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.tvCategoryItem = tvCategoryItem;
  }

  /**
   * Overridden in the Impl class, which also raises dirty bit 0x2 and calls
   * notifyPropertyChanged(1).
   */
  public abstract void setAdapterPosition(@Nullable Integer adapterPosition);

  @Nullable
  public Integer getAdapterPosition() {
    return mAdapterPosition;
  }

  public abstract void setBaseCustomerViewModel(
      @Nullable BaseCategoryViewModel baseCustomerViewModel);

  @Nullable
  public BaseCategoryViewModel getBaseCustomerViewModel() {
    return mBaseCustomerViewModel;
  }

  @NonNull
  public static ItemCategoryDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component into the overload that does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding built for the layout's root.
    return ViewDataBinding.<ItemCategoryDropdownBinding>inflateInternal(inflater, R.layout.item_category_dropdown, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryDropdownBinding>inflateInternal(inflater, R.layout.item_category_dropdown, null, false, component);
  }

  public static ItemCategoryDropdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryDropdownBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind helper to this type.
    return (ItemCategoryDropdownBinding)bind(component, view, R.layout.item_category_dropdown);
  }
}
