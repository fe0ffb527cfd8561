/*
 * Binds the my_deal_detail layout: a bottom LinearLayout that includes the operator bar, a top
 * LinearLayout that includes two approval layouts, and a title bar and timeline list found by id.
 * The single item variable reaches the two approval includes only through executeBindings.
 * mDirtyFlags records why a rebind is due: 0x1, 0x2 and 0x4 mark changes in the operator,
 * base-info and approval-info includes, 0x8 marks setItem, and 0x10 marks invalidateAll.
 * invalidateAll, executeBindings and setLifecycleOwner reach all three includes, and
 * hasPendingBindings also consults them.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.entity.response.ElevatorTicketMyStartApprovalResponse;

public class MyDealDetailBindingImpl extends MyDealDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 and 1 are the two containers, 2 to 4 the included bindings, and 5 and 6
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Container slot 0 includes the operator layout into slot 4. Container slot 1 includes two
        // layouts into slots 2 and 3, in that order.
        sIncludes.setIncludes(0, new String[]{"elevator_ticket_layout_approval_operator"}, new int[]{4}, new int[]{com.taltatix.elevator_ticket.R2.LayoutIds.elevator_ticket_layout_approval_operator});
        sIncludes.setIncludes(1, new String[] {"elevator_ticket_layout_my_deal_detail_approval_info", "elevator_ticket_item_my_deal_approval"},
            new int[] {2, 3},
            new int[] {com.taltatix.elevator_ticket.R2.LayoutIds.elevator_ticket_layout_my_deal_detail_approval_info, com.taltatix.elevator_ticket.R2.LayoutIds.elevator_ticket_item_my_deal_approval});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.mCommTitleLayout, 5);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.mRvTimeLine, 6);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout bottomContainer;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout topContainer;

    public MyDealDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyDealDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per included binding, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[5]
            , (com.taltatix.elevator_ticket.databinding.MyStartApprovalBinding) bindings[2]
            , (com.taltatix.elevator_ticket.databinding.ApprovalDetailBinding) bindings[3]
            , (com.taltatix.elevator_ticket.databinding.OperatorBarBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // Registers each include as contained in this binding before invalidateAll below reaches
        // into it.
        setContainedBinding(this.approvalInfoLayout);
        setContainedBinding(this.baseInfoLayout);
        setContainedBinding(this.operatorLayout);
        this.bottomContainer = (android.widget.LinearLayout) bindings[0];
        this.bottomContainer.setTag(null);
        this.topContainer = (android.widget.LinearLayout) bindings[1];
        this.topContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. The includes are invalidated separately on the
                // next lines.
                mDirtyFlags = 0x10L;
        }
        approvalInfoLayout.invalidateAll();
        baseInfoLayout.invalidateAll();
        operatorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the includes in order and stops at the first one with pending work.
        if (approvalInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (baseInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (operatorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (com.taltatix.elevator_ticket.BR.itemBean == variableId) {
            setItem((com.taltatix.elevator_ticket.entity.response.ElevatorTicketMyStartApprovalResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@androidx.annotation.Nullable ElevatorTicketMyStartApprovalResponse ItemBean) {
        this.item = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that itemBean changed, then schedules a rebind that will
        // push the item to the includes.
        notifyPropertyChanged(com.taltatix.elevator_ticket.BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to includes as 0 operator, 1 base info and 2 approval info. Each
        // handler marks its bit only for a whole-object change (BR._all).
        switch (localFieldId) {
            case 0 :
                return onOperatorChanged((com.taltatix.elevator_ticket.databinding.OperatorBarBinding) object, fieldId);
            case 1 :
                return onBaseInfoChanged((com.taltatix.elevator_ticket.databinding.ApprovalDetailBinding) object, fieldId);
            case 2 :
                return onApprovalInfoChanged((com.taltatix.elevator_ticket.databinding.MyStartApprovalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onOperatorChanged(com.taltatix.elevator_ticket.databinding.OperatorBarBinding MLayoutOperator, int fieldId) {
        if (fieldId == com.taltatix.elevator_ticket.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onBaseInfoChanged(com.taltatix.elevator_ticket.databinding.ApprovalDetailBinding MLayoutBaseInfo, int fieldId) {
        if (fieldId == com.taltatix.elevator_ticket.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onApprovalInfoChanged(com.taltatix.elevator_ticket.databinding.MyStartApprovalBinding MLayoutApprovalInfo, int fieldId) {
        if (fieldId == com.taltatix.elevator_ticket.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        ElevatorTicketMyStartApprovalResponse item = this.item;
        // 0x18 covers the item bit and the invalidate-all bit. After setItem alone the flags are
        // 0x8, and 0x8 & 0x18 is nonzero, so both includes get the item. After only an operator
        // change the flags are 0x1, and 0x1 & 0x18 is 0, so the item is not pushed again.
        if ((dirtyFlags & 0x18L) != 0) {
            this.approvalInfoLayout.setItem(item);
            // The same response object goes to both includes, through setItem on one and
            // setApprovalResponse on the other.
            this.baseInfoLayout.setApprovalResponse(item);
        }
        // Runs even when no bit was set, so each include applies its own pending changes in the
        // same pass.
        ViewDataBinding.executeBindingsOn(approvalInfoLayout);
        ViewDataBinding.executeBindingsOn(baseInfoLayout);
        ViewDataBinding.executeBindingsOn(operatorLayout);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the includes follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.approvalInfoLayout.setLifecycleOwner(lifecycleOwner);
        this.baseInfoLayout.setLifecycleOwner(lifecycleOwner);
        this.operatorLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
