/*
 * Passes eight id'd views of a LinearLayout-rooted layout to WorkOrderDoneBinding2 and binds no
 * data; among them are an AppCompatEditText, a RecyclerView and a SettingRelativeLayout. The
 * public constructor maps the tree into nine slots, with slot 0 as the root. The private
 * constructor casts each slot in the superclass's parameter order, then tags the root and
 * invalidates. A rebind changes no view: executeBindings only zeroes the dirty flag that
 * invalidateAll set to 1.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R2;

public class WorkOrderRemarkBinding extends WorkOrderDoneBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Every slot here must stay below the 9 given to mapBindings. For example, recycler_list
        // takes slot 4, which the private constructor casts to RecyclerView.
        sViewsWithIds.put(R2.Id.setting_layout, 1);
        sViewsWithIds.put(R2.Id.text_caption, 2);
        sViewsWithIds.put(R2.Id.input_content, 3);
        sViewsWithIds.put(R2.Id.recycler_list, 4);
        sViewsWithIds.put(R2.Id.text_info, 5);
        sViewsWithIds.put(R2.Id.divider_second, 6);
        sViewsWithIds.put(R2.Id.text_action, 7);
        sViewsWithIds.put(R2.Id.image_action, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public WorkOrderRemarkBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WorkOrderRemarkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: slot 3, the AppCompatEditText,
        // goes first and slot 1, the SettingRelativeLayout, goes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and value without storing them, because this class has no variable
        // fields.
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
            mDirtyFlags = 0;
        }
    }
}
