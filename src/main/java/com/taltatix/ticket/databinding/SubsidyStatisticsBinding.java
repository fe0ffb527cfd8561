/*
 * Declares the typed view holder for the subsidy_statistics layout: fourteen non-null view
 * references, each set once in the constructor, plus static factories. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). SubsidyStatisticsBindingImpl supplies the views by
 * casting entries of a mapped bindings array, so this field set and the constructor's parameter
 * order must change together with it.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class SubsidyStatisticsBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;
  @androidx.annotation.NonNull
  public final com.taltatix.baseui.widget.CommTitleLayout commTitleLayout;
  @androidx.annotation.NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout frameLayout;
  @androidx.annotation.NonNull
  public final android.widget.TextView subsidyTotalText;
  @androidx.annotation.NonNull
  public final android.widget.TextView amountText;
  @androidx.annotation.NonNull
  public final android.widget.TextView amountUnitText;
  @androidx.annotation.NonNull
  public final android.widget.TextView monthText;
  @androidx.annotation.NonNull
  public final android.widget.TextView monthSecondText;
  @androidx.annotation.NonNull
  public final android.widget.TextView ticketCountText;
  @androidx.annotation.NonNull
  public final android.widget.TextView userNameText;
  @androidx.annotation.NonNull
  public final android.widget.TextView userPositionText;
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText searchEditText;
  @androidx.annotation.NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolbar;

  /**
   * Parameters are positional: SubsidyStatisticsBindingImpl passes bindings[3] first as appBar and
   * bindings[4] last as toolbar. Reordering parameters here without changing that call would put
   * views in the wrong fields or break the casts there. Names change on the way, e.g.
   * mIdSubsidyTotal fills subsidyTotalText and mTvMonth2 fills monthSecondText, and
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected SubsidyStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      com.taltatix.baseui.widget.CommTitleLayout mCommTitleLayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout mCoordinatorLayout,
      android.widget.FrameLayout mFrameLayout, android.widget.TextView mIdSubsidyTotal,
      android.widget.TextView mTvAmount, android.widget.TextView mTvAmountUnit,
      android.widget.TextView mTvMonth, android.widget.TextView mTvMonth2,
      android.widget.TextView mTvTicketCount, android.widget.TextView mTvUserName,
      android.widget.TextView mTvUserPosition,
      androidx.appcompat.widget.AppCompatEditText searchView,
      com.google.android.material.appbar.CollapsingToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBar;
    this.commTitleLayout = mCommTitleLayout;
    this.coordinatorLayout = mCoordinatorLayout;
    this.frameLayout = mFrameLayout;
    this.subsidyTotalText = mIdSubsidyTotal;
    this.amountText = mTvAmount;
    this.amountUnitText = mTvAmountUnit;
    this.monthText = mTvMonth;
    this.monthSecondText = mTvMonth2;
    this.ticketCountText = mTvTicketCount;
    this.userNameText = mTvUserName;
    this.userPositionText = mTvUserPosition;
    this.searchEditText = searchView;
    this.toolbar = toolbar;
  }

  /**
   * root may be null, and the result is added to root only when attachToRoot is true. The cast
   * holds only if the binding built for this layout id is a SubsidyStatisticsBinding.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static SubsidyStatisticsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (SubsidyStatisticsBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.subsidy_statistics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
   * container itself.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static SubsidyStatisticsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (SubsidyStatisticsBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.subsidy_statistics, null, false, component);
  }

  /**
   * Fills in the default component and goes through the two-argument form; view must be the root
   * of a subsidy_statistics layout.
   */
  public static SubsidyStatisticsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubsidyStatisticsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (SubsidyStatisticsBinding)bind(component, view, com.taltatix.ticket.R2.Layout2.subsidy_statistics);
  }

  /**
   * Chains to the deprecated two-argument inflate, so the result is detached from any parent.
   */
  @androidx.annotation.NonNull
  public static SubsidyStatisticsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component filled in.
   */
  @androidx.annotation.NonNull
  public static SubsidyStatisticsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
