/*
 * Abstract binding for the fee_content layout that exposes its single TextView and offers static
 * inflate and bind entry points. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the overload that takes one. That overload calls
 * ViewDataBinding with the fee_content layout id.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds;

public abstract class FeeContentBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView tvContent;

  /**
   * Subclasses pass the root, the count of observed local fields and the content TextView they
   * found in the tree.
   */
  protected FeeContentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = mTvContent;
  }

  @androidx.annotation.NonNull
  public static FeeContentBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeContentBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and unattached, so no layout params from a container are applied to
    // the root.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_content, null, false, component);
  }

  @androidx.annotation.NonNull
  public static FeeContentBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeContentBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With a parent given, the root gets layout params from it. attachToRoot decides whether the
    // tree is also added to that parent.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_content, root, attachToRoot, component);
  }

  public static FeeContentBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeContentBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast only holds when the view comes from the fee_content layout.
    return (FeeContentBinding2)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fee_content);
  }
}
