/*
 * Exposes typed references to the eight views of the task_search layout. Its DrawerLayout root
 * holds a title bar, a search field, tabs, a pager and a content frame. Instances come from
 * inflating task_search or from binding a view inflated from it. Each overload lacking a component
 * argument fetches DataBindingUtil's default component and forwards to the one taking it, and
 * ViewDataBinding then produces the concrete subclass that finds the views. No values are bound to
 * these views here; callers work with them through the fields.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.task_supervision.R;

public abstract class TaskSearchBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout titleLayout;

  /**
   * Holds the layout's root view, the same object that getRoot() returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewTopBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter names follow the layout ids while the fields are renamed; for example, mFrameLayout
   * becomes flContent and viewpager becomes viewPager. The subclass must pass the views in this
   * order.
   */
  protected TaskSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, DrawerLayout mDrawerLayout, FrameLayout mFrameLayout,
      LinearLayout mLLTop, AppCompatEditText searchView, TabLayout tabLayout, View viewTopBar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = mCommTitleLayout;
    this.drawerLayout = mDrawerLayout;
    this.flContent = mFrameLayout;
    this.llTop = mLLTop;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewTopBar = viewTopBar;
    this.viewPager = viewpager;
  }

  @NonNull
  public static TaskSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root with no parent, so the caller must add the DrawerLayout to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.task_search, null, false, component);
  }

  @NonNull
  public static TaskSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the DrawerLayout is added to root during
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.task_search, root, attachToRoot, component);
  }

  public static TaskSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskSearchBinding)ViewDataBinding.bind(component, view, R.layout.task_search);
  }
}
