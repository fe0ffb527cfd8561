/*
 * Gives typed, final references to five parts of the layout
 * ElevatorRes.Layout2.elevator_engineer_manage_task_detail: four views and the nested
 * LossStatusBinding of an included layout. The bind and inflate overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the overloads that take
 * one. Those hand the layout id to the data binding library and cast what it returns. Every field
 * is set once in the constructor, so a subclass has to supply all five objects at construction
 * time.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.elevator.ElevatorRes;

public abstract class EngineerManageTaskDetailBinding extends androidx.databinding.ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommTitleLayout mCommTitleLayout;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView mIvToTop;

  @androidx.annotation.NonNull
  public final LinearLayout mLLOperator;

  /**
   * Holds the binding object of an included layout rather than a plain view, so that layout's own
   * views are reached through this object.
   */
  @androidx.annotation.NonNull
  public final LossStatusBinding mLayoutSwitchEquipment;

  @androidx.annotation.NonNull
  public final RecyclerView mRvInspectionItem;

  /**
   * _localFieldCount tells the base class how many observed slots to track. The remaining
   * arguments are the views a subclass found when it mapped the layout, and they are stored in
   * this order.
   */
  protected EngineerManageTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommTitleLayout mCommTitleLayout, AppCompatImageView mIvToTop,
      LinearLayout mLLOperator, LossStatusBinding mLayoutSwitchEquipment,
      RecyclerView mRvInspectionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCommTitleLayout = mCommTitleLayout;
    this.mIvToTop = mIvToTop;
    this.mLLOperator = mLLOperator;
    this.mLayoutSwitchEquipment = mLayoutSwitchEquipment;
    this.mRvInspectionItem = mRvInspectionItem;
  }

  /**
   * Use this when the view tree already exists. It passes the default binding component to the
   * two-argument overload.
   */
  public static EngineerManageTaskDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EngineerManageTaskDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The result is cast to this type, so the view passed in must have been inflated from the
    // layout id named here.
    return (EngineerManageTaskDetailBinding)ViewDataBinding.bind(component, view, ElevatorRes.Layout2.elevator_engineer_manage_task_detail);
  }

  @androidx.annotation.NonNull
  public static EngineerManageTaskDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the new tree to root. root may be null, in
   * which case nothing is attached.
   */
  @androidx.annotation.NonNull
  public static EngineerManageTaskDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EngineerManageTaskDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (EngineerManageTaskDetailBinding)ViewDataBinding.inflateInternal(inflater, ElevatorRes.Layout2.elevator_engineer_manage_task_detail, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EngineerManageTaskDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree unattached, so the caller must
    // add it to a parent itself.
    return (EngineerManageTaskDetailBinding)ViewDataBinding.inflateInternal(inflater, ElevatorRes.Layout2.elevator_engineer_manage_task_detail, null, false, component);
  }
}
