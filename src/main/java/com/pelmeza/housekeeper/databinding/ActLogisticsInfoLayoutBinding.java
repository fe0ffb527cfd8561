/*
 * Binds the act_logistics_info_layout layout to a typed handle whose only view reference is its
 * RecyclerView. Callers get an instance either by inflating the layout or by binding a view
 * already inflated from it. The short overloads fill in DataBindingUtil's default component and
 * pass through to the component-taking ones, which call into ViewDataBinding with this layout's
 * id.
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

public abstract class ActLogisticsInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called once the view tree has been mapped. The RecyclerView must already have been found in
   * that tree, because the field is final and marked non-null.
   */
  protected ActLogisticsInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActLogisticsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The new root is therefore detached, and its
    // XML layout params get no parent to apply to until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLogisticsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActLogisticsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_logistics_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActLogisticsInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_logistics_info_layout, null, false, component);
  }

  public static ActLogisticsInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActLogisticsInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActLogisticsInfoLayoutBinding)ViewDataBinding.bind(component, view, R.layout.act_logistics_info_layout);
  }
}
