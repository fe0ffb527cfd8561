/*
 * Holds the two text views of the item_internal_contract_dept layout and creates bindings for it,
 * either by inflating that layout or by attaching to a view already inflated from it. Every entry
 * point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so
 * the data binding library picks the concrete subclass.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class ContractDeptItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView deptName;

  @NonNull
  public final TextView deptNum;

  /**
   * Only a subclass can call this; it passes in views it has already found, and the local field
   * count goes to ViewDataBinding unchanged.
   */
  protected ContractDeptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deptName, TextView deptNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deptName = deptName;
    this.deptNum = deptNum;
  }

  @NonNull
  public static ContractDeptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContractDeptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_internal_contract_dept, root, attachToRoot, component);
  }

  @NonNull
  public static ContractDeptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContractDeptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller must add the returned root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_internal_contract_dept, null, false, component);
  }

  public static ContractDeptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractDeptItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return (ContractDeptItemBinding)ViewDataBinding.bind(component, view, R.layout.item_internal_contract_dept);
  }
}
