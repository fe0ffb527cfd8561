/*
 * Holds direct references to the views of the chart statistics screen's data-binding layout: the
 * title bar, the scope and subject filters, the pie chart with its label list, the data lists and
 * the empty-state text. Screen code can use them without looking views up by id. The static
 * inflate methods build a fresh view tree from the layout given by R2.LayoutIds.chartStatistics,
 * and bind attaches to a tree that already exists. Both hand the work to the data-binding library,
 * which returns an instance of a concrete subclass, because this class is abstract. The
 * constructor only copies the views it receives into final public fields, so each field keeps the
 * view passed for it for the life of the binding.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.taltatix.feecollection.R2;

public abstract class ChartStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ConstraintLayout chartLayout;
    @NonNull
    public final ConstraintLayout dataChartStyleLayout;
    @NonNull
    public final ConstraintLayout scopeFilterLayout;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout dataListLayout;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final PieChart pieChart;
    @NonNull
    public final RecyclerView chartListView;
    @NonNull
    public final RecyclerView pieLabelView;
    @NonNull
    public final RecyclerView scopeView;
    @NonNull
    public final ConstraintLayout titleLayout;
    @NonNull
    public final TextView emptyTipText;
    /**
     * Receives the constructor's mTvItems argument, while mRvChartList goes to chartListView, so
     * the two list fields hold different views.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView projectCountText;
    @NonNull
    public final TextView scopeFilterText;
    @NonNull
    public final TextView subjectFilterText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView staffScopeFlagText;
    @NonNull
    public final View topBarView;

    /**
     * _bindingComponent and _localFieldCount go straight to ViewDataBinding, where a count of n
     * means n observable fields are tracked for change notifications. The remaining arguments are
     * stored unchanged, so they must arrive in the same order as the assignments below. Swapping
     * two arguments of the same type, such as two RecyclerViews, compiles but wires the wrong view
     * to a field.
     */
    protected ChartStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView back,
                                     ConstraintLayout mClChart,
                                     ConstraintLayout mClDataChartStyle,
                                     ConstraintLayout mClScopeFilter,
                                     ImageView mIvArrow1,
                                     LinearLayout mLLDataListStyle,
                                     LinearLayout mLLTop,
                                     PieChart mPieChart,
                                     RecyclerView mRvChartList,
                                     RecyclerView mRvPieLabel,
                                     RecyclerView mRvScope,
                                     ConstraintLayout mTitleLayout,
                                     TextView mTvEmptyTip,
                                     RecyclerView mTvItems,
                                     TextView mTvLevel,
                                     TextView mTvProjectCount,
                                     TextView mTvScopeFilter,
                                     TextView mTvSubjectFilter,
                                     TextView mTvTitle,
                                     TextView mTvStaffScopeFlag,
                                     View viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.backIcon = back;
        this.chartLayout = mClChart;
        this.dataChartStyleLayout = mClDataChartStyle;
        this.scopeFilterLayout = mClScopeFilter;
        this.arrowIcon = mIvArrow1;
        this.dataListLayout = mLLDataListStyle;
        this.topLayout = mLLTop;
        this.pieChart = mPieChart;
        this.chartListView = mRvChartList;
        this.pieLabelView = mRvPieLabel;
        this.scopeView = mRvScope;
        this.titleLayout = mTitleLayout;
        this.emptyTipText = mTvEmptyTip;
        this.recyclerView = mTvItems;
        this.levelText = mTvLevel;
        this.projectCountText = mTvProjectCount;
        this.scopeFilterText = mTvScopeFilter;
        this.subjectFilterText = mTvSubjectFilter;
        this.titleText = mTvTitle;
        this.staffScopeFlagText = mTvStaffScopeFlag;
        this.topBarView = viewTopBar;
    }

    /**
     * Inflates without a parent and uses the process-wide default component from DataBindingUtil,
     * which stays null unless one was set with setDefaultComponent.
     */
    @NonNull
    public static ChartStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChartStatisticsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Root null and attach false: the returned binding's root view has no parent and no parent
        // layout params until the caller adds it somewhere.
        return ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.chartStatistics, null, false, component);
    }

    /**
     * With a parent and attachToRoot false, the parent only supplies layout params, and the caller
     * decides when the view is added. This is the usual form for list rows and fragments.
     */
    @NonNull
    public static ChartStatisticsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChartStatisticsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object component) {
        // With attachToRoot true and a non-null root, the new tree is added to root before the
        // binding is returned. If root is null, nothing is attached.
        return ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.chartStatistics, root, attachToRoot, component);
    }

    /**
     * Wraps a view tree already inflated from this layout, for example one built by a plain
     * LayoutInflater, using the default component.
     */
    public static ChartStatisticsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChartStatisticsBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        // The cast is needed because the library returns the base ViewDataBinding type. The layout
        // id tells it which concrete binding to create for the view.
        return (ChartStatisticsBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.chartStatistics);
    }
}
