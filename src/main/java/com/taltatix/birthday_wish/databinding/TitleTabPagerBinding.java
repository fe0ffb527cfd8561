/*
 * Exposes the title_tab_pager layout's title bar, tab strip and pager as typed, final fields. The
 * static inflate overloads create the layout, and bind wraps a view already inflated from it.
 * Every path reaches ViewDataBinding, which builds the concrete subclass, and that subclass sets
 * the three fields once in its constructor.
 */
package com.taltatix.birthday_wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.birthday_wish.AppResources;

public abstract class TitleTabPagerBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout commTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclass constructors pass the views in this order, already cast to their types.
   * _localFieldCount sizes ViewDataBinding's tracking of observable fields.
   */
  protected TitleTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout commTitle, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = commTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static TitleTabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app set one through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TitleTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with no attach returns a detached view whose root layout params from the XML
    // are not applied.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.title_tab_pager, null, false, bindingComponent);
  }

  @NonNull
  public static TitleTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TitleTabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added to root. Otherwise root only provides its layout
    // params, and a null root leaves the view on its own.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.title_tab_pager, root, attachToRoot, bindingComponent);
  }

  public static TitleTabPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static TitleTabPagerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns the binding for a view from title_tab_pager. The cast depends on the view's layout
    // matching.
    return (TitleTabPagerBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.title_tab_pager);
  }
}
