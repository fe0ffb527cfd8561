/*
 * Declares a chart screen's view handles as public final fields and offers static ways to create a
 * binding from the fee_activity_chart layout. The bind path wraps a view that already exists. The
 * inflate paths build the layout through ViewDataBinding.inflateInternal and return the binding
 * for it. Each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the protected
 * constructor, which must be given every field.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.taltatix.feecollection.R;

/**
 * Abstract so that a concrete subclass supplies mapping and bind logic while callers work through
 * this type.
 */
public abstract class FeeChartBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ConstraintLayout clChart;

  @androidx.annotation.NonNull
  public final ConstraintLayout clDataChartStyle;

  @androidx.annotation.NonNull
  public final LinearLayout llDataListStyle;

  /**
   * A PieChart from the MPAndroidChart library, held like any other view here.
   */
  @androidx.annotation.NonNull
  public final PieChart pieChart;

  @androidx.annotation.NonNull
  public final RecyclerView rvChartList;

  @androidx.annotation.NonNull
  public final RecyclerView rvPieLabel;

  @androidx.annotation.NonNull
  public final RecyclerView rvScope;

  @androidx.annotation.NonNull
  public final TextView tvEmptyTip;

  @androidx.annotation.NonNull
  public final TextView tvLevel;

  /**
   * @param _bindingComponent 生成的绑定的组件。
   * @param _root 包含目标布局的view根。
   */
  protected FeeChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClChart, ConstraintLayout mClDataChartStyle, LinearLayout mLLDataListStyle,
      PieChart mPieChart, RecyclerView mRvChartList, RecyclerView mRvPieLabel, RecyclerView mRvScope,
      TextView mTvEmptyTip, TextView mTvLevel) {
    // Passes the observed-field count through unchanged; each following assignment only copies a
    // view reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChart = mClChart;
    this.clDataChartStyle = mClDataChartStyle;
    this.llDataListStyle = mLLDataListStyle;
    this.pieChart = mPieChart;
    this.rvChartList = mRvChartList;
    this.rvPieLabel = mRvPieLabel;
    this.rvScope = mRvScope;
    this.tvEmptyTip = mTvEmptyTip;
    this.tvLevel = mTvLevel;
  }

  public static FeeChartBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component, so a caller that never registered one passes null here.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeChartBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast requires the binding returned for fee_activity_chart to be a FeeChartBinding. The
    // view must be the root of that layout.
    return (FeeChartBinding)ViewDataBinding.bind(component, view, R.layout.fee_activity_chart);
  }

  @androidx.annotation.NonNull
  public static FeeChartBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeeChartBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: root supplies layout params, and attachToRoot decides whether
    // the new view is added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeChartBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates fee_activity_chart and returns the binding tied to its root view.
    return (FeeChartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fee_activity_chart, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeChartBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with false means the view is neither attached nor given parent layout params.
    return (FeeChartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fee_activity_chart, null, false, component);
  }
}
