/*
 * Concrete binding for the tabs layout. It locates each view by id in a single walk at
 * construction and passes the views to the parent's final fields. The binding has no variables or
 * observable fields, so its rebind cycle only toggles a dirty flag. invalidateAll sets the flag
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.idle.IdleResIds;

public class ActivityTabsBindingImpl extends ActivityTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 (all bits set), so a new binding counts as pending until the first
     * executeBindings pass; any nonzero value means pending.
     */
    private long dirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        // The indexes 1 to 5 must match the bindings[] positions cast in the private constructor.
        // Slot 0 is left for the root ConstraintLayout.
        viewIds.put(IdleResIds.Id.topBarView, 1);
        viewIds.put(IdleResIds.Id.topLayout, 2);
        viewIds.put(IdleResIds.Id.titleLayout, 3);
        viewIds.put(IdleResIds.Id.tabRecyclerView, 4);
        viewIds.put(IdleResIds.Id.viewPager, 5);
    }

    public ActivityTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) argument because Java requires the delegating
        // constructor call to come first. The value 6 is the array length: one root slot plus five
        // mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIds));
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
            // A single bit is enough because this binding has only one thing to mark dirty, the
            // whole binding.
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
        // Reports every variable id as accepted while storing nothing, since this binding holds no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private ActivityTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CommTitleLayout) bindings[3], (LinearLayout) bindings[2],
                (RecyclerView) bindings[4], (ViewPager) bindings[5], (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that data binding used to find the root view while mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so bind(view) and DataBindingUtil.getBinding can
        // return it later.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // that pass runs.
        invalidateAll();
    }
}
