/*
 * Binds a list-item layout with a LinearLayout root and four TextViews that have ids but no
 * binding expressions, so the binding only maps views and tracks a dirty state. The public
 * constructor collects five slots with ViewDataBinding.mapBindings, and the private one passes
 * slots 1 to 4 to the superclass. executeBindings only clears the flags.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class ItemChargeItemBinding extends RoomExpeditingItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots follow the order put here, but the private constructor passes slot 4 before slot
        // 3, so the superclass receives mTvChargeItemName, mTvDuration, mTvHasPay, then mTvMoney.
        viewsWithIds.put(R.id.mTvChargeItemName, 1);
        viewsWithIds.put(R.id.mTvDuration, 2);
        viewsWithIds.put(R.id.mTvMoney, 3);
        viewsWithIds.put(R.id.mTvHasPay, 4);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public ItemChargeItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ItemChargeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are passed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs; the
            // field starts as all ones, so a new binding is already pending before this call.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so executing only resets the flags, and hasPendingBindings reports
        // false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
