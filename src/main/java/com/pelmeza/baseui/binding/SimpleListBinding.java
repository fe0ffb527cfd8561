/*
 * Concrete binding for a simple list layout whose LinearLayout root holds one tagged RecyclerView.
 * The view is mapped into a two-slot array and passed to BaseRecyclerBinding. The binding then
 * invalidates itself, and its dirty flag records whether the pending pass has run.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class SimpleListBinding extends BaseRecyclerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Only one child is tagged, so it takes slot 1 after the root in slot 0, giving the size 2
        // used below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.Id.simpleListRecycler, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;

    public SimpleListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A single walk of the root fills both slots; includes is null, so no included layouts are
        // mapped.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private SimpleListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 1 is the only child the superclass takes.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then attaches this binding to the root so it can
        // be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first invalidation sets the flag to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read shares the instance lock with invalidateAll and executeBindings, keeping it
        // consistent across threads.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole pass, since no view values are bound.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False here means no observed field change ever requests a rebind.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
