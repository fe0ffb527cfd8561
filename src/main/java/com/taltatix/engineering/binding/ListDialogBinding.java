/*
 * Gives typed access to four views of the list_dialog layout: two TextView fields, a RecyclerView
 * and a SmartRefreshLayout. An instance comes either from bind on an inflated list_dialog root or
 * from inflate. Overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent() to the overload that calls ViewDataBinding with the layout
 * id. The constructor is the only place the final fields are set.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.engineering.R2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ListDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView submitText;

  /**
   * Stored from the recyclerview constructor argument.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The argument order is cancel text, submit text, list, refresh layout. mTvCancel becomes
   * cancelText, mTvSubmit becomes submitText and recyclerview becomes itemList.
   */
  protected ListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvCancel, TextView mTvSubmit, RecyclerView recyclerview,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = mTvCancel;
    this.submitText = mTvSubmit;
    this.itemList = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  public static ListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a list_dialog layout, because the layout id picks the binding
    // class that is cast here.
    return (ListDialogBinding)ViewDataBinding.bind(component, view, R2.Layout2.list_dialog);
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read on each call, so a component set later through DataBindingUtil
    // applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ListDialogBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.list_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return (ListDialogBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.list_dialog, null, false, component);
  }
}
