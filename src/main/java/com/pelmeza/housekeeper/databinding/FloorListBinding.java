/*
 * Concrete binding that fills the view fields of ItemMeterReadingTaskAddressUnitBinding:
 * mapBindings collects the root and six id-tagged views into a seven-slot array, the private
 * constructor casts each slot into the superclass, and invalidateAll schedules a pass. With no
 * variables and no observed fields, executeBindings only clears the dirty flag, so a binding pass
 * leaves every view unchanged.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class FloorListBinding extends ItemMeterReadingTaskAddressUnitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, which is
        // why indices start at 1 and mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLLUnitName, 1);
        sViewsWithIds.put(R.id.mTvUnitName, 2);
        sViewsWithIds.put(R.id.mIvArrow, 3);
        sViewsWithIds.put(R.id.mClFloorList, 4);
        sViewsWithIds.put(R.id.mRvFloor, 5);
        sViewsWithIds.put(R.id.indexSideBar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FloorListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FloorListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltatix.house.widget.sidebar.SideBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, and setRootTag then stores this
        // binding on the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks the one pending pass; it stays nonzero until
                // executeBindings clears it, so hasPendingBindings reports true in between.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
