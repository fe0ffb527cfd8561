/*
 * Concrete binding, built on OrderApplyBinding, for the work order apply layout. The static id map
 * assigns twelve views to slots 1 to 12, and mapBindings fills a thirteen-slot array with the root
 * LinearLayout in slot 0. The private constructor casts those slots into the superclass's fields
 * in its parameter order, and holds the root privately because it is not among the views passed
 * up. With no variables, includes or observed fields, invalidateAll only sets one dirty bit and
 * schedules a rebind, and executeBindings only clears that bit.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.elevator_ticket.R2;
import com.zhy.view.flowlayout.TagFlowLayout;

public class WorkOrderApplyBinding extends OrderApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot the private constructor reads back; for example, etContent maps
        // to slot 3 and becomes the first view passed to OrderApplyBinding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.tvHeader, 1);
        sViewsWithIds.put(R2.Id.tagFlowLayout, 2);
        sViewsWithIds.put(R2.Id.etContent, 3);
        sViewsWithIds.put(R2.Id.tvContentHint, 4);
        sViewsWithIds.put(R2.Id.dividerTop, 5);
        sViewsWithIds.put(R2.Id.srlOption, 6);
        sViewsWithIds.put(R2.Id.tvInputTitle, 7);
        sViewsWithIds.put(R2.Id.widgetApplyInput, 8);
        sViewsWithIds.put(R2.Id.widgetChoosePic, 9);
        sViewsWithIds.put(R2.Id.dividerBottom, 10);
        sViewsWithIds.put(R2.Id.tvFooter, 11);
        sViewsWithIds.put(R2.Id.ivFooter, 12);
    }

    @NonNull
    private final LinearLayout rootLayout;

    // Non-zero while bindings are still pending
    private long mDirtyFlags = -1L;

    public WorkOrderApplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the root plus the twelve id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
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
            // Bit 0 is the only flag used here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered in the super call, so no observable change arrives
        // here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private WorkOrderApplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow OrderApplyBinding's parameter order rather than slot order. Slot 3
        // comes first, then slots 2 and 1, the two plain Views from slots 5 and 10, and the
        // SettingRelativeLayout from slot 6 last.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[3]
                , (TagFlowLayout) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[5]
                , (View) bindings[10]
                , (TextView) bindings[7]
                , (ImageView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (WorkOrderApplyInputWidget) bindings[8]
                , (WorkOrderPicChooseWidget) bindings[9]
                , (SettingRelativeLayout) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The initial invalidation schedules the first binding pass.
        invalidateAll();
    }
}
