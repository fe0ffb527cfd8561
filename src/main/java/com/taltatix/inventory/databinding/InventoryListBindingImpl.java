/*
 * Concrete binding for a ConstraintLayout root holding a RecyclerView and a date text, which it
 * passes on to BarChartDateBinding. mapBindings fills three slots: slot 0 is the root, and slots 1
 * and 2 come from the ids rvBars and tvDate. No data is bound, so executeBindings only clears the
 * dirty flags.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.inventory.AppResources;

public class InventoryListBindingImpl extends BarChartDateBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // view id -> slot in the bindings array
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ViewIds.rvBars, 1);
        viewsWithIds.put(AppResources.ViewIds.tvDate, 2);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, so the binding reports pending work until its first pass.
     */
    private long dirtyFlags = -1L;

    public InventoryListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 is the slot count: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is applied here; clearing the flags under the lock is what makes
            // hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    private InventoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, which here only resets the flags.
        invalidateAll();
    }
}
