/*
 * Base type for a vehicle access record row: three text view references plus one bindable record
 * field whose setter is left to subclasses. The static factories either inflate the vehicle access
 * record layout or bind an existing view. They use the default component unless one is passed, and
 * return the subclass the library maps to that layout.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.OwnerDetailResponse;

public abstract class VehicleAccessRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView plateNumberText;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView timeText;

  /**
   * Holds the nested record type. It stays null until a subclass setter stores a record, and
   * getVehicleAccessRecord returns it as is.
   */
  @Bindable
  protected OwnerDetailResponse.Data.VehicleAccessRecord vehicleAccessRecord;

  protected VehicleAccessRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView plateNumber, TextView position, TextView time) {
    // The superclass is built first, then the three final view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.plateNumberText = plateNumber;
    this.positionText = position;
    this.timeText = time;
  }

  public abstract void setVehicleAccessRecord(@Nullable OwnerDetailResponse.Data.VehicleAccessRecord vehicleAccessRecord);

  @Nullable
  public OwnerDetailResponse.Data.VehicleAccessRecord getVehicleAccessRecord() {
    return vehicleAccessRecord;
  }

  @NonNull
  public static VehicleAccessRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row detached with the default component, which is null if none was set
    // globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VehicleAccessRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VehicleAccessRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through, so the library attaches the row to root only when asked.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_owner_detail_vehicle_access_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VehicleAccessRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_owner_detail_vehicle_access_record, null, false, component);
  }

  public static VehicleAccessRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VehicleAccessRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and narrows the result to this type.
    return (VehicleAccessRecordItemBinding)ViewDataBinding.bind(component, view, R.layout.item_owner_detail_vehicle_access_record);
  }
}
