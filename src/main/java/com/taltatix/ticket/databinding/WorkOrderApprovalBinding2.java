/*
 * Typed holder for the views of ticket_layout_work_order_approval plus one bindable variable,
 * approvalInfo, of type WorkOrderMyStartApprovalResponse. The layout holds six divider lines, four
 * SettingRelativeLayout rows, a type label and text, a description and its label, a picture list
 * with its title and a Group, and a guideline. The setter for approvalInfo is abstract and left to
 * the concrete subclass that ViewDataBinding creates; the getter hands back whatever that field
 * currently holds. Inflation and binding follow a chain of overloads in which DataBindingUtil's
 * default component is filled in and passed to the deprecated overloads.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse;

public abstract class WorkOrderApprovalBinding2 extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies visibility and elevation changes to all the views it
   * references at once, so those views can be shown or hidden through this one field.
   */
  @androidx.annotation.NonNull
  public final Group picGroup;

  @androidx.annotation.NonNull
  public final TextView approvalPicTitle;

  @androidx.annotation.NonNull
  public final View dividerLine1;

  @androidx.annotation.NonNull
  public final View dividerLine2;

  @androidx.annotation.NonNull
  public final View dividerLine3;

  @androidx.annotation.NonNull
  public final View dividerLine4;

  @androidx.annotation.NonNull
  public final View dividerLine5;

  @androidx.annotation.NonNull
  public final View dividerLine6;

  @androidx.annotation.NonNull
  public final TextView approvalDesc;

  /**
   * This RecyclerView shows no items until an adapter is set on it.
   */
  @androidx.annotation.NonNull
  public final RecyclerView approvalPicList;

  /**
   * SettingRelativeLayout is a project widget; this binding only stores the reference and sets
   * nothing on it.
   */
  @androidx.annotation.NonNull
  public final SettingRelativeLayout approvalStateLayout;

  @androidx.annotation.NonNull
  public final TextView approvalTypeText;

  @androidx.annotation.NonNull
  public final AppCompatImageView approvalTypeLabel;

  @androidx.annotation.NonNull
  public final TextView approvalDescLabel;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout applyPersonLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout workTimeStandardLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout workTimeWeightLayout;

  @androidx.annotation.NonNull
  public final Guideline verticalGuideline;

  @androidx.databinding.Bindable
  protected WorkOrderMyStartApprovalResponse approvalInfo;

  /**
   * Called by the concrete subclass once the view tree is mapped; _localFieldCount goes to
   * ViewDataBinding unchanged, and each view argument is kept in its matching final field.
   */
  protected WorkOrderApprovalBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Group picGroup, TextView approvalPicTitle, View dividerLine1, View dividerLine2,
      View dividerLine3, View dividerLine4, View dividerLine5, View dividerLine6,
      TextView approvalDesc, RecyclerView approvalPicList,
      SettingRelativeLayout approvalStateLayout, TextView approvalTypeText,
      AppCompatImageView approvalTypeLabel, TextView approvalDescLabel,
      SettingRelativeLayout applyPersonLayout, SettingRelativeLayout workTimeStandardLayout,
      SettingRelativeLayout workTimeWeightLayout, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picGroup = picGroup;
    this.approvalPicTitle = approvalPicTitle;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.dividerLine3 = dividerLine3;
    this.dividerLine4 = dividerLine4;
    this.dividerLine5 = dividerLine5;
    this.dividerLine6 = dividerLine6;
    this.approvalDesc = approvalDesc;
    this.approvalPicList = approvalPicList;
    this.approvalStateLayout = approvalStateLayout;
    this.approvalTypeText = approvalTypeText;
    this.approvalTypeLabel = approvalTypeLabel;
    this.approvalDescLabel = approvalDescLabel;
    this.applyPersonLayout = applyPersonLayout;
    this.workTimeStandardLayout = workTimeStandardLayout;
    this.workTimeWeightLayout = workTimeWeightLayout;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Abstract, so how the value is stored and when the views refresh is decided by the concrete
   * subclass; null is an accepted argument.
   */
  public abstract void setApprovalInfo(@androidx.annotation.Nullable WorkOrderMyStartApprovalResponse approvalInfo);

  @androidx.annotation.Nullable
  public WorkOrderMyStartApprovalResponse getApprovalInfo() {
    // Returns null if no value has been stored yet.
    return approvalInfo;
  }

  @androidx.annotation.NonNull
  public static WorkOrderApprovalBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static WorkOrderApprovalBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderApprovalBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding it creates, with
    // component used for binding adapters.
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.ticket_layout_work_order_approval, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderApprovalBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.ticket_layout_work_order_approval, null, false, component);
  }

  public static WorkOrderApprovalBinding2 bind(@androidx.annotation.NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderApprovalBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Returns the binding for a view from ticket_layout_work_order_approval; the cast fails for
    // views of another layout.
    return (WorkOrderApprovalBinding2)ViewDataBinding.bind(component, view, com.taltatix.ticket.R2.Layout2.ticket_layout_work_order_approval);
  }
}
