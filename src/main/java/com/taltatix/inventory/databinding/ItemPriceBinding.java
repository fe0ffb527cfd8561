/*
 * Declares the typed view holder for the item_price layout, holding the price TextView and a plain
 * View as final fields. The static inflate overloads create the layout from a LayoutInflater,
 * optionally under a parent, and bind wraps an existing view. Every overload that omits the
 * binding component fetches the default one and forwards, so all paths reach ViewDataBinding with
 * the item_price layout id and cast the result to this type.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

public abstract class ItemPriceBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView tvPrice;

  @androidx.annotation.NonNull
  public final View viewHeight;

  /**
   * Assigns the two views once. The local field count goes to the base class as given.
   */
  protected ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice, View viewHeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice = tvPrice;
    this.viewHeight = viewHeight;
  }

  @androidx.annotation.NonNull
  public static ItemPriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemPriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemPriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root only supplies layout
    // parameters and may be null.
    return (ItemPriceBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.item_price, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemPriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null root and false yield a detached view that the caller must add to a parent.
    return (ItemPriceBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.item_price, null, false, component);
  }

  public static ItemPriceBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only if item_price resolves to a subclass of ItemPriceBinding. Pass the root
    // view of that layout.
    return (ItemPriceBinding)bind(component, view, AppResources.LayoutIds.item_price);
  }
}
