/*
 * Abstract binding for the un_submit_task layout, exposing a ConstraintLayout, a count text view,
 * and the binding of an included layout as mLayoutContent. When no component is given, the static
 * helpers use DataBindingUtil's default component. They ask the data-binding runtime for the
 * binding of un_submit_task and cast it to this class. A subclass passes the three parts through
 * the constructor and forwards its rebinding to the included binding.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public abstract class UnSubmitTaskBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout mClUnSubmitTask;

  /**
   * A whole nested binding rather than a view, so it carries its own dirty state and rebind cycle.
   */
  @androidx.annotation.NonNull
  public final InspectionMainBinding mLayoutContent;

  @androidx.annotation.NonNull
  public final AppCompatTextView unSubmitTaskCount;

  /**
   * The parameter layoutContent is stored in mLayoutContent; the order is container, included
   * binding, count view.
   */
  protected UnSubmitTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClUnSubmitTask, InspectionMainBinding layoutContent,
      AppCompatTextView unSubmitTaskCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClUnSubmitTask = mClUnSubmitTask;
    this.mLayoutContent = layoutContent;
    this.unSubmitTaskCount = unSubmitTaskCount;
  }

  public static UnSubmitTaskBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnSubmitTaskBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of an inflated un_submit_task for the lookup by layout id to yield
    // this type.
    return (UnSubmitTaskBinding)bind(component, view, R2.Layout2.un_submit_task);
  }

  @androidx.annotation.NonNull
  public static UnSubmitTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static UnSubmitTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UnSubmitTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (UnSubmitTaskBinding)inflateInternal(inflater, R2.Layout2.un_submit_task, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UnSubmitTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (UnSubmitTaskBinding)inflateInternal(inflater, R2.Layout2.un_submit_task, null, false, component);
  }
}
