/*
 * Concrete binding for an add-work-order layout: it locates seven views and the LinearLayout root
 * in one pass and passes them to WorkOrderApplyBinding4. VIEWS_WITH_IDS gives each view id a slot
 * in an 8-entry array filled by ViewDataBinding.mapBindings, and the private constructor reorders
 * those slots into the parent's parameters. The layout has no variables or expressions, so binding
 * consists only of setting and clearing a single dirty flag.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.R2;

public class WorkOrderAddBinding extends WorkOrderApplyBinding4 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slots 1 to 7; slot 0 is the root, so the array built by mapBindings has 8 entries.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R2.Id.srlApplyAddAssistant, 1);
        VIEWS_WITH_IDS.put(R2.Id.mIdApplyDesc, 2);
        VIEWS_WITH_IDS.put(R2.Id.mWidgetApplyInput, 3);
        VIEWS_WITH_IDS.put(R2.Id.mWidgetChoosePic, 4);
        VIEWS_WITH_IDS.put(R2.Id.mIdDivideLine2, 5);
        VIEWS_WITH_IDS.put(R2.Id.mTvSubmit, 6);
        VIEWS_WITH_IDS.put(R2.Id.mIvClose, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public WorkOrderAddBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Scans the tree once; the private constructor consumes the resulting array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private WorkOrderAddBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order. For example, the first argument
        // comes from slot 5 (mIdDivideLine2), the ImageView from slot 7 (mIvClose) and the
        // SettingRelativeLayout from slot 1 (srlApplyAddAssistant).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[3]
            , (com.taltatix.baseui.widget.WorkOrderPicChooseWidget) bindings[4]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[1]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared once it has been read.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first rebind runs; executeBindings then just resets it.
        invalidateAll();
    }

@Override
protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Local field count is 0, so there is nothing to observe and every call returns false.
    switch (localFieldId) {
        default:
            return false;
    }
}

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist in this layout, so the pass only clears the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
