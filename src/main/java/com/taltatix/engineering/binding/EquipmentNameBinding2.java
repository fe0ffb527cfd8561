/*
 * Holds typed references to the delete icon and the name text of the equipment-name item layout,
 * and offers static ways to attach those references to a view. Each bind or inflate overload
 * without a component argument fetches DataBindingUtil's default component and passes it to its
 * component-taking counterpart. That counterpart calls ViewDataBinding with the
 * item_equipment_name layout id and casts the result to this type.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public abstract class EquipmentNameBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvEquipmentName;

  /**
   * Subclasses pass in views they have already looked up from the layout; both fields are final,
   * so they stay fixed for the life of the binding.
   */
  protected EquipmentNameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvDel, TextView mTvEquipmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = mIvDel;
    this.tvEquipmentName = mTvEquipmentName;
  }

  public static EquipmentNameBinding2 bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EquipmentNameBinding2 bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast assumes
    // the view belongs to item_equipment_name.
    return (EquipmentNameBinding2)ViewDataBinding.bind(component, view, R2.Layout2.item_equipment_name);
  }

  @NonNull
  public static EquipmentNameBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentNameBinding2 inflateWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EquipmentNameBinding2 inflateWithRootComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (EquipmentNameBinding2)ViewDataBinding.inflateInternal(inflater, R2.Layout2.item_equipment_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EquipmentNameBinding2 inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root comes back detached and the caller must add
    // it to a container itself.
    return (EquipmentNameBinding2)ViewDataBinding.inflateInternal(inflater, R2.Layout2.item_equipment_name, null, false, component);
  }
}
