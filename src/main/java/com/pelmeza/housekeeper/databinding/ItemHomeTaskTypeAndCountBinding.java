/*
 * Declares the typed view holder for a home task row with a taskCount and a taskType TextView and
 * no bindable variables. The inflate and bind entry points all pass the
 * item_home_task_type_and_count layout id to ViewDataBinding. That runtime builds the concrete
 * binding registered for the layout. The non-deprecated overloads only add the default binding
 * component before delegating.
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

/**
 * Abstract, so instances come only from the static factories, which cast what the data binding
 * runtime returns for this layout.
 */
public abstract class ItemHomeTaskTypeAndCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView taskCount;

  @NonNull
  public final TextView taskType;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
   * tracking from it.
   */
  protected ItemHomeTaskTypeAndCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView taskCount, TextView taskType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskCount = taskCount;
    this.taskType = taskType;
  }

  @NonNull
  public static ItemHomeTaskTypeAndCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so any binding adapters set there apply to this
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeTaskTypeAndCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTaskTypeAndCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated row is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_task_type_and_count, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHomeTaskTypeAndCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the row to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_task_type_and_count, null, false, component);
  }

  public static ItemHomeTaskTypeAndCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTaskTypeAndCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the runtime returns a binding for a different class.
    return (ItemHomeTaskTypeAndCountBinding)ViewDataBinding.bind(component, view, R.layout.item_home_task_type_and_count);
  }
}
