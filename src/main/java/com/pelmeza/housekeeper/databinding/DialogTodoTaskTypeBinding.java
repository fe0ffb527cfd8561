/*
 * Holds typed references to a dialog's close image, list, confirm text and title text, and creates
 * the binding from an existing view or by inflating the layout. The overloads without a component
 * add the default one and delegate onward. The chain ends in the library's bind or
 * inflateInternal, called with this layout's id, and the result is cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public abstract class DialogTodoTaskTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * A subclass must pass the four views in this parameter order. Two TextViews of the same type
   * swapped here would still compile.
   */
  protected DialogTodoTaskTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImageView, RecyclerView recyclerView, TextView confirmText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.recyclerView = recyclerView;
    this.confirmText = confirmText;
    this.titleText = titleText;
  }

  public static DialogTodoTaskTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  public static DialogTodoTaskTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for the view. The cast
    // relies on it extending this type.
    return (DialogTodoTaskTypeBinding)bind(component, view, R.layout.dialog_todo_task_type);
  }

  @NonNull
  public static DialogTodoTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTodoTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, in which case attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogTodoTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTodoTaskTypeBinding)inflateInternal(inflater, R.layout.dialog_todo_task_type, root, attachToRoot, component);
  }

  /**
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static DialogTodoTaskTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable  Object component) {
    // Inflates with no parent, so the caller adds getRoot() to the window or hierarchy itself.
    return (DialogTodoTaskTypeBinding)inflateInternal(inflater, R.layout.dialog_todo_task_type, null, false, component);
  }
}
