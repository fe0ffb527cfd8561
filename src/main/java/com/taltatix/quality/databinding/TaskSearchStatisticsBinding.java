/*
 * Holds typed references to the ten named views of the task_search_statistics layout and provides
 * static inflate and bind factories for it. The tree has a CoordinatorLayout root holding an app
 * bar with a collapsing toolbar, a pie chart with center text, a status-count list, a search field
 * with a search label and a main list. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists.
 * Overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class TaskSearchStatisticsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppBarLayout appBar;
    /**
     * This is the root view of the layout, which the subclass takes from slot 0.
     */
    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinatorLayout;
    @androidx.annotation.NonNull
    public final AppCompatEditText mEtSearch;
    @androidx.annotation.NonNull
    public final LinearLayout llTaskCountInfo;
    /**
     * A chart from the MPAndroidChart library; the binding only holds the view, and callers supply
     * its data.
     */
    @androidx.annotation.NonNull
    public final PieChart mPieChart;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final RecyclerView rvStatusCount;
    @androidx.annotation.NonNull
    public final TextView mTvCenterText;
    @androidx.annotation.NonNull
    public final TextView tvSearch;
    /**
     * Despite its name, this field is a CollapsingToolbarLayout rather than a Toolbar, so
     * toolbar-only calls are not available on it.
     */
    @androidx.annotation.NonNull
    public final CollapsingToolbarLayout toolbar;
    /**
     * Views are passed by position, and several parameter names differ from their fields
     * (mCoordinatorLayout fills coordinatorLayout, mLLTaskCountInfo fills llTaskCountInfo,
     * mRecyclerView fills recyclerView, mTvSearch fills tvSearch). There are two RecyclerViews and
     * two TextViews, so swapping recyclerView with rvStatusCount, or mTvCenterText with tvSearch,
     * compiles but binds the wrong view.
     */
    protected TaskSearchStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CoordinatorLayout mCoordinatorLayout, AppCompatEditText mEtSearch,
        LinearLayout mLLTaskCountInfo, PieChart mPieChart, RecyclerView mRecyclerView,
        RecyclerView mRvStatusCount, TextView mTvCenterText, TextView mTvSearch,
        CollapsingToolbarLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = mCoordinatorLayout;
        // This parameter has the same name as the field, so the this qualifier is what makes the
        // final field get assigned.
        this.mEtSearch = mEtSearch;
        this.llTaskCountInfo = mLLTaskCountInfo;
        this.mPieChart = mPieChart;
        this.recyclerView = mRecyclerView;
        this.rvStatusCount = mRvStatusCount;
        this.mTvCenterText = mTvCenterText;
        this.tvSearch = mTvSearch;
        this.toolbar = toolbar;
    }
    @androidx.annotation.NonNull
    public static TaskSearchStatisticsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The default component comes from DataBindingUtil and may be null if none was installed.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TaskSearchStatisticsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false leaves the root CoordinatorLayout detached; the
        // caller adds it, for example by passing it to setContentView.
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.task_search_statistics, null, false, component);
    }

    @androidx.annotation.NonNull
    public static TaskSearchStatisticsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TaskSearchStatisticsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params for the inflated root.
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.task_search_statistics, root, attachToRoot, component);
    }

    public static TaskSearchStatisticsBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static TaskSearchStatisticsBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // view must be the root of a task_search_statistics layout, because the binding is
        // resolved from that layout id.
        return (TaskSearchStatisticsBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.task_search_statistics);
    }
}
