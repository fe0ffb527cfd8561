/*
 * Concrete binding for the floorList layout that only locates views and holds no bound variables.
 * Its constructor maps the view tree into four slots, gives slots 1 to 3 to the parent, keeps slot
 * 0 as the root ConstraintLayout and schedules a first pass. That pass, executeBindings, writes
 * nothing to any view and only clears mDirtyFlags, which is what hasPendingBindings reports on.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;

public class FloorListBindingImpl2 extends FloorListBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout containerLayout;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings builds; slot 0 is not listed
        // and holds the root, as the constructor's cast shows.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdleResIds.Id.mTvFloorName, 1);
        sViewsWithIds.put(IdleResIds.Id.mLine, 2);
        sViewsWithIds.put(IdleResIds.Id.mRecyclerView, 3);
    }

    public FloorListBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills an array of length 4: the root plus the three views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FloorListBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter order: slot 2 is line, slot 3 is
        // recyclerView and slot 1 is tvFloorName.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Links this binding to the root view so a later lookup on that view returns it.
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, which schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag writes happen under the instance lock, the same lock that hasPendingBindings
            // and executeBindings use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared for this layout, so nothing is stored, yet true is returned
        // for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the dirty bits are reset; there are no bound values to write to the views.
            mDirtyFlags = 0;
        }
    }
}
