/*
 * Abstract data-binding holder for the user_count layout, whose three views, a
 * MaxHeightRecyclerView and two TextViews, are public final fields that the subclass constructor
 * sets once. The plain bind, inflate and inflateAttach methods pass
 * DataBindingUtil.getDefaultComponent() into their deprecated component variants. Those variants
 * call the ViewDataBinding base helpers with R.layout.user_count and cast the result to this type.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.MaxHeightRecyclerView;
import com.pelmeza.baseui.R;

public abstract class UserCountBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView rvUserList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUserCount;

  /**
   * The argument order is rvUserList, tvConfirm, tvUserCount, and the subclass must pass its views
   * in that order.
   */
  protected UserCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaxHeightRecyclerView rvUserList, TextView tvConfirm, TextView tvUserCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUserList = rvUserList;
    this.tvConfirm = tvConfirm;
    this.tvUserCount = tvUserCount;
  }

  public static UserCountBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCountBinding bindComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base produced this type for R.layout.user_count.
    return (UserCountBinding)bind(component, view, R.layout.user_count);
  }

  @NonNull
  public static UserCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserCountBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Same as inflateComponent, except that the caller chooses the parent and whether the root is
    // attached to it.
    return inflateAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserCountBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (UserCountBinding)inflateInternal(inflater, R.layout.user_count, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserCountBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root returns detached, with no parent involved in inflation.
    return (UserCountBinding)inflateInternal(inflater, R.layout.user_count, null, false, component);
  }
}
