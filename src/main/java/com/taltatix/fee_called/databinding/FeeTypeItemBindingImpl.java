/*
 * Concrete binding for fee_type_item. One mapBindings call collects the root LinearLayout and five
 * id-marked views, which are cast and passed to the FeeTypeItemBinding constructor. No variables
 * or observable fields are bound, so the dirty flag only tracks whether a pass is due.
 * invalidateAll sets it to 0x1 and asks for a rebind, executeBindings clears it to zero, and
 * hasPendingBindings reports any set bit.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds;

public class FeeTypeItemBindingImpl extends FeeTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mContainer;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow slot 0, which is the root container.
        sViewsWithIds.put(ResourceIds.ViewIds.ll_choose, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_choose_flag, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_fee_type_name, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_fee_amount, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.rv_fee_duration, 5);
    }


    public FeeTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all; a missing id leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FeeTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tv_fee_type_name sits in slot 3 and is passed last, so it becomes
        // tvFeeTypeName, while slot 4 becomes tvFeeAmount.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        // The layout tag on the root is cleared before setRootTag stores this binding there.
        this.mContainer.setTag(null);
        setRootTag(root);
        // invalidate flag
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction the flag is 0x1, because invalidateAll replaced the all-ones
            // start value, so this returns true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
