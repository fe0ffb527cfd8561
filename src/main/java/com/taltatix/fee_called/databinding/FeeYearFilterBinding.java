/*
 * Builds a binding over an already-inflated tree. Ten views are mapped by id into slots 1 to 10,
 * and slot 0 is cast to a ConstraintLayout. All eleven are passed to the FeeMonthItemBinding2
 * constructor, with no root field of its own. With no variables or observed fields, the rebind
 * cycle only sets dirtyFlags on construction and clears it in executeBindings; no view is changed.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public class FeeYearFilterBinding extends FeeMonthItemBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.monthItemView1, 1);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.monthItemGuideline, 2);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.monthItemView3, 3);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.monthItemView4, 4);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.monthItemView5, 5);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.monthItemView6, 6);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.monthItemLinearLayout, 7);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.feeItemImage, 8);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.feeItemText, 9);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.monthItemText, 10);
    }

    /**
     * Nonzero from the start, so hasPendingBindings is true until executeBindings sets the flag to 0. Both run under
     * synchronized (this).
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with invalidateAll and executeBindings, so a flag changed on another
        // thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets just bit 0, since no variable or field claims any other bit; requestRebind runs
        // after the lock is released.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is updated from data.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public FeeYearFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the root in slot 0 plus the ten mapped ids, one more than the highest slot used
        // (10).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private FeeYearFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second argument is slot 0 cast to ConstraintLayout, so the root itself goes to the
        // superclass; the others follow its parameter order: 5, 1, 2, 8, 7, 6, 4, 9, 10, 3.
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[1]
                , (Guideline) bindings[2]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[7]
                , (View) bindings[6]
                , (View) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (View) bindings[3]
        );
        // Uses the inherited clRootView field, because this class keeps no root field of its own,
        // to clear the layout tag; setRootTag then links this binding to root.
        this.clRootView.setTag(null);

        setRootTag(root);
        // Last step, so every inherited field is set before the binding is marked dirty.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id and retains no value.
        return true;
    }

}
