/*
 * Data-binding implementation for a staff row with no bound variables. mapBindings locates the
 * root LinearLayout and five child views by id, and the superclass receives the portrait widget
 * and four text views. Dirty flags only record that a pass is pending. executeBindings clears them
 * and writes nothing to the views.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.taltatix.guanjia.R;

public class StaffProfileBinding extends ItemInternalContractStaffBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the five child ids to slots 1 to 5 of the 6-slot array from mapBindings. Slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mKQPortrait, 1);
        sViewsWithIds.put(R.id.mTvUserName, 2);
        sViewsWithIds.put(R.id.mTvStaffType, 3);
        sViewsWithIds.put(R.id.mTvStaffPosition, 4);
        sViewsWithIds.put(R.id.mTvDeptName, 5);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    public StaffProfileBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StaffProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: slot 1 first, then
        // 5, 4, 3 and 2.
        super(bindingComponent, root, 0
            , (KQUserPortraitWidget) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit. executeBindings clears it without binding anything, after
            // which hasPendingBindings reports false.
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Only clears the flags under the lock. There is no variable, so nothing is read or
        // written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
