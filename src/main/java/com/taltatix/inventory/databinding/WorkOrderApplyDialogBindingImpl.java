/*
 * Implements WorkOrderApplyDialogBinding for a layout whose root is a LinearLayout. Six ids get
 * slots 1 to 6, and mapBindings fills a seven-slot array with the root at index 0. The private
 * constructor casts each slot in the superclass parameter order. With no variables or observable
 * fields, the runtime work is one dirty bit, set by invalidateAll and cleared by executeBindings.
 */
package com.taltatix.inventory.databinding;

import android.view.View;

import com.taltatix.inventory.AppResources;

public class WorkOrderApplyDialogBindingImpl extends WorkOrderApplyDialogBinding  {

    // Included layouts
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;
    // Views
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Trace of the mapping: slot 1 becomes tvDesc, 2 widgetApplyInput, 3 mWidgetChoosePic, 4
        // dividerLine, 5 tvSubmit and 6 ivClose. A new view therefore needs both a slot here and
        // an argument in the constructor.
        sViewsWithIds.put(AppResources.ViewIds.p8, 1);
        sViewsWithIds.put(AppResources.ViewIds.ue, 2);
        sViewsWithIds.put(AppResources.ViewIds.ve, 3);
        sViewsWithIds.put(AppResources.ViewIds.z8, 4);
        sViewsWithIds.put(AppResources.ViewIds.Od, 5);
        sViewsWithIds.put(AppResources.ViewIds.k9, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public WorkOrderApplyDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedViews, sViewsWithIds));
    }
    private WorkOrderApplyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in argument order and throw ClassCastException if a slot holds another view
        // type; slot 2, for example, must be a WorkOrderApplyInputWidget.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[2]
            , (com.taltatix.baseui.widget.WorkOrderPicChooseWidget) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flags, which the initializer set to all ones, to bit 0 and requests the
        // first rebind.
        invalidateAll();
    }
    // Invalidate and dirtyFlag values 位图表示
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Stays true until executeBindings runs after invalidateAll; every read and write of the flags
     * happens under this object's lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Clears the flag without touching any view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Both arguments are ignored.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
