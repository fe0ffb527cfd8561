/*
 * Concrete binding, extending PatrolListBinding, for a LinearLayout-rooted layout with three
 * CommLeftAndRightTextLayout rows, a LinearLayout container and a RecyclerView. mapBindings
 * gathers them with the root into a 6-slot array. The children go to the superclass and the root
 * stays in a private field. Rebinding has no views to update, so it only sets and clears a dirty
 * flag.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PatrolFormBindingImpl extends PatrolListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Rows take slots 1 to 3, the container slot 4 and the recycler slot 5. Slot 0 holds the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.patrol_list_first_row, 1);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.patrol_list_second_row, 2);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.patrol_list_third_row, 3);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.patrol_list_container, 4);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.patrol_list_recycler, 5);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PatrolFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PatrolFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PatrolListBinding's parameter order: second row (2), first row (1),
        // container (4), recycler (5), third row (3). Because the three row casts share one type,
        // swapping two of them would still compile but would show the wrong view.
        super(bindingComponent, root, 0
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[2]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
        );
        // bindings[0] must be a LinearLayout, or this cast throws during construction.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the root's layout tag, then setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any non-zero value means a rebind is pending. The constructor sets it to 1.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writes, so the long value is never seen half-written.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Nothing to execute

    }
}
