/*
 * Binds a layout with a LinearLayout root and one id-bearing TextView to HouseInfoBinding, which
 * owns both fields. mapBindings fills two slots, the root at 0 and the text at 1. The private
 * constructor passes both to the base, tags the root and requests a first rebind that only clears
 * dirtyFlags.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class SingleTextBinding extends HouseInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R2.ViewIds.singleText, 1);
    }

    /**
     * Starts as -1 with every bit set, so a pending rebind is reported even before the
     * constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public SingleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the single table entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the same lock that invalidateAll takes keeps a concurrent invalidate from
        // being split between its read and write of the flag.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // the root layout is held by the base binding
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
