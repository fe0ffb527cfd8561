/*
 * Finds the eight views of task_search, hands them to TaskSearchBinding, and tracks a single dirty
 * flag. Here the root is the DrawerLayout itself, so it is passed to the base class and no
 * separate root field is kept. Every other view is found by id. The constructor maps the tree,
 * clears the root's lookup tag, registers the binding on the root and invalidates. executeBindings
 * then only zeroes the flag, since no view values are set.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.task_supervision.R;

public class TaskSearchBindingImpl extends TaskSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 all come from ids, leaving slot 0 for the root, which is found by its tag.
        sViewsWithIds.put(R.id.viewTopBar, 1);
        sViewsWithIds.put(R.id.mLLTop, 2);
        sViewsWithIds.put(R.id.mCommTitleLayout, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.mFrameLayout, 7);
    }

    public TaskSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TaskSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.viewpager maps to slot 6, and bindings[6] is the last argument, which the
        // base class stores as viewPager. bindings[0] is the root and becomes drawerLayout.
        super(bindingComponent, root, 0
            , (CommTitleLayout) bindings[3]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (AppCompatEditText) bindings[4]
            , (TabLayout) bindings[5]
            , (View) bindings[1]
            , (ViewPager) bindings[6]
            );
        // The root's lookup tag is no longer needed after mapping, so it is cleared before the
        // binding registers itself on the root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The constructor body runs after this initializer, so invalidateAll replaces -1 with 1, and
     * hasPendingBindings stays true until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag is all a pass does here; hasPendingBindings then returns false until
        // the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
