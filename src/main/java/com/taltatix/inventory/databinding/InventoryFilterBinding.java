/*
 * Keeps typed references to the twelve views of the inventory filter layout, and produces them by
 * inflating that layout or by binding a view already inflated from it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() on to a sibling overload. Every
 * path ends in a ViewDataBinding call keyed by AppResources.LayoutIds.inventoryFilter, and the
 * result is cast to this abstract type.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.TextViewIconRotationWidget;
import com.taltatix.inventory.AppResources;

public abstract class InventoryFilterBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextViewIconRotationWidget businessReportDateView;

  @androidx.annotation.NonNull
  public final TextView confirmTv;

  @androidx.annotation.NonNull
  public final TextView mTvDepartmentNames;

  @androidx.annotation.NonNull
  public final AppCompatTextView mTvEndDate;

  @androidx.annotation.NonNull
  public final AppCompatTextView mTvStartDate;

  @androidx.annotation.NonNull
  public final AppCompatEditText mEtInventoryNum;

  @androidx.annotation.NonNull
  public final AppCompatEditText mEtInventoryUserName;

  @androidx.annotation.NonNull
  public final View line2;

  @androidx.annotation.NonNull
  public final AppCompatEditText mEtPlanName;

  @androidx.annotation.NonNull
  public final TextView mTvProjectName;

  @androidx.annotation.NonNull
  public final TextView resetTv;

  @androidx.annotation.NonNull
  public final TextView mTvWareHouseName;

  /**
   * Views arrive by position in an order unlike the field order; the three AppCompatEditText
   * arguments, for example, come second to fourth. A subclass that swaps two arguments of the same
   * type still compiles, but the fields then point at the wrong views.
   */
  protected InventoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmText, AppCompatEditText inventoryNumEdit,
      AppCompatEditText inventoryUserNameEdit, AppCompatEditText planNameEdit, View line2,
      TextViewIconRotationWidget businessReportDateView, TextView departmentNamesText,
      AppCompatTextView endDateText, TextView projectNameText, AppCompatTextView startDateText,
      TextView warehouseNameText, TextView resetText) {
    // The base constructor runs first, so the component, the root and the count of tracked
    // observable fields are stored before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmText;
    this.mEtInventoryNum = inventoryNumEdit;
    this.mEtInventoryUserName = inventoryUserNameEdit;
    this.mEtPlanName = planNameEdit;
    this.line2 = line2;
    this.businessReportDateView = businessReportDateView;
    this.mTvDepartmentNames = departmentNamesText;
    this.mTvEndDate = endDateText;
    this.mTvProjectName = projectNameText;
    this.mTvStartDate = startDateText;
    this.mTvWareHouseName = warehouseNameText;
    this.resetTv = resetText;
  }

  @androidx.annotation.NonNull
  public static InventoryFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root has no parent and no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static InventoryFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InventoryFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the data binding library returning, for this layout id, a binding of this
    // type.
    return (InventoryFilterBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.inventoryFilter, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InventoryFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (InventoryFilterBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.inventoryFilter, null, false, component);
  }

  public static InventoryFilterBinding bind(@androidx.annotation.NonNull View view) {
    // The view must be the root of a layout inflated from inventoryFilter, because the lookup
    // below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryFilterBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (InventoryFilterBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.inventoryFilter);
  }
}
