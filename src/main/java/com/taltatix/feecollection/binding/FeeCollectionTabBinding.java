/*
 * Binds the house info tab layout to HouseInfoTabsBinding's view fields and applies one binding
 * adapter. Construction maps views into a five-slot array, passes them to the parent, keeps the
 * LinearLayout root privately and calls invalidateAll; when executeBindings later sees bit 0x1,
 * the save text view gets the pressed style.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.feecollection.feature.task.widget.FeeCollectionIncludeHouseInfoWidget;

import app.ui.BindingAdapters;

public class FeeCollectionTabBinding extends HouseInfoTabsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2: slot 0 is the root and slot 1 is the save view.
        sViewsWithIds.put(com.taltatix.feecollection.R.id.house_info_widget, 2);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.tab_layout, 3);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.view_pager, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public FeeCollectionTabBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: root, save view, and the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeeCollectionTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FeeCollectionIncludeHouseInfoWidget) bindings[2]
            , (TextView) bindings[1]
            , (TabLayout) bindings[3]
            , (ViewPager) bindings[4]
            );
        // Slot 1 has no id entry, so the save view is found through its layout tag; that tag is
        // cleared once the view is captured.
        this.tvSave.setTag(null);
        // Kept here because the parent constructor takes no root argument.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an invalidateAll arriving during
            // binding sets fresh bits instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 0x1, as set by invalidateAll, the adapter runs; with 0 nothing is reapplied.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setPressStyle(this.tvSave, true);
        }
    }
    /**
     * All bits set at first, then replaced with 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
