/*
 * Gives typed access to the fragment_house_member layout, which holds a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads fill in the default binding component and pass
 * everything to ViewDataBinding with this layout resource. bind wraps a view that already exists
 * in the same way. No binding variables are declared, so the class only carries the two view
 * references, each set once in the constructor.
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

import com.taltatix.guanjia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHouseMemberBinding extends ViewDataBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Arguments are stored in the fields of the same name; _localFieldCount goes to the base class
   * unchanged.
   */
  protected FragmentHouseMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  /**
   * root, when given, supplies layout params; attachToRoot decides whether the inflated view is
   * also added to it.
   */
  @NonNull
  public static FragmentHouseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHouseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the default binding component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHouseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_house_member and returns its binding, cast by the declared return
    // type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_house_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHouseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_house_member, null, false, component);
  }

  public static FragmentHouseMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHouseMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view comes from this layout; a view from another layout would fail the
    // cast.
    return (FragmentHouseMemberBinding)ViewDataBinding.bind(component, view, R.layout.fragment_house_member);
  }
}
