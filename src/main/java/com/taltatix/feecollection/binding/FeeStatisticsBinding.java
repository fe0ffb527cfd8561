/*
 * Holds typed references to the views of the feeStatistics layout. These include a collapsing app
 * bar inside a CoordinatorLayout, a search field, an MPAndroidChart PieChart and a RecyclerView of
 * chart tips. The protected constructor stores each view that a concrete subclass supplies in a
 * final field. The static factories either bind an existing view or inflate the layout, optionally
 * under a parent. The short forms fill in DataBindingUtil's default component and forward to the
 * forms that call ViewDataBinding with the feeStatistics layout id and cast the result.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.taltatix.feecollection.R2;

/**
 * Abstract, so instances come only from the factories below or from a concrete subclass.
 */
public abstract class FeeStatisticsBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppBarLayout appBarLayout;
    @androidx.annotation.NonNull
    public final ImageView backButton;
    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinatorLayout;
    @androidx.annotation.NonNull
    public final AppCompatEditText etSearch;
    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final TextView myLimitAreaText;
    @androidx.annotation.NonNull
    public final LinearLayout llTop;
    /**
     * Chart from the MPAndroidChart library; this class only stores it and leaves filling it with
     * data to the caller.
     */
    @androidx.annotation.NonNull
    public final PieChart pieChart;
    @androidx.annotation.NonNull
    public final RecyclerView chartTipList;
    @androidx.annotation.NonNull
    public final ConstraintLayout titleLayout;
    @androidx.annotation.NonNull
    public final TextView centerText;
    @androidx.annotation.NonNull
    public final TextView filterText;
    @androidx.annotation.NonNull
    public final TextView myLimitAreaCountText;
    /**
     * This field has the same name as its constructor parameter, so the constructor must assign it
     * through this.
     */
    @androidx.annotation.NonNull
    public final TextView mTvTitle;
    /**
     * topBgOvalView and topBarView are both plain View, so their constructor arguments can be
     * swapped without a compile error.
     */
    @androidx.annotation.NonNull
    public final View topBgOvalView;
    @androidx.annotation.NonNull
    public final CollapsingToolbarLayout toolbar;
    @androidx.annotation.NonNull
    public final View topBarView;

    /**
     * Seventeen views follow the three base-class arguments. Four are TextViews and two are plain
     * Views, so the order in a subclass call must match this list exactly or views land in the
     * wrong fields.
     */
    protected FeeStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageView back, CoordinatorLayout mCoordinatorLayout, AppCompatEditText mEtSearch, FrameLayout mFrameLayout, TextView mIdMyLimitArea, LinearLayout mLLTop, PieChart mPieChart, RecyclerView mRvChartTaskStatusTip, ConstraintLayout mTitleLayout, TextView mTvCenterText, TextView mTvFilter, TextView mTvMyLimitAreaCountInfo, TextView mTvTitle, View mViewTopBgOval, CollapsingToolbarLayout toolbar, View viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBar;
        this.backButton = back;
        this.coordinatorLayout = mCoordinatorLayout;
        this.etSearch = mEtSearch;
        this.frameLayout = mFrameLayout;
        this.myLimitAreaText = mIdMyLimitArea;
        this.llTop = mLLTop;
        this.pieChart = mPieChart;
        this.chartTipList = mRvChartTaskStatusTip;
        this.titleLayout = mTitleLayout;
        this.centerText = mTvCenterText;
        this.filterText = mTvFilter;
        this.myLimitAreaCountText = mTvMyLimitAreaCountInfo;
        // Without this., the assignment would target the parameter and leave the final field
        // unassigned, which does not compile.
        this.mTvTitle = mTvTitle;
        this.topBgOvalView = mViewTopBgOval;
        // The toolbar parameter also shadows its field, so the same rule applies here.
        this.toolbar = toolbar;
        this.topBarView = viewTopBar;

    }

    /**
     * For an already inflated view; it does the same as bindWithComponent with the default
     * component.
     */
    public static FeeStatisticsBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeStatisticsBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the binding ViewDataBinding creates for the feeStatistics layout id is
        // a FeeStatisticsBinding.
        return (FeeStatisticsBinding)ViewDataBinding.bind(component, view, R2.LayoutIds.feeStatistics);
    }

    @androidx.annotation.NonNull
    public static FeeStatisticsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through inflateWithComponent with no parent and attachToRoot false, so the caller
        // must attach the returned root view.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FeeStatisticsBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflater use it for layout parameters; with attachToRoot true the
        // view is also added to it.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeStatisticsBinding inflateWithRootAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Uses the same layout id as bindWithComponent, so bound and inflated instances describe
        // the same layout.
        return (FeeStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.feeStatistics, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeStatisticsBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The parent is fixed to null and attach to false, the behaviour inflate depends on.
        return (FeeStatisticsBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.feeStatistics, null, false, component);
    }
}
