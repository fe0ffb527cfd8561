/*
 * Declares the view handles for the business opportunity edit form and the static entry points
 * that create or attach a binding for its layout. Every public field is a final reference to one
 * view, set once by the protected constructor from arguments a concrete subclass supplies in a
 * fixed order. The bind methods attach to an already inflated view, and the inflate methods build
 * the layout first. Each one without a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated counterpart, which casts the library result to this
 * type.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.TextViewIconRotationWidget;
import com.taltatix.business_opportunity.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class BusinessOpportunityEditBinding extends ViewDataBinding {
  /**
   * Views are exposed directly for the calling screen to read and change. This class declares no
   * bindable variable, so form values live only in the views themselves.
   */
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final AppCompatEditText areaMaxInput;

  @NonNull
  public final AppCompatEditText areaMinInput;

  @NonNull
  public final AppCompatEditText businessAssistantInput;

  @NonNull
  public final AppCompatEditText businessPrincipalInput;

  @NonNull
  public final AppCompatEditText businessReportPersonInput;

  @NonNull
  public final TextView areaUnit1Text;

  @NonNull
  public final TextView areaUnit2Text;

  @NonNull
  public final ConstraintLayout areaLayout;

  @NonNull
  public final LinearLayout reportDateLayout;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * These tag layouts are TagFlowLayout views from the com.zhy flow layout library. This binding
   * only holds them, so any tag adapter or selection listener must be set on them by the caller.
   */
  @NonNull
  public final TagFlowLayout businessLevelTagLayout;

  @NonNull
  public final TagFlowLayout businessStatusTagLayout;

  @NonNull
  public final TagFlowLayout quickIndexTagLayout;

  @NonNull
  public final TextView addressText;

  /**
   * Several fields of this widget type pair with a plain TextView field of similar name, such as
   * commonBusinessText and commonBusinessValueText. Each is an independent view, and updating one
   * does not touch the other.
   */
  @NonNull
  public final TextViewIconRotationWidget businessAddressText;

  @NonNull
  public final TextViewIconRotationWidget businessAreaText;

  @NonNull
  public final TextViewIconRotationWidget businessAssistantText;

  @NonNull
  public final TextViewIconRotationWidget businessBelongCompanyText;

  @NonNull
  public final TextViewIconRotationWidget businessBelongGroupText;

  @NonNull
  public final TextViewIconRotationWidget businessLevelText;

  @NonNull
  public final TextViewIconRotationWidget businessPrincipalText;

  @NonNull
  public final TextViewIconRotationWidget businessReportDateText;

  @NonNull
  public final TextViewIconRotationWidget businessReportPersonText;

  @NonNull
  public final TextViewIconRotationWidget businessStatusText;

  @NonNull
  public final TextViewIconRotationWidget commonBusinessText;

  @NonNull
  public final TextView commonBusinessValueText;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView deptText;

  /**
   * Both date fields are AppCompatTextView rather than edit inputs, so their text is set from code
   * rather than typed.
   */
  @NonNull
  public final AppCompatTextView endDateText;

  @NonNull
  public final TextViewIconRotationWidget firstBusinessTypeText;

  @NonNull
  public final TextView firstBusinessTypeValueText;

  @NonNull
  public final TextViewIconRotationWidget quickIndexText;

  @NonNull
  public final TextViewIconRotationWidget secondBusinessTypeText;

  @NonNull
  public final TextView secondBusinessTypeValueText;

  @NonNull
  public final AppCompatTextView startDateText;

  @NonNull
  public final TextView resetText;

  /**
   * Parameter names differ from field names (for example, mTvBusinessAssistantPerson becomes
   * businessAssistantText), so the mapping is by position only. Reordering parameters without
   * changing the subclass call would silently swap views of the same type.
   */
  protected BusinessOpportunityEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmTv, AppCompatEditText mEtAreaMax,
      AppCompatEditText mEtAreaMin, AppCompatEditText mEtBusinessAssistantPerson,
      AppCompatEditText mEtBusinessPrincipal, AppCompatEditText mEtBusinessReportPerson,
      TextView mIdAreaUnit1, TextView mIdAreaUnit2, ConstraintLayout mLLArea,
      LinearLayout mLLReportDate, View mLine1, View mLine2, TagFlowLayout mTagBusinessLevel,
      TagFlowLayout mTagBusinessStatus, TagFlowLayout mTagQuickIndex, TextView mTvAddress,
      TextViewIconRotationWidget mTvBusinessAddress, TextViewIconRotationWidget mTvBusinessArea,
      TextViewIconRotationWidget mTvBusinessAssistantPerson,
      TextViewIconRotationWidget mTvBusinessBelongCompany,
      TextViewIconRotationWidget mTvBusinessBelongGroup, TextViewIconRotationWidget mTvBusinessLevel,
      TextViewIconRotationWidget mTvBusinessPrincipal,
      TextViewIconRotationWidget mTvBusinessReportDate,
      TextViewIconRotationWidget mTvBusinessReportPerson,
      TextViewIconRotationWidget mTvBusinessStatus, TextViewIconRotationWidget mTvCommonBusiness,
      TextView mTvCommonBusinessValue, TextView mTvCompany, TextView mTvDept,
      AppCompatTextView mTvEndDate, TextViewIconRotationWidget mTvFirstBusinessType,
      TextView mTvFirstBusinessTypeValue, TextViewIconRotationWidget mTvQuickIndex,
      TextViewIconRotationWidget mTvSecondBusinessType, TextView mTvSecondBusinessTypeValue,
      AppCompatTextView mTvStartDate, TextView resetTv) {
    // The binding component, root view and count of observed local fields go to ViewDataBinding
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmTv;
    this.areaMaxInput = mEtAreaMax;
    this.areaMinInput = mEtAreaMin;
    this.businessAssistantInput = mEtBusinessAssistantPerson;
    this.businessPrincipalInput = mEtBusinessPrincipal;
    this.businessReportPersonInput = mEtBusinessReportPerson;
    this.areaUnit1Text = mIdAreaUnit1;
    this.areaUnit2Text = mIdAreaUnit2;
    this.areaLayout = mLLArea;
    this.reportDateLayout = mLLReportDate;
    this.line1 = mLine1;
    this.line2 = mLine2;
    this.businessLevelTagLayout = mTagBusinessLevel;
    this.businessStatusTagLayout = mTagBusinessStatus;
    this.quickIndexTagLayout = mTagQuickIndex;
    this.addressText = mTvAddress;
    this.businessAddressText = mTvBusinessAddress;
    this.businessAreaText = mTvBusinessArea;
    this.businessAssistantText = mTvBusinessAssistantPerson;
    this.businessBelongCompanyText = mTvBusinessBelongCompany;
    this.businessBelongGroupText = mTvBusinessBelongGroup;
    this.businessLevelText = mTvBusinessLevel;
    this.businessPrincipalText = mTvBusinessPrincipal;
    this.businessReportDateText = mTvBusinessReportDate;
    this.businessReportPersonText = mTvBusinessReportPerson;
    this.businessStatusText = mTvBusinessStatus;
    this.commonBusinessText = mTvCommonBusiness;
    this.commonBusinessValueText = mTvCommonBusinessValue;
    this.companyText = mTvCompany;
    this.deptText = mTvDept;
    this.endDateText = mTvEndDate;
    this.firstBusinessTypeText = mTvFirstBusinessType;
    this.firstBusinessTypeValueText = mTvFirstBusinessTypeValue;
    this.quickIndexText = mTvQuickIndex;
    this.secondBusinessTypeText = mTvSecondBusinessType;
    this.secondBusinessTypeValueText = mTvSecondBusinessTypeValue;
    this.startDateText = mTvStartDate;
    this.resetText = resetTv;
  }

  /**
   * Attaches to a view already inflated from business_opportunity_edit, using the default
   * component.
   */
  public static BusinessOpportunityEditBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the non-deprecated bind reaches the library only through this method.
   */
  @Deprecated
  public static BusinessOpportunityEditBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns the binding generated for business_opportunity_edit,
    // which is a subclass of this type.
    return (BusinessOpportunityEditBinding)bind(component, view, R.layout.business_opportunity_edit);
  }

  @NonNull
  public static BusinessOpportunityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BusinessOpportunityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BusinessOpportunityEditBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (BusinessOpportunityEditBinding)inflateInternal(inflater, R.layout.business_opportunity_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BusinessOpportunityEditBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the inflated root gets no parent layout parameters
    // until it is added to a container.
    return (BusinessOpportunityEditBinding)inflateInternal(inflater, R.layout.business_opportunity_edit, null, false, component);
  }
}
