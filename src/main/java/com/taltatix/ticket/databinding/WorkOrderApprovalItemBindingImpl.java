/*
 * Binds one approval record to its list-item views. setWorkOrder stores a
 * WorkOrderMyStartApprovalResponse, marks it dirty and requests a rebind; executeBindings later
 * reads the record and pushes its values into the views. A 64-bit dirty mask, guarded by
 * synchronizing on the instance, is the state shared by the setters, hasPendingBindings and
 * executeBindings. Bit 0x1 tracks the record, and bit 0x2 marks a full refresh that also rounds
 * the five action texts. The constructor maps the layout into a 30-slot array, hands the slots to
 * WorkOrderStartApprovalBinding and then schedules the first full binding.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.BR;
import com.taltatix.ticket.R2;

public class WorkOrderApprovalItemBindingImpl extends WorkOrderStartApprovalBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // views that carry an id but no binding expression, mapped to their binding slot
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids here fill slots 12 through 29. Slot 0 and slots 1 through 11 do not appear in
        // this table.
        sViewsWithIds.put(R2.Id.tv_creator_label, 12);
        sViewsWithIds.put(R2.Id.divide_line_top, 13);
        sViewsWithIds.put(R2.Id.clr_start_time, 14);
        sViewsWithIds.put(R2.Id.clr_end_time, 15);
        sViewsWithIds.put(R2.Id.clr_reason, 16);
        sViewsWithIds.put(R2.Id.cl_approval_header, 17);
        sViewsWithIds.put(R2.Id.clr_order_no, 18);
        sViewsWithIds.put(R2.Id.clr_order_type, 19);
        sViewsWithIds.put(R2.Id.tv_content_label, 20);
        sViewsWithIds.put(R2.Id.ll_approval_operation, 21);
        sViewsWithIds.put(R2.Id.tv_history_title, 22);
        sViewsWithIds.put(R2.Id.rv_history, 23);
        sViewsWithIds.put(R2.Id.cl_history, 24);
        sViewsWithIds.put(R2.Id.cl_approval_detail, 25);
        sViewsWithIds.put(R2.Id.divide_line_bottom, 26);
        sViewsWithIds.put(R2.Id.clr_approval_applicant, 27);
        sViewsWithIds.put(R2.Id.tv_approval_time, 28);
        sViewsWithIds.put(R2.Id.group_history, 29);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WorkOrderApprovalItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Requests 30 slots, one more than the highest slot number, 29, used above. A smaller
        // count would leave the later views out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private WorkOrderApprovalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, then the mapped views cast to the superclass
        // constructor's types in its parameter order. A cast that does not match the view actually
        // found in a slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[11]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[18]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[19]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[14]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[15]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // mapBindings finds these views by their layout tags. Clearing the tags afterwards leaves
        // them free once the slots are filled.
        this.clRApprovalPerson.setTag(null);
        this.clRApprovalState.setTag(null);
        this.tvAdjustWorkTime.setTag(null);
        this.tvApprovalDate.setTag(null);
        this.tvApprovalType.setTag(null);
        this.ivApprovalTypeLabel.setTag(null);
        this.tvContent.setTag(null);
        this.tvPass.setTag(null);
        this.tvReject.setTag(null);
        this.tvUnDelay.setTag(null);
        this.tvUnHangUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found from the view later. Then it
        // sets the refresh flag so the first executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true from construction until the first executeBindings, because the mask starts with
     * every bit set and only executeBindings zeroes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    /**
     * Sets only 0x2, replacing any pending bits. That is enough for a full pass, because
     * executeBindings tests 0x3 for the record-driven views and 0x2 for the fixed rounding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Accepts only the BR.workOrder id; any other id returns false and changes nothing. The cast
     * throws ClassCastException if the value has another type.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.workOrder == variableId) {
            setWorkOrder((com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWorkOrder(@androidx.annotation.Nullable com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse workOrder) {
        // The field is written before the flag is raised, so a pass triggered by the flag reads
        // the new record. If the mask was 0 it becomes 0x1, which runs the record-driven block but
        // skips the rounding block.
        this.workOrder = workOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the workOrder property, then schedules executeBindings through
        // requestRebind instead of updating the views right away.
        notifyPropertyChanged(BR.workOrder);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A setter called while the views are
        // updating therefore sets new bits that survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String workOrderAuditResultBeanRemark = null;
        java.lang.String workOrderApprovalTypeDesc = null;
        java.lang.String workOrderCreatedName = null;
        int workOrderApprovalTypeIcon = 0;
        java.lang.String workOrderContent = null;
        boolean workOrderShowApprovalOperator = false;
        // Read once into a local, so the whole pass uses the same record even if setWorkOrder
        // replaces it meanwhile.
        com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse workOrder = this.workOrder;
        com.taltatix.ticket.entity.response.WorkOrderAuditResultBean workOrderAuditResultBean = null;
        java.lang.String workOrderTimeShow = null;
        int workOrderApprovalTypeTitleColor = 0;

        // Example: after invalidateAll the mask is 0x2, and 0x2 & 0x3 = 0x2, so the record is read
        // here as well.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null record every local keeps its default (null strings, 0 for icon and
                // color, false for the operator flag), and those defaults are written to the views
                // below.
                if (workOrder != null) {
                    // read workOrder.approvalTypeIcon
                    workOrderApprovalTypeIcon = workOrder.approvalTypeIcon();
                    // read workOrder.createdName
                    workOrderCreatedName = workOrder.getCreatedName();
                    // read workOrder.approvalTypeTitleColor
                    workOrderApprovalTypeTitleColor = workOrder.approvalTypeTitleColor();
                    // read workOrder.content
                    workOrderContent = workOrder.getContent();
                    // read workOrder.auditResult
                    workOrderAuditResultBean = workOrder.getAuditResult();
                    // read workOrder.showApprovalOperator()
                    workOrderShowApprovalOperator = workOrder.showApprovalOperator();
                    // read workOrder.timeShow
                    workOrderTimeShow = workOrder.timeShow();
                    // read workOrder.approvalTypeDesc
                    workOrderApprovalTypeDesc = workOrder.approvalTypeDesc();
                }


                // The remark comes from a nested object that may be null even when the record is
                // not; in that case the remark stays null.
                if (workOrderAuditResultBean != null) {
                    // read workOrder.auditResult.remark
                    workOrderAuditResultBeanRemark = workOrderAuditResultBean.getRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each value reaches its view through a binding adapter. The approval-state row gets
            // both the remark text and the visibility state driven by showApprovalOperator.
            app.ui.BindingAdapters.setRightText(this.clRApprovalPerson, workOrderCreatedName);
            app.ui.BindingAdapters.setRightText(this.clRApprovalState, workOrderAuditResultBeanRemark);
            app.ui.BindingAdapters.setGoneState(this.clRApprovalState, workOrderShowApprovalOperator);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApprovalDate, workOrderTimeShow);
            // The color is applied before the text on the type view; both use values read from the
            // record in this same pass.
            app.ui.BindingAdapters.setTextColorRes(this.tvApprovalType, workOrderApprovalTypeTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApprovalType, workOrderApprovalTypeDesc);
            app.ui.BindingAdapters.setImageRes(this.ivApprovalTypeLabel, workOrderApprovalTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, workOrderContent);
        }
        // Runs only on a full refresh (bit 0x2), never on a plain setWorkOrder, since the radius
        // of 16 does not depend on the record.
        if ((dirtyFlags & 0x2L) != 0) {

            app.ui.BindingAdapters.setViewRound(this.tvAdjustWorkTime, 16);
            app.ui.BindingAdapters.setViewRound(this.tvPass, 16);
            app.ui.BindingAdapters.setViewRound(this.tvReject, 16);
            app.ui.BindingAdapters.setViewRound(this.tvUnDelay, 16);
            app.ui.BindingAdapters.setViewRound(this.tvUnHangUp, 16);
        }
    }

    /**
     * Always false: this binding registers no observable fields, so no field change ever triggers
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
