/*
 * Gives typed, non-null access to the views of the inspection filter layout: a title bar, a Group
 * over the inspection-result block, two labels, and text views for confirm, reset, start and end
 * date, recent 7, 15 and 30 days, normal and unusual. A concrete subclass finds the views and
 * passes them to the protected constructor, which stores them in the public final fields. The
 * inflate and bind overloads that take no component use DataBindingUtil's default component and
 * forward to the overloads that take one. Those ask ViewDataBinding for the binding of
 * layout_inspection_filter.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.engineering.R2;

public abstract class InspectionFilterBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final CommTitleLayout commTitle;

  /**
   * Because this is a ConstraintLayout Group, visibility set on it is applied to every view it
   * references, so the whole result block can be shown or hidden with one call.
   */
  @androidx.annotation.NonNull
  public final Group mGroupInspectionResult;

  @androidx.annotation.NonNull
  public final TextView idInspectionDate;

  @androidx.annotation.NonNull
  public final TextView idInspectionResult;

  @androidx.annotation.NonNull
  public final TextView mTvConfirm;

  @androidx.annotation.NonNull
  public final TextView mTvEndDays;

  @androidx.annotation.NonNull
  public final TextView mTvNormal;

  @androidx.annotation.NonNull
  public final TextView mTvRecent15Days;

  @androidx.annotation.NonNull
  public final TextView mTvRecent30Days;

  @androidx.annotation.NonNull
  public final TextView mTvRecent7Days;

  @androidx.annotation.NonNull
  public final TextView mTvReset;

  @androidx.annotation.NonNull
  public final TextView mTvStartDays;

  @androidx.annotation.NonNull
  public final TextView mTvUnUsual;

  /**
   * The view arguments are stored one-to-one in declaration order, though some parameter names
   * differ from their fields, such as mCommTitleLayout into commTitle and mIdInspectionDate into
   * idInspectionDate. _localFieldCount is the number of observable fields ViewDataBinding will
   * track.
   */
  protected InspectionFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, Group mGroupInspectionResult, TextView mIdInspectionDate,
      TextView mIdInspectionResult, TextView mTvConfirm, TextView mTvEndDays, TextView mTvNormal,
      TextView mTvRecent15Days, TextView mTvRecent30Days, TextView mTvRecent7Days, TextView mTvReset,
      TextView mTvStartDays, TextView mTvUnUsual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = mCommTitleLayout;
    this.mGroupInspectionResult = mGroupInspectionResult;
    this.idInspectionDate = mIdInspectionDate;
    this.idInspectionResult = mIdInspectionResult;
    this.mTvConfirm = mTvConfirm;
    this.mTvEndDays = mTvEndDays;
    this.mTvNormal = mTvNormal;
    this.mTvRecent15Days = mTvRecent15Days;
    this.mTvRecent30Days = mTvRecent30Days;
    this.mTvRecent7Days = mTvRecent7Days;
    this.mTvReset = mTvReset;
    this.mTvStartDays = mTvStartDays;
    this.mTvUnUsual = mTvUnUsual;
  }

  @androidx.annotation.NonNull
  public static InspectionFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InspectionFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and its XML layout
    // parameters are not resolved against any parent, so the caller has to add it to a hierarchy.
    return (InspectionFilterBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.layout_inspection_filter, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must be the
   * root of layout_inspection_filter for the cast to this type to hold.
   */
  public static InspectionFilterBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionFilterBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (InspectionFilterBinding)ViewDataBinding.bind(component, view, R2.Layout2.layout_inspection_filter);
  }

  @androidx.annotation.NonNull
  public static InspectionFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InspectionFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (InspectionFilterBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.layout_inspection_filter, root, attachToRoot, component);
  }
}
