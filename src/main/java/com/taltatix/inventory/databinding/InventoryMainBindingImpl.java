/*
 * Builds the concrete binding for the inventory_main layout. mapBindings walks the inflated tree
 * and fills a 16-slot array: slot 0 gets the root and slots 1 to 15 get the views keyed in the
 * static id table. The private constructor casts each slot to the type its base-class field needs.
 * The layout binds no variables or observable fields, so the only state is a dirty flag that
 * invalidateAll sets to 1 and executeBindings resets to 0.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.inventory.R;

public class InventoryMainBindingImpl extends InventoryMainBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and within 1 to 15, the range left after the root slot in
        // an array of 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewTopBar, 1);
        sViewsWithIds.put(R.id.mLLTop, 2);
        sViewsWithIds.put(R.id.mCommTitleLayout, 3);
        sViewsWithIds.put(R.id.mTvWareHouseName, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.mLLDateLayout, 6);
        sViewsWithIds.put(R.id.mTvDate, 7);
        sViewsWithIds.put(R.id.mFrameLayout, 8);
        sViewsWithIds.put(R.id.mIvScanInventory, 9);
        sViewsWithIds.put(R.id.mClOperatorLayout, 10);
        sViewsWithIds.put(R.id.mIdTempSave, 11);
        sViewsWithIds.put(R.id.mTvTempSaveCount, 12);
        sViewsWithIds.put(R.id.mTvTempSaveDetail, 13);
        sViewsWithIds.put(R.id.mTvMultiSubmit, 14);
        sViewsWithIds.put(R.id.mFilterFragment, 15);
    }

    /**
     * Starts with every bit set. Because field initializers run right after the super call, the
     * constructor's invalidateAll still lowers it to 1 before construction ends.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, whether -1 or 1, means a pass is still owed.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public InventoryMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 16 is the 15 table entries plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private InventoryMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to DrawerLayout, so the root element must be a DrawerLayout. Every other
        // cast must match the view at its slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[10], (CommTitleLayout)bindings[3], (DrawerLayout)bindings[0], (FrameLayout)bindings[15],
                (FrameLayout)bindings[8], (TextView)bindings[11], (ImageView)bindings[9], (LinearLayout)bindings[6], (LinearLayout)bindings[2],
                (TextView)bindings[7], (TextView)bindings[14], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[4],
                (AppCompatEditText)bindings[5], (View)bindings[1]);
        // Clears the root's layout tag, which mapBindings has already read.
        this.drawerLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as accepted while ignoring its value.
        return true;
    }
}
