/*
 * Abstract base for the setting-plan item layout: it holds the two views a subclass finds and
 * offers static bind and inflate factories. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads run ViewDataBinding's
 * bind or inflateInternal on fee_collection_item_setting_plan and cast the result. The cast
 * succeeds only when the binding created for that layout is a SettingPlanBinding subclass.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public abstract class SettingPlanBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final SettingRelativeLayout srlNode;

  @androidx.annotation.NonNull
  public final TextView tvPlan;

  /**
   * Both views are assigned once here and are final; the field count is forwarded to
   * ViewDataBinding for its observable slots.
   */
  protected SettingPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingRelativeLayout mSrlNode, TextView mTvPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srlNode = mSrlNode;
    this.tvPlan = mTvPlan;
  }

  public static SettingPlanBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingPlanBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the binding found for this view is not a SettingPlanBinding.
    return (SettingPlanBinding)bind(component, view, R2.LayoutIds.fee_collection_item_setting_plan);
  }

  @androidx.annotation.NonNull
  public static SettingPlanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SettingPlanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SettingPlanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (SettingPlanBinding)inflateInternal(inflater, R2.LayoutIds.fee_collection_item_setting_plan, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SettingPlanBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root and attach set to false, the view comes back detached and the caller must
    // add it.
    return (SettingPlanBinding)inflateInternal(inflater, R2.LayoutIds.fee_collection_item_setting_plan, null, false, component);
  }
}
