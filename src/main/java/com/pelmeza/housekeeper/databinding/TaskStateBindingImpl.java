/*
 * Concrete binding for a task state screen with a LinearLayout root, which finds a title bar, a
 * TabLayout and a ViewPager and hands them to its superclass. The static table assigns each id its
 * slot in the array that mapBindings fills before the constructor casts each slot. It holds no
 * variables, so dirtyFlags only signals that a rebind was requested, and executeBindings just
 * clears it.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

public class TaskStateBindingImpl extends ActivityHomeTodoTaskBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Kept here because the root is not one of the three views passed to the superclass.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids take slots 1 to 3, for example viewPager in
        // bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCommTitleLayout, 1);
        sViewsWithIds.put(R.id.mTlTaskState, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    /**
     * Starts at -1 so the binding counts as pending until the first executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public TaskStateBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 4 is the root plus three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TaskStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CommTitleLayout) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain view tag, so getTag() on it then returns null.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the instance lock, matching the locked reads in hasPendingBindings and
            // executeBindings.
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
            // With no expressions to evaluate, clearing the flag is all a rebind does.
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
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }
}
