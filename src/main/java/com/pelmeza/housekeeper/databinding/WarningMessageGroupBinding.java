/*
 * Abstract data-binding holder for a warning detail message group item, exposing a title text view
 * and a nested RecyclerView. Callers inflate it attached or detached, or bind an existing view.
 * The overloads without a component use DataBindingUtil's default one and forward to the
 * deprecated overloads, which pass item_warning_detail_message_group to the library.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public abstract class WarningMessageGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * mRecyclerView and mTvTitle are stored under the unprefixed field names; both fields are final
   * and fixed once set.
   */
  protected WarningMessageGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = mRecyclerView;
    this.tvTitle = mTvTitle;
  }

  @NonNull
  public static WarningMessageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarningMessageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path uses this one layout id, so all instances share the same view
    // structure.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_warning_detail_message_group, root, attachToRoot, component);
  }

  @NonNull
  public static WarningMessageGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarningMessageGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation leaves it to the caller to add the root to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_warning_detail_message_group, null, false, component);
  }

  public static WarningMessageGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarningMessageGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping item_warning_detail_message_group to this binding
    // type.
    return (WarningMessageGroupBinding)bind(component, view, R.layout.item_warning_detail_message_group);
  }
}
