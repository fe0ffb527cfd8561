/*
 * Declares the abstract data-binding type for the comm_title_list layout, exposing its title bar
 * and list as fields, with static factories that bind an existing view or inflate the layout. Each
 * factory hands the layout id and a binding component to the data-binding runtime, which builds
 * the concrete binding for that layout; the result is cast to this type. The overloads without a
 * component just forward DataBindingUtil's default component to the deprecated ones.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.baseui.AppResources;

public abstract class BaseCommTitleListBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout titleLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The base class records the root and the count of observed local fields; subclasses pass in
   * views they have already found in the inflated tree.
   */
  protected BaseCommTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout titleLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
  }

  public static BaseCommTitleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseCommTitleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here, not the view, tells the runtime which binding class to build for
    // the view.
    return (BaseCommTitleListBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.comm_title_list);
  }

  @NonNull
  public static BaseCommTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseCommTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseCommTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BaseCommTitleListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.comm_title_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseCommTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attach, so the tree stays detached
    // until the caller adds getRoot() somewhere.
    return (BaseCommTitleListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.comm_title_list, null, false, component);
  }
}
