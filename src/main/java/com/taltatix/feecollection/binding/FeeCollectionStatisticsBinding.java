/*
 * Binds a LinearLayout-rooted statistics screen that has no data variables. Its views are a title
 * bar, a coordinator with an app bar and collapsing toolbar, a pie chart, two RecyclerViews, an
 * edit text, several TextViews and a plain View. mapBindings collects thirteen id-mapped views
 * into slots 1 to 13, and the constructor casts each one into the superclass field it belongs to.
 * The dirty flag follows the set-on-invalidate, clear-on-execute cycle, and no values are pushed
 * to the views.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FeeCollectionStatisticsBinding extends MyLimitAreaBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the list order, except textView27, which takes slot 2. For example,
        // commTitleLayout1 is slot 1, coordinatorLayout1 is slot 3 and recyclerView6 is slot 13.
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.commTitleLayout1, 1);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.coordinatorLayout1, 3);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.appBarLayout1, 4);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.collapsingToolbarLayout1, 5);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.pieChart1, 6);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.recyclerView5, 7);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.view3, 8);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView18, 9);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView19, 10);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView20, 11);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.appCompatEditText1, 12);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.recyclerView6, 13);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView27, 2);
    }
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    public FeeCollectionStatisticsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 is the thirteen id slots plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FeeCollectionStatisticsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order. appCompatEditText1 (slot 12) is the fourth
        // argument, and the pie chart (slot 6) is the sixth. recyclerView5 (slot 7) must stay
        // ahead of recyclerView6 (slot 13). Both are RecyclerView, so swapping them would compile
        // and quietly exchange the two lists.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.github.mikephil.charting.charts.PieChart) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            );
        // Unlike the sibling bindings, the root here is a LinearLayout. The cast has to match the
        // layout's root element.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                // Setting the single bit and then calling requestRebind means the next frame runs
                // executeBindings once, however many invalidations came before it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
