// Data-binding class for layout item_in_stock_list (the generated Impl was missing from the tree).
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/**
 * Binding of the item_in_stock_list row: no variables, the views are found by id (or binding_N tag) and
 * handed to ItemInStockListBinding in its constructor order.
 */
public class ItemInStockListBindingImpl extends ItemInStockListBinding {

    /**
     * Only the first six views are found by id. Slots 7 to 15 have no entry here, so mapBindings
     * can fill them only from views tagged binding_7 to binding_15 in the layout.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvCancel, 1);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvDel, 2);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvStartInStockAudit, 3);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvOrderStatus, 4);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvReimburseStatus, 5);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.tvTitle, 6);
    }

    /**
     * Its initializer sets it to -1, every bit set, after the super call; invalidateAll in the
     * constructor then sets it to 1. Only zero versus non-zero matters to hasPendingBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemInStockListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 slots: the root at 0 and the fifteen row views at 1 to 15, matching the base
        // constructor's parameter count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ItemInStockListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (TextView) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (TextView) bindings[7],
            (TextView) bindings[8],
            (TextView) bindings[9],
            (TextView) bindings[10],
            (TextView) bindings[11],
            (TextView) bindings[12],
            (TextView) bindings[13],
            (TextView) bindings[14],
            (TextView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        ((TextView) bindings[7]).setTag(null);
        ((TextView) bindings[8]).setTag(null);
        ((TextView) bindings[9]).setTag(null);
        ((TextView) bindings[10]).setTag(null);
        ((TextView) bindings[11]).setTag(null);
        ((TextView) bindings[12]).setTag(null);
        ((TextView) bindings[13]).setTag(null);
        ((TextView) bindings[14]).setTag(null);
        ((TextView) bindings[15]).setTag(null);
        // The setTag(null) calls above clear the tags that mapBindings matched on the root and on
        // views 7 to 15, the slots found by tag. setRootTag then stores this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every variable id, telling the caller that no variable was accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write into the views, so a rebind only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
