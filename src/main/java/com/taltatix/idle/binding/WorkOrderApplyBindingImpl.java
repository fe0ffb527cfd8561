/*
 * Concrete work-order-apply binding: mapBindings locates the root LinearLayout and five id-mapped
 * views, and the private constructor hands them to WorkOrderApplyBinding before calling
 * invalidateAll. The dirty flag only moves between its initial all-ones value, 0x1 set by
 * invalidateAll, and 0 set by executeBindings, which applies nothing to the views. setVariable and
 * onFieldChange have no variables or fields to act on.
 */
package com.taltatix.idle.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.idle.IdleResIds;

public class WorkOrderApplyBindingImpl extends WorkOrderApplyBinding  {
    
    @NonNull
    private final LinearLayout mRootView;
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers differ from the base constructor's argument order: idDivideLine2 is slot 3
        // but comes first in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(IdleResIds.Id.idDoneDesc, 1);
        sViewsWithIds.put(IdleResIds.Id.widgetApplyInput, 2);
        sViewsWithIds.put(IdleResIds.Id.idDivideLine2, 3);
        sViewsWithIds.put(IdleResIds.Id.tvSubmit, 4);
        sViewsWithIds.put(IdleResIds.Id.ivClose, 5);
    }
    
    public WorkOrderApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 plus the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkOrderApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (TextView) bindings[4]
            , (WorkOrderApplyInputWidget) bindings[2]
        );
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        // Tags the root so that ViewDataBinding can later find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty, so any field id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
