/*
 * Connects an inflated layout with a LinearLayout root to the eight view fields declared by
 * WorkOrderTypeBinding. It uses a dirty-flag cycle: invalidateAll marks the binding dirty and
 * requests a rebind, executeBindings only resets the flag, and hasPendingBindings reads it.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R;

public class WorkOrderDetailInfoBinding extends WorkOrderTypeBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 8 hold these ids and slot 0 holds the root, which is why mapBindings is asked
        // for 9 slots. Adding an id here needs that count raised too.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mTvDesc, 1);
        viewsWithIds.put(R.id.mLlInfo, 2);
        viewsWithIds.put(R.id.mIdTitle, 3);
        viewsWithIds.put(R.id.mTvTime, 4);
        viewsWithIds.put(R.id.mNsvInfo, 5);
        viewsWithIds.put(R.id.mTvType, 6);
        viewsWithIds.put(R.id.mTvName, 7);
        viewsWithIds.put(R.id.mIvEmpty, 8);
    }

    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    public WorkOrderDetailInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9
                , includedLayouts
                , viewsWithIds));
    }
    private WorkOrderDetailInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slot 3 first and slot 1 fifth, matching its parameter order rather
        // than slot order. Swapping two TextView slots would still compile but would put the wrong
        // views in the parent's fields.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[2]
                , (NestedScrollView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only the local flag is checked, since includedLayouts is null and there are no child
     * bindings to ask.
     */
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
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout has no binding expressions, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id without storing anything, as the class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }
}
