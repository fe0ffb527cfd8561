/*
 * Binds a four-slot row: three text views are found by id in slots 1 to 3, and the root
 * LinearLayout in slot 0 is held privately and has its tag cleared. The dirty flag only tracks
 * whether a rebind is pending; executeBindings binds nothing and just resets it.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltatix.fee_called.ResourceIds;

public class FeeCalledMemberBinding extends FeeNameAmountBinding {

    @Nullable
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ResourceIds.ViewIds.tvFeeName, 1);
        VIEW_IDS.put(ResourceIds.ViewIds.tvFeeAmount, 2);
        VIEW_IDS.put(ResourceIds.ViewIds.tvFeeExtra, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public FeeCalledMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three mapped text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, VIEW_IDS));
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private FeeCalledMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is slot 2 (tvFeeAmount), slot 3 (tvFeeExtra), then slot 1
        // (tvFeeName); passing them in slot order would swap the fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No local fields are observed (the count given to the superclass is 0), so no change is
        // ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
