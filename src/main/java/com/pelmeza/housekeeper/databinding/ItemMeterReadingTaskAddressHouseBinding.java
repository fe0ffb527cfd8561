/*
 * Exposes the views of the item_meter_reading_task_address_house layout as typed fields: two
 * CommLeftAndRightTextLayout rows and two text views. Creation goes through static inflate or bind
 * methods. The short forms pass DataBindingUtil's default component to the deprecated long forms,
 * which inflate or bind through ViewDataBinding with this layout's id.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;

public abstract class ItemMeterReadingTaskAddressHouseBinding extends ViewDataBinding {
  /**
   * 设备地址
   */
  @NonNull
  public final CommLeftAndRightTextLayout addressLayout;

  /**
   * 设备编号
   */
  @NonNull
  public final CommLeftAndRightTextLayout equipCodeLayout;

  /**
   * 房号
   */
  @NonNull
  public final TextView houseNameText;

  /**
   * 状态
   */
  @NonNull
  public final TextView statusText;

  /**
   * Two pairs of arguments share a type: the two layouts, and the two text views. Each pair must
   * come in the declared order, because a swap compiles unnoticed.
   */
  protected ItemMeterReadingTaskAddressHouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommLeftAndRightTextLayout addressLayout,
      CommLeftAndRightTextLayout equipCodeLayout, TextView houseNameText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLayout = addressLayout;
    this.equipCodeLayout = equipCodeLayout;
    this.houseNameText = houseNameText;
    this.statusText = statusText;
  }

  @NonNull
  public static ItemMeterReadingTaskAddressHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMeterReadingTaskAddressHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets root supply layout params while leaving the new
    // view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeterReadingTaskAddressHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_meter_reading_task_address_house, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMeterReadingTaskAddressHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_meter_reading_task_address_house, null, false, component);
  }

  public static ItemMeterReadingTaskAddressHouseBinding bind(@NonNull View view) {
    // For a view that already exists; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeterReadingTaskAddressHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a generic binding, hence the cast to this type.
    return (ItemMeterReadingTaskAddressHouseBinding)ViewDataBinding.bind(component, view, R.layout.item_meter_reading_task_address_house);
  }
}
