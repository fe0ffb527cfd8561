/*
 * Binds the activity_house_overview layout and exposes its title bar, DrawerLayout, a FrameLayout,
 * RecyclerView and SmartRefreshLayout as final fields. The bind and inflate overloads that take no
 * component use DataBindingUtil's default component and funnel into three calls that give
 * ViewDataBinding the layout id. The class is abstract and its constructor protected, so a
 * concrete subclass does the view lookup and passes the views in.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class HouseOverviewBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;

  @androidx.annotation.NonNull
  public final DrawerLayout drawerLayout;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Field names differ from parameter names (mCommTitleLayout to titleLayout, mDrawerLayout to
   * drawerLayout, mFrameLayout to frameLayout), so the assignment follows position; renaming one
   * side needs the other kept in step.
   */
  protected HouseOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, DrawerLayout mDrawerLayout, FrameLayout mFrameLayout,
      RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = mCommTitleLayout;
    this.drawerLayout = mDrawerLayout;
    this.frameLayout = mFrameLayout;
    this.recyclerView = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  public static HouseOverviewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseOverviewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id passed here decides which binding class ViewDataBinding builds, and the cast
    // relies on it matching this layout.
    return (HouseOverviewBinding)ViewDataBinding.bind(component, view, R.layout.activity_house_overview);
  }

  @androidx.annotation.NonNull
  public static HouseOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HouseOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HouseOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (HouseOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_overview, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HouseOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false leaves the new view unattached for the caller to place.
    return (HouseOverviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_overview, null, false, component);
  }
}
