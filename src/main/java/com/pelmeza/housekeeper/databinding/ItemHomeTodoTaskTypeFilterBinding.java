/*
 * Declares the typed data-binding base for a task-type filter item that holds a TagFlowLayout and
 * a title TextView. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_home_todo_task_type_filter layout id, and those calls produce
 * the concrete binding that fills the fields. The non-deprecated overloads only add
 * DataBindingUtil's default component and delegate to the deprecated ones that take a component.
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

import com.taltatix.guanjia.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemHomeTodoTaskTypeFilterBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged, and the parameters flowlayoutType and
   * mTvTitle are stored as flowLayout and tvTitle.
   */
  protected ItemHomeTodoTaskTypeFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout flowlayoutType, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowlayoutType;
    this.tvTitle = mTvTitle;
  }

  @NonNull
  public static ItemHomeTodoTaskTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTodoTaskTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTodoTaskTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeTodoTaskTypeFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_todo_task_type_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeTodoTaskTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the item's own root is returned
    // without being attached anywhere.
    return (ItemHomeTodoTaskTypeFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_todo_task_type_filter, null, false, component);
  }

  public static ItemHomeTodoTaskTypeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTodoTaskTypeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding produced for this view and layout id is of this
    // type; unlike inflate, the result carries no @NonNull.
    return (ItemHomeTodoTaskTypeFilterBinding)ViewDataBinding.bind(component, view, R.layout.item_home_todo_task_type_filter);
  }
}
