/*
 * Data-binding class for a check-flag item. The constructor has ViewDataBinding.mapBindings
 * collect the root and three id-tagged views into a four-slot array, passes slots 1 to 3 up to
 * ItemHomeTodoTaskTypeBinding and keeps slot 0 as the root layout. A single dirty-flag word,
 * guarded by synchronizing on this, tracks pending work: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class CheckFlagItemBinding extends ItemHomeTodoTaskTypeBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    // view ids mapped to their index in the bindings array
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These indexes must match the bindings[] casts in the constructor: index 1 is the
        // ImageView, and indexes 2 and 3 are TextViews.
        sViewsWithIds.put(R.id.mIvCheckFlag, 1);
        sViewsWithIds.put(R.id.mTvTypeName, 2);
        sViewsWithIds.put(R.id.messageCount, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending changes even before invalidateAll() first runs.
     */
    private long mDirtyFlags = -1;

    public CheckFlagItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull  View root) {
        // The array size of 4 is the root at index 0 plus the three ids registered above.
        // sIncludes is null because there are no included layouts to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CheckFlagItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the inflated root carried, then setRootTag associates this binding with
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Marks the binding dirty and schedules the first rebind as soon as the binding is built.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                // Assigns bit 0 rather than ORing it in, which replaces the all-bits starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable  Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as the observable field count, so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without writing to any view. hasPendingBindings then returns false
        // until invalidateAll sets a bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
