/*
 * Gives typed access to the single TextView of engineering_item_equipment_name through the
 * equipmentName field, which the protected constructor sets once when a subclass calls it. The
 * inflateLayout and bindLayout overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads inflate a new
 * view or bind an existing one through ViewDataBinding and cast the result to this type.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EquipmentNameBinding extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final TextView equipmentName;

  protected EquipmentNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView equipmentName) {
    // _localFieldCount goes to the base class and fixes how many observable fields the subclass
    // may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.equipmentName = equipmentName;
  }

  @androidx.annotation.NonNull
  public static EquipmentNameBinding inflateLayout(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static EquipmentNameBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static EquipmentNameBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // root supplies layout params; attachToRoot set to true also adds the new view to root.
    return (EquipmentNameBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.engineering.R2.Layout2.engineering_item_equipment_name, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static EquipmentNameBinding inflateLayout(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and leaves the view unattached; the caller adds getRoot() to its
    // views.
    return (EquipmentNameBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.engineering.R2.Layout2.engineering_item_equipment_name, null, false, component);
  }

  public static EquipmentNameBinding bindLayout(@androidx.annotation.NonNull View view) {
    return bindLayout(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentNameBinding bindLayout(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view already inflated from this layout, without inflating again.
    return (EquipmentNameBinding)ViewDataBinding.bind(component, view, com.taltatix.engineering.R2.Layout2.engineering_item_equipment_name);
  }
}
