/*
 * Concrete FloorListBinding that finds its views in an inflated layout: a LinearLayout root, a
 * TextView with id R2.ViewIds.mIdMyLimitArea and a RecyclerView with id R2.ViewIds.mRvFloor.
 * Construction maps the views once, stores them through FloorListBinding's constructor, tags the
 * root with this binding and marks it dirty. No variables or observable fields are bound, so the
 * pendingFlags bits are its only state.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R2;

public class FloorListItemBinding extends FloorListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // binding index of each view that has an id
        viewIndexMap.put(R2.ViewIds.mIdMyLimitArea, 1);
        viewIndexMap.put(R2.ViewIds.mRvFloor, 2);
    }
    @androidx.annotation.NonNull
    private final LinearLayout container;

    public FloorListItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 3 is index 0 for the root plus indices 1 and 2 from viewIndexMap; the casts below
        // rely on that order, so bindings[2] must be the mRvFloor view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIndexMap));
    }
    private FloorListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.container = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the container, so that setRootTag
        // can store this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; the resulting executeBindings just
        // resets pendingFlags to 0 because nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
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
        // Returning false tells ViewDataBinding that no observed field change needs a rebind; with
        // zero local fields none are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0;
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
}
