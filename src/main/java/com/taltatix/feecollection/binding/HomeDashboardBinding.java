/*
 * Binds a ConstraintLayout-rooted screen holding twenty-one id-tagged views, including a pie chart
 * and four RecyclerViews, to the ChartStatisticsBinding constructor. ViewDataBinding.mapBindings
 * walks the inflated tree and fills a 22-slot array, using sViewsWithIds to decide which slot each
 * id lands in. The private constructor then casts those slots and passes them on in the
 * superclass's parameter order. No variable is stored and nothing is observed, so a rebind only
 * resets mDirtyFlags, which the accessors touch under the lock on this.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class HomeDashboardBinding extends ChartStatisticsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 21 with no gaps; slot 0 is the root, which is why the array size is
        // 22. A new id needs a fresh slot and a larger size.
        sViewsWithIds.put(R2.ViewIds.header_background, 1);
        sViewsWithIds.put(R2.ViewIds.header_layout, 2);
        sViewsWithIds.put(R2.ViewIds.summary_layout, 3);
        sViewsWithIds.put(R2.ViewIds.header_image, 4);
        sViewsWithIds.put(R2.ViewIds.heading_text, 5);
        sViewsWithIds.put(R2.ViewIds.overview_layout, 6);
        sViewsWithIds.put(R2.ViewIds.overview_title_text, 7);
        sViewsWithIds.put(R2.ViewIds.overview_value_text, 8);
        sViewsWithIds.put(R2.ViewIds.overview_image, 9);
        sViewsWithIds.put(R2.ViewIds.detail_text, 10);
        sViewsWithIds.put(R2.ViewIds.detail_value_text, 11);
        sViewsWithIds.put(R2.ViewIds.chart_layout, 12);
        sViewsWithIds.put(R2.ViewIds.list_layout, 13);
        sViewsWithIds.put(R2.ViewIds.chart_title_text, 14);
        sViewsWithIds.put(R2.ViewIds.pie_chart, 15);
        sViewsWithIds.put(R2.ViewIds.legend_list, 16);
        sViewsWithIds.put(R2.ViewIds.list_header_layout, 17);
        sViewsWithIds.put(R2.ViewIds.first_list, 18);
        sViewsWithIds.put(R2.ViewIds.second_list, 19);
        sViewsWithIds.put(R2.ViewIds.third_list, 20);
        sViewsWithIds.put(R2.ViewIds.footer_text, 21);
    }

    /**
     * Any nonzero value means a rebind is pending; -1 covers the time before invalidateAll first
     * sets 0x1.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public HomeDashboardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private HomeDashboardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // The order here is the superclass's, not slot order. For example, heading_text is slot 5
        // and is passed as the nineteenth view, while bindings[4] goes first. Swapping two entries
        // of the same type still compiles but wires the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[2]
                , (com.github.mikephil.charting.charts.PieChart) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[21]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[1]
        );
        // Slot 0 is the layout's own root; its tag is cleared once mapping is done.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings runs, since the flags start nonzero
        // and only that method zeroes them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The id and the value are both ignored, and true is returned for any input.
        return true;
    }


    @Override
    protected void executeBindings() {
        // There is nothing to apply to the views; clearing the flags is what ends the pending
        // state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
