/*
 * Gives typed access to the list, cancel text and title text of the dialog_erp_user_dept_choose
 * layout and builds the binding from an inflated view or by inflating the layout. All factories
 * reach the inherited bind or inflateInternal with that layout id and cast the result. Overloads
 * lacking a component use DataBindingUtil's default.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.MaxHeightRecyclerView;
import com.taltatix.guanjia.R;

public abstract class DialogErpUserDeptChooseBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final MaxHeightRecyclerView contactPersonList;

  @androidx.annotation.NonNull
  public final TextView cancelView;

  @androidx.annotation.NonNull
  public final TextView titleView;

  /**
   * The three views are stored as final fields once, and localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected DialogErpUserDeptChooseBinding(Object bindingComponent, View root, int localFieldCount,
      MaxHeightRecyclerView contactPersonList, TextView cancelView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.contactPersonList = contactPersonList;
    this.cancelView = cancelView;
    this.titleView = titleView;
  }

  public static DialogErpUserDeptChooseBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogErpUserDeptChooseBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_erp_user_dept_choose.
    return (DialogErpUserDeptChooseBinding) bind(component, view, R.layout.dialog_erp_user_dept_choose);
  }

  @androidx.annotation.NonNull
  public static DialogErpUserDeptChooseBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogErpUserDeptChooseBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // root must be non-null when attachToRoot is true, because the inflated layout is then added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogErpUserDeptChooseBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (DialogErpUserDeptChooseBinding)inflateInternal(inflater, R.layout.dialog_erp_user_dept_choose, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogErpUserDeptChooseBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Equivalent to a null root and false, so the layout is inflated detached.
    return (DialogErpUserDeptChooseBinding)inflateInternal(inflater, R.layout.dialog_erp_user_dept_choose, null, false, component);
  }
}
