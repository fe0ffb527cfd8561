/*
 * Base data binding for the item_meter_reading_task_address_unit layout, exposing six views, among
 * them a SideBar, a floor RecyclerView and the unit name text. A concrete subclass passes the
 * views to the protected constructor. The non-deprecated factories add DataBindingUtil's default
 * component and forward to the deprecated ones, which inflate or bind with this layout's id.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.taltatix.house.widget.sidebar.SideBar;

public abstract class ItemMeterReadingTaskAddressUnitBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final SideBar indexSideBar;

  @androidx.annotation.NonNull
  public final ConstraintLayout floorListLayout;

  @androidx.annotation.NonNull
  public final ImageView arrowIcon;

  @androidx.annotation.NonNull
  public final LinearLayout unitNameLayout;

  @androidx.annotation.NonNull
  public final RecyclerView floorRecyclerView;

  @androidx.annotation.NonNull
  public final TextView unitNameText;

  /**
   * Views must arrive in this order: mClFloorList fills floorListLayout, mIvArrow fills arrowIcon,
   * mLLUnitName fills unitNameLayout, mRvFloor fills floorRecyclerView and mTvUnitName fills
   * unitNameText.
   */
  protected ItemMeterReadingTaskAddressUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SideBar indexSideBar, ConstraintLayout mClFloorList, ImageView mIvArrow,
      LinearLayout mLLUnitName, RecyclerView mRvFloor, TextView mTvUnitName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexSideBar = indexSideBar;
    this.floorListLayout = mClFloorList;
    this.arrowIcon = mIvArrow;
    this.unitNameLayout = mLLUnitName;
    this.floorRecyclerView = mRvFloor;
    this.unitNameText = mTvUnitName;
  }

  @androidx.annotation.NonNull
  public static ItemMeterReadingTaskAddressUnitBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemMeterReadingTaskAddressUnitBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMeterReadingTaskAddressUnitBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an existing view tree from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemMeterReadingTaskAddressUnitBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates the layout through ViewDataBinding and returns its binding; root takes the new
    // views only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_meter_reading_task_address_unit, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemMeterReadingTaskAddressUnitBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Same as the four-argument overload with a null root and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_meter_reading_task_address_unit, null, false, component);
  }

  @Deprecated
  public static ItemMeterReadingTaskAddressUnitBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view came from item_meter_reading_task_address_unit.
    return (ItemMeterReadingTaskAddressUnitBinding)bind(component, view, R.layout.item_meter_reading_task_address_unit);
  }
}
