/*
 * Keeps a ranking row's views in step with two inputs: a RankingItemData and a theme colour int.
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes a snapshot of the bits, clears them and updates only the views that depend on the
 * inputs that changed. Bit 0x1 marks the colour, 0x2 the data and 0x4 a full refresh, so the masks
 * 0x6 and 0x5 pick out the data-driven and the colour-driven view updates.
 */
package com.syvorio.mathpid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvorio.mathpid.R;

public class ItemRankingBindingImpl extends ItemRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have ids but no bound expression to slots 6 and 7 of the eight-slot
     * bindings array; slots 0 to 5 hold the six views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.whiteMask, 7);
    }

    public ItemRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.body.setTag(null);
        this.ivCountry.setTag(null);
        this.selectedCover.setTag(null);
        this.tvName.setTag(null);
        this.tvNo.setTag(null);
        this.tvPoint.setTag(null);
        setRootTag(root);
        // Setting the full-refresh bit here means the first executeBindings applies both the data
        // and the colour, even though neither setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 falls inside both masks 0x6 and 0x5, so it
                // alone makes executeBindings redo every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts as all ones and stays non-zero until executeBindings clears it, so a
        // fresh binding reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 8 and 3 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // is reported as not handled, and a value of the wrong type fails with ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setThemeColorInt((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setData((com.syvorio.mathpid.customview.rankingslider.RankingItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeColorInt(@Nullable java.lang.Integer ThemeColorInt) {
        this.mThemeColorInt = ThemeColorInt;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 mask, so a new colour redoes the tint but not the texts
            // or the visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.syvorio.mathpid.customview.rankingslider.RankingItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so new data refreshes the texts, the flag, bold
            // and the cover visibility, but not the tint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so field changes never
        // cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the same lock, so a setter called during binding
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer themeColorInt = mThemeColorInt;
        com.syvorio.mathpid.customview.rankingslider.RankingItemData data = mData;

        java.lang.String dataPoint = null;
        boolean dataSelected = false;
        java.lang.String dataPos = null;
        com.syvorio.mathpid.activity.myclass.model.Country dataCountry = null;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data every local keeps its default: the texts are set to null, the
                // flag loader gets a null country, and false goes to the visibility and bold
                // helpers.
                if (data != null) {
                    // read data.point
                    dataPoint = data.getPoint();
                    // read data.selected
                    dataSelected = data.getSelected();
                    // read data.pos
                    dataPos = data.getPos();
                    // read data.name
                    dataName = data.getName();
                    // read data.country
                    dataCountry = data.getCountry();
                }
        }
        // For example, calling setData and then setThemeColorInt before a rebind gives flags 0x3:
        // 0x3 & 0x6 = 0x2 runs this block, and 0x3 & 0x5 = 0x1 runs the tint block.
        if ((dirtyFlags & 0x6L) != 0) {

            com.syvorio.mathpid.util.ViewExtForCharacterKt.loadCountryFlag(this.ivCountry, dataCountry);
            com.syvorio.mathpid.util.ViewExtKt.setVisibility(this.selectedCover, dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            com.syvorio.mathpid.util.ViewExtKt.setBold(this.tvName, dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNo, dataPos);
            com.syvorio.mathpid.util.ViewExtKt.setBold(this.tvNo, dataSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoint, dataPoint);
            com.syvorio.mathpid.util.ViewExtKt.setBold(this.tvPoint, dataSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Background tint lists need API 21, so below that the colour is ignored; safeUnbox
            // turns a null colour into 0.
            if (getBuildSdkInt() >= 21) {
                this.selectedCover.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(themeColorInt)));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
