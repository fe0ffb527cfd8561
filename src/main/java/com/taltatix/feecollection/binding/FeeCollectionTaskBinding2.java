/*
 * Binds a layout that has a list, a text input with a count, a time text, a countdown area and a
 * button into ReserveInputBinding's fields, and embeds the task-level sub-layout as a child
 * binding, taskLevelInfo. The child is handled as local field 0, and invalidation, pending checks,
 * the lifecycle owner and execution all reach it through this class. mDirtyFlags uses 0x1 for a
 * change the child reports and 0x2 for a full invalidation. executeBindings clears both bits
 * before running the child's bindings.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.feecollection.BindingVariableIds;
import com.taltatix.feecollection.R2;

public class FeeCollectionTaskBinding2 extends ReserveInputBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A size of 10 matches mapBindings. The include sits inside the view in slot 1, an inner
        // LinearLayout rather than the root, and its binding fills slot 2 with the listed layout
        // id; the ids below fill slots 3 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[] {"fee_collection_layout_company_task_level"},
                new int[] {2},
                new int[] {R2.LayoutIds.feeCollectionLayoutCompanyTaskLevel});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.ViewIds.reserveTypeList, 3);
        sViewsWithIds.put(R2.ViewIds.input, 4);
        sViewsWithIds.put(R2.ViewIds.inputCount, 5);
        sViewsWithIds.put(R2.ViewIds.reserveTime, 6);
        sViewsWithIds.put(R2.ViewIds.countDownLayout, 7);
        sViewsWithIds.put(R2.ViewIds.countDownTimer, 8);
        sViewsWithIds.put(R2.ViewIds.saveButton, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView1;

    public FeeCollectionTaskBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeeCollectionTaskBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ReserveInputBinding's parameter order, not slot order: the input
        // (slot 4) comes first and the save button (slot 9) last. bindings[2] is the child binding
        // object, hence the cast to TaskStatusBinding2, and a count of 1 reserves observed field 0
        // for it.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[4]
                , (com.taltatix.baseui.widget.KQCountDownTimerWidget) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.taltatix.feecollection.binding.TaskStatusBinding2) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.taltatix.baseui.widget.DrawableCenterTextView) bindings[9]
                );
        // Must follow super, which set taskLevelInfo. It routes rebinds that the child requests up
        // to this binding.
        setContainedBinding(this.taskLevelInfo);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Slot 1 is the include's parent and is kept as a second bound view; its tag is cleared
        // the same way as the root's.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs only after both bound views are assigned and the root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the whole-binding bit 0x2; any pending 0x1 is dropped, but the flags
                // stay nonzero.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes a full refresh reach the task-level sub-layout.
        taskLevelInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts here too, since this binding's pass runs it.
        if (taskLevelInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same lifecycle owner as this binding.
        taskLevelInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is taskLevelInfo; any other id returns false, and no rebind follows.
                return onTaskLevelInfoChanged((com.taltatix.feecollection.binding.TaskStatusBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onTaskLevelInfoChanged(TaskStatusBinding2 TaskLevelInfo, int fieldId) {
        // Only BindingVariableIds.bindingVariable marks 0x1 and returns true, which asks the base
        // class to rebind. For example, flags 0 become 0x1, and they stay 0x1 until the pass or an
        // invalidateAll (which makes them 0x2).
        if (fieldId == BindingVariableIds.bindingVariable) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags first, so a notification raised while the child runs sets a new bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        // Executes the child's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(taskLevelInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): taskLevelInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
