/*
 * Shows one audit record. setAuditResult stores a WorkOrderAuditResultBean in the inherited
 * auditResult field, sets dirty bit 0x1 and requests a rebind; executeBindings then reads five
 * strings from the bean and writes them to five TextViews. invalidateAll uses bit 0x2 instead, and
 * executeBindings refreshes the texts when either bit is set. setVariable routes BR.auditResult to
 * setAuditResult, so generic and typed callers take the same path.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.BR;
import com.taltatix.ticket.R2;
import com.taltatix.ticket.entity.response.WorkOrderAuditResultBean;

public class WorkOrderAuditItemBinding extends AuditTimelineItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

    /**
     * Only the guideline and three plain views are looked up by id, in slots 6 to 9. Slots 1 to 5
     * hold the five bound TextViews, which mapBindings finds by their binding tags instead.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R2.Id.guideline, 6);
        sViewsWithIds.put(R2.Id.auditView7, 7);
        sViewsWithIds.put(R2.Id.auditView8, 8);
        sViewsWithIds.put(R2.Id.auditView9, 9);
    }

    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    /**
     * Bit 0x1 means auditResult changed and bit 0x2 means a full invalidation; both fall under the
     * 0x3 mask in executeBindings.
     */
    private long mDirtyFlags;

    @Override
    public void setAuditResult(@androidx.annotation.Nullable WorkOrderAuditResultBean itemBean) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // bean.
        this.auditResult = itemBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.auditResult);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 sets the invalidation bit alone. Since 2 & 0x3 is nonzero, the next pass
            // rewrites all five texts even if auditResult is unchanged or null.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public WorkOrderAuditItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludedViews, sViewsWithIds));
    }

    private WorkOrderAuditItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
        );
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate the five bound TextViews.
        this.dateText.setTag(null);
        this.dealPersonText.setTag(null);
        this.dealReasonText.setTag(null);
        this.nodeText.setTag(null);
        this.timeText.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and cleared in one synchronized step. A setAuditResult that arrives
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String handleRemarkResultAuditResultBean = null;
        java.lang.String handleBeanResultAuditResultBean2 = null;
        java.lang.String resultAuditResultBeanGetTime = null;
        java.lang.String handleBeanResultAuditResultBean1 = null;
        java.lang.String resultAuditResultBeanGetDate = null;
        // The field is read once into a local, so all five texts come from the same bean even if
        // it is replaced partway through the pass.
        com.taltatix.ticket.entity.response.WorkOrderAuditResultBean auditResult = this.auditResult;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the five strings stay null, and each TextView is given null.
                if (auditResult != null) {
                    // read auditResult.handleRemark()
                    handleRemarkResultAuditResultBean = auditResult.handleRemark();
                    // read auditResult.getDate()
                    resultAuditResultBeanGetDate = auditResult.getDate();
                    // read auditResult.handleUserInfo()
                    handleBeanResultAuditResultBean2 = auditResult.handleUserInfo();
                    // read auditResult.getTime()
                    resultAuditResultBeanGetTime = auditResult.getTime();
                    // read auditResult.handleTypeDesc()
                    handleBeanResultAuditResultBean1 = auditResult.handleTypeDesc();
                }
        }
        // For example, after setAuditResult the flags are 0x1, and 0x1 & 0x3 = 1, so the texts are
        // set; a pass that finds the flags at 0 skips this block.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, resultAuditResultBeanGetDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealPersonText, handleBeanResultAuditResultBean2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealReasonText, handleRemarkResultAuditResultBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nodeText, handleBeanResultAuditResultBean1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, resultAuditResultBeanGetTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value of the wrong type for BR.auditResult fails the cast
        // with a ClassCastException.
        if (BR.auditResult == variableId) {
            setAuditResult((com.taltatix.ticket.entity.response.WorkOrderAuditResultBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
