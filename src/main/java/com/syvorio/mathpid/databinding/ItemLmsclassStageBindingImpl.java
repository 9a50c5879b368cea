/*
 * Implements the stage item binding with dirty bits. The four setters that drive views store their
 * value, set a bit in mDirtyFlags, and request a rebind. executeBindings then takes and clears the
 * flags under a lock and updates only the views tied to changed bits. expanded goes to
 * setVisibility on five views and to setSelectedState on the stage card; expanded2 goes to the
 * thumbnail, showBottom to the bottom area, and themeColorInt to the tint of the minutes label.
 * Construction maps the views into an array, clears their binding tags, and calls invalidateAll so
 * the first pass updates every bound view.
 */
package com.syvorio.mathpid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvorio.mathpid.R;

public class ItemLmsclassStageBindingImpl extends ItemLmsclassStageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 10 to 19 of the bindings array by view id. The ten views whose tags are
     * cleared in the constructor fill slots 0 to 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linePrev, 10);
        sViewsWithIds.put(R.id.ivState, 11);
        sViewsWithIds.put(R.id.lineNext, 12);
        sViewsWithIds.put(R.id.center_guideline, 13);
        sViewsWithIds.put(R.id.tvUnitName, 14);
        sViewsWithIds.put(R.id.clTime, 15);
        sViewsWithIds.put(R.id.button_box, 16);
        sViewsWithIds.put(R.id.btnGoBack, 17);
        sViewsWithIds.put(R.id.layout_concept, 18);
        sViewsWithIds.put(R.id.layout_worksheet, 19);
    }

    public ItemLmsclassStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemLmsclassStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the binding tags once the views are mapped. setRootTag then marks the root with
        // this binding so a later bind on it can find it.
        this.body.setTag(null);
        this.btnConceptCheck.setTag(null);
        this.btnStart.setTag(null);
        this.btnWorksheet.setTag(null);
        this.clBottom.setTag(null);
        this.clStageCard.setTag(null);
        this.ivConceptCheck.setTag(null);
        this.ivThumbnail.setTag(null);
        this.ivWorksheet.setTag(null);
        this.tvMinuiteLeft.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone is enough: every mask tested in
                // executeBindings includes it. For example, 0x20 & 0x21 is nonzero, so the
                // thumbnail is updated too.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setExpanded2((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setThemeColorInt((java.lang.Integer) variable);
        }
        else if (6 == variableId) {
            setShowBottom((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setState((com.syvorio.mathpid.fragment.myclass.lmsclass.model.StageState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded2(@Nullable java.lang.Boolean Expanded2) {
        this.mExpanded2 = Expanded2;
        // The lock is shared with executeBindings, so a bit set during a pass is either taken by
        // that pass or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setThemeColorInt(@Nullable java.lang.Integer ThemeColorInt) {
        this.mThemeColorInt = ThemeColorInt;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShowBottom(@Nullable java.lang.Boolean ShowBottom) {
        this.mShowBottom = ShowBottom;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.syvorio.mathpid.fragment.myclass.lmsclass.model.StageState State) {
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so setter calls made during the view updates
        // below mark a fresh dirty set instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded2 = mExpanded2;
        java.lang.Integer themeColorInt = mThemeColorInt;
        java.lang.Boolean showBottom = mShowBottom;
        java.lang.Boolean expanded = mExpanded;

        // Each branch tests its own bit together with 0x20. For example, after setExpanded(true)
        // dirtyFlags is 0x8, so only the 0x28 branch runs and the other views keep their state.
        if ((dirtyFlags & 0x21L) != 0) {
            com.syvorio.mathpid.util.ViewExtKt.setVisibility(this.ivThumbnail, expanded2);
        }
        // setBackgroundTintList needs API 21
        if ((dirtyFlags & 0x22L) != 0 && getBuildSdkInt() >= 21) {
            // safeUnbox turns a null themeColorInt into 0 before it becomes a ColorStateList tint.
            this.tvMinuiteLeft.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(themeColorInt)));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            com.syvorio.mathpid.util.ViewExtKt.setVisibility(this.btnConceptCheck, expanded);
            com.syvorio.mathpid.util.ViewExtKt.setVisibility(this.btnStart, expanded);
            com.syvorio.mathpid.util.ViewExtKt.setVisibility(this.btnWorksheet, expanded);
            com.syvorio.mathpid.util.ViewExtKt.setSelectedState(this.clStageCard, expanded);
            com.syvorio.mathpid.util.ViewExtKt.setVisibility(this.ivConceptCheck, expanded);
            com.syvorio.mathpid.util.ViewExtKt.setVisibility(this.ivWorksheet, expanded);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.syvorio.mathpid.util.ViewExtKt.setVisibility(this.clBottom, showBottom);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x20 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: expanded2
        0x2L: themeColorInt
        0x4L: showBottom
        0x8L: expanded
        0x20L: invalidate all
    flag mapping end*/
}
