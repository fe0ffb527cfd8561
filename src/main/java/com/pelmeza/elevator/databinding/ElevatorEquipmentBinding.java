/*
 * Gives typed access to the views of the R.layout.elevatorEquipment layout: five
 * CommLeftAndRightTextLayout rows and an arrow ImageView. A caller gets an instance in one of two
 * ways. It can build the view tree with an inflate overload, or wrap an already inflated view with
 * bind. Both routes end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. The overloads without a component fill in DataBindingUtil's default component and
 * delegate to the versions that take one. The view fields are final and set once by the
 * constructor.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.pelmeza.elevator.R;

public abstract class ElevatorEquipmentBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout descItem;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout equipmentAddressItem;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout equipmentNameItem;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout equipmentTypeItem;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout taskStatusItem;

  @androidx.annotation.NonNull
  public final ImageView arrowIcon;

  /**
   * A concrete subclass finds the views and passes them in. The parameter order (description,
   * address, name, type, status, arrow) must match the order the subclass uses, or a field would
   * hold the wrong row. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ElevatorEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout clDesc, CommLeftAndRightTextLayout clEquipmentAddress,
      CommLeftAndRightTextLayout clEquipmentName, CommLeftAndRightTextLayout clEquipmentType,
      CommLeftAndRightTextLayout clTaskStatus, ImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descItem = clDesc;
    this.equipmentAddressItem = clEquipmentAddress;
    this.equipmentNameItem = clEquipmentName;
    this.equipmentTypeItem = clEquipmentType;
    this.taskStatusItem = clTaskStatus;
    this.arrowIcon = ivArrow;
  }

  @androidx.annotation.NonNull
  public static ElevatorEquipmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the two-argument component overload. That overload inflates with a null parent
    // and attachToRoot false, so the returned root is not added to any ViewGroup.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ElevatorEquipmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ElevatorEquipmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces an ElevatorEquipmentBinding for
    // the same XML.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.elevatorEquipment, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ElevatorEquipmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.elevatorEquipment, null, false, component);
  }

  public static ElevatorEquipmentBinding bind(@androidx.annotation.NonNull View view) {
    // The view passed in must be the root of an R.layout.elevatorEquipment tree, because the
    // lookup below is keyed on that layout id.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElevatorEquipmentBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for
    // R.layout.elevatorEquipment.
    return (ElevatorEquipmentBinding)ViewDataBinding.bind(component, view, R.layout.elevatorEquipment);
  }
}
