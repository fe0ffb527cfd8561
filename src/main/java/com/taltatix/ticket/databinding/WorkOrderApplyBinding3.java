/*
 * Concrete data binding for the work order apply layout. The public constructor has
 * ViewDataBinding.mapBindings collect views by id into a seven-slot array. The private constructor
 * passes those views to the superclass, tags the root and calls invalidateAll. The layout binds no
 * variables, so a rebind only clears the single dirty flag.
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
import com.taltatix.ticket.R2;

/**
 * 工单申请布局绑定
 */
public class WorkOrderApplyBinding3 extends WorkOrderApplyDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each value is a slot index in the mapBindings array, and slot 0 holds the root
        // LinearLayout. So ids start at 1, and the size passed below is the largest index plus
        // one: 6 + 1 = 7.
        viewIdMap.put(R2.Id.m_id_done_desc, 1);
        viewIdMap.put(R2.Id.m_widget_apply_input, 2);
        viewIdMap.put(R2.Id.m_widget_choose_pic, 3);
        viewIdMap.put(R2.Id.m_id_divide_line2, 4);
        viewIdMap.put(R2.Id.m_tv_submit, 5);
        viewIdMap.put(R2.Id.m_iv_close, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;
    public WorkOrderApplyBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    @SuppressWarnings("unchecked")
    private WorkOrderApplyBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4, the divider,
        // goes first. A wrong slot puts a view in the wrong field or fails its cast.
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
        setRootTag(root);
        // Marks the binding dirty and calls requestRebind, so executeBindings runs later rather
        // than inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Only the flag is reset, so hasPendingBindings turns false; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
