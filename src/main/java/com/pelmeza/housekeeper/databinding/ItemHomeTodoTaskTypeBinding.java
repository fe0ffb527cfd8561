/*
 * Exposes three views of the item_home_todo_task_type layout, a check-flag image and two text
 * views, and creates the binding from that layout. As in the other bindings here, bind wraps an
 * existing view and the inflate overloads use ViewDataBinding.inflateInternal with
 * R.layout.item_home_todo_task_type. Without a component argument, the default component is used.
 * No view model is held, so values are written through the fields.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class ItemHomeTodoTaskTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckFlag;

  @NonNull
  public final TextView tvTypeName;

  /**
   * The same field name exists in FragmentHomeNewBinding, but this one refers to a view in this
   * item layout.
   */
  @NonNull
  public final TextView messageCount;

  /**
   * mTvTypeName and messageCount are both TextViews, so passing them in swapped order compiles but
   * puts each field on the other view.
   */
  protected ItemHomeTodoTaskTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvCheckFlag, TextView mTvTypeName, TextView messageCount) {
    // After the superclass call, the m prefix is dropped for two fields, and messageCount keeps
    // its name.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckFlag = mIvCheckFlag;
    this.tvTypeName = mTvTypeName;
    this.messageCount = messageCount;
  }

  public static ItemHomeTodoTaskTypeBinding bind(@NonNull View view) {
    // The default component is filled in, and the view should be the root of an
    // item_home_todo_task_type tree.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTodoTaskTypeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The component may be null, and the result for this layout id is cast to
    // ItemHomeTodoTaskTypeBinding.
    return (ItemHomeTodoTaskTypeBinding) ViewDataBinding.bind(component, view, R.layout.item_home_todo_task_type);
  }

  @NonNull
  public static ItemHomeTodoTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates an unattached binding whose root the caller must add to a parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTodoTaskTypeBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTodoTaskTypeBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeTodoTaskTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_todo_task_type, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeTodoTaskTypeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot false, forwarding the caller-chosen component.
    return (ItemHomeTodoTaskTypeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_todo_task_type, null, false, component);
  }
}
