/*
 * Concrete binding for a layout rooted in a ConstraintLayout with four TextViews, handed to
 * PatrolPointItemBinding as its pointName, pointPatrolStatus, projectName and sort fields. No
 * variables are bound, so the rebind methods only manage one dirty flag that starts set, is reset
 * to 1 by invalidateAll, and is cleared by executeBindings.
 */
package com.taltatix.electronic_patrol.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.electronic_patrol.PatrolResources;

public class PatrolPointConstraintBinding extends PatrolPointItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(PatrolResources.Id.mTvPointPatrolStatus, 1);
        sViewsWithIds.put(PatrolResources.Id.mTvSort, 2);
        sViewsWithIds.put(PatrolResources.Id.mTvPointName, 3);
        sViewsWithIds.put(PatrolResources.Id.mTvProjectName, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public PatrolPointConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is slot 0 for the root plus the four id slots numbered 1 to 4 above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PatrolPointConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // PatrolPointItemBinding expects pointName, pointPatrolStatus, projectName, sort, which
        // gives slots 3, 1, 4, 2. For example, mTvPointName was registered at 3, so bindings[3]
        // goes first.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // The cast requires the mapped root to be a ConstraintLayout; a layout with another root
        // type fails here with ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
