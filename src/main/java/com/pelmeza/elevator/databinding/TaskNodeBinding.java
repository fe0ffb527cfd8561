/*
 * A concrete TimelineItemBinding for a layout rooted in a ConstraintLayout, with eight views that
 * have ids: three plain Views, four TextViews and a picture RecyclerView. Construction finds the
 * views once with mapBindings and passes them up by slot. It then clears the root's inflation tag
 * and stores this binding on the root. There are no variables or observed fields, so the
 * dirty-flag methods only track a pending pass that executeBindings clears.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.elevator.R;

public class TaskNodeBinding extends TimelineItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The private constructor reads these slot indexes. Slot 0 is the root, which makes nine
        // slots for eight ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 1);
        sViewsWithIds.put(R.id.bottom_line, 2);
        sViewsWithIds.put(R.id.dot_view, 3);
        sViewsWithIds.put(R.id.tv_node_title, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_deal_user, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.rv_pic, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public TaskNodeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TaskNodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: dotView receives bindings[3] (dot_view), topLine bindings[1] (top_line),
        // tvDealUse bindings[6] (tv_deal_user) and tvNode bindings[4] (tv_node_title).
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[2]
            , (RecyclerView) bindings[8]
            , (View) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves one bit set so hasPendingBindings reports true until the scheduled pass
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and keeps nothing, so setting a variable never changes what is shown.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
