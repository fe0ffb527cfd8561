/*
 * Concrete binding for task_filter that maps a seven-slot array into TaskFilterBinding's fields:
 * slot 0 is the root DrawerLayout and slots 1 to 6 come from the id map. Unlike the other bindings
 * here, it keeps no separate root field, because the root is exposed as drawerLayout. Nothing is
 * bound to data: setVariable ignores its input and executeBindings only clears the dirty flags. A
 * rebind request is therefore tracked by hasPendingBindings but changes no view.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TaskFilterBindingImpl extends TaskFilterBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold the title bar, search row, search input, tabs, pager and filter frame;
        // slot 0 is left for the root.
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mCommTitleLayout, 1);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.searchLayout, 2);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.searchView, 3);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.tabLayout, 4);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.viewpager, 5);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mFilterFragment, 6);
    }
    /**
     * Set to -1L so a pass is reported as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TaskFilterBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the highest mapped slot (6) plus one, which also covers the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaskFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as drawerLayout, which assumes the task_filter root is a DrawerLayout;
        // any other root type makes this cast throw.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        // drawerLayout is the root, so this clears the root's tag before setRootTag links the
        // binding to it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the pass it schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the shared flags under the same lock that invalidateAll and executeBindings use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, so a plain assignment is enough.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is nothing to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // True is returned for every id and the value is dropped, so callers get no sign of an
        // unknown variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only resets the flags, which makes hasPendingBindings return false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
