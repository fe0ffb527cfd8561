/*
 * Concrete binding for bottom_go_top that finds the layout's views once with mapBindings, hands
 * them to BottomGoTopBinding and tags the root with itself. It binds no variables and observes no
 * fields. Its single dirty-flag word therefore only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.inventory.AppResources;

public class BottomGoTopLayoutBinding extends BottomGoTopBinding {
    private static final @Nullable ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Keys are view ids and values are slots in the array mapBindings returns. Slot 0 is the root,
     * so four ids need an array of 5.
     */
    private static final @Nullable SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(AppResources.ViewIds.mIncludeBottom, 1);
        viewIdMap.put(AppResources.ViewIds.mRecyclerView, 2);
        viewIdMap.put(AppResources.ViewIds.mLLAdd, 3);
        viewIdMap.put(AppResources.ViewIds.mIvGoTop, 4);
    }

    // views
    private final @NonNull
    ConstraintLayout rootLayout;

    /**
     * Starts as -1 (all bits set), so hasPendingBindings is true even before the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1;

    public BottomGoTopLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private BottomGoTopLayoutBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Slot 1 is the included layout's root, wrapped in its own binding. When mapBindings
        // leaves that slot empty, null is passed instead.
        super(bindingComponent, root, 0
                , bindings[1] != null ? InventoryPreviewStepBinding.bind((View) bindings[1]) : null
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read from the root. setRootTag then stores this binding on
        // root so that DataBindingUtil.getBinding on that view can return it.
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
