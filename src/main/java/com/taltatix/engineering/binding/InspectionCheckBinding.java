/*
 * Exposes the views of the inspection check layout as public final fields and offers static
 * factories that produce a concrete binding for that layout. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads hand the layout id R2.Layout2.inspectionCheck, plus the parent and attach flag
 * where given, to ViewDataBinding.inflateInternal or ViewDataBinding.bind, then cast the result to
 * this type. A subclass locates the views and passes them to the protected constructor in its
 * parameter order.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.engineering.R2;

public abstract class InspectionCheckBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final CommTitleLayout commTitle;
  @androidx.annotation.NonNull
  public final LinearLayout mLLMarkProblemLayout;
  @androidx.annotation.NonNull
  public final WorkOrderQuestionBinding layoutQuestionType;
  @androidx.annotation.NonNull
  public final RecyclerView mRvCheckRecord;
  @androidx.annotation.NonNull
  public final SettingRelativeLayout srlEquipLocation;
  @androidx.annotation.NonNull
  public final SettingRelativeLayout srlEquipName;
  @androidx.annotation.NonNull
  public final SettingRelativeLayout srlOrderDealPerson;
  @androidx.annotation.NonNull
  public final TextView mTvSubmit;

  /**
   * Stores each argument by position, so the order of arguments, not their names, decides which
   * view lands in which field. _localFieldCount goes to ViewDataBinding and sets how many
   * observable local fields the subclass tracks.
   */
  protected InspectionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, LinearLayout mLLMarkProblemLayout,
      WorkOrderQuestionBinding mLayoutQuestionType, RecyclerView mRvCheckRecord,
      SettingRelativeLayout mSrlEquipLocation, SettingRelativeLayout mSrlEquipName,
      SettingRelativeLayout mSrlOrderDealPerson, TextView mTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = mCommTitleLayout;
    this.mLLMarkProblemLayout = mLLMarkProblemLayout;
    this.layoutQuestionType = mLayoutQuestionType;
    this.mRvCheckRecord = mRvCheckRecord;
    this.srlEquipLocation = mSrlEquipLocation;
    this.srlEquipName = mSrlEquipName;
    this.srlOrderDealPerson = mSrlOrderDealPerson;
    this.mTvSubmit = mTvSubmit;
  }

  @androidx.annotation.NonNull
  public static InspectionCheckBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component and then goes through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InspectionCheckBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent and attachToParent false, the inflated root comes back detached, and the
    // caller must add it to a hierarchy.
    return (InspectionCheckBinding) ViewDataBinding.inflateInternal(inflater, R2.Layout2.inspectionCheck,
      null, false, component);
  }

  @androidx.annotation.NonNull
  public static InspectionCheckBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InspectionCheckBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // When attachToParent is true the root is added to parent. With false, a non-null parent only
    // supplies layout parameters.
    return (InspectionCheckBinding) ViewDataBinding.inflateInternal(inflater, R2.Layout2.inspectionCheck,
      parent, attachToParent, component);
  }

  public static InspectionCheckBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionCheckBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Builds the binding for a view tree already inflated from this layout, using the given
    // component, and casts the result to this type.
    return (InspectionCheckBinding) ViewDataBinding.bind(component, view, R2.Layout2.inspectionCheck);
  }
}
