/*
 * Concrete filter binding that locates its views once and applies one fixed setting. The
 * constructor runs ViewDataBinding.mapBindings over the root to fill a nine-slot array. It hands
 * slots 1 to 8 to InventoryFilterBinding2 and keeps slot 0 as the root. With no variables or
 * observed fields, its only work is the single dirty bit that invalidateAll sets, which
 * executeBindings turns into a press style on the confirm text.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

import app.ui.BindingAdapters;

public class InventoryFilterBindingImpl extends InventoryFilterBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // view id -> slot in the bindings array
        viewsWithIds = new SparseIntArray();
        // Slots 0 and 1 have no entry here because the root and the confirm text are found by
        // their binding tags instead, which the constructor then clears.
        viewsWithIds.put(AppResources.ViewIds.closeImage, 2);
        viewsWithIds.put(AppResources.ViewIds.projectText, 3);
        viewsWithIds.put(AppResources.ViewIds.deptText, 4);
        viewsWithIds.put(AppResources.ViewIds.startDateText, 5);
        viewsWithIds.put(AppResources.ViewIds.endDateText, 6);
        viewsWithIds.put(AppResources.ViewIds.warehouseText, 7);
        viewsWithIds.put(AppResources.ViewIds.resetText, 8);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public InventoryFilterBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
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
            // Sets only bit 0x1, the one bit executeBindings tests; requestRebind then schedules
            // the pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll, so an invalidate that
        // arrives during the pass sets them again and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
            if ((dirtyFlags & 0x1L) != 0) {
                // The constructor's invalidateAll sets this bit, so the press style is applied on
                // the first pass and again after each later invalidateAll.
                BindingAdapters.setPressStyle(this.mTvConfirm, true);
            }
    }
    private InventoryFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mTvConfirm.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
