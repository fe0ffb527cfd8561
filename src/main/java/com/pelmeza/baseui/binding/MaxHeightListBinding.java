/*
 * Concrete binding for a list layout with a LinearLayout root, a title, a MaxHeightRecyclerView
 * and two text views. Views are collected into a five-slot array, reordered into
 * BaseMaxHeightListBinding's constructor, and the binding is then invalidated. A single dirty
 * flag, guarded by the instance lock, records whether a binding pass is still owed.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class MaxHeightListBinding extends BaseMaxHeightListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 belongs to the root, so the four tagged children use slots 1 to 4, matching the
        // count 5 passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.Id.maxHeightListTitle, 1);
        viewsWithIds.put(AppResources.Id.maxHeightRecyclerView, 2);
        viewsWithIds.put(AppResources.Id.maxHeightListFirstText, 3);
        viewsWithIds.put(AppResources.Id.maxHeightListSecondText, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    // dirty flag
    private  long dirtyFlags = -1L;

    public MaxHeightListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One traversal of the root fills the array; includes is null, so there are no included
        // layouts to map.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private MaxHeightListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the superclass parameters: recycler from slot 2, first text from 3, second
        // text from 4, title from 1.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.MaxHeightRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The cast requires the layout root to be a LinearLayout, unlike the ConstraintLayout
        // roots of the other list bindings.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After the tag is cleared, setRootTag stores this binding on the root so it can be
        // retrieved from that view.
        setRootTag(root);
        // The flag becomes 1 and a rebind is requested, so hasPendingBindings stays true until the
        // pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized with the two writers of dirtyFlags so that readers on other threads see
        // their updates.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all the pass does; no view values are set.
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An observed field change never requests a rebind, because false is always returned.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
