/*
 * Holds typed references to the views of the limit_area layout, among them an AppBarLayout, a
 * CollapsingToolbarLayout, a CoordinatorLayout, a search field, a PieChart and two RecyclerViews.
 * A subclass passes each view to the protected constructor, which stores them in final fields.
 * Callers reach an instance through the static factories: bindView attaches to an already inflated
 * view, while the inflate methods create the layout through ViewDataBinding.inflateInternal. Every
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart.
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
import com.taltatix.feecollection.R2;

public abstract class LimitAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final TextView limitAreaId;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView taskStatusTipList;

  @NonNull
  public final RecyclerView unitList;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView limitAreaCountInfo;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The parameter order must match the order a subclass supplies the views in. Swapping the two
   * RecyclerViews or the several TextViews would still compile, yet it would wire the wrong
   * widgets.
   */
  protected LimitAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, AppCompatEditText searchEdit,
      TextView limitAreaId, PieChart pieChart, RecyclerView taskStatusTipList,
      RecyclerView unitList, View spaceView, TextView filterText, TextView limitAreaCountInfo,
      CollapsingToolbarLayout collapsingToolbar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.searchEdit = searchEdit;
    this.limitAreaId = limitAreaId;
    this.pieChart = pieChart;
    this.taskStatusTipList = taskStatusTipList;
    this.unitList = unitList;
    this.spaceView = spaceView;
    this.filterText = filterText;
    this.limitAreaCountInfo = limitAreaCountInfo;
    this.collapsingToolbar = collapsingToolbar;
  }

  public static LimitAreaBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimitAreaBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only if the binding built for R2.LayoutIds.limit_area is a LimitAreaBinding,
    // so the view must have been inflated from that layout.
    return (LimitAreaBinding)ViewDataBinding.bind(_bindingComponent, view, R2.LayoutIds.limit_area);
  }

  @NonNull
  public static LimitAreaBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LimitAreaBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LimitAreaBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (LimitAreaBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.limit_area, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LimitAreaBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, so the returned root stays detached until the caller adds
    // it.
    return (LimitAreaBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.limit_area, null, false, _bindingComponent);
  }
}
