/*
 * Gives typed access to the views of the floor_list layout: a divider view, a RecyclerView and a
 * floor-name TextView, each held as a final field set once in the constructor. The static bind and
 * inflate overloads all lead to ViewDataBinding.bind or ViewDataBinding.inflateInternal with the
 * floor_list layout id, and they cast the result to this type. Overloads without a component
 * argument pass DataBindingUtil's default component.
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

public abstract class FloorListBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFloorName;

  /**
   * A subclass calls this after it has found the views under _root, and passes them in the order
   * line, recyclerView, tvFloorName.
   */
  protected FloorListBinding(Object _bindingComponent, View _root, int _localFieldCount, View line,
      RecyclerView recyclerView, TextView tvFloorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvFloorName = tvFloorName;
  }

  public static FloorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a floor_list layout, so that the binding found
    // for it is of this type.
    return (FloorListBinding)ViewDataBinding.bind(component, view, IdleResIds.Layout.floor_list);
  }

  @NonNull
  public static FloorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FloorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FloorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is left
    // unattached.
    return (FloorListBinding)ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout.floor_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FloorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params and is not attached anywhere.
    return (FloorListBinding)ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout.floor_list, null, false, component);
  }
}
