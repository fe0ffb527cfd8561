/*
 * Binds the act_choose_colleague layout and keeps its search bar, RecyclerView, SmartRefreshLayout
 * and a FrameLayout as final fields. The no-component overloads of bind and inflate take
 * DataBindingUtil's default component and forward it to the overloads that pass the layout id to
 * ViewDataBinding. Instances are built through those static methods, because the constructor is
 * protected and the class is abstract.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.SearchBarBinding2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ChooseColleagueBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final SearchBarBinding2 includeSearch;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final FrameLayout searchLayout;

  /**
   * Parameter names differ from the fields they fill (mIncludeSearch to includeSearch,
   * recyclerview to recyclerView), so the mapping follows argument position, not name.
   */
  protected ChooseColleagueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchBarBinding2 mIncludeSearch, RecyclerView recyclerview, SmartRefreshLayout refreshLayout,
      FrameLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // includeSearch holds a binding for an included layout, not a View, so its child views are
    // reached through that binding's own fields.
    this.includeSearch = mIncludeSearch;
    this.recyclerView = recyclerview;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
  }

  public static ChooseColleagueBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseColleagueBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when ViewDataBinding produces a binding for act_choose_colleague, which
    // is the layout id passed here.
    return (ChooseColleagueBinding)ViewDataBinding.bind(component, view, R.layout.act_choose_colleague);
  }

  @androidx.annotation.NonNull
  public static ChooseColleagueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ChooseColleagueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChooseColleagueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ChooseColleagueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_choose_colleague, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChooseColleagueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned binding's root is detached
    // until the caller adds it.
    return (ChooseColleagueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_choose_colleague, null, false, component);
  }
}
