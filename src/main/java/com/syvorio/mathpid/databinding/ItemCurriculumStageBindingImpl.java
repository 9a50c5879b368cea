/*
 * Binds a curriculum stage item layout. The constructor collects the layout's views into a 17-slot
 * array and passes them to the superclass fields, then marks everything dirty so the first binding
 * pass runs. Setters store a value and set a dirty bit under the instance lock. executeBindings
 * later takes and clears the bits, and when expanded has changed or a full invalidation is
 * pending, it pushes expanded to eight views through ViewExtKt helpers. The state variable is only
 * stored and is never read during binding.
 */
package com.syvorio.mathpid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvorio.mathpid.R;

public class ItemCurriculumStageBindingImpl extends ItemCurriculumStageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Views that have an id but no binding expression get slots 9 to 16. Slots 0 to 8 hold the
        // root and the tagged views, giving 17 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linePrev, 9);
        sViewsWithIds.put(R.id.ivState, 10);
        sViewsWithIds.put(R.id.lineNext, 11);
        sViewsWithIds.put(R.id.tvUnitName, 12);
        sViewsWithIds.put(R.id.button_box, 13);
        sViewsWithIds.put(R.id.btnGoBack, 14);
        sViewsWithIds.put(R.id.layout_concept, 15);
        sViewsWithIds.put(R.id.layout_worksheet, 16);
    }

    /**
     * Bit 0x1 means expanded changed and 0x4 means a full invalidation. Starting at -1 sets every
     * bit, so pending bindings are reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ItemCurriculumStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemCurriculumStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the superclass parameter at that position, so this
        // order must match the slot map in the static block and the tags in the layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that mapBindings used on the views filled from tagged slots; the
        // root gets its own tag through setRootTag.
        this.body.setTag(null);
        this.btnConceptCheck.setTag(null);
        this.btnStart.setTag(null);
        this.btnWorksheet.setTag(null);
        this.clBottom.setTag(null);
        this.clStageCard.setTag(null);
        this.ivConceptCheck.setTag(null);
        this.ivThumbnail.setTag(null);
        this.ivWorksheet.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply expanded to every view even if setExpanded is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which is harmless because 0x4
                // already makes executeBindings apply everything.
                mDirtyFlags = 0x4L;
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
        // Ids 4 and 7 are the generated ids for expanded and state. Any other id returns false,
        // which tells the caller this layout has no such variable.
        if (4 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setState((com.syvorio.mathpid.fragment.myclass.aioff.model.StageState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // This lock pairs with the one in executeBindings, so a bit set while a pass is taking
            // the flags lands in either that pass or the next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.syvorio.mathpid.fragment.myclass.aioff.model.StageState State) {
        // Only the field is set, with no dirty bit and no rebind request, so a new state alone
        // changes no view.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no field change ever invalidates this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps any change made during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean expanded = mExpanded;

        // 0x5 covers a changed expanded (0x1) and a full invalidation (0x4). For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the block runs. A null expanded
        // is passed through unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            com.syvorio.mathpid.util.ViewExtKt.setVisibility(this.btnConceptCheck, expanded);
            com.syvorio.mathpid.util.ViewExtKt.setVisibility(this.btnStart, expanded);
            com.syvorio.mathpid.util.ViewExtKt.setVisibility(this.btnWorksheet, expanded);
            com.syvorio.mathpid.util.ViewExtKt.setVisibility(this.clBottom, expanded);
            com.syvorio.mathpid.util.ViewExtKt.setSelectedState(this.clStageCard, expanded);
            com.syvorio.mathpid.util.ViewExtKt.setVisibility(this.ivConceptCheck, expanded);
            com.syvorio.mathpid.util.ViewExtKt.setVisibility(this.ivThumbnail, expanded);
            com.syvorio.mathpid.util.ViewExtKt.setVisibility(this.ivWorksheet, expanded);
        }
    }
}
