/*
 * Binds views of one layout, among them a CoordinatorLayout, an AppBarLayout with a
 * CollapsingToolbarLayout, a PieChart from the MPAndroidChart library, a search field and two
 * RecyclerViews, so a screen can reach each through a final field. A subclass constructor supplies
 * every view once; the static bind and inflate helpers are the usual way in, each resolving the
 * default binding component before delegating to ViewDataBinding with the MY_LIMIT_AREA layout id.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.feecollection.R2;

public abstract class MyLimitAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CommTitleLayout commTitleLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * AppCompatEditText rather than plain EditText, so the field keeps AppCompat tinting while still
   * being read with getText().
   */
  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final TextView myLimitAreaIdView;

  /**
   * This class gives the chart no data; it shows its no-data state until the caller sets a PieData
   * and refreshes it.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView chartTaskStatusTipList;

  @NonNull
  public final RecyclerView unitList;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView filterView;

  @NonNull
  public final TextView myLimitAreaCountInfoView;

  @NonNull
  public final TextView switchFeeSubjectView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The parameter named toolbar is a CollapsingToolbarLayout, not a Toolbar; it is stored in
   * collapsingToolbar.
   */
  protected MyLimitAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CommTitleLayout mCommTitleLayout,
      CoordinatorLayout mCoordinatorLayout, AppCompatEditText mEtSearch,
      TextView mIdMyLimitArea, PieChart mPieChart, RecyclerView mRvChartTaskStatusTip,
      RecyclerView mRvUnit, View mSpace1, TextView mTvFilter, TextView mTvMyLimitAreaCountInfo,
      TextView mTvSwitchFeeSubject, CollapsingToolbarLayout toolbar) {
    // _root becomes the value getRoot() returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBar;
    this.commTitleLayout = mCommTitleLayout;
    this.coordinatorLayout = mCoordinatorLayout;
    this.searchEditText = mEtSearch;
    this.myLimitAreaIdView = mIdMyLimitArea;
    this.pieChart = mPieChart;
    this.chartTaskStatusTipList = mRvChartTaskStatusTip;
    this.unitList = mRvUnit;
    this.spaceView = mSpace1;
    this.filterView = mTvFilter;
    this.myLimitAreaCountInfoView = mTvMyLimitAreaCountInfo;
    this.switchFeeSubjectView = mTvSwitchFeeSubject;
    this.collapsingToolbar = toolbar;
  }

  public static MyLimitAreaBinding bind(@NonNull View view) {
    // Uses the default component, which is whatever was set with
    // DataBindingUtil.setDefaultComponent, or null when none was.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyLimitAreaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of a MY_LIMIT_AREA layout, or the mapper cannot produce this binding
    // type.
    return (MyLimitAreaBinding)ViewDataBinding.bind(bindingComponent, view, R2.LayoutIds.MY_LIMIT_AREA);
  }

  @NonNull
  public static MyLimitAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyLimitAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyLimitAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MyLimitAreaBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.MY_LIMIT_AREA, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static MyLimitAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return (MyLimitAreaBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.MY_LIMIT_AREA, null, false, bindingComponent);
  }
}
