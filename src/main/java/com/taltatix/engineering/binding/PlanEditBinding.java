/*
 * Holds the views of the plan edit layout (three SettingRelativeLayout rows, an equipment label, a
 * TagFlowLayout of equipment and an edit text view) together with a bindable plan of type
 * EngineeringManagePlanResponse. Instances come from the bind or inflate factories keyed to
 * R2.Layout2.plan_edit, and the overloads without a component pass DataBindingUtil's default. A
 * concrete subclass implements setPlan, stores the value in plan and pushes it into the views;
 * getPlan returns whatever was last stored.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.engineering.R2;
import com.taltatix.engineering.entity.response.EngineeringManagePlanResponse;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class PlanEditBinding extends ViewDataBinding {

  @NonNull
  public final SettingRelativeLayout mSrlAssistantUser;

  @NonNull
  public final TextView idEquipment;

  @NonNull
  public final SettingRelativeLayout frequency;

  @NonNull
  public final SettingRelativeLayout mainDealUser;

  @NonNull
  public final TagFlowLayout equipmentTags;

  @NonNull
  public final TextView mTvEdit;

  /**
   * Null until setPlan is called, so readers through getPlan must handle null.
   */
  @Bindable
  protected EngineeringManagePlanResponse plan;

  /**
   * Parameters are renamed on storage: assistantUser goes to mSrlAssistantUser and tvEdit to
   * mTvEdit. Subclasses must supply views in this argument order, which differs from the field
   * order.
   */
  protected PlanEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idEquipment, SettingRelativeLayout assistantUser,
      SettingRelativeLayout mainDealUser, SettingRelativeLayout frequency,
      TagFlowLayout equipmentTags, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idEquipment = idEquipment;
    this.mSrlAssistantUser = assistantUser;
    this.mainDealUser = mainDealUser;
    this.frequency = frequency;
    this.equipmentTags = equipmentTags;
    this.mTvEdit = tvEdit;
  }

  /**
   * Abstract so the concrete binding can mark its own dirty state and request a rebind when it
   * stores the value.
   */
  public abstract void setPlan(@Nullable EngineeringManagePlanResponse plan);

  @Nullable
  public EngineeringManagePlanResponse getPlan() {
    return plan;
  }

  public static PlanEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PlanEditBinding)ViewDataBinding.bind(component, view, R2.Layout2.plan_edit);
  }

  @NonNull
  public static PlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PlanEditBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.plan_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PlanEditBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.plan_edit, null, false, component);
  }
}
