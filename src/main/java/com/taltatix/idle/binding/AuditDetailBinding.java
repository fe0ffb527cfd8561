/*
 * Exposes the views of the layout IdleResIds.Layout2.auditDetail as final fields. Static factories
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build a concrete subclass that
 * fills the fields through the protected constructor. Callers then read and write the views
 * directly through the fields; nothing in this class pushes data into them.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.idle.IdleResIds;

public abstract class AuditDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView attachmentDoc;

  @NonNull
  public final TextView auditStatus;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final LinearLayout auditLayout;

  @NonNull
  public final LinearLayout revokeLayout;

  /**
   * auditStaffList and picList are the two lists in this layout; nothing here gives them an
   * adapter or layout manager, so the screen using the binding must.
   */
  @NonNull
  public final RecyclerView auditStaffList;

  @NonNull
  public final RecyclerView picList;

  @NonNull
  public final SettingRelativeLayout applyReason;

  @NonNull
  public final SettingRelativeLayout applyTime;

  @NonNull
  public final SettingRelativeLayout applyType;

  @NonNull
  public final SettingRelativeLayout auditResult;

  @NonNull
  public final SettingRelativeLayout auditTime;

  @NonNull
  public final SettingRelativeLayout validPeriod;

  @NonNull
  public final CommTitleLayout titleLayout;

  @NonNull
  public final TextView calledTask;

  @NonNull
  public final TextView houseNameView;

  @NonNull
  public final TextView reSubmit;

  @NonNull
  public final TextView revoke;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView terminalFlow;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Stores each view reference once. The parameter order, with titleLayout first, differs from the
   * field declaration order, so a subclass must pass views by position in exactly this order or a
   * view lands in the wrong field.
   */
  protected AuditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout titleLayout, TextView attachmentDoc, TextView auditStatus, TextView houseName,
      LinearLayout auditLayout, LinearLayout revokeLayout, RecyclerView auditStaffList,
      RecyclerView picList, SettingRelativeLayout applyReason, SettingRelativeLayout applyTime,
      SettingRelativeLayout applyType, SettingRelativeLayout auditResult,
      SettingRelativeLayout auditTime, SettingRelativeLayout validPeriod,
      TextView calledTask, TextView houseNameView, TextView reSubmit, TextView revoke,
      TextView status, TextView terminalFlow, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentDoc = attachmentDoc;
    this.auditStatus = auditStatus;
    this.houseName = houseName;
    this.auditLayout = auditLayout;
    this.revokeLayout = revokeLayout;
    this.auditStaffList = auditStaffList;
    this.picList = picList;
    this.applyReason = applyReason;
    this.applyTime = applyTime;
    this.applyType = applyType;
    this.auditResult = auditResult;
    this.auditTime = auditTime;
    this.validPeriod = validPeriod;
    this.titleLayout = titleLayout;
    this.calledTask = calledTask;
    this.houseNameView = houseNameView;
    this.reSubmit = reSubmit;
    this.revoke = revoke;
    this.status = status;
    this.terminalFlow = terminalFlow;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Core inflate path that the three-argument overload routes through. root and attachToRoot
   * behave as in LayoutInflater.inflate, and the returned binding is cast to this type.
   */
  @Deprecated
  @NonNull
  public static AuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AuditDetailBinding)ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.auditDetail, root, attachToRoot, component);
  }

  /**
   * Uses the default DataBindingComponent and no parent, so the returned root view is detached and
   * gets no layout params from a container; use the three-argument form when the view must size
   * itself against a parent.
   */
  @NonNull
  public static AuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AuditDetailBinding)ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.auditDetail, null, false, component);
  }

  /**
   * Same as the four-argument inflate with the default component. With attachToRoot true the view
   * is added to root; with false, root only supplies layout params.
   */
  @NonNull
  public static AuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from auditDetail, using the default component.
   */
  public static AuditDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of the auditDetail layout, the id passed here.
   */
  @Deprecated
  public static AuditDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AuditDetailBinding)ViewDataBinding.bind(component, view, IdleResIds.Layout2.auditDetail);
  }
}
