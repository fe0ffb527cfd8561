/*
 * Declares the typed view holder for the bar_chart_date layout, exposing its RecyclerView and date
 * TextView as final fields set once in the constructor. Callers get an instance in one of two
 * ways: by inflating the layout through a static inflate overload, or by wrapping an already
 * inflated view with bind. Each overload without a binding component fetches the default one and
 * forwards, so every path reaches ViewDataBinding with the bar_chart_date layout id and casts the
 * result.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.inventory.AppResources;

/**
 * Abstract because the rebinding hooks of ViewDataBinding stay open here. The object returned by
 * inflate or bind is a concrete subclass chosen for this layout id.
 */
public abstract class BarChartDateBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView rvBars;

  @androidx.annotation.NonNull
  public final TextView tvDate;

  /**
   * Stores views the subclass has already looked up. The local field count goes to the base class
   * unchanged.
   */
  protected BarChartDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBars, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBars = rvBars;
    this.tvDate = tvDate;
  }

  @androidx.annotation.NonNull
  public static BarChartDateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static BarChartDateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BarChartDateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only if the layout id resolves to a subclass of this type. With attachToRoot
    // true the new view is added to root; with false, root only supplies layout parameters.
    return (BarChartDateBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.bar_chart_date, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static BarChartDateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passing null and false returns a detached view that the caller must add to a parent itself.
    return (BarChartDateBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.bar_chart_date, null, false, component);
  }

  public static BarChartDateBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarChartDateBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Both bind overloads end here, keyed by the same layout id, so the view passed in should be
    // the root of a bar_chart_date layout.
    return (BarChartDateBinding)bind(component, view, AppResources.LayoutIds.bar_chart_date);
  }
}
