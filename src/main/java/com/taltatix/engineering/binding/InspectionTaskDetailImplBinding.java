/*
 * Concrete binding for the inspection-task-detail layout. The public constructor scans the root
 * LinearLayout once with mapBindings, using the id-to-slot table from the static block, and passes
 * the found views to InspectionTaskDetailBinding2. The layout declares no variables, so binding
 * work is reduced to a single dirty bit that records whether a rebind is pending.
 */
package com.taltatix.engineering.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public class InspectionTaskDetailImplBinding extends InspectionTaskDetailBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots follow this table, not the parent's constructor order, and slot 0 is left for the
        // root view.
        viewsWithIds.put(R2.Id.mTvTaskStandard, 1);
        viewsWithIds.put(R2.Id.mDivideView1, 2);
        viewsWithIds.put(R2.Id.mLLInspectionTaskInfo, 3);
        viewsWithIds.put(R2.Id.mLLInspectionDate, 4);
        viewsWithIds.put(R2.Id.mClrtItem1, 5);
        viewsWithIds.put(R2.Id.mClrtItem2, 6);
        viewsWithIds.put(R2.Id.mClrtItem3, 7);
        viewsWithIds.put(R2.Id.mLLRecordInfo, 8);
        viewsWithIds.put(R2.Id.mClrtItem4, 9);
        viewsWithIds.put(R2.Id.mClrtItem41, 10);
        viewsWithIds.put(R2.Id.mClrtItem5, 11);
        viewsWithIds.put(R2.Id.mClrtItem6, 12);
        viewsWithIds.put(R2.Id.mClrtItem7, 13);
        viewsWithIds.put(R2.Id.mClrtItemManHour, 14);
        viewsWithIds.put(R2.Id.mClrtItemUpdatedAt, 15);
    }

    @androidx.annotation.NonNull
    private final android.widget.LinearLayout linearRoot;

    public InspectionTaskDetailImplBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 16 is the root plus the fifteen ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    private InspectionTaskDetailImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the parent's order. itemOne takes slot 5 and itemFour slot 9;
        // the divider (slot 2) follows the rows; the date layout (slot 4) comes before the
        // task-info layout (slot 3); the title TextView (slot 1) is thirteenth. Renumbering a slot
        // means changing its cast index here too.
        super(bindingComponent, root, 0
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[10]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[11]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[12]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[13]
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[14]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[15]
        );
        // bindings[0] is the root itself. Its tag is cleared and setRootTag then attaches this
        // binding to the root view.
        this.linearRoot = (android.widget.LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only dirty bit this class uses. requestRebind then schedules executeBindings, which
     * clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until the next executeBindings. The lock is shared with both
     * of those methods, which write dirtyFlags under the same monitor.
     */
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false: the parent was given a local field count of 0, so no observable field can
     * report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resetting the flags is the whole rebind; there are no variables to write into the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
