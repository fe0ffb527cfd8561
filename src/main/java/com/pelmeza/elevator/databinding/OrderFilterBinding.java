/*
 * A concrete OrderTypeDialogBinding for a layout rooted in a ConstraintLayout, with seven views
 * that have ids and no data expressions. Construction runs in one pass: mapBindings fills an
 * eight-slot array from the inflated tree, and the private constructor casts each slot to the view
 * type OrderTypeDialogBinding expects. The root is then re-tagged with this binding. Rebinding is
 * only bookkeeping, because there are no variables or observed fields to apply.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.MaxHeightRecyclerView;
import com.pelmeza.elevator.R;

public class OrderFilterBinding extends OrderTypeDialogBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The private constructor indexes these slot numbers. Changing one here without the
        // matching cast below puts a view in the wrong field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_scan, 2);
        sViewsWithIds.put(R.id.ll_order_type, 3);
        sViewsWithIds.put(R.id.tv_order_endDate, 4);
        sViewsWithIds.put(R.id.tv_order_status, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.tv_ok, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public OrderFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OrderFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: ivScan gets bindings[2] (iv_scan), tvOrderByEndDate gets bindings[4]
        // (tv_order_endDate) and tvTitle gets bindings[1] (tv_title), each slot read from the map
        // above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (MaxHeightRecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit and asks the framework to schedule executeBindings,
                // which only clears it again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0, there is no observed field whose change
        // could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
