/*
 * Gives typed access to the single RecyclerView of the recycler list layout. inflate creates the
 * views from the layout resource, while bind wraps an existing tree. In both cases ViewDataBinding
 * creates the binding and stores the list in the final recyclerView field through the protected
 * constructor.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.meeting.AppResources;

public abstract class ItemRecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the one view this layout exposes; the implementation passes slot 1 of its mapped array.
   */
  protected ItemRecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemRecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate variant reaches inflateInternal with the recycler list layout id, either here
    // or in the overload below.
    return ViewDataBinding.<ItemRecyclerListBinding>inflateInternal(inflater, AppResources.Layout.item_recycler_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerListBinding>inflateInternal(inflater, AppResources.Layout.item_recycler_list, null, false, component);
  }

  public static ItemRecyclerListBinding bind(@NonNull View view) {
    // Wraps an existing view tree from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecyclerListBinding)bind(component, view, AppResources.Layout.item_recycler_list);
  }
}
