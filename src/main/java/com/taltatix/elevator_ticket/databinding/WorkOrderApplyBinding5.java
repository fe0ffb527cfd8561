/*
 * Maps an inflated layout with a LinearLayout root onto the five views held by the
 * AssistantAddBinding parent: a label text, an icon, an action text, an input widget and a setting
 * row. The layout has no binding expressions, so executeBindings only clears the dirty flags, and
 * setVariable and onFieldChange keep no state. The constructor maps a six-slot array, passes slots
 * 1 to 5 to the parent, clears the root's tag, registers the binding on the root and calls
 * invalidateAll.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.elevator_ticket.R2;

public class WorkOrderApplyBinding5 extends AssistantAddBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 1. The first executeBindings
     * returns it to 0, after which hasPendingBindings is false.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All five child views are found by these ids, so none needs a binding tag. Slot 0 remains
        // for the root.
        sViewsWithIds.put(R2.ViewIds.srlAssistant, 1);
        sViewsWithIds.put(R2.ViewIds.tvLabel, 2);
        sViewsWithIds.put(R2.ViewIds.inputWidget, 3);
        sViewsWithIds.put(R2.ViewIds.tvAction, 4);
        sViewsWithIds.put(R2.ViewIds.ivIcon, 5);
    }

    public WorkOrderApplyBinding5(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views. Clearing the flags is what lets
        // hasPendingBindings report false afterwards.
        synchronized(this) {
            mDirtyFlags = 0L;
        }

    }

    private WorkOrderApplyBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: label text, icon, action text, input widget and
        // setting row, taken from slots 2, 5, 4, 3 and 1.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (WorkOrderApplyInputWidget) bindings[3]
                , (SettingRelativeLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
