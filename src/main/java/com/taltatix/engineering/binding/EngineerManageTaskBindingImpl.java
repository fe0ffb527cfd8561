/*
 * Implements the manage-task binding over a view tree with fourteen slots, in which the two
 * included layouts become nested bindings. Construction runs mapBindings to fill an Object array,
 * hands the slots to the superclass constructor, clears tags, registers the nested bindings and
 * calls invalidateAll. Pending work is tracked in mDirtyFlags under synchronized(this).
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * taskBaseInfo and operatorBinding too, so the parent and its children rebind together.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.BR;

public class EngineerManageTaskBindingImpl extends EngineerManageTaskBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen matches the slot count given to mapBindings: slot 0 is the root, 1 and 2
        // contain the includes, 4 and 5 receive the include bindings, and 3 and 6 to 13 are views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // An include of the base-info layout inside slot 1 is stored as a binding in slot 4; the
        // next line does the same for slot 2 into slot 5.
        sIncludes.setIncludes(1, new String[] {"engineering_include_engineer_manage_task_detail_base_info"}, new int[] {4}, new int[] {com.taltatix.engineering.R2.Layout2.engineering_include_engineer_manage_task_detail_base_info});
        sIncludes.setIncludes(2, new String[] {"engineering_layout_engineer_manage_edit_operator"}, new int[] {5}, new int[] {com.taltatix.engineering.R2.Layout2.engineering_layout_engineer_manage_edit_operator});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to the slot mapBindings fills; for example,
        // layout_switch_equipment ends up in bindings[3].
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.layout_switch_equipment, 3);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.comm_title_layout, 6);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.id_maintenance_standard, 7);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.rv_maintenance_standard, 8);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.widget_before_maintenance_pic, 9);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.widget_maintenance_result, 10);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.widget_after_maintenance_pic, 11);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.ll_doc, 12);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.rv_doc, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView1;
    @androidx.annotation.Nullable
    private final TransformOtherBinding operatorBinding;
    // pending-change flags; non-zero means bindings are pending
    private long mDirtyFlags = -1L;

    public EngineerManageTaskBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private EngineerManageTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, index 0, which onFieldChange maps to
        // taskBaseInfo. The casts follow the superclass parameter order, not slot order; for
        // example, operatorLayout comes from bindings[2] and docList from bindings[13].
        super(bindingComponent, root, 1
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , bindings[3] != null ? LossStatusBinding.bind((android.view.View) bindings[3]) : null
            , (InspectionTaskDetailBinding2) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.taltatix.baseui.widget.WorkOrderPicChooseWidget) bindings[11]
            , (com.taltatix.baseui.widget.WorkOrderPicChooseWidget) bindings[9]
            , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[10]
            );
        this.operatorLayout.setTag(null);
        setContainedBinding(this.taskBaseInfo);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.operatorBinding = (TransformOtherBinding) bindings[5];
        setContainedBinding(this.operatorBinding);
        // Stores this binding on the root so that a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only mDirtyFlags; the children are checked after it is released,
            // each against its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (taskBaseInfo.hasPendingBindings()) {
            return true;
        }
        if (operatorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x2, distinct from bit 0x1 set by onChangeTaskBaseInfo; executeBindings
            // does not look at which bit is set.
            mDirtyFlags = 0x2L;
        }
        taskBaseInfo.invalidateAll();
        operatorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable id is handled; the method reports true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskBaseInfo.setLifecycleOwner(lifecycleOwner);
        operatorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one declared; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTaskBaseInfo((InspectionTaskDetailBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTaskBaseInfo(InspectionTaskDetailBinding2 taskBaseInfo, int fieldId) {
        // Only a change reported as BR._all sets bit 0x1. Any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during that pass
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(taskBaseInfo);
        androidx.databinding.ViewDataBinding.executeBindingsOn(operatorBinding);
    }
}
