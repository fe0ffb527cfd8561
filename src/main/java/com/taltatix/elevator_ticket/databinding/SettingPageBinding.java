/*
 * Concrete binding, built on OrderDetailBinding, for a layout with a container and four setting
 * items. mapBindings fills a six-slot array from the view tree using the id map in the static
 * block, and the private constructor passes those slots to the superclass. With no includes,
 * variables or observed fields, change handling tracks a single dirty flag. invalidateAll sets
 * that flag and executeBindings clears it without writing to any view.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.elevator_ticket.R2;

public class SettingPageBinding extends OrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found without an id entry. Slots 1 to 5 are the container and the
        // four items, which is why mapBindings is asked for six.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.llSettingItems, 1);
        sViewsWithIds.put(R2.Id.srlFirstItem, 2);
        sViewsWithIds.put(R2.Id.srlSecondItem, 3);
        sViewsWithIds.put(R2.Id.srlThirdItem, 4);
        sViewsWithIds.put(R2.Id.srlFourthItem, 5);
    }

    // Non-zero while bindings are still pending
    private long mDirtyFlags = -1L;

    public SettingPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private SettingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Items are passed from slot 5 down to slot 2. The superclass's first item parameter
        // therefore receives srlFourthItem's view and its last receives srlFirstItem's, so
        // reordering either side changes which field gets which view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (SettingRelativeLayout) bindings[5]
                , (SettingRelativeLayout) bindings[4]
                , (SettingRelativeLayout) bindings[3]
                , (SettingRelativeLayout) bindings[2]
        );
        // Clears the binding tag on the superclass's editOrderTypeLayout view.
        this.editOrderTypeLayout.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so a rebind is scheduled.
        invalidateAll();
    }
}
