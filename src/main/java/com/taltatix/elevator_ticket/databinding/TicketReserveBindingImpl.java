/*
 * Fills the reserve form's seven view fields from one mapBindings walk of the inflated tree. The
 * private constructor casts each slot in the order the parent constructor expects, keeps slot 0 as
 * the root layout and schedules a pass. Each pass only resets the dirty flag, because nothing is
 * bound from data.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.elevator_ticket.R;

/**
 * Concrete binding for ticket_reserve. It has no variables, so a binding pass only clears the dirty flag.
 */
public class TicketReserveBindingImpl extends TicketReserveBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 7 in the same order as the parent constructor's parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commTitleLayout, 1);
        sViewsWithIds.put(R.id.tvUserName, 2);
        sViewsWithIds.put(R.id.tvUserPhone, 3);
        sViewsWithIds.put(R.id.tvReserveTime, 4);
        sViewsWithIds.put(R.id.mEtRemark, 5);
        sViewsWithIds.put(R.id.mTvJump, 6);
        sViewsWithIds.put(R.id.mTvSubmit, 7);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public TicketReserveBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A size of 8 is the root plus the seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TicketReserveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the parent's parameter order. The three TextViews in slots 2
        // to 4 would not fail a cast if swapped, so such a mistake would go unnoticed.
        super(bindingComponent, root, 0
            , (CommTitleLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (AppCompatEditText) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain inflation tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks pending work, since the pass never reads which bit is set.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports any variable as accepted and discards it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set at field initialization. invalidateAll narrows the value to 1, and a pass
     * sets 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
