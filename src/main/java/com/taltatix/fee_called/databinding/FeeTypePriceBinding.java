/*
 * Abstract binding for the fee_type_price layout that exposes a fee-type name TextView and a price
 * TextView, and offers static inflate and bind entry points. Each overload lacking a component
 * argument fetches DataBindingUtil's default component and forwards to the overload that accepts
 * one. That overload passes the fee_type_price layout id to ViewDataBinding.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds;

public abstract class FeeTypePriceBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView tvFeeTypeName;

  @androidx.annotation.NonNull
  public final TextView tvPrice;

  /**
   * The name view comes before the price view. FeeHeaderBinding passes its slots 1 and 2 in that
   * order, so swapping these parameters would swap the two texts.
   */
  protected FeeTypePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvFeeTypeName, TextView mTvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFeeTypeName = mTvFeeTypeName;
    this.tvPrice = mTvPrice;
  }

  @androidx.annotation.NonNull
  public static FeeTypePriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeTypePriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller adds
    // it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_type_price, null, false, component);
  }

  @androidx.annotation.NonNull
  public static FeeTypePriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeTypePriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When a parent is given, it supplies the layout params. attachToRoot decides whether the tree
    // is also added to that parent.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_type_price, root, attachToRoot, component);
  }

  public static FeeTypePriceBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeTypePriceBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast only holds for a view from the fee_type_price layout.
    return (FeeTypePriceBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fee_type_price);
  }
}
