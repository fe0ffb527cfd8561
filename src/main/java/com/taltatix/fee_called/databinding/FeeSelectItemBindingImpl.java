/*
 * Concrete binding for an item layout. It locates six id-marked views and passes them to the
 * YearPickerBinding constructor, keeping the root LinearLayout for itself. Construction runs
 * mapBindings once and casts each slot of the returned array to its view type. No variables or
 * observable fields are bound, so the dirty flag only records whether a binding pass is due:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds;

public class FeeSelectItemBindingImpl extends YearPickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mContainer;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root container, so the six ids take slots 1 to 6.
        sViewsWithIds.put(ResourceIds.ViewIds.ll_item_root, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.ll_item_content, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_choose_flag, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.tv_item_title, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.iv_item_icon, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.rv_item_list, 6);
    }

    public FeeSelectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: the root plus the six ids. A slot whose id is absent from the layout
        // stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FeeSelectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order, not the slot order, decides which superclass field gets each view;
        // for example, slot 5 goes first.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on the root view.
        this.mContainer.setTag(null);
        setRootTag(root);
        // invalidate flag
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Right after construction the flag is 0x1, because invalidateAll overwrote the
            // all-ones start value, so this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
