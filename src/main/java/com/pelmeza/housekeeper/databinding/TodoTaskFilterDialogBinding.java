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

public abstract class TodoTaskFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView resetTv;

  /**
   * confirmTv, tvTitle and resetTv are all TextView and are matched only by position. Swapping two
   * of them compiles but binds the wrong view. The super call must come first so the base binding
   * exists before fields are set.
   */
  protected TodoTaskFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmTv, TagFlowLayout flowLayout, TextView tvTitle,
      TextView resetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.flowLayout = flowLayout;
    this.tvTitle = tvTitle;
    this.resetTv = resetTv;
  }

  /**
   * This method receives the views which were configured as a binding target with the binding
   * adapters.
   * @param view The root View of the inflated binding layout.
   * @return The bound binding object.
   */
  public static TodoTaskFilterDialogBinding bind(@NonNull View view) {
    // Supplies DataBindingUtil's default component, so callers never pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the views which were configured as a binding target with the binding
   * adapters.
   * @param view The root View of the inflated binding layout.
   * @param component The bindingComponent to be used to obtain two-way Binding classes.
   * @return The bound binding object.
   */
  @Deprecated
  public static TodoTaskFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast holds only when the binding made for dialog_todo_task_filter is this class. Change
    // the layout id and the cast together.
    return (TodoTaskFilterDialogBinding)bind(component, view, R.layout.dialog_todo_task_filter);
  }

  /**
   * Creates and binds the root View of the binding layout implementation, then returns the
   * inflated binding object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @return The inflated binding object.
   */
  @NonNull
  public static TodoTaskFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflateInternal with a null parent and attachToParent false, so the root gets no
    // parent to build its layout params from.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates and binds the root View of the binding layout implementation, then returns the
   * inflated binding object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param parent The parent View to attach the inflated layout. The root of the layout will be
   * the ViewGroup of this argument.
   * @param attachToParent true if the inflated layout should be attached to the parent View,
   * false otherwise.
   * @return The inflated binding object.
   */
  @NonNull
  public static TodoTaskFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with attachToParent false still lets the parent create the root's layout params
    // without adding the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates and binds the root View of the binding layout implementation, then returns the
   * inflated binding object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param parent The parent View to attach the inflated layout. The root of the layout will be
   * the ViewGroup of this argument.
   * @param attachToParent true if the inflated layout should be attached to the parent View,
   * false otherwise.
   * @param component The bindingComponent to be used to obtain two-way Binding classes.
   * @return The inflated binding object.
   */
  @Deprecated
  @NonNull
  public static TodoTaskFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent overloads end here. A renamed layout must be updated here and in the other
    // overloads.
    return (TodoTaskFilterDialogBinding)inflateInternal(inflater, R.layout.dialog_todo_task_filter, parent, attachToParent, component);
  }

  /**
   * Creates and binds the root View of the binding layout implementation, then returns the
   * inflated binding object.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The bindingComponent to be used to obtain two-way Binding classes.
   * @return The inflated binding object.
   */
  @Deprecated
  @NonNull
  public static TodoTaskFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToParent to false. The component may be null.
    return (TodoTaskFilterDialogBinding)inflateInternal(inflater, R.layout.dialog_todo_task_filter, null, false, component);
  }
}
