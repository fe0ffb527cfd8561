/*
 * Exposes eight views of the report_detail layout as public final fields: five
 * CommLeftAndRightTextLayout rows, a RecyclerView and two text views. It also provides static
 * factories that inflate the layout or bind an existing view of it. Overloads without a component
 * supply DataBindingUtil's default and forward to the overload that takes one, which ends in
 * ViewDataBinding with R.layout.report_detail.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.engineering.R;

public abstract class ReportDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView mTvAddReport;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout checkProject;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout checkResult;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout checkStandard;

  @androidx.annotation.NonNull
  public final TextView mTvLookOrderDetail;

  @androidx.annotation.NonNull
  public final RecyclerView picList;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout problemType;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout resultDesc;

  /**
   * Parameter order differs from field declaration order, and addReport and lookOrderDetail are
   * stored in mTvAddReport and mTvLookOrderDetail. A subclass must pass the views in this
   * parameter order, or the fields will point at the wrong views.
   */
  protected ReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout resultDesc, CommLeftAndRightTextLayout checkProject,
      CommLeftAndRightTextLayout checkResult, CommLeftAndRightTextLayout checkStandard,
      CommLeftAndRightTextLayout problemType, RecyclerView picList, TextView addReport,
      TextView lookOrderDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultDesc = resultDesc;
    this.checkProject = checkProject;
    this.checkResult = checkResult;
    this.checkStandard = checkStandard;
    this.problemType = problemType;
    this.picList = picList;
    this.mTvAddReport = addReport;
    this.mTvLookOrderDetail = lookOrderDetail;
  }

  /**
   * Produces a detached root, with no parent and attachToRoot false, through the component
   * overload.
   */
  @androidx.annotation.NonNull
  public static ReportDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root may be null; the default component is filled in before forwarding.
   */
  @androidx.annotation.NonNull
  public static ReportDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the next are where every inflation path fixes the layout id.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ReportDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ReportDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_detail, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ReportDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ReportDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.report_detail, null, false, component);
  }

  /**
   * For a view already inflated from report_detail; the default component is supplied.
   */
  public static ReportDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, so it depends on the view's layout being report_detail.
   */
  @Deprecated
  public static ReportDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (ReportDetailBinding)bind(component, view, R.layout.report_detail);
  }
}
