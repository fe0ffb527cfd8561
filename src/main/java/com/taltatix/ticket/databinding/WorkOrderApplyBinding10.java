/*
 * Backs a layout with a LinearLayout root by filling the view fields of WorkOrderSubmitBinding2.
 * The public constructor lets ViewDataBinding.mapBindings gather the root and eleven id-tagged
 * views into a twelve-slot array, and the private constructor passes those slots to the parent.
 * With no variables, observed fields or expressions, the only state is dirtyFlags: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is set.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.ticket.R;

public class WorkOrderApplyBinding10 extends WorkOrderSubmitBinding2 {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Each value is the slot mapBindings fills for that id. Slot 0 holds the root, so the ids
        // take slots 1 to 11 and the slot count passed to mapBindings must be 12.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mIdApplyContent, 1);
        viewsWithIds.put(R.id.mClApply, 2);
        viewsWithIds.put(R.id.mTvApplyContent, 3);
        viewsWithIds.put(R.id.mTvApplyProject, 4);
        viewsWithIds.put(R.id.mIdApplyLine, 5);
        viewsWithIds.put(R.id.srlApplySelect, 6);
        viewsWithIds.put(R.id.mIdApplyPic, 7);
        viewsWithIds.put(R.id.mWidgetApplyInput, 8);
        viewsWithIds.put(R.id.mWidgetApplyPic, 9);
        viewsWithIds.put(R.id.mTvApplyTitle, 10);
        viewsWithIds.put(R.id.mIvEmpty, 11);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until invalidateAll in
     * the constructor narrows it to bit 0.
     */
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    public WorkOrderApplyBinding10(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12
                , includedLayouts
                , viewsWithIds));
    }
    private WorkOrderApplyBinding10(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 2
        // goes first. A cast throws ClassCastException if the layout puts another view type at
        // that id. The 0 means no observed local fields.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[5]
                , (TextView) bindings[7]
                , (ImageView) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (WorkOrderApplyInputWidget) bindings[8]
                , (WorkOrderPicChooseWidget) bindings[9]
                , (SettingRelativeLayout) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag registers this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // The layout has no binding expressions, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }
}
