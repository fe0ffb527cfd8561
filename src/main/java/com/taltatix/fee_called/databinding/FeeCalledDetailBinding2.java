/*
 * Binds the detail layout's views to fields. VIEW_IDS maps view ids to slots 3 to 19, mapBindings
 * fills a 20-slot array from the root, and the private constructor casts each slot and hands it to
 * the superclass. The only binding work is calling BindingAdapters.setPressStyle with true on the
 * two LinearLayouts in slots 1 and 2. One dirty-flag word, read and written under this object's
 * lock, links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.BindingAdapters;
import com.taltatix.fee_called.ResourceIds;

public class FeeCalledDetailBinding2 extends FeeCalledDetailBinding {

    @Nullable
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Keys are view ids and values are slots in the array from mapBindings; slots 0 to 2 have no
     * entry, so they are not found by id.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ResourceIds.ViewIds.detailTopImage, 3);
        VIEW_IDS.put(ResourceIds.ViewIds.detailTopLayout, 4);
        VIEW_IDS.put(ResourceIds.ViewIds.detailTopIcon, 5);
        VIEW_IDS.put(ResourceIds.ViewIds.detailTopContent, 6);
        VIEW_IDS.put(ResourceIds.ViewIds.detailInfoRow, 7);
        VIEW_IDS.put(ResourceIds.ViewIds.detailExtraInfoRow, 8);
        VIEW_IDS.put(ResourceIds.ViewIds.detailInfoDivider, 9);
        VIEW_IDS.put(ResourceIds.ViewIds.detailSummaryLayout, 10);
        VIEW_IDS.put(ResourceIds.ViewIds.detailSummaryText, 11);
        VIEW_IDS.put(ResourceIds.ViewIds.detailListTitle, 12);
        VIEW_IDS.put(ResourceIds.ViewIds.detailRecyclerView, 13);
        VIEW_IDS.put(ResourceIds.ViewIds.detailBottomImage, 14);
        VIEW_IDS.put(ResourceIds.ViewIds.detailBottomLayout, 15);
        VIEW_IDS.put(ResourceIds.ViewIds.detailActionIcon, 16);
        VIEW_IDS.put(ResourceIds.ViewIds.detailExtraActionIcon, 17);
        VIEW_IDS.put(ResourceIds.ViewIds.detailActionText, 18);
        VIEW_IDS.put(ResourceIds.ViewIds.detailActionLayout, 19);
    }

    /**
     * Starts at -1 so every bit, including 0x1, reads as dirty before the first pass;
     * invalidateAll sets it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public FeeCalledDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means an invalidateAll that lands
        // after this point leaves a fresh 1 for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set by both the initial -1 and by invalidateAll (for example, -1L & 0x1L is
        // 1), so the press style is applied on the first pass and after every invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setPressStyle(this.llDownload, true);
            BindingAdapters.setPressStyle(this.llShareWeChat, true);
        }
    }

    private FeeCalledDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 3 comes first,
        // then slot 10, then slot 4. Reordering them would cast a view to the wrong type or put it
        // in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.llDownload.setTag(null);
        this.llShareWeChat.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so executeBindings runs once and applies
        // the press style without any caller action.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Accepts every variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
