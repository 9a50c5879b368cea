/*
 * Declares the data-binding surface for the item_lmsclass_stage layout: twenty final view
 * references, five bindable variables, and static entry points that inflate or bind the layout.
 * The setters are abstract and the getters only read the protected fields, so the concrete
 * subclass decides how a new value is stored and when views refresh. Every inflate and bind
 * overload hands off to the ViewDataBinding helpers with R.layout.item_lmsclass_stage. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.syvorio.mathpid.R;
import com.syvorio.mathpid.fragment.myclass.lmsclass.model.StageState;

public abstract class ItemLmsclassStageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final TextView btnConceptCheck;

  @NonNull
  public final TextView btnGoBack;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnWorksheet;

  @NonNull
  public final FlexboxLayout buttonBox;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clStageCard;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageView ivConceptCheck;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView ivWorksheet;

  @NonNull
  public final LinearLayout layoutConcept;

  @NonNull
  public final LinearLayout layoutWorksheet;

  @NonNull
  public final View lineNext;

  @NonNull
  public final View linePrev;

  @NonNull
  public final TextView tvMinuiteLeft;

  @NonNull
  public final TextView tvUnitName;

  /**
   * These hold the values given to the setters. They start null, so each getter may return null
   * until its setter has run.
   */
  @Bindable
  protected Boolean mExpanded;

  @Bindable
  protected Boolean mExpanded2;

  @Bindable
  protected Boolean mShowBottom;

  @Bindable
  protected StageState mState;

  @Bindable
  protected Integer mThemeColorInt;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * The view arguments arrive in field order and are stored as given.
   */
  protected ItemLmsclassStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout body, TextView btnConceptCheck, TextView btnGoBack, TextView btnStart,
      TextView btnWorksheet, FlexboxLayout buttonBox, Guideline centerGuideline,
      ConstraintLayout clBottom, ConstraintLayout clStageCard, ConstraintLayout clTime,
      ImageView ivConceptCheck, ImageView ivState, ImageView ivThumbnail, ImageView ivWorksheet,
      LinearLayout layoutConcept, LinearLayout layoutWorksheet, View lineNext, View linePrev,
      TextView tvMinuiteLeft, TextView tvUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnConceptCheck = btnConceptCheck;
    this.btnGoBack = btnGoBack;
    this.btnStart = btnStart;
    this.btnWorksheet = btnWorksheet;
    this.buttonBox = buttonBox;
    this.centerGuideline = centerGuideline;
    this.clBottom = clBottom;
    this.clStageCard = clStageCard;
    this.clTime = clTime;
    this.ivConceptCheck = ivConceptCheck;
    this.ivState = ivState;
    this.ivThumbnail = ivThumbnail;
    this.ivWorksheet = ivWorksheet;
    this.layoutConcept = layoutConcept;
    this.layoutWorksheet = layoutWorksheet;
    this.lineNext = lineNext;
    this.linePrev = linePrev;
    this.tvMinuiteLeft = tvMinuiteLeft;
    this.tvUnitName = tvUnitName;
  }

  /**
   * Abstract so the subclass can mark its part of the layout dirty and schedule a rebind. The
   * getter below only returns the stored value and triggers nothing.
   */
  public abstract void setExpanded(@Nullable Boolean expanded);

  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  public abstract void setExpanded2(@Nullable Boolean expanded2);

  @Nullable
  public Boolean getExpanded2() {
    return mExpanded2;
  }

  public abstract void setShowBottom(@Nullable Boolean showBottom);

  @Nullable
  public Boolean getShowBottom() {
    return mShowBottom;
  }

  public abstract void setState(@Nullable StageState state);

  @Nullable
  public StageState getState() {
    return mState;
  }

  public abstract void setThemeColorInt(@Nullable Integer themeColorInt);

  @Nullable
  public Integer getThemeColorInt() {
    return mThemeColorInt;
  }

  @NonNull
  public static ItemLmsclassStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLmsclassStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation runs through ViewDataBinding so the binding class for this layout is created for
    // the new view. attachToRoot is passed straight through, unlike the view-binding classes,
    // which attach by hand.
    return ViewDataBinding.<ItemLmsclassStageBinding>inflateInternal(inflater, R.layout.item_lmsclass_stage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLmsclassStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLmsclassStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with no parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ItemLmsclassStageBinding>inflateInternal(inflater, R.layout.item_lmsclass_stage, null, false, component);
  }

  public static ItemLmsclassStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLmsclassStageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the view came from item_lmsclass_stage.
    return (ItemLmsclassStageBinding)bind(component, view, R.layout.item_lmsclass_stage);
  }
}
