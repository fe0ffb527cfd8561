/*
 * Stores six view references for one dialog layout. They are a description TextView, a divider
 * View, a close ImageView, a submit TextView, an input widget and a picture-choosing widget. The
 * constructor assigns them once to public final fields. The static bind and inflate overloads
 * resolve DataBindingUtil's default component and end in ViewDataBinding calls with
 * AppResources.LayoutIds.A1. The result is cast to this type, which
 * WorkOrderApplyDialogBindingImpl satisfies.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.inventory.AppResources;

public abstract class WorkOrderApplyDialogBinding extends ViewDataBinding {

  /**
   * Positional order matters: tvDesc and tvSubmit are both TextView, so swapping the first and
   * fourth arguments would still compile but bind the wrong views.
   */
  protected WorkOrderApplyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mIdBePresentDesc, View mIdDivideLine2, ImageView mIvClose, TextView mTvSubmit,
      WorkOrderApplyInputWidget mWidgetApplyInput,
      WorkOrderPicChooseWidget mWidgetChoosePic) {
    super(_bindingComponent, _root, _localFieldCount);
    // mIdBePresentDesc is stored as tvDesc and mIdDivideLine2 as dividerLine, while
    // mWidgetChoosePic keeps its parameter name.
    this.tvDesc = mIdBePresentDesc;
    this.dividerLine = mIdDivideLine2;
    this.ivClose = mIvClose;
    this.tvSubmit = mTvSubmit;
    this.widgetApplyInput = mWidgetApplyInput;
    this.mWidgetChoosePic = mWidgetChoosePic;
  }

  /**
   * 描述
   */
  @androidx.annotation.NonNull
  public final TextView tvDesc;

  /**
   * 分割线
   */
  @androidx.annotation.NonNull
  public final View dividerLine;

  /**
   * 关闭按钮
   */
  @androidx.annotation.NonNull
  public final ImageView ivClose;

  /**
   * 提交按钮
   */
  @androidx.annotation.NonNull
  public final TextView tvSubmit;

  /**
   * Holds the WorkOrderApplyInputWidget given as the fifth constructor argument, which
   * WorkOrderApplyDialogBindingImpl reads from slot 2.
   */
  @androidx.annotation.NonNull
  public final WorkOrderApplyInputWidget widgetApplyInput;

  /**
   * 选择图片区域
   */
  @androidx.annotation.NonNull
  public final WorkOrderPicChooseWidget mWidgetChoosePic;

  public static WorkOrderApplyDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static WorkOrderApplyDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot pass through to inflateInternal together with the default component.
   */
  @androidx.annotation.NonNull
  public static WorkOrderApplyDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderApplyDialogBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (WorkOrderApplyDialogBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.A1);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderApplyDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (WorkOrderApplyDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.A1, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderApplyDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent.
    return (WorkOrderApplyDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.A1, null, false, component);
  }
}
