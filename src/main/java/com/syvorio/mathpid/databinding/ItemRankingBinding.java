/*
 * Declares the data binding class for the ranking item layout, holding final references to eight
 * views and two bindable properties, a RankingItemData and a theme color. The class is abstract
 * and its setters have no body here, so every object returned by inflate or bind is a subclass
 * that supplies them; the getters just return the stored fields. Every inflate and bind overload
 * ends in ViewDataBinding's own inflateInternal or bind with R.layout.item_ranking, using the
 * default component when none is given.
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

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.customview.rankingslider.RankingItemData;

public abstract class ItemRankingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final View selectedCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final View whiteMask;

  /**
   * Bindable marks the property for change notification. It is protected so the subclass setter
   * can write it, and it stays null until setData is called.
   */
  @Bindable
  protected RankingItemData mData;

  @Bindable
  protected Integer mThemeColorInt;

  protected ItemRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout body, LinearLayout content, ImageView ivCountry, View selectedCover,
      TextView tvName, TextView tvNo, TextView tvPoint, View whiteMask) {
    // The binding component, root and local field count go straight to ViewDataBinding; this
    // constructor only stores the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.content = content;
    this.ivCountry = ivCountry;
    this.selectedCover = selectedCover;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvPoint = tvPoint;
    this.whiteMask = whiteMask;
  }

  public abstract void setData(@Nullable RankingItemData data);

  @Nullable
  public RankingItemData getData() {
    return mData;
  }

  public abstract void setThemeColorInt(@Nullable Integer themeColorInt);

  @Nullable
  public Integer getThemeColorInt() {
    return mThemeColorInt;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the deprecated overload, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, attachToRoot is passed straight to inflateInternal.
    return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankingBinding>inflateInternal(inflater, R.layout.item_ranking, null, false, component);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind returns ViewDataBinding, so the result is cast to this type.
    return (ItemRankingBinding)bind(component, view, R.layout.item_ranking);
  }
}
