/*
 * Implements the category dropdown row binding, turning a row position and a view model's
 * clicked-position LiveData into the row's selected look. The setters and the LiveData observer
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the same lock and recomputes every output when any of the four low bits is set. A row
 * is selected when the LiveData value equals adapterPosition; it then shows the check icon, colors
 * the text and tints the background.
 */
package com.syvorio.mathpid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syvorio.mathpid.R;
import com.syvorio.mathpid.base.BaseCategoryViewModel;

public class ItemCategoryDropdownBindingImpl extends ItemCategoryDropdownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Guidelines carry no binding expression, so they are located by id into slots 3 to 6;
        // slots 0 to 2 hold the bound views, found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_guideline, 3);
        sViewsWithIds.put(R.id.right_guideline, 4);
        sViewsWithIds.put(R.id.top_guideline, 5);
        sViewsWithIds.put(R.id.bottom_guideline, 6);
    }

    public ItemCategoryDropdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: three bound views plus four guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCategoryDropdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed fields; the clicked LiveData uses local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.clItemRoot.setTag(null);
        this.ivRightCheck.setTag(null);
        this.tvCategoryItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x8 alone already passes the 0xf check in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids 1 and 2 match those passed to notifyPropertyChanged in the two setters; any other id
        // changes nothing and returns false, so the caller knows it was not handled. A value of
        // the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setAdapterPosition((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setBaseCustomerViewModel((com.syvorio.mathpid.base.BaseCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterPosition(@Nullable Integer AdapterPosition) {
        this.mAdapterPosition = AdapterPosition;
        synchronized(this) {
            // Bit 0x2 marks the position as changed; it is set under the lock that executeBindings
            // holds when it reads and clears the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setBaseCustomerViewModel(@Nullable BaseCategoryViewModel BaseCustomerViewModel) {
        this.mBaseCustomerViewModel = BaseCustomerViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model, so the next pass registers its LiveData instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the clicked LiveData registered in executeBindings, and it is the
            // only one.
            case 0 :
                return onChangeBaseCustomerViewModelClickedLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseCustomerViewModelClickedLiveData(androidx.lifecycle.LiveData<java.lang.Integer> BaseCustomerViewModelClickedLiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData value changed; returning true has the base class
            // rebind, and any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change arriving while the views update sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer adapterPosition = mAdapterPosition;
        com.syvorio.mathpid.base.BaseCategoryViewModel baseCustomerViewModel = mBaseCustomerViewModel;
        java.lang.Integer baseCustomerViewModelClickedLiveDataGetValue = null;
        int baseCustomerViewModelClickedLiveDataGetValueInt3ColorTvTextColorTvTextColor = 0;
        boolean baseCustomerViewModelJavaLangObjectNull = false;
        int baseCustomerViewModelClickedLiveDataGetValueInt0ViewVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> baseCustomerViewModelClickedLiveData = null;
        int baseCustomerViewModelClickedLiveDataGetValueInt8ClClItemRootColorInt0BgColorCategoryColorWhite = 0;

        // 0xf covers the LiveData change (0x1), position (0x2), view model (0x4) and invalidateAll
        // (0x8); any of them recomputes all three outputs.
        if ((dirtyFlags & 0xfL) != 0) {
            if (baseCustomerViewModel != null) {
                // read baseCustomerViewModel.clickedLiveData
                baseCustomerViewModelClickedLiveData = baseCustomerViewModel.getClickedLiveData();
            }
            // Runs even with a null LiveData, so moving to a null view model drops the observer
            // left on the old LiveData.
            updateLiveDataRegistration(0, baseCustomerViewModelClickedLiveData);


            // With no view model or no value the compared value is null, and Objects.equals then
            // reports a match only if adapterPosition is also null. Boxed Integers are compared by
            // value, so 200 matches 200 even as distinct objects.
            if (baseCustomerViewModelClickedLiveData != null) {
                // read baseCustomerViewModel.clickedLiveData.getValue()
                baseCustomerViewModelClickedLiveDataGetValue = baseCustomerViewModelClickedLiveData.getValue();
            }


            // read baseCustomerViewModel.clickedLiveData.getValue() == adapterPosition (value comparison)
            baseCustomerViewModelJavaLangObjectNull = java.util.Objects.equals(baseCustomerViewModelClickedLiveDataGetValue, adapterPosition);
            if((dirtyFlags & 0xfL) != 0) {
                if(baseCustomerViewModelJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read (baseCustomerViewModel.clickedLiveData.getValue() == adapterPosition) ? View.VISIBLE : View.INVISIBLE
            baseCustomerViewModelClickedLiveDataGetValueInt0ViewVisibility = ((baseCustomerViewModelJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read (baseCustomerViewModel.clickedLiveData.getValue() == adapterPosition) ? R.color.mathpid_blue_color : R.color.mathpid_text_color
            baseCustomerViewModelClickedLiveDataGetValueInt3ColorTvTextColorTvTextColor = ((baseCustomerViewModelJavaLangObjectNull) ? (getColorFromResource(tvCategoryItem, R.color.mathpid_blue_color)) : (getColorFromResource(tvCategoryItem, R.color.mathpid_text_color)));
            // read (baseCustomerViewModel.clickedLiveData.getValue() == adapterPosition) ? R.color.bg_color_category : R.color.white
            baseCustomerViewModelClickedLiveDataGetValueInt8ClClItemRootColorInt0BgColorCategoryColorWhite = ((baseCustomerViewModelJavaLangObjectNull) ? (getColorFromResource(clItemRoot, R.color.bg_color_category)) : (getColorFromResource(clItemRoot, R.color.white)));
        }
        // Example: clicked value 3 and adapterPosition 3 give a visible check, mathpid_blue_color
        // text and a bg_color_category background; adapterPosition 2 gives an invisible check,
        // mathpid_text_color text and a white background. INVISIBLE keeps the icon's space, so the
        // row does not shift between states.
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapter.setBackground(this.clItemRoot, Converters.convertColorToDrawable(baseCustomerViewModelClickedLiveDataGetValueInt8ClClItemRootColorInt0BgColorCategoryColorWhite));
            this.ivRightCheck.setVisibility(baseCustomerViewModelClickedLiveDataGetValueInt0ViewVisibility);
            this.tvCategoryItem.setTextColor(baseCustomerViewModelClickedLiveDataGetValueInt3ColorTvTextColorTvTextColor);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8, so the
     * first executeBindings runs the full update.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
