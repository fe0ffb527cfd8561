/*
 * Maps the views of a dialog-style layout into the fields of its parent binding and keeps only the
 * dirty-flag bookkeeping the data binding framework expects. It declares no binding variables, so
 * its binding pass writes nothing to any view and only clears the flag set by invalidateAll. All
 * view content therefore has to be set by callers through the mapped fields.
 */
package com.taltatix.ticket.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.taltatix.ticket.R2;

public class WorkOrderApplyBinding7 extends DelayHourDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The numbers here are the indices the constructor below reads from the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R2.Id.titleText, 1);
        sViewsWithIds.put(R2.Id.tagFlowLayout, 2);
        sViewsWithIds.put(R2.Id.inputEdit, 3);
        sViewsWithIds.put(R2.Id.labelText, 4);
        sViewsWithIds.put(R2.Id.topLine, 5);
        sViewsWithIds.put(R2.Id.settingLayout, 6);
        sViewsWithIds.put(R2.Id.valueText, 7);
        sViewsWithIds.put(R2.Id.applyInputWidget, 8);
        sViewsWithIds.put(R2.Id.picChooseWidget, 9);
        sViewsWithIds.put(R2.Id.bottomLine, 10);
        sViewsWithIds.put(R2.Id.actionText, 11);
        sViewsWithIds.put(R2.Id.iconImage, 12);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public WorkOrderApplyBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root at slot 0 plus the twelve id views numbered 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private WorkOrderApplyBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked. Each cast must match both the slot table above and the
        // parent constructor's parameter order, otherwise construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[8]
                , (com.taltatix.baseui.widget.WorkOrderPicChooseWidget) bindings[9]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[6]
        );
        // The root is the only view whose tag is cleared, since every other view is located by id.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks a full refresh; with no variables there is no other bit to set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variable ids; the method stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset, which is what makes hasPendingBindings report false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
