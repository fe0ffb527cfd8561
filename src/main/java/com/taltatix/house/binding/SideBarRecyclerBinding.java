/*
 * Declares the side_bar_recycler data-binding layout's views: an index SideBar, a LinearLayout
 * container, a plain View, a RecyclerView and a SmartRefreshLayout. All bind and inflate overloads
 * end in ViewDataBinding with this layout id. Where no component is given, they supply
 * DataBindingUtil's default component. The library returns a binding object that is cast to this
 * type, and the constructor fills the final fields once from views the subclass has already
 * located.
 */
package com.taltatix.house.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.house.widget.sidebar.SideBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SideBarRecyclerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final SideBar indexSideBar;

  /** 布局 container*/
  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final View noAuthorView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /** 刷新*/
  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Parameter names follow the layout rather than the fields: ll fills container and recyclerview
   * fills recyclerView. The order must match the subclass call, since noAuthorView is typed only
   * as View and would accept any of the others.
   */
  protected SideBarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SideBar indexSideBar, LinearLayout ll, View noAuthorView,
      RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexSideBar = indexSideBar;
    this.container = ll;
    this.noAuthorView = noAuthorView;
    this.recyclerView = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static SideBarRecyclerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static SideBarRecyclerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Hands the side_bar_recycler id to ViewDataBinding's protected static bind. The library
    // selects the binding class from that id, so the view must be this layout's root.
    return (SideBarRecyclerBinding)bind(component, view, com.taltatix.house.HouseResources.Layout2.side_bar_recycler);
  }

  @androidx.annotation.NonNull
  public static SideBarRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent; the chain reaches inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SideBarRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static SideBarRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflation and binding in a single library call; as with LayoutInflater, attachToRoot true
    // needs a non-null root.
    return (SideBarRecyclerBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.house.HouseResources.Layout2.side_bar_recycler,
                root, attachToRoot, component);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static SideBarRecyclerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Parentless and unattached; the caller is responsible for adding the returned root to a
    // hierarchy.
    return (SideBarRecyclerBinding)ViewDataBinding.inflateInternal(inflater,
        com.taltatix.house.HouseResources.Layout2.side_bar_recycler, null, false, component);
  }
}
