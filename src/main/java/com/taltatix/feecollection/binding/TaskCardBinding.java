/*
 * Wires a task card's inflated tree to its binding. Five listed ids fill slots 1 to 5 of a
 * six-slot array, the root constraint layout takes slot 0 and is kept privately, and the rest go
 * to the superclass. A dirty-flag word, set on construction and cleared by executeBindings, is the
 * only state. No values are pushed into the views.
 */
package com.taltatix.feecollection.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class TaskCardBinding extends HouseTaskItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R2.ViewIds.ll_task_card_first, 1);
        sViewsWithIds.put(R2.ViewIds.ll_task_card_second, 2);
        sViewsWithIds.put(R2.ViewIds.tv_item_first, 3);
        sViewsWithIds.put(R2.ViewIds.tv_task_card_third, 4);
        sViewsWithIds.put(R2.ViewIds.tv_task_card_second, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public TaskCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TaskCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass order, so tv_task_card_second in slot 5 comes before
        // tv_task_card_third in slot 4, which is the last argument.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping is done; setRootTag then ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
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
