/*
 * Concrete data binding for the order detail layout. It maps the view tree once in the
 * constructor, hands the mapped views and the two included layout bindings to OrderDetailBinding,
 * and keeps a dirty-flag word that decides what executeBindings does. Bit 0x8 comes from
 * invalidateAll; bits 0x1 and 0x2 come from changes in the two included bindings, reported through
 * onFieldChange. Rebinding passes, lifecycle owner changes and pending-binding queries are
 * forwarded to both included bindings, so they refresh along with this one. The order passed to
 * setVariable or setOrder is only stored in mOrder.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.WorkOrderBottomOperatorLayout;
import com.taltatix.ticket.BR;
import com.taltatix.ticket.entity.response.OrderVo;

/**
 * Binds the work order detail screen. Two layouts are included inside containerConfirmOrder, and
 * tvTakeOrderImmediate is given a press style.
 */
public class WorkOrderDetailBindingImpl extends OrderDetailBinding {

    /**
     * Tells mapBindings which layouts are included under which parent slot, so it can create their
     * bindings while walking the tree.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id rather than by
     * binding tag.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout containerBaseInfo;
    @androidx.annotation.NonNull
    private final LinearLayout containerConfirmOrder;
    /**
     * Starts with every bit set, so the object counts as dirty until the constructor's
     * invalidateAll narrows this to 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        // 14 slots: 0 to 2 are tagged views, 3 and 4 hold the included bindings, and 5 to 13 hold
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The parent index 1 is the LinearLayout later stored as containerConfirmOrder; the
        // include bindings are written to slots 3 and 4, in the same order as the names.
        sIncludes.setIncludes(1, new String[]{"ticket_layout_work_order_base_info", "ticket_layout_work_order_detail_confirm_order_info"},
                new int[]{3, 4},
                new int[]{com.taltatix.ticket.R2.Layout2.ticket_layout_work_order_base_info,
                        com.taltatix.ticket.R2.Layout2.ticket_layout_work_order_detail_confirm_order_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_title_layout, 5);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_cl_top, 6);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_rv_order, 7);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_ll_order, 8);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_tv_order_number, 9);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_tv_order_time, 10);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_tv_order_type, 11);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_bottom_operator_layout, 12);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_cl_bottom, 13);
    }

    public WorkOrderDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                      @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 14 objects, either
        // views or included bindings, indexed as set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WorkOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // The 2 is the local field count and matches cases 0 and 1 in onFieldChange. Each cast
        // must match what mapBindings put in that slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[13]
                , (CommTitleLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (ElevatorOrderBinding) bindings[4]
                , (WorkOrderMarkProblemBinding) bindings[3]
                , (WorkOrderBottomOperatorLayout) bindings[12]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[2]);
        this.containerBaseInfo = (LinearLayout) bindings[0];
        // Clears the tag data binding placed on the view during inflation, so the tag is free
        // again.
        this.containerBaseInfo.setTag(null);
        this.containerConfirmOrder = (LinearLayout) bindings[1];
        this.containerConfirmOrder.setTag(null);

        // Registers the included bindings as children, so their rebind requests and lifecycle
        // follow this binding.
        setContainedBinding(layoutOrderType);
        setContainedBinding(layoutWorkOrderBaseInfo);
        tvTakeOrderImmediate.setTag(null);

        // Stores this binding on the root view, so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending 0x1 or 0x2 bits are replaced;
            // executeBindings does not read those bits.
            mDirtyFlags = 8L;
        }
        layoutWorkOrderBaseInfo.invalidateAll();
        layoutOrderType.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock; the included bindings are then asked in turn, and
            // the first one with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutWorkOrderBaseInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of an observed local field, 0 or 1 here; the return value
        // tells ViewDataBinding whether to request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutBaseInfo((WorkOrderMarkProblemBinding) object, fieldId);
            case 1:
                return onChangeLayoutConfirmOrderInfo((ElevatorOrderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutBaseInfo(WorkOrderMarkProblemBinding LayoutBaseInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutConfirmOrderInfo(ElevatorOrderBinding LayoutConfirmOrderInfo, int fieldId) {
        // Same rule as the base-info handler, but sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change arriving during this
            // pass sets bits again and leads to another pass. Example: construction leaves 0x8; a
            // base-info change ORs in 0x1, giving 9; 9 & 8 is non-zero, so the press style is
            // applied, and the flags are already 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x8 is only set by invalidateAll()
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setPressStyle(tvTakeOrderImmediate, true);
        }
        // Runs any pending bindings of the included layouts within this pass, whatever bits were
        // set.
        ViewDataBinding.executeBindingsOn(layoutWorkOrderBaseInfo);
        ViewDataBinding.executeBindingsOn(layoutOrderType);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.OrderDetailBean; any other id returns false, so the caller
        // knows the variable is not handled here. A value of the wrong type throws
        // ClassCastException.
        if (BR.OrderDetailBean == variableId) {
            setOrder((OrderVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@androidx.annotation.Nullable OrderVo OrderDetailBean) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mOrder = OrderDetailBean;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to both included bindings, so they observe with the same owner as this one.
        layoutWorkOrderBaseInfo.setLifecycleOwner(lifecycleOwner);
        layoutOrderType.setLifecycleOwner(lifecycleOwner);
    }

}
