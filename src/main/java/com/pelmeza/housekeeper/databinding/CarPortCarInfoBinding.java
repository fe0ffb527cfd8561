/*
 * Binds the item_car_port_car_info layout to a single TextView field and offers static factories
 * that either bind an already inflated view or inflate the layout fresh. Each overload without a
 * component argument fills in DataBindingUtil's default component and delegates to an overload
 * that takes one, so only three calls reach ViewDataBinding with the layout id.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class CarPortCarInfoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView carNumberTv;

  /**
   * Called by a concrete subclass with the TextView it located in the layout; _localFieldCount
   * goes straight to ViewDataBinding unchanged.
   */
  protected CarPortCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvCarNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNumberTv = mTvCarNumber;
  }

  public static CarPortCarInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarPortCarInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for this view, and the
    // result is cast back to this abstract type.
    return (CarPortCarInfoBinding)ViewDataBinding.bind(component, view, R.layout.item_car_port_car_info);
  }

  @androidx.annotation.NonNull
  public static CarPortCarInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CarPortCarInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CarPortCarInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (CarPortCarInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_car_port_car_info, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CarPortCarInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, and the caller
    // must add it to a hierarchy itself.
    return (CarPortCarInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_car_port_car_info, null, false, component);
  }
}
