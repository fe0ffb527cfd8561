/*
 * Concrete binding for R.layout.elevatorTask whose only expression copies the task's plan name
 * into tvTitle. setTask, or setVariable with BR.task, stores the task, sets dirty bit 0x1 and
 * schedules a rebind. executeBindings later copies and clears the flags under the lock. It then
 * writes the text if bit 0x1 or the full-invalidation bit 0x2 is set. The other twelve views are
 * resolved by id into a 14-slot array but receive no bound values.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator.entity.response.ElevatorTaskResponse;
import com.pelmeza.basecore.widget.KQCircleProgressView;
import com.pelmeza.elevator.BR;
import com.pelmeza.elevator.R;

public class ElevatorTaskBindingImpl extends ElevatorTaskBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.tvTaskState, 3);
        sViewsWithIds.put(R.id.divideView1, 4);
        sViewsWithIds.put(R.id.divideView2, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.tvTextView, 7);
        sViewsWithIds.put(R.id.idStartTime, 8);
        sViewsWithIds.put(R.id.tvStartTime, 9);
        sViewsWithIds.put(R.id.idEndTime, 10);
        sViewsWithIds.put(R.id.tvEndTime, 11);
        sViewsWithIds.put(R.id.divideLine1, 12);
        sViewsWithIds.put(R.id.tvAllEquipList, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public ElevatorTaskBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 14 slots are the root, tvTitle and the twelve views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ElevatorTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[12]
            , (View) bindings[4]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[8]
            , (LinearLayout) bindings[2]
            , (KQCircleProgressView) bindings[6]
            , (TextView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find tvTitle and the root.
        this.tvTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. executeBindings tests against mask 0x3, so
                // this bit alone is enough to rewrite the title.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id leaves variableSet false, which tells the caller the variable does not
        // belong to this layout.
        if (BR.task == variableId) {
            setTask((ElevatorTaskResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTask(@androidx.annotation.Nullable ElevatorTaskResponse ItemBean) {
        // The field is assigned before the flag and the rebind request, so the scheduled pass
        // reads the new value. Null is accepted.
        this.task = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that BR.task changed. super.requestRebind then
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags under the lock means a setTask that arrives during
        // the pass sets a new bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskJavaLangStringPlanName = null;
        // Reading the field once into a local keeps the same task for the whole pass, even if
        // setTask runs concurrently.
        com.taltatix.elevator.entity.response.ElevatorTaskResponse task = this.task;


        // The mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3
        // = 2, so the title is written even before any task is set. After a setTask the flags are
        // 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null task the plan name stays null, and the setText below receives null.
            if (task != null) {
                // read task.planName
                taskJavaLangStringPlanName = task.getPlanName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns without calling TextView.setText when the new
            // text matches what is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, taskJavaLangStringPlanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}
