/*
 * Maps the ten id-bearing views of a chart screen, plus its CoordinatorLayout root, into the
 * fields of LimitAreaBinding. mapBindings fills an array with the root at index 0 and each id at
 * the index set in the static table. The private constructor then casts those slots into the base
 * constructor. The binding declares no variables, so its only state is dirtyFlags, which
 * invalidateAll raises and executeBindings clears.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.taltatix.feecollection.R2;

public class ChartListBinding extends LimitAreaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is kept
     * for the root, so numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R2.ViewIds.chartAppBar, 1);
        sViewsWithIds.put(R2.ViewIds.chartToolbarLayout, 2);
        sViewsWithIds.put(R2.ViewIds.chartPie, 3);
        sViewsWithIds.put(R2.ViewIds.chartList1, 4);
        sViewsWithIds.put(R2.ViewIds.chartView, 5);
        sViewsWithIds.put(R2.ViewIds.chartText1, 6);
        sViewsWithIds.put(R2.ViewIds.chartText2, 7);
        sViewsWithIds.put(R2.ViewIds.chartText3, 8);
        sViewsWithIds.put(R2.ViewIds.chartEditText, 9);
        sViewsWithIds.put(R2.ViewIds.chartList2, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the first
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ChartListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten ids above. It must stay one more than the
        // table's largest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private ChartListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast must
        // therefore match both the view at that slot and the parameter it feeds.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (AppCompatEditText) bindings[9]
            , (TextView) bindings[7]
            , (PieChart) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[10]
            , (View) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (CollapsingToolbarLayout) bindings[2]
            );
        // the root coordinator layout is held by the base binding
        coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
