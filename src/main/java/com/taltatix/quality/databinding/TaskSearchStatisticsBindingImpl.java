/*
 * Provides the concrete binding for task_search_statistics. It locates the named views in the
 * inflated tree and forwards them to the abstract parent's constructor. viewsWithIds assigns each
 * view id a slot in the array built by ViewDataBinding.mapBindings, and slot 0 is the
 * CoordinatorLayout root, which the parent stores as coordinatorLayout, so this class keeps no
 * separate root field. Because the layout has no variables, the rebind cycle only clears
 * mDirtyFlags.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.taltatix.quality.AppResources;

public class TaskSearchStatisticsBindingImpl extends TaskSearchStatisticsBinding  {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots run from 1 to 9, with 0 kept for the root; for example, mRecyclerView maps to 9
        // and so bindings[9] becomes the recyclerView field.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.Id.appBar, 1);
        viewsWithIds.put(AppResources.Id.toolbar, 2);
        viewsWithIds.put(AppResources.Id.mPieChart, 3);
        viewsWithIds.put(AppResources.Id.mTvCenterText, 4);
        viewsWithIds.put(AppResources.Id.mLLTaskCountInfo, 5);
        viewsWithIds.put(AppResources.Id.mRvStatusCount, 6);
        viewsWithIds.put(AppResources.Id.mEtSearch, 7);
        viewsWithIds.put(AppResources.Id.mTvSearch, 8);
        viewsWithIds.put(AppResources.Id.mRecyclerView, 9);
    }

    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    public TaskSearchStatisticsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 10 slots: the nine ids above plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private TaskSearchStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: appBar comes from bindings[1], the root
        // CoordinatorLayout comes from bindings[0], and the search field comes from bindings[7].
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (AppCompatEditText) bindings[7]
            , (LinearLayout) bindings[5]
            , (PieChart) bindings[3]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (CollapsingToolbarLayout) bindings[2]
            );
        // The root tag is cleared through the parent's field because the root is
        // coordinatorLayout; setRootTag then attaches this binding to the root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1L keeps this true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 0x1L only marks the binding dirty, and requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and reports every variableId as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated; clearing the flags is the only effect.
            mDirtyFlags = 0;
        }
    }
}
