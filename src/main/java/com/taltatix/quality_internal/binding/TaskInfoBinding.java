/*
 * Concrete binding for task_info with a ConstraintLayout root. The public constructor collects
 * twelve slots with mapBindings. The private one casts eleven of them and forwards them to
 * TaskInfoBaseBinding, keeping slot 0 as its own root field. No variables or observed fields
 * exist, so a rebind does no view work and only clears the dirty flag.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.quality_internal.R;

public class TaskInfoBinding extends TaskInfoBaseBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mTvTaskCode, 1);
        sViewsWithIds.put(R.id.mTvStatus, 2);
        sViewsWithIds.put(R.id.mDivideView1, 3);
        sViewsWithIds.put(R.id.mTvTitle, 4);
        sViewsWithIds.put(R.id.mClPlan, 5);
        sViewsWithIds.put(R.id.mClProject, 6);
        sViewsWithIds.put(R.id.mClCommunity, 7);
        sViewsWithIds.put(R.id.mClEndDate, 8);
        sViewsWithIds.put(R.id.mDivideView2, 9);
        sViewsWithIds.put(R.id.mClInspectionPerson, 10);
        sViewsWithIds.put(R.id.mClCorrectPerson, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public TaskInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TaskInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor's parameters, not slot order: 7, 11, 8, 10, 5, 6,
        // then the dividers at 3 and 9, then the texts at 2, 1 and 4.
        super(bindingComponent, root, 0
            , (CommLeftAndRightTextLayout) bindings[7]
            , (CommLeftAndRightTextLayout) bindings[11]
            , (CommLeftAndRightTextLayout) bindings[8]
            , (CommLeftAndRightTextLayout) bindings[10]
            , (CommLeftAndRightTextLayout) bindings[5]
            , (CommLeftAndRightTextLayout) bindings[6]
            , (View) bindings[3]
            , (View) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view; invalidateAll then sets the dirty bit and requests
        // the first pass.
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // After this, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
