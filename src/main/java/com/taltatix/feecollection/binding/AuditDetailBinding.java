/*
 * Holds typed references to the views of the auditDetail layout, so callers reach each view
 * through a field instead of looking it up by id. A concrete subclass passes every view to the
 * protected constructor, which stores each one once in a final field. The static factories either
 * bind a view that is already inflated or inflate the layout. Each short form forwards to the
 * matching component-taking form, supplying DataBindingUtil's default component. Those forms call
 * ViewDataBinding with the auditDetail layout id and cast the result to this type. The fields
 * never change after construction.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

/**
 * Abstract, so instances come only from the factories below or from a concrete subclass. Every
 * factory casts what ViewDataBinding returns, so a result of another binding type fails with
 * ClassCastException.
 */
public abstract class AuditDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommTitleLayout commTitleLayout;
  @androidx.annotation.NonNull
  public final TextView attachmentDocText;
  @androidx.annotation.NonNull
  public final TextView auditStatusText;
  @androidx.annotation.NonNull
  public final LinearLayout auditLayout;
  @androidx.annotation.NonNull
  public final SettingRelativeLayout descRow;
  @androidx.annotation.NonNull
  public final RecyclerView auditStaffList;
  @androidx.annotation.NonNull
  public final RecyclerView picList;
  @androidx.annotation.NonNull
  public final SettingRelativeLayout applyReasonRow;
  @androidx.annotation.NonNull
  public final SettingRelativeLayout applyTimeRow;
  @androidx.annotation.NonNull
  public final SettingRelativeLayout auditResultRow;
  @androidx.annotation.NonNull
  public final SettingRelativeLayout auditTimeRow;
  @androidx.annotation.NonNull
  public final SettingRelativeLayout houseNameRow;
  @androidx.annotation.NonNull
  public final SettingRelativeLayout taskLevelRow;
  @androidx.annotation.NonNull
  public final SettingRelativeLayout whiteListValidPeriodRow;
  @androidx.annotation.NonNull
  public final TextView calledTaskText;
  @androidx.annotation.NonNull
  public final TextView reSubmitText;
  @androidx.annotation.NonNull
  public final TextView statusText;
  @androidx.annotation.NonNull
  public final TextView terminalFlowText;
  @androidx.annotation.NonNull
  public final Guideline verticalGuideline;

  /**
   * Parameter names differ from field names, for example mIdAttachmentDoc becomes
   * attachmentDocText and verticalGuideLine1 becomes verticalGuideline. Eight arguments share the
   * SettingRelativeLayout type, so a subclass that swaps two of them still compiles but wires the
   * wrong row to the field.
   */
  protected AuditDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CommTitleLayout mCommTitleLayout, TextView mIdAttachmentDoc, TextView mIdAuditStatus, LinearLayout mLLAuditLayout, SettingRelativeLayout mRrlDesc, RecyclerView mRvAuditStaff, RecyclerView mRvPic, SettingRelativeLayout mSrlApplyReason, SettingRelativeLayout mSrlApplyTime, SettingRelativeLayout mSrlAuditResult, SettingRelativeLayout mSrlAuditTime, SettingRelativeLayout mSrlHouseName, SettingRelativeLayout mSrlTaskLevel, SettingRelativeLayout mSrlWhiteListValidPeriod, TextView mTvCalledTask, TextView mTvReSubmit, TextView mTvStatus, TextView mTvTerminalFlow, Guideline verticalGuideLine1) {
    // The three leading arguments go to the base class unchanged, and the language requires this
    // call before any field is assigned; the view arguments are only stored here.
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleLayout = mCommTitleLayout;
    this.attachmentDocText = mIdAttachmentDoc;
    this.auditStatusText = mIdAuditStatus;
    this.auditLayout = mLLAuditLayout;
    this.descRow = mRrlDesc;
    this.auditStaffList = mRvAuditStaff;
    this.picList = mRvPic;
    this.applyReasonRow = mSrlApplyReason;
    this.applyTimeRow = mSrlApplyTime;
    this.auditResultRow = mSrlAuditResult;
    this.auditTimeRow = mSrlAuditTime;
    this.houseNameRow = mSrlHouseName;
    this.taskLevelRow = mSrlTaskLevel;
    this.whiteListValidPeriodRow = mSrlWhiteListValidPeriod;
    this.calledTaskText = mTvCalledTask;
    this.reSubmitText = mTvReSubmit;
    this.statusText = mTvStatus;
    this.terminalFlowText = mTvTerminalFlow;
    this.verticalGuideline = verticalGuideLine1;
  }

  /**
   * For an already inflated view; it does the same as bindWithComponent with the default
   * component.
   */
  public static AuditDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuditDetailBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The auditDetail layout id is the only thing tying this class to its layout, and the cast
    // assumes the binding created for that id is an AuditDetailBinding.
    return (AuditDetailBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.auditDetail);
  }

  @androidx.annotation.NonNull
  public static AuditDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AuditDetailBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AuditDetailBinding inflateWithRootAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Every inflating factory ends here or in inflateWithComponent, and both pass the same layout
    // id.
    return (AuditDetailBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.auditDetail, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AuditDetailBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // The parent is fixed to null and attach to false, matching the behaviour of inflate.
    return (AuditDetailBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.auditDetail, null, false, component);
  }
}
