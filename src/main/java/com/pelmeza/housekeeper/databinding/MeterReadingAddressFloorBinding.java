/*
 * Holds the floor name text and the nested RecyclerView of the
 * item_meter_reading_task_address_floor layout as a data-binding base class. Every static factory
 * ends in ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public abstract class MeterReadingAddressFloorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView floorName;

  /**
   * Stores the two views handed in by the concrete binding and forwards the observed-field count
   * to ViewDataBinding.
   */
  protected MeterReadingAddressFloorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView floorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.floorName = floorName;
  }

  @NonNull
  public static MeterReadingAddressFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload so that the layout id is set in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeterReadingAddressFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeterReadingAddressFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_meter_reading_task_address_floor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeterReadingAddressFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_meter_reading_task_address_floor, null, false, component);
  }

  public static MeterReadingAddressFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeterReadingAddressFloorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is created for the view, and the result is cast to
    // this type.
    return (MeterReadingAddressFloorBinding)bind(component, view, R.layout.item_meter_reading_task_address_floor);
  }
}
