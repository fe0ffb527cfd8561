/*
 * Binds one approval entry to its layout. Views are located through mapBindings, passed to the
 * ApprovalDetailBinding parent, and then filled from the bound
 * ElevatorTicketMyStartApprovalResponse. A change to the response sets bit 0x1, which rebinds the
 * texts, title color, type icon and the operator visibility flag. A full invalidation sets 0x2,
 * which does all of that and also applies the rounding call to the four action buttons. Setters
 * only mark bits and request a rebind, and executeBindings later reads and clears them under the
 * same lock, so several setter calls can share one pass.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;

import com.taltatix.elevator_ticket.BR;
import com.taltatix.elevator_ticket.R2;
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketAuditResultBean;
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketMyStartApprovalResponse;

public class ElevatorTicketApprovalItemBinding extends ApprovalDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no binding expression, placed at slots 11 to 28; slots 1 to 10 are filled
     * from the layout's binding tags, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R2.Id.Hc, 11);
        sViewsWithIds.put(R2.Id.J8, 12);
        sViewsWithIds.put(R2.Id.p7, 13);
        sViewsWithIds.put(R2.Id.q7, 14);
        sViewsWithIds.put(R2.Id.r7, 15);
        sViewsWithIds.put(R2.Id.K6, 16);
        sViewsWithIds.put(R2.Id.n7, 17);
        sViewsWithIds.put(R2.Id.o7, 18);
        sViewsWithIds.put(R2.Id.B8, 19);
        sViewsWithIds.put(R2.Id.j7, 20);
        sViewsWithIds.put(R2.Id.j9, 21);
        sViewsWithIds.put(R2.Id.Bb, 22);
        sViewsWithIds.put(R2.Id.Za, 23);
        sViewsWithIds.put(R2.Id.y7, 24);
        sViewsWithIds.put(R2.Id.N8, 25);
        sViewsWithIds.put(R2.Id.N6, 26);
        sViewsWithIds.put(R2.Id.qc, 27);
        sViewsWithIds.put(R2.Id.u8, 28);
    }

    // 0x1: bound response changed, 0x2: full rebind pending
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRootLayout;

    public ElevatorTicketApprovalItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 sizes the bindings array for slots 0 to 28.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    @Override
    public void setApprovalResponse(@Nullable ElevatorTicketMyStartApprovalResponse ItemBean) {
        // The field is declared in the parent; it is assigned before the rebind request so the
        // pass that follows reads the new response.
        this.approvalResponse = ItemBean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.j);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the initial -1, means a change is still waiting to be written to
            // the views.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 reapplies the button rounding, so invalidateAll is the way to redo it;
            // setApprovalResponse alone never does.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taking and clearing the flags together lets a setter that runs during this pass
            // leave its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ElevatorTicketMyStartApprovalResponse approvalResponse = this.approvalResponse;
        // These defaults are what the views receive when the response is null: 0 for the icon and
        // color resources, 0 (false) for the operator flag, and null for every text.
        int approvalResponseApprovalTypeIcon = 0;
        java.lang.String approvalResponseGetCreatedName = null;
        int approvalResponseShowApprovalOperator = 0;
        int approvalResponseApprovalTypeTitleColor = 0;
        java.lang.String approvalResponseGetContent = null;
        ElevatorTicketAuditResultBean approvalResponseGetAuditResult = null;
        java.lang.String approvalResponseTimeShow = null;
        java.lang.String approvalResponseApprovalTypeDesc = null;
        java.lang.String approvalResponseGetAuditResultGetRemark = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // Each getter runs once per pass, and its result is held in a local, so all the
                // views below are fed from the same set of values.
                if (approvalResponse != null) {
                    // read approvalResponse.approvalTypeIcon()
                    approvalResponseApprovalTypeIcon = approvalResponse.approvalTypeIcon();
                    // read approvalResponse.getCreatedName()
                    approvalResponseGetCreatedName = approvalResponse.getCreatedName();
                    // read approvalResponse.approvalTypeTitleColor()
                    approvalResponseApprovalTypeTitleColor = approvalResponse.approvalTypeTitleColor();
                    // read approvalResponse.getContent()
                    approvalResponseGetContent = approvalResponse.getContent();
                    // read approvalResponse.getAuditResult()
                    approvalResponseGetAuditResult = approvalResponse.getAuditResult();
                    // read approvalResponse.showApprovalOperator()
                    approvalResponseShowApprovalOperator = approvalResponse.showApprovalOperator() ? 1 : 0;
                    // read approvalResponse.timeShow()
                    approvalResponseTimeShow = approvalResponse.timeShow();
                    // read approvalResponse.approvalTypeDesc()
                    approvalResponseApprovalTypeDesc = approvalResponse.approvalTypeDesc();
                }


                // The remark sits one level down, so either a null response or a null
                // getAuditResult leaves it null without a NullPointerException; for example, a
                // response with content but no audit result shows its content and passes null as
                // the state text.
                if (approvalResponseGetAuditResult != null) {
                    // read approvalResponse.getAuditResult().getRemark()
                    approvalResponseGetAuditResultGetRemark = approvalResponseGetAuditResult.getRemark();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setRightText(this.approvalPerson, approvalResponseGetCreatedName);
            BindingAdapters.setRightText(this.approvalState, approvalResponseGetAuditResultGetRemark);
            // The operator flag was stored as 1 or 0 above and turns back into a boolean here;
            // with a null response it is false.
            BindingAdapters.setGoneState(this.approvalState, approvalResponseShowApprovalOperator != 0);
            TextViewBindingAdapter.setText(this.approvalDateText, approvalResponseTimeShow);
            // The title color is applied before the text on the same view; with a null response
            // the color resource passed is 0.
            BindingAdapters.setTextColorRes(this.approvalTypeText, approvalResponseApprovalTypeTitleColor);
            TextViewBindingAdapter.setText(this.approvalTypeText, approvalResponseApprovalTypeDesc);
            BindingAdapters.setImageRes(this.approvalTypeLabel, approvalResponseApprovalTypeIcon);
            TextViewBindingAdapter.setText(this.contentText, approvalResponseGetContent);
        }
        // Runs only when bit 0x2 is set, which happens on the first pass (the flags start at -1)
        // and after invalidateAll; the literal 16 does not depend on the response, so a plain
        // response change skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setViewRound(this.passButton, 16);
            BindingAdapters.setViewRound(this.rejectButton, 16);
            BindingAdapters.setViewRound(this.unDelayButton, 16);
            BindingAdapters.setViewRound(this.unHangUpButton, 16);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.j is accepted; any other id returns false and changes nothing.
        if (BR.j == variableId) {
            setApprovalResponse((ElevatorTicketMyStartApprovalResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private ElevatorTicketApprovalItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slots 1 to 28 each go to the parent exactly once, and slot 0, the root, is kept here
            // as mRootLayout; a layout change means renumbering these casts and the id table
            // together.
            super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[20]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[10]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[17]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[18]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[13]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[14]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The ten views that carried binding tags drop them now that mapBindings has placed them.
        this.approvalPerson.setTag(null);
        this.approvalState.setTag(null);
        this.approvalDateText.setTag(null);
        this.approvalTypeText.setTag(null);
        this.approvalTypeLabel.setTag(null);
        this.contentText.setTag(null);
        this.passButton.setTag(null);
        this.rejectButton.setTag(null);
        this.unDelayButton.setTag(null);
        this.unHangUpButton.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Attaches this binding to the root, then schedules the first full pass, which includes
        // the button rounding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
