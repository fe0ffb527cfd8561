/*
 * Holds fixed references to the views of the timeline_node layout: three plain Views (dot and top
 * and bottom lines), nine TextViews and a vertical Guideline. Static bind and inflate factories
 * fetch DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take the
 * component explicitly. Those overloads call ViewDataBinding.bind or inflateInternal with
 * R2.Layout2.timeline_node and cast the result. TimelineNodeBindingImpl is the subclass that fills
 * the fields, passing views in the protected constructor's order.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class TimelineNodeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View dot;

  @androidx.annotation.NonNull
  public final View bottomLine;

  @androidx.annotation.NonNull
  public final TextView idFeeDesc;

  @androidx.annotation.NonNull
  public final TextView idFeeName;

  @androidx.annotation.NonNull
  public final View topLine;

  @androidx.annotation.NonNull
  public final TextView tvDate;

  @androidx.annotation.NonNull
  public final TextView tvDealPerson;

  @androidx.annotation.NonNull
  public final TextView tvDel;

  @androidx.annotation.NonNull
  public final TextView tvFeeDesc;

  @androidx.annotation.NonNull
  public final TextView tvFeeName;

  @androidx.annotation.NonNull
  public final TextView tvNode;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  @androidx.annotation.NonNull
  public final Guideline verticalGuideLine;

  /**
   * Only subclasses call this. The parameter dian is stored in the field dot; every other
   * parameter goes into the field of matching name, and each field is final, so it is set exactly
   * once.
   */
  protected TimelineNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dian, View mBottomLine, TextView mIdFeeDesc, TextView mIdFeeName, View mTopLine,
      TextView mTvDate, TextView mTvDealPerson, TextView mTvDel, TextView mTvFeeDesc,
      TextView mTvFeeName, TextView mTvNode, TextView mTvTime, Guideline verticalGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dian;
    this.bottomLine = mBottomLine;
    this.idFeeDesc = mIdFeeDesc;
    this.idFeeName = mIdFeeName;
    this.topLine = mTopLine;
    this.tvDate = mTvDate;
    this.tvDealPerson = mTvDealPerson;
    this.tvDel = mTvDel;
    this.tvFeeDesc = mTvFeeDesc;
    this.tvFeeName = mTvFeeName;
    this.tvNode = mTvNode;
    this.tvTime = mTvTime;
    // The parameter shares the field's name, so this. is required. Without it the parameter would
    // be assigned to itself, and the final field would be left unset, which does not compile.
    this.verticalGuideLine = verticalGuideLine;
  }

  public static TimelineNodeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineNodeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the binding created for timeline_node is not a
    // TimelineNodeBinding.
    return (TimelineNodeBinding)bind(component, view, com.taltatix.business_opportunity.R2.Layout2.timeline_node);
  }

  @androidx.annotation.NonNull
  public static TimelineNodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TimelineNodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TimelineNodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated view joins root; otherwise root only supplies layout
    // params.
    return (TimelineNodeBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.business_opportunity.R2.Layout2.timeline_node, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TimelineNodeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned view has no parent layout params.
    return (TimelineNodeBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.business_opportunity.R2.Layout2.timeline_node, null, false, component);
  }
}
