/*
 * Abstract data binding for the tab_view_pager layout, pairing a tab strip with a paging view.
 * Every inflate overload reaches inflateInternal with that layout, supplying the library's default
 * component when none is passed. bind attaches to a view that was already inflated, and every
 * result is cast to this type. The class itself only holds the two views.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelmeza.baseui.R;

public abstract class TabViewPagerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  protected TabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    // The base keeps the component, root and count of observed fields; this class keeps only the
    // two views.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static TabViewPagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Detached inflate with the default component; the caller must add the root to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TabViewPagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the new tree is added under root; either way the binding is cast to
    // this type.
    return ((TabViewPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tab_view_pager, root, attachToRoot, component));
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TabViewPagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ((TabViewPagerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tab_view_pager, null, false, component));
  }

  @androidx.annotation.NonNull
  public static TabViewPagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TabViewPagerBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component; the view must belong to tab_view_pager for the cast in the
    // overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabViewPagerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Looks up or creates the binding for view under the tab_view_pager layout id and casts it.
    return (TabViewPagerBinding)bind(component, view, R.layout.tab_view_pager);
  }
}
