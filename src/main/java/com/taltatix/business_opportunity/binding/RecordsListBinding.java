/*
 * Gives typed access to the records_list layout: a RecyclerView for the records, a
 * SmartRefreshLayout and a cancel TextView. The bind and inflate overloads resolve or inflate
 * R.layout.records_list and cast the result, using DataBindingUtil's default component when none
 * is passed.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.business_opportunity.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecordsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordsList;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Unlike the other parameters, refreshLayout already matches its field name, so the field and
   * its source id share one name.
   */
  protected RecordsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRvRecords, TextView mTvCancel, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordsList = mRvRecords;
    this.cancelText = mTvCancel;
    this.refreshLayout = refreshLayout;
  }

  public static RecordsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordsListBinding)bind(component, view, R.layout.records_list);
  }

  @NonNull
  public static RecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true it also becomes the parent of the
    // inflated view.
    return (RecordsListBinding)inflateInternal(inflater, R.layout.records_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecordsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (RecordsListBinding)inflateInternal(inflater, R.layout.records_list, null, false, component);
  }
}
