/*
 * Abstract base for the houseInfo layout binding, holding its three views as public final fields
 * and offering static bind and inflate helpers. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those pass the
 * houseInfo layout id to ViewDataBinding and cast the binding it returns.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HouseInfoBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHouseInfo;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvTaskLevel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view is stored once and never
   * replaced.
   */
  protected HouseInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHouseInfo, TextView tvHouseName, TextView tvTaskLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHouseInfo = llHouseInfo;
    this.tvHouseName = tvHouseName;
    this.tvTaskLevel = tvTaskLevel;
  }

  public static HouseInfoBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseInfoBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding returns for this view and the houseInfo layout id. A binding
    // of another type makes the cast throw.
    return (HouseInfoBinding2)ViewDataBinding.bind(component, view, com.taltatix.feecollection.R2.LayoutIds.houseInfo);
  }

  @NonNull
  public static HouseInfoBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only adds the default component; the parent and attach choice pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HouseInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (HouseInfoBinding2)ViewDataBinding.inflateInternal(inflater, com.taltatix.feecollection.R2.LayoutIds.houseInfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HouseInfoBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attachToRoot, so the inflated root stays detached and its XML
    // layout params are not applied until a parent adds it.
    return (HouseInfoBinding2)ViewDataBinding.inflateInternal(inflater, com.taltatix.feecollection.R2.LayoutIds.houseInfo, null, false, component);
  }
}
