/*
 * Abstract binding for the fee_called_house_name layout that exposes its single TextView,
 * houseNameText. Static bind and inflate overloads without a component pass DataBindingUtil's
 * default component on. Those that take one hand fee_called_house_name to ViewDataBinding and cast
 * the result to this type.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds;

public abstract class HouseNameBinding extends ViewDataBinding {

  // items
  @androidx.annotation.NonNull
  public final TextView houseNameText;


  /**
   * localFieldCount is passed straight to ViewDataBinding; houseNameText must not be null,
   * matching the field's NonNull annotation.
   */
  protected HouseNameBinding(
      Object _bindingComponent, View _root, int _localFieldCount,
      TextView houseNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseNameText = houseNameText;
  }

  /**
   * Binds an existing view from fee_called_house_name without inflating anything.
   */
  public static HouseNameBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseNameBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (HouseNameBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fee_called_house_name);
  }

  @androidx.annotation.NonNull
  public static HouseNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HouseNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HouseNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (HouseNameBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_house_name, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HouseNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with false inflates a detached view that the caller must add to a parent itself.
    return (HouseNameBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_house_name, null, false, component);
  }
}
