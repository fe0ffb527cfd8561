/*
 * Abstract binding for the item_name layout that exposes its one text view. Each inflate overload
 * ends in inflateInternal with that layout, filling in the library's default component when none
 * is given. bind attaches to an already inflated view under the same layout id, and every result
 * is cast to this type.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.R;

public abstract class ItemNameBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView tvName;

  /**
   * Takes the library's component, the root and the count of observed local fields, then keeps the
   * text view found in the layout.
   */
  protected ItemNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @androidx.annotation.NonNull
  public static ItemNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving a detached item with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates R.layout.item_name under root, or detached when root is null, and casts the result
    // to this type.
    return ((ItemNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_name, root, attachToRoot, component));
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ((ItemNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_name, null, false, component));
  }

  @androidx.annotation.NonNull
  public static ItemNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNameBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNameBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from item_name for the returned binding to have this type.
    return (ItemNameBinding)bind(component, view, R.layout.item_name);
  }
}
