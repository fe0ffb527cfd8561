/*
 * Concrete binding that wraps a layout containing one included layout and keeps that child's
 * binding in step with its own. mapBindings fills ten slots: the root LinearLayout in 0, a
 * ConstraintLayout in 1, the included WorkOrderPicBinding in 2, and seven id-mapped views in 3 to
 * 9. Those slots are handed to the FeeEditBinding parent constructor. Invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to layoutPic. Changes in the child reach
 * this binding through local field 0, which sets dirty bit 0x1 and asks for a rebind.
 */
package com.taltatix.ticket.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class WorkOrderApplyBindingImpl extends FeeEditBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 10 matches the bindings array. setIncludes records that the view in slot 1 holds
        // one include, whose binding is inflated from the named layout and placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            10);
        sIncludes.setIncludes(
            1, new String[] {"ticket_layout_work_order_upload_pic_or_video"},
            new int[] {2},
            new int[] {com.taltatix.ticket.R2.Layout2.ticket_layout_work_order_upload_pic_or_video});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.srl_first_row, 3);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.srl_second_row, 4);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_id_done_desc, 5);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_et_input, 6);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_id_divide_line2, 7);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_tv_submit, 8);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_iv_close, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mConstraintLayout;

    private long mDirtyFlags = -1L;

    public WorkOrderApplyBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WorkOrderApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for the included binding that onFieldChange
        // handles. The casts are positional, and bindings[2] is the child binding created from the
        // include recorded in sIncludes.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.taltatix.ticket.databinding.WorkOrderPicBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[3]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[4]
            );
        // Registers layoutPic as contained in this binding, so the child's rebind requests are
        // routed through this one.
        setContainedBinding(this.layoutPic);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 1 has no entry in sViewsWithIds; it is the view that sIncludes names as holding the
        // include.
        this.mConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh also covers the included layout.
        layoutPic.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the child still has some, even when this binding's own flags
        // are clear.
        if (layoutPic.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        layoutPic.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included layoutPic binding.
                return onChangeUploadPicLayout((com.taltatix.ticket.databinding.WorkOrderPicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUploadPicLayout(com.taltatix.ticket.databinding.WorkOrderPicBinding MLayoutPic, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1 and returns true, which lets the base
        // class schedule a rebind. Any other field id is ignored and returns false.
        if (fieldId == com.taltatix.ticket.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, so the included layout is refreshed
        // together with this one.
        ViewDataBinding.executeBindingsOn(layoutPic);
    }
    /* flag mapping
        flag 0 (0x1L): mLayoutPic
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
