/*
 * Declares public final references to seventeen views of the task_list_page layout, from the
 * drawer and coordinator containers down to the list, tabs, pager and search row, along with
 * static inflate and bind factories. A subclass such as TaskListTabPageBinding finds the views and
 * passes them by position to the protected constructor, which only stores them. The inflate
 * overloads build a new tree, and the bind overloads adopt an existing one. Each ends in
 * ViewDataBinding with the same layout id and casts the result to this type, and the variants
 * without a component argument use DataBindingUtil's default component.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.KQDrawableCenterTextView;
import com.taltatix.quality.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TaskListPageBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppBarLayout appBarLayout;

  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;

  @androidx.annotation.NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * In TaskListTabPageBinding this is the root view, slot 0 of the mapped array, and that subclass
   * clears the root's tag through this field.
   */
  @androidx.annotation.NonNull
  public final DrawerLayout drawerLayout;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  /**
   * Typed as plain View, so any view type can fill it; TaskListTabPageBinding passes slot 6,
   * mapped from mLine1.
   */
  @androidx.annotation.NonNull
  public final View line;

  @androidx.annotation.NonNull
  public final RecyclerView taskInfoList;

  @androidx.annotation.NonNull
  public final TextView correctTaskText;

  /**
   * TaskListTabPageBinding fills this from slot 5, cast to KQDrawableCenterTextView.
   */
  @androidx.annotation.NonNull
  public final KQDrawableCenterTextView mTvCorrectTaskCount;

  @androidx.annotation.NonNull
  public final TextView mTvFilter;

  @androidx.annotation.NonNull
  public final TextView taskTransferText;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final LinearLayout searchLayout;

  /**
   * Typed AppCompatTextView here, while DrawerTabPageBinding casts the view under the same
   * searchView id to AppCompatEditText; each layout must keep its own type for that id.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView searchView;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive by position in this order. Several parameter names differ from their fields:
   * appBar fills appBarLayout, searchView fills searchView, toolbar fills toolbarLayout. A
   * subclass must therefore match slots to field order, not to names. The four TextViews sit close
   * together, and any two can be swapped without a compile error.
   */
  protected TaskListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CommTitleLayout mCommTitleLayout, CoordinatorLayout mCoordinatorLayout,
      DrawerLayout mDrawerLayout, FrameLayout mFrameLayout, View mLine1,
      RecyclerView mRvTaskInfo, TextView mTvCorrectTask, KQDrawableCenterTextView mTvCorrectTaskCount,
      TextView mTvFilter, TextView mTvTaskTransfer, SmartRefreshLayout refreshLayout,
      LinearLayout searchLayout, AppCompatTextView searchView, TabLayout tabLayout,
      CollapsingToolbarLayout toolbar, ViewPager viewPager) {
    // _localFieldCount sizes ViewDataBinding's record of observed fields; TaskListTabPageBinding
    // passes 0, and its onFieldChange always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBar;
    this.titleLayout = mCommTitleLayout;
    this.coordinatorLayout = mCoordinatorLayout;
    this.drawerLayout = mDrawerLayout;
    this.frameLayout = mFrameLayout;
    this.line = mLine1;
    this.taskInfoList = mRvTaskInfo;
    // Worked example: mTvCorrectTask is the eighth view parameter; TaskListTabPageBinding passes
    // slot 15 there, and it ends up in correctTaskText.
    this.correctTaskText = mTvCorrectTask;
    this.mTvCorrectTaskCount = mTvCorrectTaskCount;
    this.mTvFilter = mTvFilter;
    this.taskTransferText = mTvTaskTransfer;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Inflates without a parent, so the root is not attached and its layout attributes are not
   * applied against any container.
   */
  @androidx.annotation.NonNull
  public static TaskListPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer to use {@link #inflate(LayoutInflater)}. This method is deprecated.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static TaskListPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ((TaskListPageBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.task_list_page, null, false, component));
  }

  /**
   * Use this form when the parent is known, so the root's layout attributes resolve against it;
   * with attachToRoot false, adding the view is still up to the caller.
   */
  @androidx.annotation.NonNull
  public static TaskListPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer to use {@link #inflate(LayoutInflater, ViewGroup, boolean)}. This method is deprecated.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static TaskListPageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ((TaskListPageBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.task_list_page, root, attachToRoot, component));
  }

  /**
   * Adopts a tree already inflated from task_list_page; the view passed must be that tree's root.
   */
  public static TaskListPageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer to use {@link #bind(View)}. This method is deprecated.
   */
  @Deprecated
  public static TaskListPageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return ((TaskListPageBinding) ViewDataBinding.bind(component, view, AppResources.Layout2.task_list_page));
  }
}
