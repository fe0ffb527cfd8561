/*
 * Holds typed references to the ten views of the item_my_todo_work_order layout, together with a
 * MyTodoTaskResponse1 task that is rendered into them. A caller gets an instance from inflate or
 * bind, then hands it a task through setTask, whose behaviour is left to the concrete subclass.
 * getTask only reads the protected mTask field. The inflate and bind overloads without a component
 * argument fall back to DataBindingUtil's default component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.MyTodoTaskResponse1;

public abstract class ItemMyTodoWorkOrderBinding extends ViewDataBinding {
  @Bindable
  protected MyTodoTaskResponse1 mTask;

  @NonNull
  public final View mDivideLine;

  @NonNull
  public final TextView mIdDeadLineTime;

  @NonNull
  public final TextView mIdOrderTime;

  @NonNull
  public final TextView mIdOrderType;

  @NonNull
  public final TextView mIdOrderTypeName;

  @NonNull
  public final ImageView mIvTaskImage;

  @NonNull
  public final TextView mTvDeadLineTime;

  @NonNull
  public final TextView mTvOrderTime;

  @NonNull
  public final TextView mTvOrderType;

  @NonNull
  public final TextView mTvOrderTypeName;

  /**
   * Subclasses pass in the views they located, and the ten view fields are final after this.
   */
  protected ItemMyTodoWorkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideLine, TextView mIdDeadLineTime, TextView mIdOrderTime, TextView mIdOrderType,
      TextView mIdOrderTypeName, ImageView mIvTaskImage, TextView mTvDeadLineTime,
      TextView mTvOrderTime, TextView mTvOrderType, TextView mTvOrderTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDivideLine = mDivideLine;
    this.mIdDeadLineTime = mIdDeadLineTime;
    this.mIdOrderTime = mIdOrderTime;
    this.mIdOrderType = mIdOrderType;
    this.mIdOrderTypeName = mIdOrderTypeName;
    this.mIvTaskImage = mIvTaskImage;
    this.mTvDeadLineTime = mTvDeadLineTime;
    this.mTvOrderTime = mTvOrderTime;
    this.mTvOrderType = mTvOrderType;
    this.mTvOrderTypeName = mTvOrderTypeName;
  }

  /**
   * Abstract, so the concrete binding decides how a task is stored and shown. Null is allowed.
   */
  public abstract void setTask(@Nullable MyTodoTaskResponse1 task);

  @Nullable
  public MyTodoTaskResponse1 getTask() {
    return mTask;
  }

  @NonNull
  public static ItemMyTodoWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the item view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyTodoWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding made for this layout is not this type.
    return (ItemMyTodoWorkOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_todo_work_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyTodoWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyTodoWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemMyTodoWorkOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_todo_work_order, null, false, component);
  }

  public static ItemMyTodoWorkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyTodoWorkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_my_todo_work_order tree.
    return (ItemMyTodoWorkOrderBinding)ViewDataBinding.bind(component, view, R.layout.item_my_todo_work_order);
  }
}
