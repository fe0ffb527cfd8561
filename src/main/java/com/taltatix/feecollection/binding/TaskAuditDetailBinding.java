/*
 * Gives typed handles to the views of the task_audit_detail layout, stored in final fields by the
 * protected constructor. These include a FrameLayout container, a Guideline, three LinearLayout
 * sections and eleven SettingRelativeLayout rows. Callers obtain an instance through the static
 * factories, which either bind a view already inflated from that layout or inflate it anew. Each
 * path ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R2.LayoutIds.task_audit_detail, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public abstract class TaskAuditDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chooseDocContainer;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TextView auditStatusId;

  @NonNull
  public final LinearLayout auditLayout;

  @NonNull
  public final LinearLayout reSubmitLayout;

  @NonNull
  public final LinearLayout taskDetailLayout;

  @NonNull
  public final SettingRelativeLayout applyReasonRow;

  @NonNull
  public final SettingRelativeLayout applyTimeRow;

  @NonNull
  public final SettingRelativeLayout applyUserRow;

  @NonNull
  public final SettingRelativeLayout applyUserPhoneRow;

  @NonNull
  public final SettingRelativeLayout auditRemarkRow;

  @NonNull
  public final SettingRelativeLayout auditTimeRow;

  @NonNull
  public final SettingRelativeLayout auditUserRow;

  @NonNull
  public final SettingRelativeLayout detailReasonRow;

  @NonNull
  public final SettingRelativeLayout partANameRow;

  @NonNull
  public final SettingRelativeLayout taskLevelRow;

  @NonNull
  public final SettingRelativeLayout taskNameRow;

  @NonNull
  public final TextView auditStatusText;

  /**
   * Eighteen views follow the base arguments. Since eleven of them share the SettingRelativeLayout
   * type, the order here must match the order the subclass passes them, or rows are swapped
   * without any compile error.
   */
  protected TaskAuditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chooseDocContainer, Guideline guideline1, TextView auditStatusId,
      LinearLayout auditLayout, LinearLayout reSubmitLayout, LinearLayout taskDetailLayout,
      SettingRelativeLayout applyReasonRow, SettingRelativeLayout applyTimeRow,
      SettingRelativeLayout applyUserRow, SettingRelativeLayout applyUserPhoneRow,
      SettingRelativeLayout auditRemarkRow, SettingRelativeLayout auditTimeRow,
      SettingRelativeLayout auditUserRow, SettingRelativeLayout detailReasonRow,
      SettingRelativeLayout partANameRow, SettingRelativeLayout taskLevelRow,
      SettingRelativeLayout taskNameRow, TextView auditStatusText) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDocContainer = chooseDocContainer;
    this.guideline1 = guideline1;
    this.auditStatusId = auditStatusId;
    this.auditLayout = auditLayout;
    this.reSubmitLayout = reSubmitLayout;
    this.taskDetailLayout = taskDetailLayout;
    this.applyReasonRow = applyReasonRow;
    this.applyTimeRow = applyTimeRow;
    this.applyUserRow = applyUserRow;
    this.applyUserPhoneRow = applyUserPhoneRow;
    this.auditRemarkRow = auditRemarkRow;
    this.auditTimeRow = auditTimeRow;
    this.auditUserRow = auditUserRow;
    this.detailReasonRow = detailReasonRow;
    this.partANameRow = partANameRow;
    this.taskLevelRow = taskLevelRow;
    this.taskNameRow = taskNameRow;
    this.auditStatusText = auditStatusText;
  }

  public static TaskAuditDetailBinding bindView(@NonNull View view) {
    // The view must come from task_audit_detail, since the binding is looked up by that layout id.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskAuditDetailBinding bindViewWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast holds only if the binding built for R2.LayoutIds.task_audit_detail is a
    // TaskAuditDetailBinding.
    return (TaskAuditDetailBinding)ViewDataBinding.bind(_bindingComponent, view, R2.LayoutIds.task_audit_detail);
  }

  @NonNull
  public static TaskAuditDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskAuditDetailBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskAuditDetailBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (TaskAuditDetailBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.task_audit_detail, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TaskAuditDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent the root's layout_ attributes get no LayoutParams and nothing is
    // attached, so the caller adds getRoot() to a container.
    return (TaskAuditDetailBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.task_audit_detail, null, false, _bindingComponent);
  }
}
