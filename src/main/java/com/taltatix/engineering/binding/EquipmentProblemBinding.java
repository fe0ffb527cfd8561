/*
 * Gives typed access to three widgets of the equipment-problem layout (a title bar, a problem list
 * and an equipment name text) and creates instances either by binding an existing view tree or by
 * inflating that layout. Each public factory supplies DataBindingUtil's default binding component
 * and delegates to a deprecated WithComponent variant. That variant passes the layout resource id
 * to ViewDataBinding and casts the result to this type. Concrete subclasses locate the views and
 * fill the fields through the protected constructor.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.engineering.R2;

public abstract class EquipmentProblemBinding extends ViewDataBinding {

  @NonNull
  public final CommTitleLayout titleLayout;

  @NonNull
  public final RecyclerView rvProblem;

  @NonNull
  public final TextView equipmentName;

  /**
   * The view arguments are stored as given. The subclass decides which located view goes into
   * which parameter, so its argument order must match this signature.
   */
  protected EquipmentProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, RecyclerView mRvProblem, TextView mTvEquipmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = mCommTitleLayout;
    this.rvProblem = mRvProblem;
    this.equipmentName = mTvEquipmentName;
  }

  public static EquipmentProblemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
  * 该方法已过时，请使用bind(view)的方法进行ViewDataBinding的绑定
  */
  @Deprecated
  public static EquipmentProblemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding that the library creates for this layout id extends this class;
    // if it does not, a ClassCastException is thrown.
    return (EquipmentProblemBinding)bind(component, view, R2.Layout2.engineering_layout_equipment_problem);
  }

  @NonNull
  public static EquipmentProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EquipmentProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
  * 该方法已过时，请使用inflate(inflater, root, attachToRoot)的方式进行ViewDataBinding的初始化
  */
  @Deprecated
  @NonNull
  public static EquipmentProblemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EquipmentProblemBinding)inflateInternal(inflater, R2.Layout2.engineering_layout_equipment_problem, root, attachToRoot, component);
  }

  /**
  * 该方法已过时，请使用inflate(inflater)的方式进行ViewDataBinding的初始化
  */
  @Deprecated
  @NonNull
  public static EquipmentProblemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag mean the inflated root is not added to any ViewGroup,
    // so the caller must place it.
    return (EquipmentProblemBinding)inflateInternal(inflater, R2.Layout2.engineering_layout_equipment_problem, null, false, component);
  }

}
