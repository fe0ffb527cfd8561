/*
 * Concrete subclass of ActLogisticsInfoLayoutBinding for a layout with a LinearLayout root and one
 * RecyclerView. mapBindings fills a 2-slot array: slot 0 is the root, and slot 1 is the view with
 * id recyclerView registered in sViewsWithIds. It has no variables or observed fields, so
 * executeBindings only clears the dirty flag that the constructor's invalidateAll set.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public class RecyclerViewLayoutBinding extends ActLogisticsInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Begins at -1 so hasPendingBindings reports true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public RecyclerViewLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset is needed; no view values depend on variables here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    private RecyclerViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // setRootTag links the root view to this binding, and invalidateAll requests the first,
        // empty binding pass.
        setRootTag(root);
        invalidateAll();
    }

}
