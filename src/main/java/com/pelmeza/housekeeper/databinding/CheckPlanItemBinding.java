/*
 * Declares typed view handles and a bindable checkPlan value for the item_check_plan layout, and
 * leaves the setter and the view updates to a subclass. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * result is cast to this type. Overloads without a component fill in DataBindingUtil's default
 * component. The constructor only stores the views a subclass passes in.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.CheckPlanResponse;

public abstract class CheckPlanItemBinding extends ViewDataBinding {

  @androidx.databinding.Bindable
  protected CheckPlanResponse checkPlan;

  @androidx.annotation.NonNull
  public final ImageView ivRightIcon;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout layoutCheckDuration;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout layoutCheckFrequency;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout layoutCheckLine;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout layoutCheckType;

  @androidx.annotation.NonNull
  public final TextView tvPlanName;

  /**
   * A subclass must pass the views in exactly this parameter order. The four
   * CommLeftAndRightTextLayout arguments share one type, so swapping two of them would compile but
   * fill the wrong fields.
   */
  protected CheckPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvRightIcon, CommLeftAndRightTextLayout mLayoutCheckDuration,
      CommLeftAndRightTextLayout mLayoutCheckFrequency, CommLeftAndRightTextLayout mLayoutCheckLine,
      CommLeftAndRightTextLayout mLayoutCheckType, TextView mTvPlanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightIcon = mIvRightIcon;
    this.layoutCheckDuration = mLayoutCheckDuration;
    this.layoutCheckFrequency = mLayoutCheckFrequency;
    this.layoutCheckLine = mLayoutCheckLine;
    this.layoutCheckType = mLayoutCheckType;
    this.tvPlanName = mTvPlanName;
  }

  /**
   * Abstract: the subclass stores the value and schedules the view update. Null is allowed.
   */
  public abstract void setCheckPlan(@androidx.annotation.Nullable CheckPlanResponse checkPlan);

  @androidx.annotation.Nullable
  public CheckPlanResponse getCheckPlan() {
    return checkPlan;
  }

  @androidx.annotation.NonNull
  public static CheckPlanItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CheckPlanItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the same path as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CheckPlanItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params. Either way the returned
    // binding wraps the inflated item_check_plan view.
    return (CheckPlanItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_check_plan, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CheckPlanItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (CheckPlanItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_check_plan, null, false, component);
  }

  public static CheckPlanItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckPlanItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view is expected to come from item_check_plan, because the cast assumes the binding for
    // that layout is of this type.
    return (CheckPlanItemBinding)ViewDataBinding.bind(component, view, R.layout.item_check_plan);
  }
}
