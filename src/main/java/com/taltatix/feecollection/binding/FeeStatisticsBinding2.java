/*
 * Connects an already inflated fee statistics view tree to its binding. A static table gives each
 * listed view id a slot, one walk of the tree fills an 18-slot array, and those views go to the
 * superclass in its own parameter order while the root layout is kept privately. A single
 * dirty-flag word, guarded by this object's monitor, records whether a binding pass is pending.
 * The constructor sets it through invalidateAll, and executeBindings only clears it because no
 * variables or observable fields are bound.
 */
package com.taltatix.feecollection.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R2;

public class FeeStatisticsBinding2 extends FeeStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so the 17 ids here take slots 1 to 17, which is why
        // the constructor asks mapBindings for an array of 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R2.ViewIds.view_fee_statistics_second, 1);
        sViewsWithIds.put(R2.ViewIds.ll_fee_statistics, 2);
        sViewsWithIds.put(R2.ViewIds.cl_fee_statistics, 3);
        sViewsWithIds.put(R2.ViewIds.iv_fee_statistics, 4);
        sViewsWithIds.put(R2.ViewIds.tv_fee_statistics_fifth, 5);
        sViewsWithIds.put(R2.ViewIds.view_fee_statistics_first, 6);
        sViewsWithIds.put(R2.ViewIds.coordinator_fee_statistics, 7);
        sViewsWithIds.put(R2.ViewIds.app_bar_fee_statistics, 8);
        sViewsWithIds.put(R2.ViewIds.collapsing_toolbar_fee_statistics, 9);
        sViewsWithIds.put(R2.ViewIds.pie_chart_fee_statistics, 10);
        sViewsWithIds.put(R2.ViewIds.tv_fee_statistics_second, 11);
        sViewsWithIds.put(R2.ViewIds.rv_fee_statistics, 12);
        sViewsWithIds.put(R2.ViewIds.tv_fee_statistics_first, 13);
        sViewsWithIds.put(R2.ViewIds.tv_fee_statistics_fourth, 14);
        sViewsWithIds.put(R2.ViewIds.tv_fee_statistics_third, 15);
        sViewsWithIds.put(R2.ViewIds.et_fee_statistics, 16);
        sViewsWithIds.put(R2.ViewIds.fl_fee_statistics, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1, meaning every bit is dirty. The constructor's invalidateAll narrows it to 1,
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public FeeStatisticsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FeeStatisticsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order, so the indexes
        // jump around: the app bar in slot 8 goes first. A wrong index fails with
        // ClassCastException at the cast, or binds the wrong view if the types happen to match.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[2]
            , (com.github.mikephil.charting.charts.PieChart) bindings[10]
            , (RecyclerView) bindings[12]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the root's layout tag now that mapping is done, and setRootTag then ties this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
