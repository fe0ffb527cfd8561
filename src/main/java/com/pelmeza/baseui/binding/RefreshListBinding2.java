/*
 * Holds the views of the refresh_list layout: a CommTitleLayout, a confirm TextView, a
 * RecyclerView and a SmartRefreshLayout, each kept in a final field. Its static inflate and bind
 * overloads mirror each other. The short forms add DataBindingUtil's default component and call
 * the deprecated forms, which pass R.layout.refresh_list to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. No bindable variables or setters are declared here.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.baseui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;

  @androidx.annotation.NonNull
  public final TextView confirmText;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Constructor for subclasses: _localFieldCount is forwarded unchanged to ViewDataBinding, and
   * the four views are stored in the order the parameters list them.
   */
  protected RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, TextView mTvConfirm, RecyclerView recyclerview,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = mCommTitleLayout;
    this.confirmText = mTvConfirm;
    this.recyclerView = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @androidx.annotation.NonNull
  public static RefreshListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches the four-argument overload
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RefreshListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach by way of the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RefreshListBinding2 bind(@androidx.annotation.NonNull View view) {
    // Binds an already-inflated refresh_list view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RefreshListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RefreshListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and attach false, so the returned root is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.refresh_list, null, false, component);
  }

  @Deprecated
  public static RefreshListBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view inflated from refresh_list, because bind looks up the binding
    // by that layout id.
    return (RefreshListBinding2)ViewDataBinding.bind(component, view, R.layout.refresh_list);
  }
}
