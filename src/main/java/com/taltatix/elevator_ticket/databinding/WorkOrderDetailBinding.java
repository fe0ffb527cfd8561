/*
 * Abstract binding for the work-order detail layout: it holds final references to that layout's
 * views. The static inflate and bind factories obtain a concrete subclass for the layout id
 * through ViewDataBinding. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), and the inflate overload without a parent produces a
 * detached tree. The protected constructor only stores what a subclass hands in, so every field is
 * fixed once construction ends.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderEditItemWidget;

public abstract class WorkOrderDetailBinding extends ViewDataBinding {

  /**
   * A ConstraintLayout Group, so a visibility set on it applies to every view it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupPic;

  @NonNull
  public final View idDivideLine1;

  @NonNull
  public final View idDivideLine10;

  @NonNull
  public final View idDivideLine11;

  @NonNull
  public final View idDivideLine12;

  @NonNull
  public final View idDivideLine31;

  @NonNull
  public final View idDivideLine4;

  @NonNull
  public final View idDivideLine5;

  @NonNull
  public final TextView idOrderCode;

  @NonNull
  public final TextView idOriDoneTime;

  @NonNull
  public final TextView idPic;

  @NonNull
  public final TextView idReportAddress;

  @NonNull
  public final TextView idReportContent;

  @NonNull
  public final TextView idReportPerson;

  @NonNull
  public final LinearLayout llSyncEquipmentInfo;

  /**
   * Nested binding for an included layout; it carries its own views and its own binding pass.
   */
  @NonNull
  public final com.taltatix.elevator_ticket.databinding.SyncEquipmentBinding layoutSyncEquipmentInfo;

  /**
   * A RecyclerView shows nothing until an adapter and a layout manager are attached, and neither
   * is set here.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOriDoneTime;

  @NonNull
  public final TextView tvReportAddress;

  @NonNull
  public final TextView tvReportContent;

  @NonNull
  public final TextView tvReportPersonBindHouse;

  @NonNull
  public final TextView tvReportPersonEdit;

  @NonNull
  public final TextView tvReportUser;

  @NonNull
  public final TextView tvReportUserTel;

  @NonNull
  public final WorkOrderEditItemWidget widgetOrderType;

  @NonNull
  public final WorkOrderEditItemWidget widgetProfessionLine;

  @NonNull
  public final WorkOrderEditItemWidget widgetProfessionSubject;

  @NonNull
  public final SettingRelativeLayout srlCommunity;

  @NonNull
  public final SettingRelativeLayout srlProject;

  @NonNull
  public final SettingRelativeLayout srlProjectFullName;

  @NonNull
  public final SettingRelativeLayout srlReportSubject;

  /**
   * A Guideline only serves as a layout anchor and draws nothing.
   */
  @NonNull
  public final Guideline verticalGuideLine1;

  /**
   * Views arrive in field declaration order and each is stored as given with no null check, so a
   * subclass must pass a real view for every field marked NonNull.
   */
  protected WorkOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupPic, View idDivideLine1, View idDivideLine10, View idDivideLine11,
      View idDivideLine12, View idDivideLine31, View idDivideLine4, View idDivideLine5,
      TextView idOrderCode, TextView idOriDoneTime, TextView idPic, TextView idReportAddress,
      TextView idReportContent, TextView idReportPerson, LinearLayout llSyncEquipmentInfo,
      SyncEquipmentBinding layoutSyncEquipmentInfo, RecyclerView rvPic, TextView tvCopy,
      TextView tvOrderCode, TextView tvOriDoneTime, TextView tvReportAddress,
      TextView tvReportContent, TextView tvReportPersonBindHouse, TextView tvReportPersonEdit,
      TextView tvReportUser, TextView tvReportUserTel, WorkOrderEditItemWidget widgetOrderType,
      WorkOrderEditItemWidget widgetProfessionLine,
      WorkOrderEditItemWidget widgetProfessionSubject, SettingRelativeLayout srlCommunity,
      SettingRelativeLayout srlProject, SettingRelativeLayout srlProjectFullName,
      SettingRelativeLayout srlReportSubject, Guideline verticalGuideLine1) {
    // The local field count tells ViewDataBinding how many observable fields the subclass will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPic = groupPic;
    this.idDivideLine1 = idDivideLine1;
    this.idDivideLine10 = idDivideLine10;
    this.idDivideLine11 = idDivideLine11;
    this.idDivideLine12 = idDivideLine12;
    this.idDivideLine31 = idDivideLine31;
    this.idDivideLine4 = idDivideLine4;
    this.idDivideLine5 = idDivideLine5;
    this.idOrderCode = idOrderCode;
    this.idOriDoneTime = idOriDoneTime;
    this.idPic = idPic;
    this.idReportAddress = idReportAddress;
    this.idReportContent = idReportContent;
    this.idReportPerson = idReportPerson;
    this.llSyncEquipmentInfo = llSyncEquipmentInfo;
    this.layoutSyncEquipmentInfo = layoutSyncEquipmentInfo;
    this.rvPic = rvPic;
    this.tvCopy = tvCopy;
    this.tvOrderCode = tvOrderCode;
    this.tvOriDoneTime = tvOriDoneTime;
    this.tvReportAddress = tvReportAddress;
    this.tvReportContent = tvReportContent;
    this.tvReportPersonBindHouse = tvReportPersonBindHouse;
    this.tvReportPersonEdit = tvReportPersonEdit;
    this.tvReportUser = tvReportUser;
    this.tvReportUserTel = tvReportUserTel;
    this.widgetOrderType = widgetOrderType;
    this.widgetProfessionLine = widgetProfessionLine;
    this.widgetProfessionSubject = widgetProfessionSubject;
    this.srlCommunity = srlCommunity;
    this.srlProject = srlProject;
    this.srlProjectFullName = srlProjectFullName;
    this.srlReportSubject = srlReportSubject;
    this.verticalGuideLine1 = verticalGuideLine1;
  }

  @NonNull
  public static WorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // All inflate overloads end in inflateInternal with the same layout id; this one adds the
    // app-wide default component, which is null unless one was set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the new tree is not attached and gets no layout params
    // from a parent, so the caller must add the root itself.
    return ViewDataBinding.<WorkOrderDetailBinding>inflateInternal(inflater, com.taltatix.elevator_ticket.R2.LayoutIds.work_order_detail, null, false, component);
  }

  @NonNull
  public static WorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static WorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent, when given, supplies layout params for the root; with attachToRoot true the root
    // is also added to it.
    return ViewDataBinding.<WorkOrderDetailBinding>inflateInternal(inflater, com.taltatix.elevator_ticket.R2.LayoutIds.work_order_detail,
                 root, attachToRoot, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static WorkOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WorkOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the framework maps this layout id to a subclass of this type; a view from
    // another layout does not meet that.
    return (WorkOrderDetailBinding)bind(component, view, com.taltatix.elevator_ticket.R2.LayoutIds.work_order_detail);
  }
}
