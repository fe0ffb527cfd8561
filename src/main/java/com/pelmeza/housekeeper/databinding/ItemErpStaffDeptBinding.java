/*
 * Gives typed access to the three text views of the item_erp_staff_dept layout, with static ways
 * to create that access. The one-argument inflate and the three-argument inflate supply the
 * default data binding component and forward to the deprecated overloads, which have
 * ViewDataBinding inflate the layout. bind wraps a view already inflated from it.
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

public abstract class ItemErpStaffDeptBinding extends ViewDataBinding {
  /**
   * 账号
   */
  @NonNull
  public final TextView accountText;

  /**
   * 选择
   */
  @NonNull
  public final TextView chooseText;

  /**
   * 部门
   */
  @NonNull
  public final TextView deptText;

  /**
   * The three views arrive in the order accountText, chooseText, deptText. All three share the
   * type TextView, so passing them out of order compiles and silently attaches each name to the
   * wrong view.
   */
  protected ItemErpStaffDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountText, TextView chooseText, TextView deptText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountText = accountText;
    this.chooseText = chooseText;
    this.deptText = deptText;
  }

  @NonNull
  public static ItemErpStaffDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemErpStaffDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once. With false, a non-null
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemErpStaffDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_erp_staff_dept, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemErpStaffDeptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_erp_staff_dept, null, false, component);
  }

  public static ItemErpStaffDeptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemErpStaffDeptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemErpStaffDeptBinding)ViewDataBinding.bind(component, view, R.layout.item_erp_staff_dept);
  }
}
