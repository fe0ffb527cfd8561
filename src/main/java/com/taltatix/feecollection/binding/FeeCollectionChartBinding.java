/*
 * Connects a chart layout's root LinearLayout and nine child views (two constraint blocks, a pie
 * chart, three RecyclerViews, a list container and two TextViews) to the fields declared by
 * FeeChartBinding. No variables are bound. The id-to-slot table drives mapBindings, the private
 * constructor hands the typed views to the superclass, and the dirty flag moves from set (after
 * invalidateAll) to clear (after executeBindings). That flag is the only state, and the same three
 * methods read and write it under the instance lock.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.taltatix.feecollection.R2;

public class FeeCollectionChartBinding extends FeeChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root at slot 0, which is why 10
        // slots are requested below.
        sViewsWithIds.put(R2.ViewIds.mClChartTop, 1);
        sViewsWithIds.put(R2.ViewIds.mClChartBottom, 2);
        sViewsWithIds.put(R2.ViewIds.mTvChartTitle, 3);
        sViewsWithIds.put(R2.ViewIds.mPieChart, 4);
        sViewsWithIds.put(R2.ViewIds.mRvChartLegend, 5);
        sViewsWithIds.put(R2.ViewIds.mLLChartList, 6);
        sViewsWithIds.put(R2.ViewIds.mRvChartDetail, 7);
        sViewsWithIds.put(R2.ViewIds.mRvChartSummary, 8);
        sViewsWithIds.put(R2.ViewIds.mTvChartTotal, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public FeeCollectionChartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FeeCollectionChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order. For example,
        // mPieChart is mapped to 4 and bindings[4] goes fourth as the PieChart, while
        // mTvChartTitle at slot 3 is passed last.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (LinearLayout) bindings[6], (PieChart) bindings[4], (RecyclerView) bindings[7], (RecyclerView) bindings[5], (RecyclerView) bindings[8], (TextView) bindings[9], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's layout tag so that only the binding set by setRootTag remains tied to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means invalidateAll has run since the last executeBindings. Right
            // after construction it is 1, so this returns true.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated, so executing only marks the binding clean.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value.
        return true;
    }
}
