/*
 * Binds a layout of fifteen views and passes them by position to StockWarningEditBinding: five
 * AppCompatEditText inputs, six TextViews, an ImageView, a root LinearLayout and two
 * SwitchButtons. It tracks no variables or observed fields. Its only binding work is calling
 * setPressStyle on tvConfirm, gated by one dirty bit. invalidateAll sets that bit and queues a
 * rebind, executeBindings clears it under the lock, and hasPendingBindings reports whether it is
 * set.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

public class ItemEditBindingImpl extends StockWarningEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The thirteen views found by id take slots 2 to 14. Slots 0 and 1 are left for the views
        // mapBindings finds through the layout's tags, the root being slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.mIvClose, 2);
        sViewsWithIds.put(AppResources.ViewIds.mTvCategory, 3);
        sViewsWithIds.put(AppResources.ViewIds.mTvFirstLabel, 4);
        sViewsWithIds.put(AppResources.ViewIds.mTvSecondLabel, 5);
        sViewsWithIds.put(AppResources.ViewIds.mEtSpecification, 6);
        sViewsWithIds.put(AppResources.ViewIds.mEtModel, 7);
        sViewsWithIds.put(AppResources.ViewIds.mEtCode, 8);
        sViewsWithIds.put(AppResources.ViewIds.mEtMinUnitPrice, 9);
        sViewsWithIds.put(AppResources.ViewIds.mEtMaxUnitPrice, 10);
        sViewsWithIds.put(AppResources.ViewIds.mTvExtraInfo, 11);
        sViewsWithIds.put(AppResources.ViewIds.mSbFirst, 12);
        sViewsWithIds.put(AppResources.ViewIds.mSbSecond, 13);
        sViewsWithIds.put(AppResources.ViewIds.resetTv, 14);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public ItemEditBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array length 15 must be at least one more than the highest slot in sViewsWithIds, which
        // is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter list, not the id table. The SwitchButtons go
        // in as slot 13 then 12, and the EditTexts as 8, 10, 9, 7, 6, so reordering either list
        // silently swaps views of the same type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.suke.widget.SwitchButton) bindings[13]
            , (com.suke.widget.SwitchButton) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        // These two views are now held in fields, so their lookup tags are released before
        // setRootTag registers this binding on root.
        this.tvConfirm.setTag(null);
        this.mLLRootView.setTag(null);
        setRootTag(root);
        // Comes after every field is set, because the pass it queues reads tvConfirm.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Queues the pass rather than running it, so several invalidations before it runs are
        // served by one executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observed change exists to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps an invalidateAll on another
            // thread from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, flags are 1 and 1 & 0x1 is 1, so tvConfirm is styled. A repeated
        // call sees 0 and skips the work.
        if ((dirtyFlags & 0x1L) != 0) {
            app.ui.BindingAdapters.setPressStyle(this.tvConfirm, true);
        }
    }
}
