/*
 * Binds a WorkOrderMyStartApprovalResponse, held as approvalInfo, to the views found under root.
 * The static table places fourteen views in slots 5 to 18, and the constructor casts all nineteen
 * slots into WorkOrderApprovalBinding2's fields, clears the tags of four views and has
 * invalidateAll schedule a first pass. setApprovalInfo, or setVariable with BR.approvalInfo,
 * stores the object, raises a dirty bit and asks for a rebind. executeBindings then reads every
 * displayed value from one snapshot of the object and pushes them through binding adapters; a null
 * object sends null, 0 or false instead.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.BR;
import com.taltatix.ticket.R;

public class WorkOrderApprovalDetailBindingImpl extends WorkOrderApprovalBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 5 to 18 come from this id table; slots 1 to 4, which the constructor also
        // reads, are not listed here.
        sViewsWithIds.put(R.id.work_order_materials, 5);
        sViewsWithIds.put(R.id.idDivideLine, 6);
        sViewsWithIds.put(R.id.tv_fault_loc, 7);
        sViewsWithIds.put(R.id.work_order_apply_divide_line, 8);
        sViewsWithIds.put(R.id.tv_fault_type_name, 9);
        sViewsWithIds.put(R.id.iv_fault_desc, 10);
        sViewsWithIds.put(R.id.tv_fault_desc, 11);
        sViewsWithIds.put(R.id.divide_title, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
        sViewsWithIds.put(R.id.flowLayout, 14);
        sViewsWithIds.put(R.id.comment_divide_line, 15);
        sViewsWithIds.put(R.id.ivApprovalComment, 16);
        sViewsWithIds.put(R.id.rvAutoMaterial, 17);
        sViewsWithIds.put(R.id.approval_divide_line, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    public WorkOrderApprovalDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 slots: the root in slot 0 plus slots 1 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private WorkOrderApprovalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[7]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[9]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        // Clears the tags on the four views that executeBindings later writes to.
        this.approvalStateLayout.setTag(null);
        this.approvalTypeText.setTag(null);
        this.approvalTypeLabel.setTag(null);
        this.approvalDescLabel.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
            }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, which no setter uses, so the next executeBindings runs all
                // adapters even if approvalInfo was never set; it replaces the -1 start value
                // rather than adding to it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.approvalInfo is recognised; any other id returns false, and a value of the wrong
        // class fails the cast with ClassCastException.
        if (BR.approvalInfo == variableId) {
            setApprovalInfo((com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApprovalInfo(@androidx.annotation.Nullable com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse ItemBean) {
        this.approvalInfo = ItemBean;
        synchronized(this) {
            // Bit 0x1 marks approvalInfo as changed; OR-ing keeps a pending 0x2 from
            // invalidateAll.
            dirtyFlags |= 0x1L;
        }
        // Tells property listeners the value changed before the rebind is scheduled.
        notifyPropertyChanged(BR.approvalInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // These defaults are what the adapters receive when approvalInfo is null: null text,
        // colour and image resource 0, and false for showApprovalOperator.
        long dirtyFlagsLocal = 0;
        java.lang.String showApprovalInfo = null;
        int approvalTypeTitleColor = 0;
        boolean showApprovalOperator = false;
        java.lang.String approvalInfoContent = null;
        int approvalTypeIcon = 0;
        java.lang.String approvalTitleInfo = null;
        java.lang.String approvalReason = null;

        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Reads the field once so every value below comes from the same object, even if
        // setApprovalInfo replaces it mid-pass.
        com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse approvalInfo = this.approvalInfo;
        // The mask 0x3 covers both bits: after construction the flags are 0x2, so 0x2 & 0x3 is 2
        // and the views are written even with approvalInfo null; after setApprovalInfo alone they
        // are 0x1 and the same happens.
        if ((dirtyFlagsLocal & 0x3L) != 0) {



                if (approvalInfo != null) {
                    // read approvalInfo.approvalTypeIcon()
                    approvalTypeIcon = approvalInfo.approvalTypeIcon();
                    // read approvalInfo.approvalTypeTitleColor()
                    approvalTypeTitleColor = approvalInfo.approvalTypeTitleColor();
                    // read approvalInfo.getContent()
                    approvalInfoContent = approvalInfo.getContent();
                    // read approvalInfo.showApprovalOperator()
                    showApprovalOperator = approvalInfo.showApprovalOperator();
                    // read approvalInfo.auditRemark()
                    approvalReason = approvalInfo.auditRemark();
                    // read approvalInfo.getTitle()
                    approvalTitleInfo = approvalInfo.getTitle();
                    // read approvalInfo.showApprovalInfo()
                    showApprovalInfo = approvalInfo.showApprovalInfo();
                }


                // approvalStateLayout takes three values: left text, second right text and gone state.
                // All three are refreshed together from the same snapshot.
                app.ui.BindingAdapters.setSettingLeftText(this.approvalStateLayout, showApprovalInfo);
                app.ui.BindingAdapters.setSettingSecondRightText(this.approvalStateLayout, approvalReason);
                app.ui.BindingAdapters.setGoneState(this.approvalStateLayout, showApprovalOperator);
                app.ui.BindingAdapters.setTextColorRes(this.approvalTypeText, approvalTypeTitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approvalTypeText, approvalTitleInfo);
                app.ui.BindingAdapters.setImageRes(this.approvalTypeLabel, approvalTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.approvalDescLabel, approvalInfoContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): approvalInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
