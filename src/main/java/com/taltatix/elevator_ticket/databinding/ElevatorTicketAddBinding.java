/*
 * Holds typed references to the views of the elevator_ticket_add layout on top of ViewDataBinding:
 * editable text fields, labels, containers, a list, guidelines and views from the baseui widget
 * package. A caller gets an instance by inflating R.layout.elevator_ticket_add or by binding a
 * view already inflated from it. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads that pass one. The
 * constructor only stores the views it receives, and every accessor casts the library's result to
 * this type, so the binding the library registers for that layout must extend this class.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.elevator_ticket.R;

/**
 * Abstract; a subclass resolves the views and hands them to the protected constructor, which is
 * the only place the final fields are set.
 */
public abstract class ElevatorTicketAddBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View line;

  /**
   * The four ConstraintLayout fields are plain containers here, and changing the visibility of one
   * hides or shows all of its children together.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout clElevatorMaintenanceUnit;

  @androidx.annotation.NonNull
  public final ConstraintLayout clElevatorName;

  @androidx.annotation.NonNull
  public final ConstraintLayout clEquipmentAddress;

  @androidx.annotation.NonNull
  public final ConstraintLayout clEquipmentInfo;

  /**
   * The CommTitleLayout, SettingRelativeLayout and WorkOrderPicChooseWidget fields are stored with
   * their concrete types, so their own methods can be called without casting.
   */
  @androidx.annotation.NonNull
  public final CommTitleLayout commTitleLayout;

  @androidx.annotation.NonNull
  public final AppCompatEditText etAssignRemark;

  @androidx.annotation.NonNull
  public final AppCompatEditText etDealPersonTel;

  @androidx.annotation.NonNull
  public final AppCompatEditText etReportContent;

  @androidx.annotation.NonNull
  public final AppCompatEditText etUserName;

  @androidx.annotation.NonNull
  public final AppCompatEditText etUserTel;

  @androidx.annotation.NonNull
  public final TextView idAssignRemark;

  @androidx.annotation.NonNull
  public final TextView idDealPerson;

  @androidx.annotation.NonNull
  public final TextView idDealPersonTel;

  @androidx.annotation.NonNull
  public final View idDivideLine4;

  @androidx.annotation.NonNull
  public final TextView idElevatorAddress;

  @androidx.annotation.NonNull
  public final TextView idElevatorMaintenanceUnit;

  @androidx.annotation.NonNull
  public final TextView idElevatorName;

  @androidx.annotation.NonNull
  public final TextView idEquipmentAddress;

  @androidx.annotation.NonNull
  public final TextView idReportContent;

  @androidx.annotation.NonNull
  public final TextView idReportUser;

  @androidx.annotation.NonNull
  public final TextView idReportUserPhone;

  @androidx.annotation.NonNull
  public final ImageView ivScan;

  /**
   * Nothing in this class sets an adapter or layout manager on this RecyclerView, and it shows no
   * items until the caller supplies both.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rvAssistantUser;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout srlChooseCommunity;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout srlChooseProject;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout srlReportBelongProfession;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout srlReportPersonType;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout srlReportSubject;

  @androidx.annotation.NonNull
  public final TextView tvAddAssistantUser;

  @androidx.annotation.NonNull
  public final TextView tvDealPerson;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvElevatorAddress;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvElevatorMaintenanceUnit;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvElevatorName;

  @androidx.annotation.NonNull
  public final TextView tvEquipmentAddress;

  @androidx.annotation.NonNull
  public final TextView tvSecondHint;

  @androidx.annotation.NonNull
  public final TextView tvSubmit;

  @androidx.annotation.NonNull
  public final WorkOrderPicChooseWidget widgetChoosePic;

  /**
   * The guidelines are kept for runtime access; moving one, for example through
   * setGuidelinePercent, shifts every view constrained to it.
   */
  @androidx.annotation.NonNull
  public final Guideline verticalGuideLine1;

  @androidx.annotation.NonNull
  public final Guideline verticalGuideLine2;

  protected ElevatorTicketAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, ConstraintLayout clElevatorMaintenanceUnit, ConstraintLayout clElevatorName,
      ConstraintLayout clEquipmentAddress, ConstraintLayout clEquipmentInfo,
      CommTitleLayout commTitleLayout, AppCompatEditText etAssignRemark,
      AppCompatEditText etDealPersonTel, AppCompatEditText etReportContent,
      AppCompatEditText etUserName, AppCompatEditText etUserTel, TextView idAssignRemark,
      TextView idDealPerson, TextView idDealPersonTel, View idDivideLine4,
      TextView idElevatorAddress, TextView idElevatorMaintenanceUnit, TextView idElevatorName,
      TextView idEquipmentAddress, TextView idReportContent, TextView idReportUser,
      TextView idReportUserPhone, ImageView ivScan, RecyclerView rvAssistantUser,
      SettingRelativeLayout srlChooseCommunity, SettingRelativeLayout srlChooseProject,
      SettingRelativeLayout srlReportBelongProfession,
      SettingRelativeLayout srlReportPersonType, SettingRelativeLayout srlReportSubject,
      TextView tvAddAssistantUser, TextView tvDealPerson, AppCompatTextView tvElevatorAddress,
      AppCompatTextView tvElevatorMaintenanceUnit, AppCompatTextView tvElevatorName,
      TextView tvEquipmentAddress, TextView tvSecondHint, TextView tvSubmit,
      WorkOrderPicChooseWidget widgetChoosePic, Guideline verticalGuideLine1,
      Guideline verticalGuideLine2) {
    // Java requires the super call to come first, and the final fields below can be assigned only
    // after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.clElevatorMaintenanceUnit = clElevatorMaintenanceUnit;
    this.clElevatorName = clElevatorName;
    this.clEquipmentAddress = clEquipmentAddress;
    this.clEquipmentInfo = clEquipmentInfo;
    this.commTitleLayout = commTitleLayout;
    this.etAssignRemark = etAssignRemark;
    this.etDealPersonTel = etDealPersonTel;
    this.etReportContent = etReportContent;
    this.etUserName = etUserName;
    this.etUserTel = etUserTel;
    this.idAssignRemark = idAssignRemark;
    this.idDealPerson = idDealPerson;
    this.idDealPersonTel = idDealPersonTel;
    this.idDivideLine4 = idDivideLine4;
    this.idElevatorAddress = idElevatorAddress;
    this.idElevatorMaintenanceUnit = idElevatorMaintenanceUnit;
    this.idElevatorName = idElevatorName;
    this.idEquipmentAddress = idEquipmentAddress;
    this.idReportContent = idReportContent;
    this.idReportUser = idReportUser;
    this.idReportUserPhone = idReportUserPhone;
    this.ivScan = ivScan;
    this.rvAssistantUser = rvAssistantUser;
    this.srlChooseCommunity = srlChooseCommunity;
    this.srlChooseProject = srlChooseProject;
    this.srlReportBelongProfession = srlReportBelongProfession;
    this.srlReportPersonType = srlReportPersonType;
    this.srlReportSubject = srlReportSubject;
    this.tvAddAssistantUser = tvAddAssistantUser;
    this.tvDealPerson = tvDealPerson;
    this.tvElevatorAddress = tvElevatorAddress;
    this.tvElevatorMaintenanceUnit = tvElevatorMaintenanceUnit;
    this.tvElevatorName = tvElevatorName;
    this.tvEquipmentAddress = tvEquipmentAddress;
    this.tvSecondHint = tvSecondHint;
    this.tvSubmit = tvSubmit;
    this.widgetChoosePic = widgetChoosePic;
    this.verticalGuideLine1 = verticalGuideLine1;
    this.verticalGuideLine2 = verticalGuideLine2;
  }

  public static ElevatorTicketAddBinding bind(@androidx.annotation.NonNull View view) {
    // Supplies DataBindingUtil's default component, which stays null unless the application
    // installed one with setDefaultComponent.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElevatorTicketAddBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of an inflated elevator_ticket_add layout; the cast assumes the
    // library hands back the binding it registered for that layout id.
    return (ElevatorTicketAddBinding)bind(component, view, R.layout.elevator_ticket_add);
  }

  @androidx.annotation.NonNull
  public static ElevatorTicketAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with a null root and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ElevatorTicketAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot, adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ElevatorTicketAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates through ViewDataBinding.inflateInternal; a non-null root supplies layout params,
    // and attachToRoot true also adds the view to root.
    return (ElevatorTicketAddBinding)inflateInternal(inflater, R.layout.elevator_ticket_add, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ElevatorTicketAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root no parent layout params apply and the view stays detached, so the caller
    // must add getRoot() to a container.
    return (ElevatorTicketAddBinding)inflateInternal(inflater, R.layout.elevator_ticket_add, null, false, component);
  }
}
