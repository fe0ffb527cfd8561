/*
 * Abstract binding for the supplier detail layout whose ten views are all
 * CommLeftAndRightTextLayout rows, stored in public final fields by the protected constructor.
 * Callers get an instance from bind for an existing view or from inflate for a new one. Each path
 * adds the default DataBindingComponent and ends in ViewDataBinding.bind or inflateInternal with
 * AppResources.LayoutIds.supplierDetail, and the returned binding is cast to this type.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.inventory.AppResources;

public abstract class SupplierDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout contractNameLayout;

  @NonNull
  public final CommLeftAndRightTextLayout createDateLayout;

  @NonNull
  public final CommLeftAndRightTextLayout createUserLayout;

  @NonNull
  public final CommLeftAndRightTextLayout enableStatusLayout;

  @NonNull
  public final CommLeftAndRightTextLayout expireDateLayout;

  @NonNull
  public final CommLeftAndRightTextLayout supplierNameLayout;

  @NonNull
  public final CommLeftAndRightTextLayout supplierNumberLayout;

  @NonNull
  public final CommLeftAndRightTextLayout validDateLayout;

  @NonNull
  public final CommLeftAndRightTextLayout taxTypeLayout;

  @NonNull
  public final CommLeftAndRightTextLayout unitPriceLayout;

  /**
   * All ten parameters share one type, so the compiler cannot catch a swapped argument; a subclass
   * must keep this order, which is alphabetical by parameter name, not by position in the layout,
   * or fields will hold each other's views.
   */
  protected SupplierDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClrtSupplierContractName,
      CommLeftAndRightTextLayout mClrtSupplierCreateDate,
      CommLeftAndRightTextLayout mClrtSupplierCreateUser,
      CommLeftAndRightTextLayout mClrtSupplierEnableStatus,
      CommLeftAndRightTextLayout mClrtSupplierExpireDate,
      CommLeftAndRightTextLayout mClrtSupplierName,
      CommLeftAndRightTextLayout mClrtSupplierNumber,
      CommLeftAndRightTextLayout mClrtSupplierValidDate, CommLeftAndRightTextLayout mClrtTaxType,
      CommLeftAndRightTextLayout mClrtUnitPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractNameLayout = mClrtSupplierContractName;
    this.createDateLayout = mClrtSupplierCreateDate;
    this.createUserLayout = mClrtSupplierCreateUser;
    this.enableStatusLayout = mClrtSupplierEnableStatus;
    this.expireDateLayout = mClrtSupplierExpireDate;
    this.supplierNameLayout = mClrtSupplierName;
    this.supplierNumberLayout = mClrtSupplierNumber;
    this.validDateLayout = mClrtSupplierValidDate;
    this.taxTypeLayout = mClrtTaxType;
    this.unitPriceLayout = mClrtUnitPrice;
  }

  /**
   * Binds a view already inflated from the supplier detail layout using the default component.
   */
  public static SupplierDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupplierDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // If the library's binding for this layout id is not a SupplierDetailBinding, the cast throws
    // ClassCastException.
    return (SupplierDetailBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.supplierDetail);
  }

  @NonNull
  public static SupplierDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupplierDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SupplierDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the inflated view; attachToRoot true also adds it to root.
    return (SupplierDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.supplierDetail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SupplierDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false here are the no-parent defaults used by the single-argument inflate.
    return (SupplierDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.supplierDetail, null, false, component);
  }
}
