/*
 * Binds an approval detail screen whose layout embeds four included layouts, each with its own
 * binding, and forwards one response object to two of them. The response setter and invalidateAll
 * each set a dirty bit, and a change reported by a child through onFieldChange sets a further bit
 * for that child. executeBindings pushes the response into the approval-info and base-info
 * children when the response or a full refresh is pending, then runs each child's bindings.
 * Lifecycle owner, invalidation and pending-state checks are all passed on to the four children.
 */
package com.taltatix.ticket.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.ticket.BR;
import com.taltatix.ticket.R2;
import com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse;

public class WorkOrderMyStartApprovalBinding extends WorkOrderApprovalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots in total: the root at 0, the inner container at 1, the included layouts at 2
        // to 5 and the two id views at 6 and 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root (slot 0) includes the operator layout directly, and its binding lands in slot
        // 5.
        sIncludes.setIncludes(0, new String[]{"ticket_layout_work_order_approval_operator"}, new int[]{5}, new int[]{R2.Layout2.ticket_layout_work_order_approval_operator});
        // The inner container at slot 1 includes three layouts, stored in slots 2, 3 and 4 in the
        // same order as the names.
        sIncludes.setIncludes(1, new String[]{"ticket_layout_work_order_base_info", "ticket_layout_my_deal_work_order_detail_approval_info", "ticket_item_my_deal_work_order_approval"}, new int[]{2, 3, 4}, new int[]{R2.Layout2.ticket_layout_work_order_base_info, R2.Layout2.ticket_layout_my_deal_work_order_detail_approval_info, R2.Layout2.ticket_item_my_deal_work_order_approval});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R2.Id.mCommTitleLayout, 6);
        sViewsWithIds.put(R2.Id.mRecyclerView, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1;

    public WorkOrderMyStartApprovalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must cover every slot used by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private WorkOrderMyStartApprovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable fields, matching the four child ids 0 to 3 that onFieldChange
        // distinguishes. Slots 2 to 5 arrive as child bindings that mapBindings has already
        // created from the include tables.
        super(bindingComponent, root, 4
                , (com.taltatix.baseui.widget.CommTitleLayout) bindings[6]
                , (WorkOrderApprovalBinding2) bindings[3]
                , (WorkOrderStartApprovalBinding) bindings[4]
                , (ApprovalOperatorBinding) bindings[5]
                , (WorkOrderMarkProblemBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
        // Registering each child makes this binding its container, so a rebind requested by a
        // child is handled through this binding's own pass.
        setContainedBinding(approvalInfoLayout);
        setContainedBinding(baseInfoLayout);
        setContainedBinding(operatorLayout);
        setContainedBinding(workOrderBaseInfoLayout);
        // Both containers are bound only as include hosts; their tags are cleared and no data is
        // written to them.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit, separate from the four child bits 0x1 to 0x8 and the
            // response bit 0x10.
            mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so a full refresh rewrites their views instead of only
        // passing data to them.
        workOrderBaseInfoLayout.invalidateAll();
        approvalInfoLayout.invalidateAll();
        baseInfoLayout.invalidateAll();
        operatorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending bindings counts as pending here, since its views are updated only
        // inside this binding's executeBindings.
        if (workOrderBaseInfoLayout.hasPendingBindings()) {
            return true;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only itemBean is accepted. The value is cast to WorkOrderMyStartApprovalResponse, so an
        // object of any other type throws ClassCastException.
        if (BR.itemBean == variableId) {
            setResponse((WorkOrderMyStartApprovalResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The children receive the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        workOrderBaseInfoLayout.setLifecycleOwner(lifecycleOwner);
        approvalInfoLayout.setLifecycleOwner(lifecycleOwner);
        baseInfoLayout.setLifecycleOwner(lifecycleOwner);
        operatorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 map to the operator, base info, approval info and work order base info
        // children. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutOperator(((ApprovalOperatorBinding) object), fieldId);
            case 1:
                return onChangeLayoutBaseInfo(((WorkOrderStartApprovalBinding) object), fieldId);
            case 2:
                return onChangeLayoutApprovalInfo(((WorkOrderApprovalBinding2) object), fieldId);
            case 3:
                return onChangeLayoutWorkOrderBaseInfo(((WorkOrderMarkProblemBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutOperator(ApprovalOperatorBinding MLayoutOperator, int fieldId) {
        // Only a whole-object change of the child (BR._all) sets a bit; a change to a single
        // property of it is ignored here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutBaseInfo(WorkOrderStartApprovalBinding MLayoutBaseInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutApprovalInfo(WorkOrderApprovalBinding2 MLayoutApprovalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutWorkOrderBaseInfo(WorkOrderMarkProblemBinding MLayoutWorkOrderBaseInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setResponse(@Nullable WorkOrderMyStartApprovalResponse ItemBean) {
        // The field is written before the bit, so the pass that consumes bit 0x10 reads the new
        // value.
        this.response = ItemBean;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are swapped out under the lock, so changes that arrive during the pass set new
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkOrderMyStartApprovalResponse response = this.response;
        // 0x30 covers the response bit 0x10 and the full-refresh bit 0x20. Example: a child change
        // alone sets 0x4, and 0x4 & 0x30 is 0, so the response is not pushed again but the
        // children still run below. The same response object goes to both children, which accept
        // it through differently named setters.
        if ((dirtyFlags & 0x30L) != 0) {
            this.approvalInfoLayout.setApprovalInfo(response);
            this.baseInfoLayout.setWorkOrder(response);
        }
        // The children run after receiving the response, so their own pass sees the new value.
        executeBindingsOn(workOrderBaseInfoLayout);
        executeBindingsOn(approvalInfoLayout);
        executeBindingsOn(baseInfoLayout);
        executeBindingsOn(operatorLayout);
    }
}
