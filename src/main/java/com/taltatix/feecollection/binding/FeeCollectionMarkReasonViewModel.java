/*
 * Binds the root LinearLayout and nine child views of a remark-entry layout to the fields of
 * FeeRemarkBinding2. Unlike the view-only bindings, its execute pass applies one adapter to
 * tvSave. The id table fills slots 2 to 9, while slot 1 (tvSave) has no id entry. The constructor
 * sets the dirty flag through invalidateAll. executeBindings copies and clears the flag under the
 * lock, then calls BindingAdapters.setPressStyle only when bit 0x1 was set.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;

import com.taltatix.feecollection.R2;
import com.taltatix.feecollection.feature.task.widget.FeeCollectionIncludeHouseInfoWidget;

public class FeeCollectionMarkReasonViewModel extends FeeRemarkBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 0 is the root and slot 1 holds tvSave. tvSave has no
        // entry here, so mapBindings must find it through its tag and not its id.
        sViewsWithIds.put(R2.ViewIds.mReasonHouseInfoWidget, 2);
        sViewsWithIds.put(R2.ViewIds.mTvReasonTitle, 3);
        sViewsWithIds.put(R2.ViewIds.mTvReasonType, 4);
        sViewsWithIds.put(R2.ViewIds.mTvReasonLabel, 5);
        sViewsWithIds.put(R2.ViewIds.mEtReason, 6);
        sViewsWithIds.put(R2.ViewIds.mTvReasonCount, 7);
        sViewsWithIds.put(R2.ViewIds.mRvReasonPhoto, 8);
        sViewsWithIds.put(R2.ViewIds.mTvReasonTip, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public FeeCollectionMarkReasonViewModel(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FeeCollectionMarkReasonViewModel(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. The EditText at slot 6 comes first, and the
        // TextView at slot 1 comes last and becomes tvSave.
        super(bindingComponent, root, 0, (EditText) bindings[6], (FeeCollectionIncludeHouseInfoWidget) bindings[2], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[3], (RecyclerView) bindings[8], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the tag used to locate tvSave during mapping, as is done for the root below.
        this.tvSave.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so the first executeBindings finds bit 0x1 set and applies the press
        // style.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying the flag inside the lock and using the copy afterwards keeps the adapter call
        // outside the lock. A flag set by a concurrent invalidateAll after the copy is still left
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs once after construction and again after each invalidateAll. Trace: the flag is
            // 1, 1 & 0x1 is nonzero, so the style is applied. On a pass where the flag is 0, the
            // call is skipped.
            BindingAdapters.setPressStyle(this.tvSave, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without keeping the value.
        return true;
    }
}
