/*
 * Binds a ten-slot fee item row. VIEW_IDS places nine views in slots 1 to 9, the root LinearLayout
 * in slot 0 is kept privately as mboundView0, and the mapped views are cast and passed to the
 * superclass. With no variables or observed fields, executeBindings only clears the dirty flags
 * and setVariable accepts any id without storing it.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltatix.fee_called.ResourceIds;

public class FeeCalledItemBinding extends FeeChooseItemBinding2 {

    @Nullable
    private static final IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Each id maps to its own slot from 1 to 9. Adding a view needs a new slot here, a larger
     * count passed to mapBindings and a matching argument in the constructor.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ResourceIds.ViewIds.itemTopSpace, 1);
        VIEW_IDS.put(ResourceIds.ViewIds.itemContentLayout, 2);
        VIEW_IDS.put(ResourceIds.ViewIds.itemLeftLine, 3);
        VIEW_IDS.put(ResourceIds.ViewIds.itemRightLine, 4);
        VIEW_IDS.put(ResourceIds.ViewIds.itemBottomLine, 5);
        VIEW_IDS.put(ResourceIds.ViewIds.itemMiddleLine, 6);
        VIEW_IDS.put(ResourceIds.ViewIds.itemChooseIcon, 7);
        VIEW_IDS.put(ResourceIds.ViewIds.itemFeeName, 8);
        VIEW_IDS.put(ResourceIds.ViewIds.tvFeeAmount, 9);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public FeeCalledItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: slot 0 for the root plus the nine mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private FeeCalledItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: slot 5 (itemBottomLine) first, then slot 2
        // (itemContentLayout), slot 1 (itemTopSpace), and so on, ending with slot 3
        // (itemLeftLine).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings returns true until executeBindings has
        // run.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
