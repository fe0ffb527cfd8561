/*
 * Abstract data-binding type for the item_riv_title layout, exposing a single TextView as tvName.
 * Subclasses pass that view through the protected constructor. Every static inflate and bind
 * overload resolves through ViewDataBinding with the item_riv_title id, and the result is cast to
 * this type. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class SingleTextBinding3 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  protected SingleTextBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView mTvName) {
    // The local field count goes to ViewDataBinding to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = mTvName;
  }

  @NonNull
  public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the view comes back detached, and the caller must
    // add it to a parent.
    return (SingleTextBinding3)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.R.layout.item_riv_title, null, false, bindingComponent);
  }

  @NonNull
  public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root must be non-null when attachToRoot is true, since the view is added to it.
    return (SingleTextBinding3)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.R.layout.item_riv_title, root, attachToRoot, bindingComponent);
  }

  public static SingleTextBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleTextBinding3 bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast only holds when the view was inflated from item_riv_title, because bind resolves
    // the binding by that layout id.
    return (SingleTextBinding3)bind(bindingComponent, view, com.pelmeza.baseui.R.layout.item_riv_title);
  }
}
