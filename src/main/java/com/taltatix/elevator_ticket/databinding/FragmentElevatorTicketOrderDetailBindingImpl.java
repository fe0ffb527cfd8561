/*
 * Wires the order detail fragment layout by mapping the tree into thirteen slots and storing the
 * views and two included-layout bindings in the base class. It links the nested bindings so that
 * invalidation, lifecycle owner, pending checks and rebinding all cascade to them. It has no
 * variables; its one expression applies a press style to tvTakeOrderImmediate on the first pass
 * after invalidateAll. A change reported by either nested binding raises its own bit (0x1 or 0x2),
 * so this binding rebinds and runs the nested ones.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;
import com.taltatix.elevator_ticket.BR;
import com.taltatix.elevator_ticket.R;

public class FragmentElevatorTicketOrderDetailBindingImpl extends FragmentElevatorTicketOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 matches the slot count passed to mapBindings; the include entry at index 1 says the
        // view in slot 1 holds two included layouts whose bindings go to slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"elevator_ticket_layout_order_base_info", "elevator_ticket_layout_order_detail_confirm_order_info"},
            new int[] {3, 4},
            new int[] {R.layout.elevator_ticket_layout_order_base_info, R.layout.elevator_ticket_layout_order_detail_confirm_order_info});
        // Views with ids start at slot 5, since slots 0 to 4 hold the root, the include container,
        // the tagged text view and the two included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.com_title, 5);
        sViewsWithIds.put(R.id.sv_scroll_container, 6);
        sViewsWithIds.put(R.id.ll_overtime_info, 7);
        sViewsWithIds.put(R.id.tv_order_overtime_desc, 8);
        sViewsWithIds.put(R.id.tv_over_time_hour, 9);
        sViewsWithIds.put(R.id.tv_over_time_minute, 10);
        sViewsWithIds.put(R.id.rcy_goods_info, 11);
        sViewsWithIds.put(R.id.operator_layout, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public FragmentElevatorTicketOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentElevatorTicketOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.taltatix.elevator_ticket.databinding.OrderDetailBinding) bindings[4]
            , (com.taltatix.elevator_ticket.databinding.WorkOrderDetailBinding) bindings[3]
            , (com.taltatix.baseui.widget.WorkOrderBottomOperatorLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Registers this binding as parent of each nested one, so their change notices reach
        // onFieldChange and their pending work can be run from here.
        setContainedBinding(this.layoutOrderType);
        setContainedBinding(this.layoutWorkOrderBaseInfo);
        // The tag that let mapBindings find this view is no longer needed once the view is held.
        this.tvTakeOrderImmediate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (android.widget.LinearLayout) bindings[1];
        // Both LinearLayouts were found through tags; clearing them frees the root's tag for
        // setRootTag.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, because executeBindings
        // runs them as part of this pass.
        if (layoutWorkOrderBaseInfo.hasPendingBindings()) {
            return true;
        }
        if (layoutOrderType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the press-style bit; bits 0x1 and 0x2 belong to the nested bindings and
                // are raised only by their change callbacks.
                mDirtyFlags = 0x4L;
        }
        // Nested bindings are invalidated too, so the next pass refreshes their views as well as
        // this one's.
        layoutWorkOrderBaseInfo.invalidateAll();
        layoutOrderType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested bindings get the same owner, so LiveData in their expressions is observed for
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutWorkOrderBaseInfo.setLifecycleOwner(lifecycleOwner);
        layoutOrderType.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 and 1 are the observable-field indexes of the two nested bindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWorkOrderBaseInfo((com.taltatix.elevator_ticket.databinding.WorkOrderDetailBinding) object, fieldId);
            case 1 :
                return onChangeLayoutOrderType((com.taltatix.elevator_ticket.databinding.OrderDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOrderType(com.taltatix.elevator_ticket.databinding.OrderDetailBinding MLayoutOrderType, int fieldId) {
        // Only a BR._all notice marks this binding dirty and returns true, which makes the
        // superclass schedule a rebind; a single-property notice returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutWorkOrderBaseInfo(com.taltatix.elevator_ticket.databinding.WorkOrderDetailBinding MLayoutWorkOrderBaseInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit applies the style, so a pass caused solely by a nested change skips it;
        // for example, flags 0x2 give 0x2 & 0x4 = 0.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setPressStyle(this.tvTakeOrderImmediate, true);
        }
        // Runs each nested binding's pending work after this one's, so their views update within
        // the same pass.
        executeBindingsOn(layoutWorkOrderBaseInfo);
        executeBindingsOn(layoutOrderType);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutWorkOrderBaseInfo
        flag 1 (0x2L): layoutOrderType
        flag 2 (0x4L): null
    flag mapping end*/
}
