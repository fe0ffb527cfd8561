/*
 * Binds a task-level editing layout that embeds a second layout through an include. The include's
 * binding sits in slot 2 inside the LinearLayout at slot 1 and is linked with setContainedBinding.
 * Each lifecycle call here is forwarded to it: lifecycle owner, pending check, invalidation and
 * the binding pass. Changes reported by the included binding set bit 0x1, while invalidateAll sets
 * bit 0x2. Neither bit drives a view update here, so executeBindings only clears the flags and
 * runs the included binding's pending work.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.feecollection.BR;
import com.taltatix.feecollection.R2;

public class FeeTaskLevelBinding extends FeeItemEditBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView1;

    static {
        // The size 13 matches the bindings array size passed to mapBindings below.
        includes = new ViewDataBinding.IncludedLayouts(13);
        // One include lives inside the view at slot 1; its binding is placed at slot 2 and
        // inflated from the named layout.
        includes.setIncludes(
                1
                , new String[]{"fee_collection_layout_company_task_level"}
                , new int[]{2}
                , new int[]{R2.LayoutIds.fee_collection_layout_company_task_level});
        viewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3 to 12, after the two LinearLayouts and the include.
        viewsWithIds.put(R2.ViewIds.mCltTaskLevelName, 3);
        viewsWithIds.put(R2.ViewIds.mCltTaskLevelStatus, 4);
        viewsWithIds.put(R2.ViewIds.mCltTaskLevelType, 5);
        viewsWithIds.put(R2.ViewIds.mEtTaskLevelContent, 6);
        viewsWithIds.put(R2.ViewIds.mRvTaskLevelVideo, 7);
        viewsWithIds.put(R2.ViewIds.mRvTaskLevelImage, 8);
        viewsWithIds.put(R2.ViewIds.mEtTaskLevelReason, 9);
        viewsWithIds.put(R2.ViewIds.mTvTaskLevel, 10);
        viewsWithIds.put(R2.ViewIds.mFlDelete, 11);
        viewsWithIds.put(R2.ViewIds.mTvSubmit, 12);
    }

    // Field records syncing the referenced values with Views.
    private long mDirtyFlags = -1;

    public FeeTaskLevelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private boolean onChangeTaskLevelInfo(TaskStatusBinding2 taskLevelInfo, int fieldId) {
        // Only the BR._all notification marks this binding dirty; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                // ORs in 0x1 so that a pending invalidation bit survives; e.g. 0x2 becomes 0x3.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        taskLevelInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this is true if either binding is
        // dirty.
        if (taskLevelInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks an invalidation; the assignment drops any 0x1 change bit, since a full
            // pass covers it.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its own pass is also due when this binding
        // rebinds.
        taskLevelInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of 1 passed to super reserves local field 0 for the included binding; any
        // other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTaskLevelInfo((TaskStatusBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included pass; nothing in this layout reads them.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(taskLevelInfo);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // There are no variables here; the value is ignored and true is returned.
        return variableSet;
    }

    private FeeTaskLevelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves a field for the included binding, whose slot 2 is
        // cast to TaskStatusBinding2.
        super(bindingComponent, root, 1
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (android.widget.EditText) bindings[9]
                , (android.widget.FrameLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
                , (TaskStatusBinding2) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (com.taltatix.baseui.widget.DrawableCenterTextView) bindings[12]
        );
        // Links taskLevelInfo to this binding as its container; this must follow super, which
        // stores the field.
        setContainedBinding(this.taskLevelInfo);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x2, invalidates the included binding and requests the first pass.
        invalidateAll();
    }

}
