/*
 * Exposes the views of the manage plan detail layout and one bindable variable, plan, an
 * EngineeringManagePlanResponse that the concrete subclass turns into the texts and visibility
 * shown by those views. Callers get an instance from the bind or inflate factories and then call
 * setPlan. The subclass stores the value in the protected plan field and schedules a rebind, and
 * getPlan reads that same field back. The factories without a component fill in DataBindingUtil's
 * default and forward to the overloads that use R2.Layout2.manage_plan_detail.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.engineering.R2;
import com.taltatix.engineering.entity.response.EngineeringManagePlanResponse;

public abstract class ManagePlanDetailBinding extends ViewDataBinding {

  @NonNull
  public final CommLeftAndRightTextLayout equipmentListLayout;

  @NonNull
  public final CommLeftAndRightTextLayout inspectionPlanLayout;

  @NonNull
  public final CommLeftAndRightTextLayout planCodeLayout;

  @NonNull
  public final CommLeftAndRightTextLayout planRemarkLayout;

  @NonNull
  public final AppCompatTextView planNameTitle;

  @NonNull
  public final CommLeftAndRightTextLayout planStartLayout;

  @NonNull
  public final CommLeftAndRightTextLayout planTypeLayout;

  /**
   * Written by the subclass's setPlan and read both by getPlan and when bindings execute; it may
   * be null, in which case the bound views receive null texts and false for the inspection plan
   * layout.
   */
  @Bindable
  protected EngineeringManagePlanResponse plan;

  /**
   * The argument order differs from the field declaration order: the plan type layout comes first
   * and the title last, and subclasses must follow this order.
   */
  protected ManagePlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout planTypeLayout, CommLeftAndRightTextLayout equipmentListLayout,
      CommLeftAndRightTextLayout planCodeLayout,
      CommLeftAndRightTextLayout inspectionPlanLayout,
      CommLeftAndRightTextLayout planRemarkLayout, CommLeftAndRightTextLayout planStartLayout,
      AppCompatTextView planNameTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planTypeLayout = planTypeLayout;
    this.equipmentListLayout = equipmentListLayout;
    this.planCodeLayout = planCodeLayout;
    this.inspectionPlanLayout = inspectionPlanLayout;
    this.planRemarkLayout = planRemarkLayout;
    this.planStartLayout = planStartLayout;
    this.planNameTitle = planNameTitle;
  }

  /**
   * Implementations must record the value in plan and request a rebind so the views update.
   */
  public abstract void setPlan(@Nullable EngineeringManagePlanResponse plan);

  @Nullable
  public EngineeringManagePlanResponse getPlan() {
    return plan;
  }

  public static ManagePlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManagePlanDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ManagePlanDetailBinding)ViewDataBinding.bind(component, view, R2.Layout2.manage_plan_detail);
  }

  @NonNull
  public static ManagePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManagePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ManagePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ManagePlanDetailBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.manage_plan_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ManagePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ManagePlanDetailBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.manage_plan_detail, null, false, component);
  }
}
