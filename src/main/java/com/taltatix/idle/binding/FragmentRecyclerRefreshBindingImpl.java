/*
 * Concrete binding for the refresh-list layout. The SmartRefreshLayout root fills slot 0 and the
 * RecyclerView fills slot 1. Both are handed to the parent fields, so no extra root field is
 * needed. With no variables or observable fields, the rebind cycle is only a dirty flag:
 * invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.idle.IdleResIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentRecyclerRefreshBindingImpl extends FragmentRecyclerRefreshBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * -1 has every bit set, so the binding counts as pending until executeBindings first runs.
     */
    private long dirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        // Only the RecyclerView needs an entry here. The refresh layout is the root and is placed
        // in slot 0 without an id mapping.
        viewIds.put(IdleResIds.Id.recyclerView, 1);
    }

    public FragmentRecyclerRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 2 covers the root slot plus the single mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private FragmentRecyclerRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        // refreshLayout is the root here, so its tag is cleared through the parent field.
        // setRootTag then attaches this binding to the root for later bind(view) lookups.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
