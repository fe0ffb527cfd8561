/*
 * Maps the ten views of a record layout, a root ConstraintLayout plus nine views found by id, onto
 * FeeInfoBinding's fields. It declares no variables and observes no fields. The dirty flag only
 * records a pending invalidate, and executeBindings clears it without writing to any view.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.R;

public class FeeRecordBindingImpl extends FeeInfoBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    // dirty flag
    private long mDirtyFlags = -1L;

    static {
        // There are no includes. Nine ids take slots 1 to 9 and slot 0 is the root, which gives
        // the 10 passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 1);
        sViewsWithIds.put(R.id.tel, 2);
        sViewsWithIds.put(R.id.fee_amount, 3);
        sViewsWithIds.put(R.id.divide_view, 4);
        sViewsWithIds.put(R.id.house_name_item, 5);
        sViewsWithIds.put(R.id.pay_order_num_item, 6);
        sViewsWithIds.put(R.id.fee_type_item, 7);
        sViewsWithIds.put(R.id.invoice_state_item, 8);
        sViewsWithIds.put(R.id.pay_time_item, 9);
    }

    public FeeRecordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FeeRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five CommLeftAndRightTextLayouts are passed in slot order 7, 5, 8, 6, 9, and the
        // three TextViews in order 3, 2, 1. Because each group shares a type, a reordered index
        // compiles but binds the wrong row.
        super(bindingComponent, root, 0
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag so it no longer matches a binding-slot tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit in use. The initial -1L also reads as dirty until the first pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so any id and value are accepted, nothing is stored and true
        // is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId
    ) {
        // A local field count of 0 means no observed fields, so nothing here requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
