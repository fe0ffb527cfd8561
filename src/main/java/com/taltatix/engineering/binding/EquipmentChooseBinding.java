/*
 * Gives typed access to the two views of the equipment_choose layout, a View kept as chooseFlag
 * and a TextView kept as equipmentName. An instance comes either from bind, which wraps an already
 * inflated view, or from inflate, which inflates the layout first. Every overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one, and that overload passes the layout id to ViewDataBinding.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public abstract class EquipmentChooseBinding extends ViewDataBinding {
  @NonNull
  public final View chooseFlag;

  @NonNull
  public final TextView equipmentName;

  /**
   * Subclasses pass the flag view before the name view. Both are stored once in final fields, so
   * the references stay fixed for the binding's life.
   */
  protected EquipmentChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mIvChooseFlag, TextView mTvEquipmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseFlag = mIvChooseFlag;
    this.equipmentName = mTvEquipmentName;
  }

  public static EquipmentChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an equipment_choose layout, because
    // ViewDataBinding picks the binding class by that layout id.
    return (EquipmentChooseBinding)ViewDataBinding.bind(component, view, R2.Layout2.equipment_choose);
  }

  @NonNull
  public static EquipmentChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EquipmentChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, a non-null root
    // only supplies layout params for the new root view.
    return (EquipmentChooseBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.equipment_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EquipmentChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, nothing is attached and the root view's XML layout params are not applied.
    return (EquipmentChooseBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.equipment_choose, null, false, component);
  }
}
