/*
 * Declares the binding type for the add_business layout. It holds a large set of public, final
 * handles to editable fields, labels, image views, container layouts, lists, a switch and tag
 * containers, plus one nested binding. The protected constructor takes every handle by position
 * from the concrete subclass and assigns each to its field once, so callers read views straight
 * from these fields without any lookup. Every inflate and bind overload delegates to
 * ViewDataBinding with the add_business layout constant and casts the result to this type. The
 * overloads without a component use DataBindingUtil's default component.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.EnableLinearLayout;
import com.taltatix.baseui.widget.TextViewIconRotationWidget;
import com.suke.widget.SwitchButton;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class AddBusinessBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @androidx.annotation.NonNull
  public final View closeView;

  /**
   * The et-prefixed fields are AppCompatEditText, so their content is user-editable and is read
   * through getText, which returns an Editable marked nullable.
   */
  @androidx.annotation.NonNull
  public final AppCompatEditText etAssistantPersonName;

  @androidx.annotation.NonNull
  public final AppCompatEditText etDevelopersName;

  @androidx.annotation.NonNull
  public final AppCompatEditText etEastStreet;

  @androidx.annotation.NonNull
  public final AppCompatEditText etNorthStreet;

  @androidx.annotation.NonNull
  public final AppCompatEditText etProjectName;

  @androidx.annotation.NonNull
  public final AppCompatEditText etProjectNumber;

  @androidx.annotation.NonNull
  public final AppCompatEditText etReportPersonName;

  @androidx.annotation.NonNull
  public final AppCompatEditText etResponsibilityPersonName;

  @androidx.annotation.NonNull
  public final AppCompatEditText etSouthStreet;

  @androidx.annotation.NonNull
  public final AppCompatEditText etWestStreet;

  @androidx.annotation.NonNull
  public final TextView idBusinessContactPerson;

  @androidx.annotation.NonNull
  public final TextView idBusinessIntroductionPerson;

  @androidx.annotation.NonNull
  public final TextView idBusinessSource;

  /**
   * Not a view but a SourceSelectBinding for an included layout; the views inside it are reached
   * through that object, not through fields of this class.
   */
  @androidx.annotation.NonNull
  public final SourceSelectBinding includeAddSource;

  @androidx.annotation.NonNull
  public final ImageView ivAddAssistantPerson;

  /**
   * The image handles mix the ImageView and AppCompatImageView types; changing a view's class
   * means changing both this field type and the matching constructor parameter.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView ivAddContactPerson;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivAddIntroductionPerson;

  @androidx.annotation.NonNull
  public final ImageView ivAddResponsibilityPerson;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivAddSource;

  @androidx.annotation.NonNull
  public final ImageView ivReportPerson;

  @androidx.annotation.NonNull
  public final LinearLayout llBaseInfo;

  @androidx.annotation.NonNull
  public final LinearLayout llBusinessFirstType;

  @androidx.annotation.NonNull
  public final LinearLayout llBusinessSecondType;

  @androidx.annotation.NonNull
  public final LinearLayout llCity;

  @androidx.annotation.NonNull
  public final LinearLayout llCommunityList;

  @androidx.annotation.NonNull
  public final LinearLayout llDepartment;

  @androidx.annotation.NonNull
  public final LinearLayout llGrade;

  @androidx.annotation.NonNull
  public final LinearLayout llLocation;

  @androidx.annotation.NonNull
  public final LinearLayout llPrivateInfo;

  @androidx.annotation.NonNull
  public final LinearLayout llReportPerson;

  @androidx.annotation.NonNull
  public final LinearLayout llResponsibilityPerson;

  @androidx.annotation.NonNull
  public final LinearLayout llState;

  /**
   * Declared with the EnableLinearLayout widget type, so that class's own methods can be called
   * without a cast.
   */
  @androidx.annotation.NonNull
  public final EnableLinearLayout llRootView;

  /**
   * A RecyclerView lays out no items until a LayoutManager and an adapter are set on it; the same
   * holds for the other two RecyclerView handles.
   */
  @androidx.annotation.NonNull
  public final RecyclerView rvCommunityList;

  @androidx.annotation.NonNull
  public final RecyclerView rvContactPerson;

  @androidx.annotation.NonNull
  public final RecyclerView rvIntroductionPerson;

  @androidx.annotation.NonNull
  public final SwitchButton sbPermitted;

  @androidx.annotation.NonNull
  public final TagFlowLayout tflAssistantPersonTag;

  @androidx.annotation.NonNull
  public final TagFlowLayout tflReportPersonTag;

  @androidx.annotation.NonNull
  public final TagFlowLayout tflResponsibilityTag;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvAddContactPersonWithCount;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvAddIntroductionPersonWithCount;

  /**
   * Handles with the tv prefix do not share one type: three are TextViewIconRotationWidget, most
   * are AppCompatTextView, and two are AppCompatEditText.
   */
  @androidx.annotation.NonNull
  public final TextViewIconRotationWidget tvBaseInfo;

  /**
   * Editable despite its prefix, as is tvDetailLocation, so read it through getText like the et
   * fields.
   */
  @androidx.annotation.NonNull
  public final AppCompatEditText tvBusinessArea;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvBusinessBelongGroup;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvBusinessFirstType;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvBusinessLocation;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvCity;

  @androidx.annotation.NonNull
  public final TextView tvCloseTip;

  @androidx.annotation.NonNull
  public final TextView tvDelSource;

  @androidx.annotation.NonNull
  public final AppCompatEditText tvDetailLocation;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvGrade;

  @androidx.annotation.NonNull
  public final TextViewIconRotationWidget tvReportPersonInfo;

  @androidx.annotation.NonNull
  public final TextViewIconRotationWidget tvResponsibilityPerson;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvSecondType;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvState;

  /**
   * Assigns each argument to the field of the same name and does nothing else. The order of the
   * parameters is the contract with the subclass, which passes views by position, so adding,
   * removing or reordering a handle means changing this list and that call together.
   * localFieldCount sizes the slots ViewDataBinding keeps for observed fields.
   */
  protected AddBusinessBinding(Object bindingComponent, View root, int localFieldCount,
      View closeView, AppCompatEditText etAssistantPersonName, AppCompatEditText etDevelopersName,
      AppCompatEditText etEastStreet, AppCompatEditText etNorthStreet,
      AppCompatEditText etProjectName, AppCompatEditText etProjectNumber,
      AppCompatEditText etReportPersonName, AppCompatEditText etResponsibilityPersonName,
      AppCompatEditText etSouthStreet, AppCompatEditText etWestStreet,
      TextView idBusinessContactPerson, TextView idBusinessIntroductionPerson,
      TextView idBusinessSource, SourceSelectBinding includeAddSource, ImageView ivAddAssistantPerson,
      AppCompatImageView ivAddContactPerson, AppCompatImageView ivAddIntroductionPerson,
      ImageView ivAddResponsibilityPerson, AppCompatImageView ivAddSource, ImageView ivReportPerson,
      LinearLayout llBaseInfo, LinearLayout llBusinessFirstType,
      LinearLayout llBusinessSecondType, LinearLayout llCity, LinearLayout llCommunityList,
      LinearLayout llDepartment, LinearLayout llGrade, LinearLayout llLocation,
      LinearLayout llPrivateInfo, LinearLayout llReportPerson,
      LinearLayout llResponsibilityPerson, LinearLayout llState, EnableLinearLayout llRootView,
      RecyclerView rvCommunityList, RecyclerView rvContactPerson,
      RecyclerView rvIntroductionPerson, SwitchButton sbPermitted,
      TagFlowLayout tflAssistantPersonTag, TagFlowLayout tflReportPersonTag,
      TagFlowLayout tflResponsibilityTag, AppCompatTextView tvAddContactPersonWithCount,
      AppCompatTextView tvAddIntroductionPersonWithCount, TextViewIconRotationWidget tvBaseInfo,
      AppCompatEditText tvBusinessArea, AppCompatTextView tvBusinessBelongGroup,
      AppCompatTextView tvBusinessFirstType, AppCompatTextView tvBusinessLocation,
      AppCompatTextView tvCity, TextView tvCloseTip, TextView tvDelSource,
      AppCompatEditText tvDetailLocation, AppCompatTextView tvGrade,
      TextViewIconRotationWidget tvReportPersonInfo,
      TextViewIconRotationWidget tvResponsibilityPerson, AppCompatTextView tvSecondType,
      AppCompatTextView tvState) {
    super(bindingComponent, root, localFieldCount);
    this.closeView = closeView;
    this.etAssistantPersonName = etAssistantPersonName;
    this.etDevelopersName = etDevelopersName;
    this.etEastStreet = etEastStreet;
    this.etNorthStreet = etNorthStreet;
    this.etProjectName = etProjectName;
    this.etProjectNumber = etProjectNumber;
    this.etReportPersonName = etReportPersonName;
    this.etResponsibilityPersonName = etResponsibilityPersonName;
    this.etSouthStreet = etSouthStreet;
    this.etWestStreet = etWestStreet;
    this.idBusinessContactPerson = idBusinessContactPerson;
    this.idBusinessIntroductionPerson = idBusinessIntroductionPerson;
    this.idBusinessSource = idBusinessSource;
    this.includeAddSource = includeAddSource;
    this.ivAddAssistantPerson = ivAddAssistantPerson;
    this.ivAddContactPerson = ivAddContactPerson;
    this.ivAddIntroductionPerson = ivAddIntroductionPerson;
    this.ivAddResponsibilityPerson = ivAddResponsibilityPerson;
    this.ivAddSource = ivAddSource;
    this.ivReportPerson = ivReportPerson;
    this.llBaseInfo = llBaseInfo;
    this.llBusinessFirstType = llBusinessFirstType;
    this.llBusinessSecondType = llBusinessSecondType;
    this.llCity = llCity;
    this.llCommunityList = llCommunityList;
    this.llDepartment = llDepartment;
    this.llGrade = llGrade;
    this.llLocation = llLocation;
    this.llPrivateInfo = llPrivateInfo;
    this.llReportPerson = llReportPerson;
    this.llResponsibilityPerson = llResponsibilityPerson;
    this.llState = llState;
    this.llRootView = llRootView;
    this.rvCommunityList = rvCommunityList;
    this.rvContactPerson = rvContactPerson;
    this.rvIntroductionPerson = rvIntroductionPerson;
    this.sbPermitted = sbPermitted;
    this.tflAssistantPersonTag = tflAssistantPersonTag;
    this.tflReportPersonTag = tflReportPersonTag;
    this.tflResponsibilityTag = tflResponsibilityTag;
    this.tvAddContactPersonWithCount = tvAddContactPersonWithCount;
    this.tvAddIntroductionPersonWithCount = tvAddIntroductionPersonWithCount;
    this.tvBaseInfo = tvBaseInfo;
    this.tvBusinessArea = tvBusinessArea;
    this.tvBusinessBelongGroup = tvBusinessBelongGroup;
    this.tvBusinessFirstType = tvBusinessFirstType;
    this.tvBusinessLocation = tvBusinessLocation;
    this.tvCity = tvCity;
    this.tvCloseTip = tvCloseTip;
    this.tvDelSource = tvDelSource;
    this.tvDetailLocation = tvDetailLocation;
    this.tvGrade = tvGrade;
    this.tvReportPersonInfo = tvReportPersonInfo;
    this.tvResponsibilityPerson = tvResponsibilityPerson;
    this.tvSecondType = tvSecondType;
    this.tvState = tvState;
  }

  @androidx.annotation.NonNull
  public static AddBusinessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the returned root has no parent and
    // gets no layout params from one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AddBusinessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with attachToRoot true the tree
    // is added to root, and with false root still supplies layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AddBusinessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, which creates the concrete subclass for this
    // layout; the cast relies on that subclass extending this type.
    return (AddBusinessBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.business_opportunity.R2.Layout2.add_business, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AddBusinessBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Shortcut for no parent and no attach, with an explicit component.
    return (AddBusinessBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.business_opportunity.R2.Layout2.add_business, null, false, component);
  }

  public static AddBusinessBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddBusinessBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps an already-inflated add_business root instead of inflating a new tree; the component
    // object is handed on to ViewDataBinding, which expects a DataBindingComponent or null.
    return (AddBusinessBinding)ViewDataBinding.bind(component, view, com.taltatix.business_opportunity.R2.Layout2.add_business);
  }
}
