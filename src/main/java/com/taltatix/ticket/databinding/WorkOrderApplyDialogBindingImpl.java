/*
 * Binds the views of a dialog layout and passes them to its WorkOrderApplyDialogBinding
 * superclass. Those views are a description text, an input widget, a picture-choose widget, a
 * divider, a submit text and a close icon. The root LinearLayout from slot 0 is kept privately in
 * mContainer. With no variables or expressions, the dirty flag only records a requested rebind,
 * and executeBindings clears it.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.ticket.R;

public class WorkOrderApplyDialogBindingImpl extends WorkOrderApplyDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot order differs from the constructor's argument order. divide_line2 at slot 4 is
        // the first view argument, close_icon at slot 6 is the ImageView, and the two widgets at
        // slots 2 and 3 come last.
        sViewsWithIds.put(R.id.done_desc_text, 1);
        sViewsWithIds.put(R.id.apply_input_widget, 2);
        sViewsWithIds.put(R.id.pic_choose_widget, 3);
        sViewsWithIds.put(R.id.divide_line2, 4);
        sViewsWithIds.put(R.id.submit_text, 5);
        sViewsWithIds.put(R.id.close_icon, 6);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mContainer;

    public WorkOrderApplyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 means six ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WorkOrderApplyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (WorkOrderApplyInputWidget) bindings[2]
            , (WorkOrderPicChooseWidget) bindings[3]
            );
        // The root is not in the id table, so it comes from slot 0 and stays in this class.
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which clears the initial flags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole bind step, since nothing in the layout depends on
            // data.
            mDirtyFlags = 0;
        }
    }
}
