/*
 * Holds typed references to the title bar, list and refresh container of one layout, and creates
 * the binding either from an already inflated view or by inflating the layout. Each bind and
 * inflate overload that lacks a component fills in the default one and passes the call on. The
 * chain ends in the library's bind or inflateInternal, called with this layout's id, and the
 * result is cast to this type.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityHouseInfoEditLogBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout titleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Subclasses pass in the views they located in the inflated tree. The base constructor stores
   * the component, the root and the number of observed fields before the three references are kept
   * as final fields.
   */
  protected ActivityHouseInfoEditLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout titleLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static ActivityHouseInfoEditLogBinding bind(@NonNull View view) {
    // DataBindingUtil.getDefaultComponent() returns whatever component was set app-wide, which may
    // be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static ActivityHouseInfoEditLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding the library builds for the view. The cast
    // relies on that binding extending this type.
    return (ActivityHouseInfoEditLogBinding)bind(component, view, R.layout.activity_house_info_edit_log);
  }

  @NonNull
  public static ActivityHouseInfoEditLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHouseInfoEditLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityHouseInfoEditLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHouseInfoEditLogBinding)inflateInternal(inflater, R.layout.activity_house_info_edit_log, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ActivityHouseInfoEditLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  Object component) {
    // A null parent and false give a detached tree, so the caller must add getRoot() to a view
    // hierarchy itself.
    return (ActivityHouseInfoEditLogBinding)inflateInternal(inflater, R.layout.activity_house_info_edit_log, null, false, component);
  }
}
