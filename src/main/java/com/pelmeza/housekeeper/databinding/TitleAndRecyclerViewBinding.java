/*
 * Binds R.layout.include_title_and_recyclerview, keeping its CommTitleLayout in titleLayout and
 * offering static inflate and bind entry points. The class is abstract: inflate and bind return an
 * instance built for the layout through ViewDataBinding. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before forwarding.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;

public abstract class TitleAndRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout titleLayout;

  /**
   * The title view comes from the subclass and is stored as titleLayout, not under the parameter
   * name mCommTitleLayout.
   */
  protected TitleAndRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = mCommTitleLayout;
  }

  @NonNull
  public static TitleAndRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleAndRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleAndRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root. Either way, root, if given, supplies
    // the layout params.
    return ViewDataBinding.<TitleAndRecyclerViewBinding>inflateInternal(inflater, R.layout.include_title_and_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleAndRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleAndRecyclerViewBinding>inflateInternal(inflater, R.layout.include_title_and_recyclerview, null, false, component);
  }

  public static TitleAndRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleAndRecyclerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding is built for view, and the cast narrows the base type
    // returned.
    return (TitleAndRecyclerViewBinding)bind(component, view, R.layout.include_title_and_recyclerview);
  }
}
