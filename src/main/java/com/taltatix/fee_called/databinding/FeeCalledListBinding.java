/*
 * Binds a LinearLayout root that holds a RecyclerView and one included layout, whose binding is a
 * HouseNameBinding2. The included binding is observed as local field 0: when it reports a change,
 * flag 0x1 is set, and the next executeBindings clears the flags and forwards the pass to it.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are each extended to reach the included
 * binding as well, so the two behave as one unit.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.fee_called.BR;
import com.taltatix.fee_called.ResourceIds;

public class FeeCalledListBinding extends FeeCalledHouseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits under the root (index 0), and its binding goes into slot 1 of the
        // bindings array. The RecyclerView takes slot 2, which gives the count of 3 passed to
        // mapBindings.
        sIncludes.setIncludes(0
            , new String[] {"fee_called_include_property_fee_detail_house_owner_info"}
            , new int[] {1}
            , new int[] {com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_include_property_fee_detail_house_owner_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.mRecyclerView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FeeCalledListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeeCalledListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here is the number of observable local fields, which matches the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.taltatix.fee_called.databinding.HouseNameBinding2) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the container of the included binding held in houseNameInfo.
        setContainedBinding(this.houseNameInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        houseNameInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, because flag 0 is raised by onChangeHouseOwnerInfo. For
                // example, a change after invalidateAll gives 0x2 | 0x1 = 0x3, and the binding
                // stays pending until executeBindings sets it to zero.
                mDirtyFlags = 0x2L;
        }
        houseNameInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is also pending when only the included binding is dirty, even if this binding's
        // own flags are 0.
        if (houseNameInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHouseOwnerInfo((com.taltatix.fee_called.databinding.HouseNameBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHouseOwnerInfo(HouseNameBinding2 MHouseNameInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(houseNameInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): houseNameInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
