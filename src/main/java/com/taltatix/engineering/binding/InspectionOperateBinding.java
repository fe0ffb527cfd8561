/*
 * Holds typed references to the views of the inspection-operate layout, plus static factories that
 * inflate that layout or bind a view already inflated from it. The class is abstract: a subclass
 * maps the view tree and passes each view into the protected constructor, which only stores it in
 * a final field. Each factory resolves to ViewDataBinding.bind or inflateInternal with
 * R2.Layout2.inspection_operate. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.InspectionInputWithUnitWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.baseui.widget.flowlayout.ClickControlTagFlowLayout;
import com.taltatix.engineering.R2;

public abstract class InspectionOperateBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to all the views it references in the layout,
   * so showing or hiding this changes them together.
   */
  @NonNull
  public final Group groupSingleChoose;

  @NonNull
  public final ConstraintLayout clOperatorLayout;

  @NonNull
  public final ConstraintLayout clResultShow;

  @NonNull
  public final ConstraintLayout clUnUsualLayout;

  @NonNull
  public final AppCompatEditText etInputDesc;

  @NonNull
  public final ClickControlTagFlowLayout flowSingleChoose;

  @NonNull
  public final AppCompatTextView inspectionResult;

  /**
   * Held as a nested binding, not a view: the included title layout has its own
   * CommonTipItemBinding, and its views are reached through this field.
   */
  @NonNull
  public final CommonTipItemBinding includeTitle;

  @NonNull
  public final InspectionInputWithUnitWidget inputWidget;

  @NonNull
  public final ImageView ivOcrRecResultPic;

  @NonNull
  public final LinearLayout llChooseQuestionType;

  @NonNull
  public final LinearLayout llInputResult;

  @NonNull
  public final LinearLayout llOcrResultPicLayout;

  @NonNull
  public final LinearLayout llSingleChooseLayout;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvAddReport;

  @NonNull
  public final TextView tvInputNormalTip;

  @NonNull
  public final TextView tvInputUnUsualTip;

  @NonNull
  public final AppCompatTextView tvInspectionResult;

  @NonNull
  public final AppCompatTextView tvInspectionResultDesc;

  @NonNull
  public final TextView tvLookOrderDetail;

  @NonNull
  public final AppCompatTextView tvNormal;

  @NonNull
  public final TextView tvPicScan;

  @NonNull
  public final AppCompatTextView tvQuestionType;

  @NonNull
  public final TextView tvSingleChooseNormal;

  @NonNull
  public final TextView tvSingleUnUsualTip;

  @NonNull
  public final AppCompatTextView tvUnUsual;

  @NonNull
  public final WorkOrderPicChooseWidget widgetChoosePic;

  /**
   * Arguments are matched by position, not name, and several parameter names differ from their
   * fields: mIdInspectionResult fills inspectionResult and mLLChooseQuestionType fills
   * llChooseQuestionType. A subclass must pass its views in exactly this order. _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected InspectionOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupSingleChoose, ConstraintLayout mClOperatorLayout, ConstraintLayout mClResultShow,
      ConstraintLayout mClUnUsualLayout, AppCompatEditText mEtInputDesc,
      ClickControlTagFlowLayout mFlowSingleChoose, AppCompatTextView mIdInspectionResult,
      CommonTipItemBinding mIncludeTitle, InspectionInputWithUnitWidget mInputWidget,
      ImageView mIvOcrRecResultPic, LinearLayout mLLChooseQuestionType, LinearLayout mLLInputResult,
      LinearLayout mLLOcrResultPicLayout, LinearLayout mLLSingleChooseLayout, RecyclerView mRvPic,
      TextView mTvAddReport, TextView mTvInputNormalTip, TextView mTvInputUnUsualTip,
      AppCompatTextView mTvInspectionResult, AppCompatTextView mTvInspectionResultDesc,
      TextView mTvLookOrderDetail, AppCompatTextView mTvNormal, TextView mTvPicScan,
      AppCompatTextView mTvQuestionType, TextView mTvSingleChooseNormal,
      TextView mTvSingleUnUsualTip, AppCompatTextView mTvUnUsual,
      WorkOrderPicChooseWidget mWidgetChoosePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupSingleChoose = groupSingleChoose;
    this.clOperatorLayout = mClOperatorLayout;
    this.clResultShow = mClResultShow;
    this.clUnUsualLayout = mClUnUsualLayout;
    this.etInputDesc = mEtInputDesc;
    this.flowSingleChoose = mFlowSingleChoose;
    this.inspectionResult = mIdInspectionResult;
    this.includeTitle = mIncludeTitle;
    this.inputWidget = mInputWidget;
    this.ivOcrRecResultPic = mIvOcrRecResultPic;
    this.llChooseQuestionType = mLLChooseQuestionType;
    this.llInputResult = mLLInputResult;
    this.llOcrResultPicLayout = mLLOcrResultPicLayout;
    this.llSingleChooseLayout = mLLSingleChooseLayout;
    this.rvPic = mRvPic;
    this.tvAddReport = mTvAddReport;
    this.tvInputNormalTip = mTvInputNormalTip;
    this.tvInputUnUsualTip = mTvInputUnUsualTip;
    this.tvInspectionResult = mTvInspectionResult;
    this.tvInspectionResultDesc = mTvInspectionResultDesc;
    this.tvLookOrderDetail = mTvLookOrderDetail;
    this.tvNormal = mTvNormal;
    this.tvPicScan = mTvPicScan;
    this.tvQuestionType = mTvQuestionType;
    this.tvSingleChooseNormal = mTvSingleChooseNormal;
    this.tvSingleUnUsualTip = mTvSingleUnUsualTip;
    this.tvUnUsual = mTvUnUsual;
    this.widgetChoosePic = mWidgetChoosePic;
  }

  /**
   * Binds a view already inflated from inspection_operate. The cast fails if the binding returned
   * for that view is of another class.
   */
  @Deprecated
  public static InspectionOperateBinding bind(@NonNull View view, @Nullable Object component) {
    return (InspectionOperateBinding)ViewDataBinding.bind(component, view, R2.Layout2.inspection_operate);
  }

  /**
   * Uses the default component, which is null unless the app set one through
   * DataBindingUtil.setDefaultComponent.
   */
  public static InspectionOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout params and the caller adds the view later.
   */
  @NonNull
  @Deprecated
  public static InspectionOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (InspectionOperateBinding)ViewDataBinding.<InspectionOperateBinding>inflateInternal(inflater, R2.Layout2.inspection_operate, root, attachToRoot, component);
  }

  /**
   * Delegates to the deprecated overload with the default component.
   */
  @NonNull
  public static InspectionOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false. The root view's layout attributes therefore
   * have no parent to resolve against, and the view is left unattached.
   */
  @NonNull
  @Deprecated
  public static InspectionOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InspectionOperateBinding)ViewDataBinding.<InspectionOperateBinding>inflateInternal(inflater, R2.Layout2.inspection_operate, null, false, component);
  }

  /**
   * Delegates to the parent-less overload with the default component.
   */
  @NonNull
  public static InspectionOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
