/*
 * Binds the floor item layout: a divider view, a nested RecyclerView and a name TextView,
 * reachable as final fields. Every inflate overload reaches inflateInternal with the item layout
 * id, defaulting the component to DataBindingUtil's default, and bind wraps an existing view of
 * that layout.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.idle.IdleResIds;

public abstract class FloorItemBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView floorRecycler;

  @NonNull
  public final TextView tvFloorName;

  protected FloorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mLine, RecyclerView mRecyclerView, TextView mTvFloorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = mLine;
    // The constructor's mRecyclerView argument is exposed under the field name floorRecycler.
    this.floorRecycler = mRecyclerView;
    this.tvFloorName = mTvFloorName;
  }

  @NonNull
  public static FloorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a RecyclerView parent, attachToRoot must be false, since the RecyclerView adds the row
    // itself; the parent is still used to resolve the row's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FloorItemBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.itemFloor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FloorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root, the row's own layout params are not resolved against any parent.
    return (FloorItemBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.itemFloor, null, false, component);
  }

  public static FloorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an item view inflated from the floor layout; the cast fails for any
    // other layout.
    return (FloorItemBinding) ViewDataBinding.bind(component, view, IdleResIds.Layout2.itemFloor);
  }
}
