/*
 * Connects the task list layout, rooted at a DrawerLayout, to the sixteen view fields of
 * TaskListBinding and keeps the dirty flag that the binding runtime checks. The public constructor
 * has mapBindings walk the view tree into a sixteen-slot array, using sViewsWithIds for slots 1–15
 * and slot 0 for the root. The private constructor casts every slot into TaskListBinding's
 * constructor. No variables or observable fields are bound, so a rebind only clears the flag.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.quality_internal.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The Task list binding impl.
 */
public class TaskListBindingImpl extends TaskListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the bindings indexes cast in the private constructor. If one is
     * renumbered without the other, a field gets a view of the wrong type, which throws
     * ClassCastException or, among the same-typed TextViews, silently swaps them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.Ids.commTitleLayout, 1);
        sViewsWithIds.put(AppResources.Ids.tvFilter, 2);
        sViewsWithIds.put(AppResources.Ids.searchLayout, 3);
        sViewsWithIds.put(AppResources.Ids.searchView, 4);
        sViewsWithIds.put(AppResources.Ids.line1, 5);
        sViewsWithIds.put(AppResources.Ids.refreshLayout, 6);
        sViewsWithIds.put(AppResources.Ids.coordinatorLayout, 7);
        sViewsWithIds.put(AppResources.Ids.appBar, 8);
        sViewsWithIds.put(AppResources.Ids.toolbar, 9);
        sViewsWithIds.put(AppResources.Ids.rvTaskInfo, 10);
        sViewsWithIds.put(AppResources.Ids.tabLayout, 11);
        sViewsWithIds.put(AppResources.Ids.flTaskListFrameLayout, 12);
        sViewsWithIds.put(AppResources.Ids.tvTaskTransfer, 13);
        sViewsWithIds.put(AppResources.Ids.tvCorrectTask, 14);
        sViewsWithIds.put(AppResources.Ids.frameLayout, 15);
    }

    /**
     * Instantiates a new Task list binding impl.
     *
     * @param bindingComponent the bindingComponent
     * @param root             the root
     */
    public TaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the 15 id slots plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows TaskListBinding's parameter list, not slot order. appBar is slot
        // 8, drawerLayout is the root in slot 0, and tvCorrectTask, tvFilter and tvTaskTransfer
        // come from slots 14, 2 and 13.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[8]
            , (CommTitleLayout) bindings[1]
            , (CoordinatorLayout) bindings[7]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[15]
            , (View) bindings[5]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (SmartRefreshLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (TabLayout) bindings[11]
            , (CollapsingToolbarLayout) bindings[9]
            );
        // drawerLayout is the root view here, so this clears the root's tag before
        // setRootTag(root) stores this binding on it.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial all-ones value and the 1 set by invalidateAll count as pending
            // until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock that invalidateAll and hasPendingBindings use;
            // no view is updated, because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
