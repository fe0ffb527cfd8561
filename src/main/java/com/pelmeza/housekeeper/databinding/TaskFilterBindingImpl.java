/*
 * Concrete binding for a task filter layout with a ConstraintLayout root, which finds a title, a
 * close icon and four status texts and passes them to its superclass. The static table gives each
 * id a slot in the array that mapBindings fills, and the constructor casts each slot to the
 * expected view type. With no variables, dirtyFlags only records whether a rebind is pending, and
 * executeBindings simply clears it.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class TaskFilterBindingImpl extends DialogTodoTaskStatusBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root is not among the views handed to the superclass, so this class keeps its own
     * reference to it.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the six ids fill slots 1 to 6; mTvDone, for example,
        // goes to bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvTitle, 1);
        sViewsWithIds.put(R.id.mIvClose, 2);
        sViewsWithIds.put(R.id.mTvAll, 3);
        sViewsWithIds.put(R.id.mTvIng, 4);
        sViewsWithIds.put(R.id.mTvOverTime, 5);
        sViewsWithIds.put(R.id.mTvDone, 6);
    }

    /**
     * Starts at -1 so the binding reads as pending before the constructor's invalidateAll sets it
     * to 1.
     */
    private long dirtyFlags = -1;

    public TaskFilterBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array length 7 covers the root plus six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaskFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain view tag, so code calling getTag() on it sees null.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so lookups of the binding from that view return
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Held under the instance lock so a rebind on another thread reads a consistent value.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so rebinding only resets the dirty state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed field can request a rebind.
        return false;
    }
}
