/*
 * Abstract binding for the fee_main layout, giving typed access to its title bar, tabs, pager and
 * tip text. One of its members is itself a nested binding for an included layout. Static overloads
 * without a component argument fetch DataBindingUtil's default component and forward to the ones
 * that take it, which call ViewDataBinding with the fee_main layout id. A concrete subclass
 * supplies every view through the protected constructor.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.fee_called.ResourceIds;

public abstract class FeeMainBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommTitleLayout commTitleLayout;

  /**
   * Holds the included layout's own binding rather than a View, so the operator views are reached
   * through this object.
   */
  @androidx.annotation.NonNull
  public final LayoutOperatorBinding includeOperatorLayout;

  @androidx.annotation.NonNull
  public final TextView tvTip;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * The parameter names differ from some field names (viewpager becomes viewPager). A subclass
   * must pass the title bar, included binding, tip, tabs and pager in this order.
   */
  protected FeeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, LayoutOperatorBinding mIncludeOperatorLayout, TextView mTvTip,
      TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleLayout = mCommTitleLayout;
    this.includeOperatorLayout = mIncludeOperatorLayout;
    this.tvTip = mTvTip;
    this.tabLayout = tabLayout;
    this.viewPager = viewpager;
  }

  @androidx.annotation.NonNull
  public static FeeMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_main, null, false, component);
  }

  @androidx.annotation.NonNull
  public static FeeMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // If a parent is given, it supplies the root's layout params. attachToRoot decides whether the
    // tree is also added to that parent.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_main, root, attachToRoot, component);
  }

  public static FeeMainBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeMainBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast only holds for a view inflated from fee_main.
    return (FeeMainBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fee_main);
  }
}
