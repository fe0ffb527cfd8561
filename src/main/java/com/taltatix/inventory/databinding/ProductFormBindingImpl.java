/*
 * Binds the product form. mapBindings fills a 26-slot array: twenty-four views found by id take
 * slots 2 to 25, the root LinearLayout takes slot 0 and tvConfirm takes slot 1. The constructor
 * then casts each slot into ProductFormBinding's parameter list. With no variables or observed
 * fields, the only binding work is calling setPressStyle on tvConfirm once per invalidation. One
 * dirty bit links the calls: invalidateAll sets it and queues a rebind, executeBindings clears it
 * under the lock before acting, and hasPendingBindings reports it.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

public class ProductFormBindingImpl extends ProductFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids and field names differ, so match by slot. mScrollView becomes scrollView,
        // mLLScrollRootView becomes llScrollRootView, mTvPrice2 at slot 18 becomes tvPrice2, and
        // resetTv at slot 25 becomes tvReset.
        sViewsWithIds.put(AppResources.ViewIds.mIvClose, 2);
        sViewsWithIds.put(AppResources.ViewIds.mScrollView, 3);
        sViewsWithIds.put(AppResources.ViewIds.mLLScrollRootView, 4);
        sViewsWithIds.put(AppResources.ViewIds.mTvCategory, 5);
        sViewsWithIds.put(AppResources.ViewIds.mEtModel, 6);
        sViewsWithIds.put(AppResources.ViewIds.mEtSpecification, 7);
        sViewsWithIds.put(AppResources.ViewIds.mEtCode, 8);
        sViewsWithIds.put(AppResources.ViewIds.mEtSupplierName, 9);
        sViewsWithIds.put(AppResources.ViewIds.mEtRemark, 10);
        sViewsWithIds.put(AppResources.ViewIds.mTvType, 11);
        sViewsWithIds.put(AppResources.ViewIds.mTvValidStatus, 12);
        sViewsWithIds.put(AppResources.ViewIds.mTvStatus, 13);
        sViewsWithIds.put(AppResources.ViewIds.mTvPrice1, 14);
        sViewsWithIds.put(AppResources.ViewIds.mEtMinUnitPrice, 15);
        sViewsWithIds.put(AppResources.ViewIds.mEtMaxUnitPrice, 16);
        sViewsWithIds.put(AppResources.ViewIds.mLLPrice2, 17);
        sViewsWithIds.put(AppResources.ViewIds.mTvPrice2, 18);
        sViewsWithIds.put(AppResources.ViewIds.mEtMinUnitPrice2, 19);
        sViewsWithIds.put(AppResources.ViewIds.mEtMaxUnitPrice2, 20);
        sViewsWithIds.put(AppResources.ViewIds.mTvStartDate, 21);
        sViewsWithIds.put(AppResources.ViewIds.mTvEndDate, 22);
        sViewsWithIds.put(AppResources.ViewIds.mTvExpireStartDate, 23);
        sViewsWithIds.put(AppResources.ViewIds.mTvExpireEndDate, 24);
        sViewsWithIds.put(AppResources.ViewIds.resetTv, 25);
    }

    /**
     * Starts at -1 so every bit is dirty until the constructor's invalidateAll sets exactly 1.
     */
    private long mDirtyFlags = -1L;

    public ProductFormBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array length 26 is one more than the highest slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if the view in that slot is not the type the parameter
     * expects.
     */
    private ProductFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot in sViewsWithIds, in ProductFormBinding's parameter
        // order. For example, mEtMaxUnitPrice2 is slot 20.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[25]
            );
        // Slots 1 and 0 are the only views not found by id. Their lookup tags are released now
        // that fields hold them.
        this.tvConfirm.setTag(null);
        this.llRootView.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, because the queued pass reads tvConfirm.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial -1, means executeBindings is still owed.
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
        // Queues the pass instead of running it, so repeated invalidations before it runs are
        // handled by one executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so nothing is observed and false is the only
        // answer.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means an invalidateAll on another thread
            // either is consumed here or leaves 1 for the next pass.
            mDirtyFlags = 0;
        }
        // After invalidateAll, flags are 1 and 1 & 0x1 is 1, so tvConfirm gets the press style. A
        // call with flags 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            app.ui.BindingAdapters.setPressStyle(this.tvConfirm, true);
        }
    }
}
