/*
 * Declares the abstract data binding for a curriculum unit item, which holds a single text view.
 * Its static factories either inflate the layout or bind an existing view, and each one goes
 * through the ViewDataBinding base class. The overloads that take no component supply
 * DataBindingUtil's default component.
 */
package com.syvorio.mathpid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvorio.mathpid.R;

public abstract class ItemCurriculumUnitBinding extends ViewDataBinding {
  public final TextView tvUnitName;

  protected ItemCurriculumUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnitName = tvUnitName;
  }

  public static ItemCurriculumUnitBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemCurriculumUnitBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCurriculumUnitBinding>inflateInternal(inflater, R.layout.item_curriculum_unit, root, attachToRoot, component);
  }

  public static ItemCurriculumUnitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemCurriculumUnitBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the view is inflated detached and gets no parent layout params.
    return ViewDataBinding.<ItemCurriculumUnitBinding>inflateInternal(inflater, R.layout.item_curriculum_unit, null, false, component);
  }

  public static ItemCurriculumUnitBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ItemCurriculumUnitBinding bind(View view, Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, which is why the result
    // is cast.
    return (ItemCurriculumUnitBinding)bind(component, view, R.layout.item_curriculum_unit);
  }
}
