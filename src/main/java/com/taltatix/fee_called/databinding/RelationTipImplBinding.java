/*
 * Concrete RelationTipBinding for an already-inflated tree. mapBindings fills a three-slot array,
 * with the LinearLayout root in slot 0 and the two TextViews in slots 1 and 2, and the TextViews
 * go to the superclass. It has no variables, so the rebind cycle only sets and clears dirtyFlags
 * and never changes a view.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class RelationTipImplBinding extends RelationTipBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.tvMore, 1);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.tvTooMoreRelationHouseTip, 2);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings is true from creation. Access is synchronized on this object.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers of the flag so the value it reads is current.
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
            // Sets only bit 0, then requests the rebind after the lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the only work done here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public RelationTipImplBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots: the root, tvMore and tvTooMoreRelationHouseTip.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RelationTipImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that was used during mapping; setRootTag then attaches this
        // binding to root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }

}
