/*
 * Gives typed access to six views of the inspection_item layout: a divider View, an ImageView and
 * four TextView fields. An instance comes either from bind, which wraps the root of an inflated
 * inspection_item layout, or from inflate, which inflates it first. Every overload without a
 * component argument adds DataBindingUtil.getDefaultComponent() and forwards to the overload that
 * takes one. Only the constructor assigns the final fields, so a concrete subclass must resolve
 * all six views before calling it.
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

public abstract class InspectionItemBinding2 extends ViewDataBinding {
  @NonNull
  public final View divideView;

  /**
   * Set from the mIdEquipmentName argument. The equipmentNameText field below is a separate view
   * taken from mTvEquipmentName.
   */
  @NonNull
  public final TextView idEquipmentNameText;

  @NonNull
  public final ImageView checkFlagImage;

  @NonNull
  public final TextView equipmentNameText;

  @NonNull
  public final TextView saveTimeText;

  @NonNull
  public final TextView taskNameText;

  /**
   * The six views arrive in the order divider, mIdEquipmentName, check flag image,
   * mTvEquipmentName, mTvSaveTime, mTvTaskName. Each is stored under a field name that differs
   * from its parameter, and four of them share the TextView type, so a swapped argument still
   * compiles.
   */
  protected InspectionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideView1, TextView mIdEquipmentName, ImageView mIvCheckFlag,
      TextView mTvEquipmentName, TextView mTvSaveTime, TextView mTvTaskName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideView = mDivideView1;
    this.idEquipmentNameText = mIdEquipmentName;
    this.checkFlagImage = mIvCheckFlag;
    this.equipmentNameText = mTvEquipmentName;
    this.saveTimeText = mTvSaveTime;
    this.taskNameText = mTvTaskName;
  }

  public static InspectionItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inspection_item layout, because the binding class is
    // chosen by that layout id.
    return (InspectionItemBinding2)ViewDataBinding.bind(component, view, R2.Layout2.inspection_item);
  }

  @NonNull
  public static InspectionItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InspectionItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component here so that the four-argument overload carries out the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InspectionItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (InspectionItemBinding2)ViewDataBinding.inflateInternal(inflater, R2.Layout2.inspection_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InspectionItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the root's XML layout params are not
    // applied.
    return (InspectionItemBinding2)ViewDataBinding.inflateInternal(inflater, R2.Layout2.inspection_item, null, false, component);
  }
}
