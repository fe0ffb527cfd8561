/*
 * Exposes the twenty-four views of the work_order_defect layout as public final fields on a
 * data-binding object. Every inflate and bind overload reaches ViewDataBinding.inflateInternal or
 * bind with R.layout.work_order_defect, and the short forms fill in DataBindingUtil's default
 * component. The library chooses the concrete subclass, whose constructor supplies every view.
 * Each field comes from the layout id of matching name with an m prefix, so etInput comes from
 * mEtInput and llTopTitle from mLLTopTitle.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.flowlayout.ClickControlTagFlowLayout;
import com.taltatix.engineering.R;

public abstract class WorkOrderDefectBinding extends ViewDataBinding {
  /**
   * Taken from the view with id mEtInput, which is slot 8 in the subclass's binding array.
   */
  @androidx.annotation.NonNull

  public final WorkOrderApplyInputWidget etInput;

  /**
   * Taken from mFlawTagFlow, slot 10.
   */
  @androidx.annotation.NonNull

  public final ClickControlTagFlowLayout flawTagFlow;

  @androidx.annotation.NonNull

  public final AppCompatTextView idDefect;

  @androidx.annotation.NonNull

  public final AppCompatTextView idDesc;

  @androidx.annotation.NonNull

  public final TextView idDocTitle;

  @androidx.annotation.NonNull

  public final AppCompatTextView idFlaw;

  @androidx.annotation.NonNull

  public final AppCompatTextView idQuestionType;

  @androidx.annotation.NonNull

  public final AppCompatImageView ivClose;

  @androidx.annotation.NonNull

  public final AppCompatImageView ivDocOpen;

  @androidx.annotation.NonNull

  public final AppCompatImageView ivOpen;

  /**
   * Taken from mLLChooseQuestionType, slot 6.
   */
  @androidx.annotation.NonNull

  public final LinearLayout llChooseQuestionType;

  /**
   * Taken from mLLContainer, slot 4.
   */
  @androidx.annotation.NonNull

  public final LinearLayout llContainer;

  /**
   * A ConstraintLayout, taken from mLLContainerEdit, slot 5.
   */
  @androidx.annotation.NonNull

  public final ConstraintLayout llContainerEdit;

  /**
   * Taken from mLLContainerShow, slot 13.
   */
  @androidx.annotation.NonNull

  public final LinearLayout llContainerShow;

  /**
   * A ConstraintLayout, taken from mLLDoc, slot 21.
   */
  @androidx.annotation.NonNull

  public final ConstraintLayout llDoc;

  @androidx.annotation.NonNull

  public final LinearLayout llTopTitle;

  /**
   * Taken from mRvDoc, slot 24, the highest slot in the layout.
   */
  @androidx.annotation.NonNull

  public final RecyclerView rvDoc;

  @androidx.annotation.NonNull

  public final AppCompatTextView tvDefect;

  @androidx.annotation.NonNull

  public final AppCompatTextView tvDesc;

  @androidx.annotation.NonNull

  public final AppCompatTextView tvDescShow;

  @androidx.annotation.NonNull

  public final TextView tvItemTitle;

  @androidx.annotation.NonNull

  public final AppCompatTextView tvQuestionDesc;

  @androidx.annotation.NonNull

  public final AppCompatTextView tvQuestionType;

  @androidx.annotation.NonNull

  public final AppCompatTextView tvQuestionTypeShow;

  /**
   * Stores each view the subclass passes in. The parameters are ordered alphabetically by field
   * name, not by layout slot, so arguments have to be matched by position with care. The subclass
   * passes 0 for _localFieldCount.
   */
  protected WorkOrderDefectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WorkOrderApplyInputWidget etInput, ClickControlTagFlowLayout flawTagFlow,
      AppCompatTextView idDefect, AppCompatTextView idDesc, TextView idDocTitle,
      AppCompatTextView idFlaw, AppCompatTextView idQuestionType, AppCompatImageView ivClose,
      AppCompatImageView ivDocOpen, AppCompatImageView ivOpen, LinearLayout llChooseQuestionType,
      LinearLayout llContainer, ConstraintLayout llContainerEdit, LinearLayout llContainerShow,
      ConstraintLayout llDoc, LinearLayout llTopTitle, RecyclerView rvDoc,
      AppCompatTextView tvDefect, AppCompatTextView tvDesc, AppCompatTextView tvDescShow,
      TextView tvItemTitle, AppCompatTextView tvQuestionDesc, AppCompatTextView tvQuestionType,
      AppCompatTextView tvQuestionTypeShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.flawTagFlow = flawTagFlow;
    this.idDefect = idDefect;
    this.idDesc = idDesc;
    this.idDocTitle = idDocTitle;
    this.idFlaw = idFlaw;
    this.idQuestionType = idQuestionType;
    this.ivClose = ivClose;
    this.ivDocOpen = ivDocOpen;
    this.ivOpen = ivOpen;
    this.llChooseQuestionType = llChooseQuestionType;
    this.llContainer = llContainer;
    this.llContainerEdit = llContainerEdit;
    this.llContainerShow = llContainerShow;
    this.llDoc = llDoc;
    this.llTopTitle = llTopTitle;
    this.rvDoc = rvDoc;
    this.tvDefect = tvDefect;
    this.tvDesc = tvDesc;
    this.tvDescShow = tvDescShow;
    this.tvItemTitle = tvItemTitle;
    this.tvQuestionDesc = tvQuestionDesc;
    this.tvQuestionType = tvQuestionType;
    this.tvQuestionTypeShow = tvQuestionTypeShow;
  }

  @androidx.annotation.NonNull

  public static WorkOrderDefectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull

  public static WorkOrderDefectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated

  @androidx.annotation.NonNull

  public static WorkOrderDefectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, the new view tree is added to root, but the returned binding still
    // belongs to the inflated layout, not to root.
    return (WorkOrderDefectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.work_order_defect, root, attachToRoot, component);
  }

  @Deprecated

  @androidx.annotation.NonNull

  public static WorkOrderDefectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as passing a null root with attachToRoot false, so the returned root is detached.
    return (WorkOrderDefectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.work_order_defect, null, false, component);
  }

  public static WorkOrderDefectBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderDefectBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view is expected to be the root of a work_order_defect layout, since the result is cast
    // to this type.
    return (WorkOrderDefectBinding) ViewDataBinding.bind(component, view, R.layout.work_order_defect);
  }
}
