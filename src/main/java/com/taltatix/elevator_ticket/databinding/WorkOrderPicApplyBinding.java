/*
 * Maps an inflated layout with a LinearLayout root onto the six views held by the
 * WorkOrderDoneBinding parent: a divider, a title text, an icon, an action text, an input widget
 * and a picture chooser widget. The layout has no binding expressions, so executeBindings only
 * resets the dirty flags, and setVariable and onFieldChange keep nothing. The constructor maps a
 * seven-slot array, hands slots 1 to 6 to the parent, clears the root's tag, registers the binding
 * on the root and calls invalidateAll.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.elevator_ticket.R2;

public class WorkOrderPicApplyBinding extends WorkOrderDoneBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 and becomes 1 in the constructor's invalidateAll. The first executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are all found by id and slot 0 is the root LinearLayout, giving seven
        // entries.
        sViewsWithIds.put(R2.ViewIds.tvTitle, 1);
        sViewsWithIds.put(R2.ViewIds.inputWidget, 2);
        sViewsWithIds.put(R2.ViewIds.picChooseWidget, 3);
        sViewsWithIds.put(R2.ViewIds.mIdDivideLine2, 4);
        sViewsWithIds.put(R2.ViewIds.tvAction, 5);
        sViewsWithIds.put(R2.ViewIds.ivIcon, 6);
    }

    public WorkOrderPicApplyBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
        // Any variable id is reported as set, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to apply, only the flag reset happens, so hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0L;
        }

    }

    private WorkOrderPicApplyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order: divider from slot 4, title 1, icon 6, action text 5, input widget 2,
        // picture chooser 3. A mismatched cast index fails with ClassCastException at
        // construction.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (TextView) bindings[1]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (WorkOrderApplyInputWidget) bindings[2]
                , (WorkOrderPicChooseWidget) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

}
