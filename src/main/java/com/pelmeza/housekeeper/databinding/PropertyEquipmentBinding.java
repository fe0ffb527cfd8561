/*
 * Holds references to the views of the property equipment layout together with one bindable
 * EquipmentInfoBean, and provides the inflate and bind entry points for
 * R.layout.activity_property_equipment. The views are final and assigned once by the constructor,
 * while the bean sits in a protected field that a subclass's setEquipmentInfo fills and
 * getEquipmentInfo reads back. Overloads without a component argument fetch DataBindingUtil's
 * default component and delegate, so only the component-taking methods reach ViewDataBinding.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.basecore.entity.response.EquipmentInfoBean;

public abstract class PropertyEquipmentBinding extends ViewDataBinding {



  /**
   * Stays null until a subclass stores a bean through setEquipmentInfo; getEquipmentInfo returns
   * whatever is stored, null included.
   */
  @androidx.databinding.Bindable
  protected EquipmentInfoBean mEquipmentInfo;
  /**
   * The five id texts and four dividers are filled from the parameters idTv1, idTv11, idTv12,
   * idTv2, idTv3 and line, line11, line12, line2 in that order, so the mapping follows position,
   * not the digits in those parameter names.
   */
  @androidx.annotation.NonNull
  public final TextView firstIdText;
  @androidx.annotation.NonNull
  public final TextView secondIdText;
  @androidx.annotation.NonNull
  public final TextView thirdIdText;
  @androidx.annotation.NonNull
  public final TextView fourthIdText;
  @androidx.annotation.NonNull
  public final TextView fifthIdText;
  @androidx.annotation.NonNull
  public final View firstDivider;
  @androidx.annotation.NonNull
  public final View secondDivider;
  @androidx.annotation.NonNull
  public final View thirdDivider;
  @androidx.annotation.NonNull
  public final View fourthDivider;
  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;
  @androidx.annotation.NonNull
  public final TextView checkRecordText;
  @androidx.annotation.NonNull
  public final TextView departmentText;
  @androidx.annotation.NonNull
  public final TextView equipmentAddressText;
  @androidx.annotation.NonNull
  public final TextView equipmentNameText;
  @androidx.annotation.NonNull
  public final TextView equipmentNoText;
  @androidx.annotation.NonNull
  public final TextView equipmentStatusText;

  /**
   * Arguments are positional and mostly TextView, so callers must pass them in exactly this order;
   * a swap still compiles but points a field at the wrong view.
   */
  protected PropertyEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idTv1, TextView idTv11, TextView idTv12, TextView idTv2, TextView idTv3, View line,
      View line11, View line12, View line2, CommTitleLayout mTitleLayout,
      TextView mTvCheckRecord, TextView mTvDepartment, TextView mTvEquipmentAddress,
      TextView mTvEquipmentName, TextView mTvEquipmentNo, TextView mTvEquipmentStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIdText = idTv1;
    this.secondIdText = idTv11;
    this.thirdIdText = idTv12;
    this.fourthIdText = idTv2;
    this.fifthIdText = idTv3;
    this.firstDivider = line;
    this.secondDivider = line11;
    this.thirdDivider = line12;
    this.fourthDivider = line2;
    this.titleLayout = mTitleLayout;
    this.checkRecordText = mTvCheckRecord;
    this.departmentText = mTvDepartment;
    this.equipmentAddressText = mTvEquipmentAddress;
    this.equipmentNameText = mTvEquipmentName;
    this.equipmentNoText = mTvEquipmentNo;
    this.equipmentStatusText = mTvEquipmentStatus;
  }

  /**
   * Abstract here, so the concrete binding decides how storing the bean marks it for rebinding;
   * the parameter is nullable, so null is an accepted argument.
   */
  public abstract void setEquipmentInfo(@androidx.annotation.Nullable EquipmentInfoBean EquipmentInfo);

  @androidx.annotation.Nullable
  public EquipmentInfoBean getEquipmentInfo() {
    return mEquipmentInfo;
  }

  @androidx.annotation.NonNull
  public static PropertyEquipmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PropertyEquipmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PropertyEquipmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With a non-null root and attachToRoot false, root only provides layout parameters and the
    // caller attaches the returned view.
    return (PropertyEquipmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_property_equipment, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PropertyEquipmentBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree with no layout parameters from a
    // parent.
    return (PropertyEquipmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_property_equipment, null, false, component);
  }

  public static PropertyEquipmentBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PropertyEquipmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // view must be the root of R.layout.activity_property_equipment, and the cast assumes the
    // binding found for it is of this type.
    return (PropertyEquipmentBinding)ViewDataBinding.bind(component, view, R.layout.activity_property_equipment);
  }
}
