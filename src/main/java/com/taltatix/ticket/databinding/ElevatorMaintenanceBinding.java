/*
 * Gives a screen typed access to the views of the elevator_maintenance layout, from section
 * containers and edit fields to icons, a switch, SettingRelativeLayout rows, a picture chooser
 * widget and a guideline. An instance comes from a static inflate method, which builds the tree
 * from R.layout.elevator_maintenance, or from bind, which wraps a tree already built from that
 * layout. The overloads without a component argument pass DataBindingUtil's default component to
 * the ones that take it. A concrete subclass fills each field once through the protected
 * constructor. No binding variable is declared, so form content moves only through the views
 * themselves.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.ticket.R;
import com.suke.widget.SwitchButton;

public abstract class ElevatorMaintenanceBinding extends ViewDataBinding {
  /**
   * divideLine and divideLine1 are both plain View, so only the field name tells them apart in
   * code.
   */
  @NonNull
  public final View divideLine;

  /**
   * These ConstraintLayout fields hold whole sections. Setting visibility on one container hides
   * or shows all of its children in a single call, without touching each child field.
   */
  @NonNull
  public final ConstraintLayout elevatorMaintenanceUnitLayout;

  @NonNull
  public final ConstraintLayout elevatorMaintenanceUserLayout;

  @NonNull
  public final ConstraintLayout elevatorMaintenanceUserPhoneLayout;

  @NonNull
  public final ConstraintLayout elevatorNameLayout;

  @NonNull
  public final ConstraintLayout equipmentInfoLayout;

  @NonNull
  public final CommTitleLayout commTitleLayout;

  /**
   * The binding keeps no copy of what is typed into these edit fields. Values have to be read from
   * the views themselves, for example with getText(), at the moment they are needed.
   */
  @NonNull
  public final AppCompatEditText elevatorMaintenanceUserEdit;

  @NonNull
  public final AppCompatEditText elevatorMaintenanceUserPhoneEdit;

  @NonNull
  public final AppCompatEditText reportContentEdit;

  @NonNull
  public final AppCompatEditText userNameEdit;

  @NonNull
  public final AppCompatEditText userTelEdit;

  /**
   * reportContentFrame is a FrameLayout kept apart from reportContentEdit, so the container and
   * the edit field inside the same area can be changed independently.
   */
  @NonNull
  public final FrameLayout reportContentFrame;

  /**
   * Fields are declared in the constructor's parameter order rather than grouped by type, which is
   * why divideLine1 sits here instead of next to divideLine.
   */
  @NonNull
  public final View divideLine1;

  /**
   * Each label or value TextView is its own field. Text set on one, such as
   * elevatorMaintenanceUnitText, does not carry over to the similarly named title views declared
   * further down.
   */
  @NonNull
  public final TextView elevatorMaintenanceUnitText;

  @NonNull
  public final TextView elevatorMaintenanceUserText;

  @NonNull
  public final TextView elevatorMaintenanceUserPhoneText;

  @NonNull
  public final TextView elevatorNameText;

  @NonNull
  public final TextView elevatorOrderText;

  @NonNull
  public final TextView equipmentAddressText;

  @NonNull
  public final TextView reportContentText;

  @NonNull
  public final TextView reportUserText;

  @NonNull
  public final TextView reportUserPhoneText;

  /**
   * The binding declares no click handlers. Any action on these icons, and on
   * voiceAsrActionLayout, must be wired by the code that holds the binding.
   */
  @NonNull
  public final ImageView chooseReportUserIcon;

  @NonNull
  public final ImageView scanIcon;

  @NonNull
  public final ImageView voiceAsrIcon;

  @NonNull
  public final LinearLayout voiceAsrActionLayout;

  /**
   * evaluatorSwitch is a SwitchButton from a separate widget library rather than an Android
   * Switch. Its checked-state and listener methods follow that library's API.
   */
  @NonNull
  public final SwitchButton evaluatorSwitch;

  /**
   * Seven SettingRelativeLayout rows follow, each its own field. How they show a chosen value is
   * defined by the shared base UI widget package, not by this class.
   */
  @NonNull
  public final SettingRelativeLayout chooseCommunityView;

  @NonNull
  public final SettingRelativeLayout chooseProjectView;

  @NonNull
  public final SettingRelativeLayout complaintsTypeView;

  @NonNull
  public final SettingRelativeLayout reportAddressView;

  @NonNull
  public final SettingRelativeLayout reportBelongProfessionView;

  @NonNull
  public final SettingRelativeLayout reportPersonTypeView;

  @NonNull
  public final SettingRelativeLayout reportSubjectView;

  /**
   * AppCompatTextView extends TextView, so these two titles can be handled through the same
   * TextView calls as the value fields.
   */
  @NonNull
  public final AppCompatTextView elevatorMaintenanceUnitTitle;

  @NonNull
  public final AppCompatTextView elevatorNameTitle;

  /**
   * equipmentAddressValue is a separate view from equipmentAddressText. Writing an address into
   * one leaves the other unchanged.
   */
  @NonNull
  public final TextView equipmentAddressValue;

  @NonNull
  public final TextView secondHintText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView voiceAsrActionText;

  /**
   * The picture chooser is a shared work order widget. Whatever selection state it keeps lives in
   * that widget, not in this binding.
   */
  @NonNull
  public final WorkOrderPicChooseWidget choosePicWidget;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * A concrete subclass passes the views found in the inflated tree in exactly this order. Many
   * neighbours share a type, such as the long run of TextView parameters, so a swapped pair still
   * compiles and silently binds fields to the wrong views.
   */
  protected ElevatorMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divideLine, ConstraintLayout elevatorMaintenanceUnitLayout,
      ConstraintLayout elevatorMaintenanceUserLayout,
      ConstraintLayout elevatorMaintenanceUserPhoneLayout, ConstraintLayout elevatorNameLayout,
      ConstraintLayout equipmentInfoLayout, CommTitleLayout commTitleLayout,
      AppCompatEditText elevatorMaintenanceUserEdit,
      AppCompatEditText elevatorMaintenanceUserPhoneEdit, AppCompatEditText reportContentEdit,
      AppCompatEditText userNameEdit, AppCompatEditText userTelEdit,
      FrameLayout reportContentFrame, View divideLine1, TextView elevatorMaintenanceUnitText,
      TextView elevatorMaintenanceUserText, TextView elevatorMaintenanceUserPhoneText,
      TextView elevatorNameText, TextView elevatorOrderText, TextView equipmentAddressText,
      TextView reportContentText, TextView reportUserText, TextView reportUserPhoneText,
      ImageView chooseReportUserIcon, ImageView scanIcon, ImageView voiceAsrIcon,
      LinearLayout voiceAsrActionLayout, SwitchButton evaluatorSwitch,
      SettingRelativeLayout chooseCommunityView, SettingRelativeLayout chooseProjectView,
      SettingRelativeLayout complaintsTypeView, SettingRelativeLayout reportAddressView,
      SettingRelativeLayout reportBelongProfessionView,
      SettingRelativeLayout reportPersonTypeView, SettingRelativeLayout reportSubjectView,
      AppCompatTextView elevatorMaintenanceUnitTitle, AppCompatTextView elevatorNameTitle,
      TextView equipmentAddressValue, TextView secondHintText, TextView submitText,
      TextView voiceAsrActionText, WorkOrderPicChooseWidget choosePicWidget,
      Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = divideLine;
    this.elevatorMaintenanceUnitLayout = elevatorMaintenanceUnitLayout;
    this.elevatorMaintenanceUserLayout = elevatorMaintenanceUserLayout;
    this.elevatorMaintenanceUserPhoneLayout = elevatorMaintenanceUserPhoneLayout;
    this.elevatorNameLayout = elevatorNameLayout;
    this.equipmentInfoLayout = equipmentInfoLayout;
    this.commTitleLayout = commTitleLayout;
    this.elevatorMaintenanceUserEdit = elevatorMaintenanceUserEdit;
    this.elevatorMaintenanceUserPhoneEdit = elevatorMaintenanceUserPhoneEdit;
    this.reportContentEdit = reportContentEdit;
    this.userNameEdit = userNameEdit;
    this.userTelEdit = userTelEdit;
    this.reportContentFrame = reportContentFrame;
    this.divideLine1 = divideLine1;
    this.elevatorMaintenanceUnitText = elevatorMaintenanceUnitText;
    this.elevatorMaintenanceUserText = elevatorMaintenanceUserText;
    this.elevatorMaintenanceUserPhoneText = elevatorMaintenanceUserPhoneText;
    this.elevatorNameText = elevatorNameText;
    this.elevatorOrderText = elevatorOrderText;
    this.equipmentAddressText = equipmentAddressText;
    this.reportContentText = reportContentText;
    this.reportUserText = reportUserText;
    this.reportUserPhoneText = reportUserPhoneText;
    this.chooseReportUserIcon = chooseReportUserIcon;
    this.scanIcon = scanIcon;
    this.voiceAsrIcon = voiceAsrIcon;
    this.voiceAsrActionLayout = voiceAsrActionLayout;
    this.evaluatorSwitch = evaluatorSwitch;
    this.chooseCommunityView = chooseCommunityView;
    this.chooseProjectView = chooseProjectView;
    this.complaintsTypeView = complaintsTypeView;
    this.reportAddressView = reportAddressView;
    this.reportBelongProfessionView = reportBelongProfessionView;
    this.reportPersonTypeView = reportPersonTypeView;
    this.reportSubjectView = reportSubjectView;
    this.elevatorMaintenanceUnitTitle = elevatorMaintenanceUnitTitle;
    this.elevatorNameTitle = elevatorNameTitle;
    this.equipmentAddressValue = equipmentAddressValue;
    this.secondHintText = secondHintText;
    this.submitText = submitText;
    this.voiceAsrActionText = voiceAsrActionText;
    this.choosePicWidget = choosePicWidget;
    this.verticalGuideline = verticalGuideline;
  }

  /**
   * Delegates to the component overload with DataBindingUtil's default component, which can be
   * null when none has been set.
   */
  @NonNull
  public static ElevatorMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true and root is non-null, the new tree is added to root. Otherwise root,
   * if given, only supplies layout parameters.
   */
  @NonNull
  public static ElevatorMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ElevatorMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the binding framework and returns it typed as
    // this class. The concrete subclass is what actually comes back.
    return ViewDataBinding.inflateInternal(inflater, R.layout.elevator_maintenance, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ElevatorMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the root element's layout_ attributes are not resolved until the view is
    // placed in a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.elevator_maintenance, null, false, component);
  }

  /**
   * Unlike the inflate factories, the result is not marked non-null.
   */
  public static ElevatorMaintenanceBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElevatorMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was built from R.layout.elevator_maintenance. Passing a view from
    // another layout makes the returned binding's type mismatch.
    return (ElevatorMaintenanceBinding) ViewDataBinding.bind(component, view, R.layout.elevator_maintenance);
  }
}
