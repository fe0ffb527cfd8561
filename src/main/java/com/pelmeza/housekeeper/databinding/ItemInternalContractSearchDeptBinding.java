/*
 * The typed base for a department search result row, which exposes one TextView. Its static
 * helpers route through ViewDataBinding: the overloads without a component pass DataBindingUtil's
 * default component to the WithComponent versions. Those versions inflate or bind
 * R.layout.item_internal_contract_search_dept and cast the result to this type. The concrete
 * binding returned by the mapper passes the found text view into the protected constructor.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class ItemInternalContractSearchDeptBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView deptName;

  /**
   * The parameter mTvDeptName is stored as the public field deptName.
   */
  protected ItemInternalContractSearchDeptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mTvDeptName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deptName = mTvDeptName;
  }

  public static ItemInternalContractSearchDeptBinding bind(@androidx.annotation.NonNull View view) {
    // Binds a view that was already inflated from this layout, instead of inflating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInternalContractSearchDeptBinding bindWithComponent(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast succeeds only if the mapper returns this type for this layout id.
    return (ItemInternalContractSearchDeptBinding)bind(component, view, R.layout.item_internal_contract_search_dept);
  }

  @androidx.annotation.NonNull
  public static ItemInternalContractSearchDeptBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemInternalContractSearchDeptBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, when given, supplies layout parameters. The view is added to it only if attachToRoot
    // is true.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemInternalContractSearchDeptBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ItemInternalContractSearchDeptBinding)inflateInternal(inflater, R.layout.item_internal_contract_search_dept, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemInternalContractSearchDeptBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With null root and false, the row comes back detached, which is the form expected for rows
    // in a list.
    return (ItemInternalContractSearchDeptBinding)inflateInternal(inflater, R.layout.item_internal_contract_search_dept, null, false, component);
  }
}
