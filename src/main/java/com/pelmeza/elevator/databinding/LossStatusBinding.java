/*
 * Exposes nine views of the loss_status layout as public final fields, two ConstraintLayouts and
 * seven TextViews, and provides the static bind and inflate methods that produce this binding.
 * bind and bindWithComponent attach to an existing view through ViewDataBinding.bind, while the
 * three inflate methods end in inflateInternal. All of them use ElevatorRes.Layout.loss_status and
 * cast to this type. Methods without a component argument take DataBindingUtil's default one.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.elevator.ElevatorRes;

public abstract class LossStatusBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ConstraintLayout clTopLoss;

  @androidx.annotation.NonNull
  public final ConstraintLayout clTopStatus;

  @androidx.annotation.NonNull
  public final TextView idLossTip;

  @androidx.annotation.NonNull
  public final TextView tvChooseEquipmentTip;

  @androidx.annotation.NonNull
  public final TextView tvDuration;

  @androidx.annotation.NonNull
  public final TextView tvEquipmentName;

  @androidx.annotation.NonNull
  public final TextView tvInspectionType;

  @androidx.annotation.NonNull
  public final TextView tvSwitch;

  @androidx.annotation.NonNull
  public final TextView tvTaskNotStart;

  /**
   * A subclass must pass all nine views, in this order, once at construction; the fields cannot be
   * reassigned later.
   */
  protected LossStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopLoss, ConstraintLayout clTopStatus, TextView idLossTip,
      TextView tvChooseEquipmentTip, TextView tvDuration, TextView tvEquipmentName,
      TextView tvInspectionType, TextView tvSwitch, TextView tvTaskNotStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopLoss = clTopLoss;
    this.clTopStatus = clTopStatus;
    this.idLossTip = idLossTip;
    this.tvChooseEquipmentTip = tvChooseEquipmentTip;
    this.tvDuration = tvDuration;
    this.tvEquipmentName = tvEquipmentName;
    this.tvInspectionType = tvInspectionType;
    this.tvSwitch = tvSwitch;
    this.tvTaskNotStart = tvTaskNotStart;
  }

  public static LossStatusBinding bind(@androidx.annotation.NonNull View view) {
    // Shortcut for bindWithComponent with DataBindingUtil's default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LossStatusBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast fails if the binding returned for this view is not a LossStatusBinding.
    return (LossStatusBinding)bind(component, view, ElevatorRes.Layout.loss_status);
  }

  @androidx.annotation.NonNull
  public static LossStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Yields a detached view, because inflateWithComponent is given a null parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LossStatusBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters, and with attachToRoot true the view is also
    // added to it.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LossStatusBinding inflateWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (LossStatusBinding)inflateInternal(inflater, ElevatorRes.Layout.loss_status, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static LossStatusBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passing null and false means the caller must place getRoot() in a parent.
    return (LossStatusBinding)inflateInternal(inflater, ElevatorRes.Layout.loss_status, null, false, component);
  }
}
