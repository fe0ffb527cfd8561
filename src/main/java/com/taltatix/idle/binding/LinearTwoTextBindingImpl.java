/*
 * Concrete binding for a layout with two TextViews in a LinearLayout root. A single walk of the
 * view tree fills a three-slot array, and the views are passed to the parent constructor with the
 * root first. With no variables or observable fields, rebinding only clears a dirty flag that
 * invalidateAll set.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;

public class LinearTwoTextBindingImpl extends CountTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts as -1 so the binding reports pending bindings until executeBindings has run once.
     */
    private long dirtyFlags = -1;

    // view id -> index in the bindings array
    static {
        // Slots 1 and 2 hold the start and end texts; slot 0 is the root.
        viewIds.put(IdleResIds.Id.startText, 1);
        viewIds.put(IdleResIds.Id.endText, 2);
    }

    public LinearTwoTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 3 covers the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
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

    private LinearTwoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout from slot 0 is passed as the parent's first view argument,
        // followed by startText (1) and endText (2).
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1],
                (TextView) bindings[2]);
        // Clears the tag on the parent's clRootView field. setRootTag then registers this binding
        // on the root view.
        this.clRootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the initial rebind pass.
        invalidateAll();
    }
}
