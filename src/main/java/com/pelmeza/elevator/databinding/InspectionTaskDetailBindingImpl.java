/*
 * Concrete binding for inspectionTaskDetail: mapBindings walks the inflated tree once and fills a
 * 32-slot array, and the constructor casts each slot into the parent's fields in parameter order.
 * The layout declares no variables or expressions, so rebinding only clears the dirty flags and
 * forwards the work to the included title binding. Dirty state lives in mDirtyFlags under this
 * object's lock: invalidateAll sets bit 1, a change the title reports through local field 0 sets
 * bit 0, and executeBindings clears both.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelmeza.elevator.BR;
import com.pelmeza.elevator.R;

public class InspectionTaskDetailBindingImpl extends InspectionTaskDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        // The include found in root slot 0 is stored in slot 1 and bound with the title layout
        // named here.
        sIncludes.setIncludes(0, new String[]{"elevator_layout_inspection_task_check_item_title"}, new int[]{1}, new int[]{R.layout.elevator_layout_inspection_task_check_item_title});
        // Views found by id fill slots 2 to 31, each index matching the cast at that index in the
        // constructor below; for example singleChooseGroup is slot 19 and becomes the first view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ignoreFlagLayout, 2);
        sViewsWithIds.put(R.id.operatorLayout, 3);
        sViewsWithIds.put(R.id.singleChooseLayout, 4);
        sViewsWithIds.put(R.id.singleChooseFlowLayout, 5);
        sViewsWithIds.put(R.id.singleChooseNormalText, 6);
        sViewsWithIds.put(R.id.singleUnUsualTipText, 7);
        sViewsWithIds.put(R.id.normalText, 8);
        sViewsWithIds.put(R.id.unUsualText, 9);
        sViewsWithIds.put(R.id.inputResultLayout, 10);
        sViewsWithIds.put(R.id.inspectionResultId, 11);
        sViewsWithIds.put(R.id.inputWidget, 12);
        sViewsWithIds.put(R.id.inputUnUsualTipText, 13);
        sViewsWithIds.put(R.id.inputNormalTipText, 14);
        sViewsWithIds.put(R.id.resultShowLayout, 15);
        sViewsWithIds.put(R.id.inspectionResultText, 16);
        sViewsWithIds.put(R.id.inspectionResultDescText, 17);
        sViewsWithIds.put(R.id.picRecyclerView, 18);
        sViewsWithIds.put(R.id.singleChooseGroup, 19);
        sViewsWithIds.put(R.id.unUsualLayout, 20);
        sViewsWithIds.put(R.id.chooseQuestionTypeLayout, 21);
        sViewsWithIds.put(R.id.questionTypeText, 22);
        sViewsWithIds.put(R.id.inputDescEdit, 23);
        sViewsWithIds.put(R.id.choosePicWidget, 24);
        sViewsWithIds.put(R.id.addTicketOrRepairLayout, 25);
        sViewsWithIds.put(R.id.addReportText, 26);
        sViewsWithIds.put(R.id.addRepairTaskText, 27);
        sViewsWithIds.put(R.id.lookTicketDetailLayout, 28);
        sViewsWithIds.put(R.id.lookOrderDetailText, 29);
        sViewsWithIds.put(R.id.lookRepairDetailText, 30);
        sViewsWithIds.put(R.id.deleteButton, 31);
    }

    // bit 0: included title changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    public InspectionTaskDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirty-two slots cover indices 0 to 31, deleteButton being the highest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private InspectionTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field slot, which onFieldChange below treats as the
        // included title.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (com.taltatix.baseui.widget.EnableConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (com.taltatix.baseui.widget.flowlayout.ClickControlTagFlowLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.pelmeza.elevator.databinding.EvaluatorItemBinding) bindings[1]
            , (com.taltatix.baseui.widget.InspectionInputWithUnitWidget) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.taltatix.baseui.widget.WorkOrderPicChooseWidget) bindings[24]
            , (android.view.View) bindings[31]
            );
        // Clears the root tag that mapBindings read; setRootTag then stores this binding on the
        // root, so DataBindingUtil.getBinding on that view finds this instance.
        this.rootView.setTag(null);
        // Registers the title as a child, so its rebind requests go through this binding.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the title's LiveData-backed bindings follow the same
        // lifecycle.
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent is still pending if the title has queued work.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending bit 0 is dropped and bit 1 alone marks
                // the whole layout for rebinding.
                mDirtyFlags = 2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id falls through to false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onIncludeTitleChanged((com.pelmeza.elevator.databinding.EvaluatorItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeTitleChanged(com.pelmeza.elevator.databinding.EvaluatorItemBinding IncludeTitle, int fieldId) {
        // Only a change reported as BR._all sets bit 0. Any other field id reports no
        // change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view here depends on which bit
            // was set; the title keeps its own dirty state.
            mDirtyFlags = 0;
        }
        // Runs the included title's pending bindings in this same pass.
        ViewDataBinding.executeBindingsOn(includeTitle);
    }
}
