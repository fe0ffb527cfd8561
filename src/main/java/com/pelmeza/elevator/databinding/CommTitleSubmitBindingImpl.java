/*
 * Concrete binding for commTitleSubmit: it finds its views once, nests the included recycler view
 * layout as a child binding, and on a full rebind applies a press style to the submit text. A
 * single dirty bit, set by invalidateAll, marks that rebind work is owed. executeBindings clears
 * that bit under this object's lock, does its own work, and then runs the child's bindings.
 * hasPendingBindings and setLifecycleOwner also pass through to the child, so the pair behaves as
 * one binding.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.binding.RefreshListBinding3;
import com.pelmeza.elevator.R;

import app.ui.BindingAdapters;

public class CommTitleSubmitBindingImpl extends CommTitleSubmitBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include found in root slot 0 is put in slot 2 and bound with the
        // include_recyclerview layout.
        sIncludes.setIncludes(0, new String[]{"include_recyclerview"}, new int[]{2}, new int[]{com.pelmeza.baseui.R.layout.include_recyclerview});
        sViewsWithIds = new SparseIntArray();
        // The view with id commTitle goes to slot 3; slots 0 and 1, the root layout and submit
        // text, are found by their tags, which is why those tags are cleared after mapping.
        sViewsWithIds.put(R.id.commTitle, 3);
    }
    @androidx.annotation.Nullable
    private final RefreshListBinding3 includeRecyclerView;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starting at -1 marks every bit dirty until the constructor's invalidateAll narrows the value
     * to bit 0.
     */
    private long mDirtyFlags = -1L;

    public CommTitleSubmitBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots cover indices 0 to 3, the highest being commTitle at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommTitleSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding watches no observable fields of its own, so onFieldChange is
        // never expected to act.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag mapBindings read, so the tag is free once binding is done.
        this.submitText.setTag(null);
        this.includeRecyclerView = (RefreshListBinding3) bindings[2];
        // Registers the include as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.includeRecyclerView);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeRecyclerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still be pending if the included binding has work queued.
        if (includeRecyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 ensures the next executeBindings reapplies the press style; the
                // child is then marked fully dirty and a rebind is scheduled rather than run at
                // once.
                mDirtyFlags = 0x1L;
        }
        includeRecyclerView.invalidateAll();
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a change arriving mid-pass sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set only at construction and by invalidateAll, so the press style is applied on
        // those rebinds and skipped on any other.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setPressStyle(this.submitText, true);
        }
        // The child's bindings run in the same pass, after this binding's own work.
        ViewDataBinding.executeBindingsOn(includeRecyclerView);
    }
}
