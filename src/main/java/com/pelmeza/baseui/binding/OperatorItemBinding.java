/*
 * Abstract data binding for an operator-item layout, exposing its operator TextView. The bind and
 * inflate overloads all pass that layout id to the library's bind or inflateInternal. They use the
 * default component unless one is given, and cast the result to this type. A concrete subclass
 * supplies the mapped view through the protected constructor.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public abstract class OperatorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView operatorText;

  /**
   * The local field count reaches ViewDataBinding unchanged; OperatorListBinding passes 0, so no
   * observable fields are registered.
   */
  protected OperatorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mTvOperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operatorText = mTvOperator;
  }

  public static OperatorItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OperatorItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (OperatorItemBinding)bind(component, view, AppResources.Layout2.operatorItem);
  }

  @NonNull
  public static OperatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OperatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OperatorItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OperatorItemBinding)inflateInternal(inflater, AppResources.Layout2.operatorItem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OperatorItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout params; the
    // caller adds it to a view group.
    return (OperatorItemBinding)inflateInternal(inflater, AppResources.Layout2.operatorItem, null, false, component);
  }
}
