/*
 * Binds the car number row layout by mapping two view slots, passing the car number text view to
 * the base class and keeping the root LinearLayout. It declares no variables or expressions, so
 * its dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class ItemCarNumberBinding extends CarPortCarInfoBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // mTvCarNumber is found by id and placed in slot 1, the slot the constructor hands to the
        // base class.
        sViewsWithIds.put(R.id.mTvCarNumber, 1);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemCarNumberBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable is declared here; every id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
    private ItemCarNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate all binding expressions.
        @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, marking the pending rebind that executeBindings
                // clears.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
        @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check for any dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        @Override
    protected void executeBindings() {
        // With no expressions to evaluate, running the bindings only resets the flag, which makes
        // hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
