/*
 * Wraps the item_service_group layout, exposing a nested RecyclerView and a text view as typed
 * fields. Instances come from the static inflate methods, which build the layout through
 * ViewDataBinding, or from bind, which wraps a view already inflated from it. Each overload
 * without a component passes DataBindingUtil's default component.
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

public abstract class ItemServiceGroupBinding extends ViewDataBinding {
  /**
   * 服务列表
   */
  @NonNull
  public final RecyclerView servicesRecycler;

  /**
   * 组名称
   */
  @NonNull
  public final TextView groupNameText;

  /**
   * The two arguments have different types, so mixing up the recycler and the text view would fail
   * to compile.
   */
  protected ItemServiceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView servicesRecycler, TextView groupNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.servicesRecycler = servicesRecycler;
    this.groupNameText = groupNameText;
  }

  @NonNull
  public static ItemServiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemServiceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root may be null. When it is, attachToRoot has no effect and the view gets no layout params
    // from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServiceGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_service_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_service_group, null, false, component);
  }

  public static ItemServiceGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of ViewDataBinding.bind to this binding type.
    return (ItemServiceGroupBinding)ViewDataBinding.bind(component, view, R.layout.item_service_group);
  }
}
