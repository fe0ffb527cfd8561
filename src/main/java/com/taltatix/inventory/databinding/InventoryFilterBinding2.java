/*
 * Exposes typed, final references to the eight views of the inventory filter layout, one close
 * image and seven text views, which the protected constructor stores once for a subclass. The
 * static bind and inflate methods pass AppResources.LayoutIds.inventoryFilterLayout to
 * ViewDataBinding's bind or inflateInternal and cast the result. The ones without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

public abstract class InventoryFilterBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView mIvClose;

  @androidx.annotation.NonNull
  public final TextView mTvConfirm;

  @androidx.annotation.NonNull
  public final TextView mTvDept;

  @androidx.annotation.NonNull
  public final TextView mTvEndDate;

  @androidx.annotation.NonNull
  public final TextView mTvProject;

  @androidx.annotation.NonNull
  public final TextView mTvStartDate;

  @androidx.annotation.NonNull
  public final TextView mTvWareHouse;

  @androidx.annotation.NonNull
  public final TextView resetTv;

  /**
   * The seven TextView arguments are assigned by position, so a subclass must pass them in this
   * order: confirm, dept, end date, project, start date, warehouse, reset. A swap still compiles
   * but binds the wrong view.
   */
  protected InventoryFilterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvClose, TextView mTvConfirm, TextView mTvDept, TextView mTvEndDate,
      TextView mTvProject, TextView mTvStartDate, TextView mTvWareHouse, TextView resetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mTvConfirm = mTvConfirm;
    this.mTvDept = mTvDept;
    this.mTvEndDate = mTvEndDate;
    this.mTvProject = mTvProject;
    this.mTvStartDate = mTvStartDate;
    this.mTvWareHouse = mTvWareHouse;
    this.resetTv = resetTv;
  }

  /**
   * Binds a view tree already inflated from the filter layout, using the default component.
   */
  public static InventoryFilterBinding2 bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryFilterBinding2 bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the filter layout id producing a subclass of this type; otherwise it
    // throws ClassCastException.
    return (InventoryFilterBinding2)bind(component, view, AppResources.LayoutIds.inventoryFilterLayout);
  }

  @androidx.annotation.NonNull
  public static InventoryFilterBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static InventoryFilterBinding2 inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the sibling bindings, this overload is named inflateWithParent; it forwards parent
    // and attachToParent unchanged.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InventoryFilterBinding2 inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    return (InventoryFilterBinding2)inflateInternal(inflater, AppResources.LayoutIds.inventoryFilterLayout,parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InventoryFilterBinding2 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null parent and false: the root is returned unattached, and its layout_ attributes have no
    // parent to turn them into layout parameters.
    return (InventoryFilterBinding2)inflateInternal(inflater, AppResources.LayoutIds.inventoryFilterLayout, null, false, component);
  }
}
