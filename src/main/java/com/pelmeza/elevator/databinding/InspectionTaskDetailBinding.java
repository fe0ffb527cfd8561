/*
 * Exposes the views of the inspectionTaskDetail layout as thirty-one public final view fields plus
 * one nested binding, includeTitle, so callers can reach them without lookups. Instances come from
 * the static bind and inflate methods. Each of these resolves to ViewDataBinding.bind or
 * inflateInternal with the inspectionTaskDetail layout id, and uses the default
 * DataBindingComponent unless one is given. The fields are set once in the constructor and never
 * reassigned, so a binding stays tied to the view tree it was created for.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.EnableConstraintLayout;
import com.taltatix.baseui.widget.InspectionInputWithUnitWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.baseui.widget.flowlayout.ClickControlTagFlowLayout;
import com.pelmeza.elevator.R;

public abstract class InspectionTaskDetailBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes every view it
   * references at once.
   */
  @androidx.annotation.NonNull
  public final Group singleChooseGroup;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @androidx.annotation.NonNull
  public final View deleteButton;

  @androidx.annotation.NonNull
  public final EnableConstraintLayout ignoreFlagLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout lookTicketDetailLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout operatorLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout resultShowLayout;

  /**
   * The layout's top view, filled from mapping slot 0, the same view the binding was created on.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final LinearLayout unUsualLayout;

  /**
   * An editable field; text typed here lives only in the view, and nothing in this class reads or
   * stores it.
   */
  @androidx.annotation.NonNull
  public final AppCompatEditText inputDescEdit;

  @androidx.annotation.NonNull
  public final ClickControlTagFlowLayout singleChooseFlowLayout;

  @androidx.annotation.NonNull
  public final AppCompatTextView inspectionResultId;

  /**
   * A child binding, not a view: use includeTitle.getRoot() for its top view and its own fields
   * for the views inside it.
   */
  @androidx.annotation.NonNull
  public final EvaluatorItemBinding includeTitle;

  /**
   * A custom widget from the shared UI library; its behaviour is defined there, not here.
   */
  @androidx.annotation.NonNull
  public final InspectionInputWithUnitWidget inputWidget;

  @androidx.annotation.NonNull
  public final LinearLayout addTicketOrRepairLayout;

  @androidx.annotation.NonNull
  public final LinearLayout chooseQuestionTypeLayout;

  @androidx.annotation.NonNull
  public final LinearLayout inputResultLayout;

  @androidx.annotation.NonNull
  public final LinearLayout singleChooseLayout;

  /**
   * Nothing in this class sets an adapter on this list, so the owner must supply one.
   */
  @androidx.annotation.NonNull
  public final RecyclerView picRecyclerView;

  @androidx.annotation.NonNull
  public final TextView addRepairTaskText;

  @androidx.annotation.NonNull
  public final TextView addReportText;

  @androidx.annotation.NonNull
  public final TextView inputNormalTipText;

  @androidx.annotation.NonNull
  public final TextView inputUnUsualTipText;

  @androidx.annotation.NonNull
  public final AppCompatTextView inspectionResultText;

  @androidx.annotation.NonNull
  public final AppCompatTextView inspectionResultDescText;

  @androidx.annotation.NonNull
  public final TextView lookOrderDetailText;

  @androidx.annotation.NonNull
  public final TextView lookRepairDetailText;

  @androidx.annotation.NonNull
  public final AppCompatTextView normalText;

  @androidx.annotation.NonNull
  public final AppCompatTextView questionTypeText;

  @androidx.annotation.NonNull
  public final TextView singleChooseNormalText;

  @androidx.annotation.NonNull
  public final TextView singleUnUsualTipText;

  @androidx.annotation.NonNull
  public final AppCompatTextView unUsualText;

  @androidx.annotation.NonNull
  public final WorkOrderPicChooseWidget choosePicWidget;

  /**
   * The parameter order differs from the field order: deleteButtonView comes last but feeds the
   * second field. A subclass must pass views in this parameter order. Many parameters share a
   * type, such as TextView, LinearLayout or AppCompatTextView, so a swapped pair compiles but
   * wires the wrong view to a name.
   */
  protected InspectionTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupSingleChoose, EnableConstraintLayout ignoreFlagLayoutView,
      ConstraintLayout lookTicketDetailLayoutView, ConstraintLayout operatorLayoutView,
      ConstraintLayout resultShowLayoutView, ConstraintLayout rootViewLayout,
      LinearLayout unUsualLayoutView, AppCompatEditText inputDescEditView,
      ClickControlTagFlowLayout singleChooseFlowLayoutView, AppCompatTextView inspectionResultIdView,
      EvaluatorItemBinding includeTitleBinding, InspectionInputWithUnitWidget inputWidgetView,
      LinearLayout addTicketOrRepairLayoutView, LinearLayout chooseQuestionTypeLayoutView,
      LinearLayout inputResultLayoutView, LinearLayout singleChooseLayoutView,
      RecyclerView picRecyclerViewView, TextView addRepairTaskTextView, TextView addReportTextView,
      TextView inputNormalTipTextView, TextView inputUnUsualTipTextView,
      AppCompatTextView inspectionResultTextView, AppCompatTextView inspectionResultDescTextView,
      TextView lookOrderDetailTextView, TextView lookRepairDetailTextView,
      AppCompatTextView normalTextView, AppCompatTextView questionTypeTextView,
      TextView singleChooseNormalTextView, TextView singleUnUsualTipTextView,
      AppCompatTextView unUsualTextView, WorkOrderPicChooseWidget choosePicWidgetView,
      View deleteButtonView) {
    // The base class stores the component, root and observed-field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.singleChooseGroup = groupSingleChoose;
    this.deleteButton = deleteButtonView;
    this.ignoreFlagLayout = ignoreFlagLayoutView;
    this.lookTicketDetailLayout = lookTicketDetailLayoutView;
    this.operatorLayout = operatorLayoutView;
    this.resultShowLayout = resultShowLayoutView;
    this.rootView = rootViewLayout;
    this.unUsualLayout = unUsualLayoutView;
    this.inputDescEdit = inputDescEditView;
    this.singleChooseFlowLayout = singleChooseFlowLayoutView;
    this.inspectionResultId = inspectionResultIdView;
    // Stored as the binding object, so callers reach the included views through it rather than
    // directly.
    this.includeTitle = includeTitleBinding;
    this.inputWidget = inputWidgetView;
    this.addTicketOrRepairLayout = addTicketOrRepairLayoutView;
    this.chooseQuestionTypeLayout = chooseQuestionTypeLayoutView;
    this.inputResultLayout = inputResultLayoutView;
    this.singleChooseLayout = singleChooseLayoutView;
    this.picRecyclerView = picRecyclerViewView;
    this.addRepairTaskText = addRepairTaskTextView;
    this.addReportText = addReportTextView;
    this.inputNormalTipText = inputNormalTipTextView;
    this.inputUnUsualTipText = inputUnUsualTipTextView;
    this.inspectionResultText = inspectionResultTextView;
    this.inspectionResultDescText = inspectionResultDescTextView;
    this.lookOrderDetailText = lookOrderDetailTextView;
    this.lookRepairDetailText = lookRepairDetailTextView;
    this.normalText = normalTextView;
    this.questionTypeText = questionTypeTextView;
    this.singleChooseNormalText = singleChooseNormalTextView;
    this.singleUnUsualTipText = singleUnUsualTipTextView;
    this.unUsualText = unUsualTextView;
    this.choosePicWidget = choosePicWidgetView;
  }

  public static InspectionTaskDetailBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates with the default component; the fields of the result point into the existing tree
    // rather than new views.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionTaskDetailBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of an inflated inspectionTaskDetail layout; the library chooses
    // the binding class from the layout id, which makes the cast hold.
    return (InspectionTaskDetailBinding)ViewDataBinding.bind(component, view, R.layout.inspectionTaskDetail);
  }

  @androidx.annotation.NonNull
  public static InspectionTaskDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Produces a detached tree, since the path below passes no parent.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static InspectionTaskDetailBinding inflateWithRoot(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree joins root; with false, root only supplies layout params
    // for the top view.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InspectionTaskDetailBinding inflateWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflation and binding happen in one call, so all thirty-two fields are set before this
    // returns.
    return (InspectionTaskDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inspectionTaskDetail, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InspectionTaskDetailBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add getRoot() to a container.
    return (InspectionTaskDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inspectionTaskDetail, null, false, component);
  }
}
