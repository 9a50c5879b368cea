/*
 * Declares the data-binding contract for one curriculum stage card: public references to its
 * views, two bindable variables (an expanded flag and a StageState), and static factories. The
 * inflate overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal with R.layout.item_curriculum_stage, and bind
 * goes through the base bind helper the same way. Variables are set through the abstract setters,
 * while the getters only read the protected fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.syvorio.mathpid.R;
import com.syvorio.mathpid.fragment.myclass.aioff.model.StageState;

public abstract class ItemCurriculumStageBinding extends ViewDataBinding {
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
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clStageCard;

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
  public final TextView tvUnitName;

  /**
   * Boxed Boolean, so it is null until a value is set and readers must handle null.
   */
  @Bindable
  protected Boolean mExpanded;

  /**
   * Null until set, like mExpanded.
   */
  @Bindable
  protected StageState mState;

  protected ItemCurriculumStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout body, TextView btnConceptCheck, TextView btnGoBack, TextView btnStart,
      TextView btnWorksheet, FlexboxLayout buttonBox, ConstraintLayout clBottom,
      ConstraintLayout clStageCard, ImageView ivConceptCheck, ImageView ivState,
      ImageView ivThumbnail, ImageView ivWorksheet, LinearLayout layoutConcept,
      LinearLayout layoutWorksheet, View lineNext, View linePrev, TextView tvUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnConceptCheck = btnConceptCheck;
    this.btnGoBack = btnGoBack;
    this.btnStart = btnStart;
    this.btnWorksheet = btnWorksheet;
    this.buttonBox = buttonBox;
    this.clBottom = clBottom;
    this.clStageCard = clStageCard;
    this.ivConceptCheck = ivConceptCheck;
    this.ivState = ivState;
    this.ivThumbnail = ivThumbnail;
    this.ivWorksheet = ivWorksheet;
    this.layoutConcept = layoutConcept;
    this.layoutWorksheet = layoutWorksheet;
    this.lineNext = lineNext;
    this.linePrev = linePrev;
    this.tvUnitName = tvUnitName;
  }

  /**
   * Abstract; the concrete binding decides how the value is stored and when the views refresh.
   */
  public abstract void setExpanded(@Nullable Boolean expanded);

  /**
   * Returns the field as held; this class never assigns it.
   */
  @Nullable
  public Boolean getExpanded() {
    return mExpanded;
  }

  public abstract void setState(@Nullable StageState state);

  @Nullable
  public StageState getState() {
    return mState;
  }

  @NonNull
  public static ItemCurriculumStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, the same value the component overload
    // would receive.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurriculumStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ItemCurriculumStageBinding>inflateInternal(inflater, R.layout.item_curriculum_stage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCurriculumStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurriculumStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCurriculumStageBinding>inflateInternal(inflater, R.layout.item_curriculum_stage, null, false, component);
  }

  public static ItemCurriculumStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurriculumStageBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind helper to this type.
    return (ItemCurriculumStageBinding)bind(component, view, R.layout.item_curriculum_stage);
  }
}
