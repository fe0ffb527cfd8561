/*
 * Binds a task list screen that is already inflated. Nineteen listed ids fill slots 1 to 19 and
 * the root linear layout takes slot 0, giving an array of 20 built by one walk of the tree. Those
 * views are cast and passed to the superclass in its parameter order, which differs from slot
 * order, and the root is held privately. A dirty-flag word records a pending pass, and
 * executeBindings clears it without touching any view.
 */
package com.taltatix.feecollection.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public class TaskListBinding extends AuditDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must be unique and below the size passed to mapBindings. Adding an id here
        // means raising 20 and passing the new slot on to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R2.ViewIds.comm_title_task_list, 1);
        sViewsWithIds.put(R2.ViewIds.srl_task_list_sixth, 2);
        sViewsWithIds.put(R2.ViewIds.srl_task_list_seventh, 3);
        sViewsWithIds.put(R2.ViewIds.tv_task_list_third, 4);
        sViewsWithIds.put(R2.ViewIds.srl_task_list_third, 5);
        sViewsWithIds.put(R2.ViewIds.srl_task_list_eighth, 6);
        sViewsWithIds.put(R2.ViewIds.srl_task_list_second, 7);
        sViewsWithIds.put(R2.ViewIds.srl_task_list_first, 8);
        sViewsWithIds.put(R2.ViewIds.guideline_task_list, 9);
        sViewsWithIds.put(R2.ViewIds.tv_task_list_first, 10);
        sViewsWithIds.put(R2.ViewIds.rv_task_list_second, 11);
        sViewsWithIds.put(R2.ViewIds.ll_task_list, 12);
        sViewsWithIds.put(R2.ViewIds.tv_task_list_second, 13);
        sViewsWithIds.put(R2.ViewIds.tv_task_list_fifth, 14);
        sViewsWithIds.put(R2.ViewIds.rv_task_list_first, 15);
        sViewsWithIds.put(R2.ViewIds.srl_task_list_fifth, 16);
        sViewsWithIds.put(R2.ViewIds.srl_task_list_fourth, 17);
        sViewsWithIds.put(R2.ViewIds.tv_task_list_fourth, 18);
        sViewsWithIds.put(R2.ViewIds.tv_task_list_sixth, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public TaskListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TaskListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass. After the title layout come tv_task_list_first
        // (slot 10) and tv_task_list_second (slot 13), then the linear layout in slot 12. A cast
        // mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (CommTitleLayout) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[12]
            , (SettingRelativeLayout) bindings[8]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[11]
            , (SettingRelativeLayout) bindings[7]
            , (SettingRelativeLayout) bindings[5]
            , (SettingRelativeLayout) bindings[17]
            , (SettingRelativeLayout) bindings[16]
            , (SettingRelativeLayout) bindings[2]
            , (SettingRelativeLayout) bindings[3]
            , (SettingRelativeLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (Guideline) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 1 and requests a rebind, which leads to executeBindings.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                // True from construction until the first executeBindings, and again after each
                // invalidateAll.
                return mDirtyFlags != 0;
            }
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
        // No observable fields are registered, so every change report is declined.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
