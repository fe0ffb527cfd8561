/*
 * Gives typed, final references to six views of the layout
 * ElevatorRes.Layout2.elevator_item_equipment_task: four TextViews, one ImageView and one plain
 * View. Overloads without a component argument use DataBindingUtil.getDefaultComponent() and
 * delegate to the overloads that take one. Those pass the layout id to the data binding library
 * and cast its result to this type. All six fields are final and set only by the constructor.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.elevator.ElevatorRes;

public abstract class EquipmentTaskItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @androidx.annotation.NonNull
  public final View mDivideView1;

  @androidx.annotation.NonNull
  public final TextView mIdEquipmentName;

  @androidx.annotation.NonNull
  public final ImageView mIvCheckFlag;

  @androidx.annotation.NonNull
  public final TextView mTvEquipmentName;

  @androidx.annotation.NonNull
  public final TextView mTvSaveTime;

  @androidx.annotation.NonNull
  public final TextView mTvTaskName;

  /**
   * The subclass passes the views it mapped in this exact parameter order, and _localFieldCount
   * sets how many observed slots the base class tracks.
   */
  protected EquipmentTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideView1, TextView mIdEquipmentName, ImageView mIvCheckFlag,
      TextView mTvEquipmentName, TextView mTvSaveTime, TextView mTvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDivideView1 = mDivideView1;
    this.mIdEquipmentName = mIdEquipmentName;
    this.mIvCheckFlag = mIvCheckFlag;
    this.mTvEquipmentName = mTvEquipmentName;
    this.mTvSaveTime = mTvSaveTime;
    this.mTvTaskName = mTvTaskName;
  }

  /**
   * Binds an already inflated view tree using the default binding component.
   */
  public static EquipmentTaskItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentTaskItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only for a view inflated from elevator_item_equipment_task.
    return (EquipmentTaskItemBinding)ViewDataBinding.bind(component, view, ElevatorRes.Layout2.elevator_item_equipment_task);
  }

  @androidx.annotation.NonNull
  public static EquipmentTaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. attachToRoot decides whether the inflated item is added to root at once, as
   * LayoutInflater does.
   */
  @androidx.annotation.NonNull
  public static EquipmentTaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EquipmentTaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (EquipmentTaskItemBinding)ViewDataBinding.inflateInternal(inflater, ElevatorRes.Layout2.elevator_item_equipment_task, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EquipmentTaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root and false, the inflated item stays detached until the caller attaches it.
    return (EquipmentTaskItemBinding)ViewDataBinding.inflateInternal(inflater, ElevatorRes.Layout2.elevator_item_equipment_task, null, false, component);
  }
}
