/*
 * Holds typed references to the four TextViews of a to-do item layout and offers static methods to
 * inflate item_todo or bind a view already inflated from it. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one, and those call into
 * ViewDataBinding with R2.LayoutIds.item_todo.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public abstract class TodoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTodoName;

  @NonNull
  public final TextView tvTodoStatus;

  @NonNull
  public final TextView tvTodoTip;

  protected TodoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft, TextView tvTodoName, TextView tvTodoStatus, TextView tvTodoTip) {
    // The four TextViews are stored as passed, and because the fields are final a binding keeps
    // the same views for its whole lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvTodoName = tvTodoName;
    this.tvTodoStatus = tvTodoStatus;
    this.tvTodoTip = tvTodoTip;
  }

  /**
   * Passing the intended parent with attachToRoot false lets layout_ attributes on the item's root
   * apply without adding the view to that parent.
   */
  @NonNull
  public static TodoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TodoItemBinding>inflateInternal(inflater, R2.LayoutIds.item_todo, root, attachToRoot, component);
  }

  @NonNull
  public static TodoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TodoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TodoItemBinding>inflateInternal(inflater, R2.LayoutIds.item_todo, null, false, component);
  }

  public static TodoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodoItemBinding)bind(component, view, R2.LayoutIds.item_todo);
  }
}
