/*
 * Binds a three-slot header layout. The icon and name views are found by id in slots 2 and 1, the
 * root LinearLayout sits in slot 0, and all three go to the superclass in its own parameter order.
 * executeBindings only clears the dirty flags, because nothing is bound.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltatix.fee_called.ResourceIds;

public class FeeCalledHeaderBinding extends HouseNameBinding2 {

    @Nullable
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ResourceIds.ViewIds.tvHouseName, 1);
        VIEW_IDS.put(ResourceIds.ViewIds.ivHouseIcon, 2);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings resets it to 0,
     * which hasPendingBindings reports as nothing pending.
     */
    private long mDirtyFlags = -1L;

    public FeeCalledHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_IDS));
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

    private FeeCalledHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is icon (slot 2), root LinearLayout (slot 0), then name (slot 1), matching the
        // superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root itself and is reachable only through the superclass field, so its tag
        // is cleared here rather than through a separate mboundView0.
        this.llTopView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
