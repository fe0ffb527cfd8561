/*
 * Holds final references to the views of R.layout.frag_edit_owner_info and offers static inflate
 * and bind entry points that return a binding for that layout. The class is abstract, so a
 * subclass supplies each view to the protected constructor, and the inflate and bind methods
 * return an instance built through ViewDataBinding and DataBindingUtil. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one. Every path therefore ends in inflateInternal or ViewDataBinding.bind
 * with the same layout ID.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.EnableLinearLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView;
import com.pelmeza.housekeeper.widget.text.RequiredTextView;
import com.suke.widget.SwitchButton;

public abstract class FragEditOwnerInfoBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once, in the constructor, so a reference read after
   * inflate or bind stays the same for the binding's whole life.
   */
  @NonNull
  public final HouseSourceInputView blackList;

  @NonNull
  public final SwitchButton blackSwitchButton;

  @NonNull
  public final HouseSourceInputView company;

  @NonNull
  public final HouseSourceInputView cooperationLevel;

  @NonNull
  public final HouseSourceInputView education;

  @NonNull
  public final HouseSourceInputView endDate;

  @NonNull
  public final TextView female;

  @NonNull
  public final LinearLayout gender;

  @NonNull
  public final TextView id1Text;

  @NonNull
  public final TextView id3Text;

  @NonNull
  public final HouseSourceInputView idCardNo;

  @NonNull
  public final HouseSourceInputView idCardType;

  @NonNull
  public final RequiredTextView idGender;

  @NonNull
  public final HouseSourceInputView incomeRange;

  @NonNull
  public final HouseSourceInputView jobLevel;

  @NonNull
  public final AppCompatEditText lawDescribe;

  @NonNull
  public final ConstraintLayout lawLayout;

  @NonNull
  public final SwitchButton lawSwitchButton;

  @NonNull
  public final View lineLaw;

  @NonNull
  public final AppCompatEditText hobbyEditText;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final HouseSourceInputView clientNameInput;

  @NonNull
  public final HouseSourceInputView houseNameInput;

  @NonNull
  public final HouseSourceInputView nativePlaceInput;

  @NonNull
  public final TextView baseInfoText;

  @NonNull
  public final TextView hobbyText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView birthdayTypeImage;

  @NonNull
  public final EnableLinearLayout baseInfoLayout;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final LinearLayout changeBirthdayTypeLayout;

  @NonNull
  public final LinearLayout changePhoneTypeLayout;

  @NonNull
  public final EnableLinearLayout contactPhoneLayout;

  @NonNull
  public final LinearLayout personalInfoLayout;

  @NonNull
  public final View remarkLine;

  @NonNull
  public final TextView baseInfoEditTip;

  @NonNull
  public final AppCompatTextView birthdayText;

  @NonNull
  public final TextView birthdayTypeText;

  @NonNull
  public final TextView personalInfoText;

  @NonNull
  public final TextView searchTypeText;

  @NonNull
  public final AppCompatTextView searchUserText;

  @NonNull
  public final HouseSourceInputView userSubjectInput;

  @NonNull
  public final TextView maleText;

  @NonNull
  public final HouseSourceInputView maritalStatusInput;

  @NonNull
  public final HouseSourceInputView nationInput;

  @NonNull
  public final HouseSourceInputView nationalityInput;

  @NonNull
  public final HouseSourceInputView occupationInput;

  @NonNull
  public final HouseSourceInputView ownerTypeInput;

  @NonNull
  public final HouseSourceInputView politicalStatusInput;

  @NonNull
  public final HouseSourceInputView redListInput;

  @NonNull
  public final SwitchButton redSwitchButton;

  @NonNull
  public final HouseSourceInputView relationInput;

  @NonNull
  public final AppCompatEditText remarkEditText;

  @NonNull
  public final AppCompatTextView rightText;

  @NonNull
  public final HouseSourceInputView socialResourceInput;

  @NonNull
  public final HouseSourceInputView startDateInput;

  @NonNull
  public final SwitchButton vipSwitchButton;

  /**
   * Arguments are positional and many share a type, such as the runs of HouseSourceInputView and
   * TextView. Swapping two of the same type still compiles but wires each field to the other's
   * view, so callers must keep this exact order.
   */
  protected FragEditOwnerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HouseSourceInputView blackList, SwitchButton blackSwitchButton, HouseSourceInputView company,
      HouseSourceInputView cooperationLevel, HouseSourceInputView education,
      HouseSourceInputView endDate, TextView female, LinearLayout gender, TextView id1,
      TextView id3, HouseSourceInputView idCardNo, HouseSourceInputView idCardType,
      RequiredTextView idGender, HouseSourceInputView incomeRange, HouseSourceInputView jobLevel,
      AppCompatEditText lawDescribe, ConstraintLayout lawLayout, SwitchButton lawSwitchButton,
      View lineLaw, AppCompatEditText mEtHobby, AppCompatEditText mEtPhone,
      HouseSourceInputView mHsivClientName, HouseSourceInputView mHsivHouseName,
      HouseSourceInputView mHsivNativePlace, TextView mIdBaseInfo, TextView mIdHobby,
      ImageView mIvArrow, ImageView mIvBirthdayType, EnableLinearLayout mLLBaseInfo,
      LinearLayout mLLBirthday, LinearLayout mLLChangeBirthdayType,
      LinearLayout mLLChangePhoneType, EnableLinearLayout mLLContactPhone,
      LinearLayout mLLPersonalInfo, View mLineRemark, TextView mTvBaseInfoEditTip,
      AppCompatTextView mTvBirthday, TextView mTvBirthdayType, TextView mTvPersonalInfo,
      TextView mTvSearchType, AppCompatTextView mTvSearchUser,
      HouseSourceInputView mUserSubject, TextView male,
      HouseSourceInputView maritalStatus, HouseSourceInputView nation,
      HouseSourceInputView nationality, HouseSourceInputView occupation,
      HouseSourceInputView ownerType, HouseSourceInputView politicalStatus,
      HouseSourceInputView redList, SwitchButton redSwitchButton,
      HouseSourceInputView relation, AppCompatEditText remark,
      AppCompatTextView rightTv, HouseSourceInputView socialResource,
      HouseSourceInputView startDate, SwitchButton vipSwitchButton) {
    // _localFieldCount sizes the base class's table of listeners for observed fields. The field
    // assignments below can only follow this call, because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.blackList = blackList;
    this.blackSwitchButton = blackSwitchButton;
    this.company = company;
    this.cooperationLevel = cooperationLevel;
    this.education = education;
    this.endDate = endDate;
    this.female = female;
    this.gender = gender;
    // Several parameters are stored under different field names: id1 becomes id1Text, mEtHobby
    // becomes hobbyEditText and mHsivClientName becomes clientNameInput. Only the field names are
    // visible to callers.
    this.id1Text = id1;
    this.id3Text = id3;
    this.idCardNo = idCardNo;
    this.idCardType = idCardType;
    this.idGender = idGender;
    this.incomeRange = incomeRange;
    this.jobLevel = jobLevel;
    this.lawDescribe = lawDescribe;
    this.lawLayout = lawLayout;
    this.lawSwitchButton = lawSwitchButton;
    this.lineLaw = lineLaw;
    this.hobbyEditText = mEtHobby;
    this.phoneEditText = mEtPhone;
    this.clientNameInput = mHsivClientName;
    this.houseNameInput = mHsivHouseName;
    this.nativePlaceInput = mHsivNativePlace;
    this.baseInfoText = mIdBaseInfo;
    this.hobbyText = mIdHobby;
    this.arrowImage = mIvArrow;
    this.birthdayTypeImage = mIvBirthdayType;
    this.baseInfoLayout = mLLBaseInfo;
    this.birthdayLayout = mLLBirthday;
    this.changeBirthdayTypeLayout = mLLChangeBirthdayType;
    this.changePhoneTypeLayout = mLLChangePhoneType;
    this.contactPhoneLayout = mLLContactPhone;
    this.personalInfoLayout = mLLPersonalInfo;
    this.remarkLine = mLineRemark;
    this.baseInfoEditTip = mTvBaseInfoEditTip;
    this.birthdayText = mTvBirthday;
    this.birthdayTypeText = mTvBirthdayType;
    this.personalInfoText = mTvPersonalInfo;
    this.searchTypeText = mTvSearchType;
    this.searchUserText = mTvSearchUser;
    this.userSubjectInput = mUserSubject;
    this.maleText = male;
    this.maritalStatusInput = maritalStatus;
    this.nationInput = nation;
    this.nationalityInput = nationality;
    this.occupationInput = occupation;
    this.ownerTypeInput = ownerType;
    this.politicalStatusInput = politicalStatus;
    this.redListInput = redList;
    this.redSwitchButton = redSwitchButton;
    this.relationInput = relation;
    this.remarkEditText = remark;
    this.rightText = rightTv;
    this.socialResourceInput = socialResource;
    this.startDateInput = startDate;
    this.vipSwitchButton = vipSwitchButton;
  }

  @NonNull
  public static FragEditOwnerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragEditOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root, if
    // given, still supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragEditOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frag_edit_owner_info and returns the binding built for it,
    // with component used as that binding's DataBindingComponent.
    return ViewDataBinding.<FragEditOwnerInfoBinding>inflateInternal(inflater, R.layout.frag_edit_owner_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragEditOwnerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the root again gets no
    // layout params from a container.
    return ViewDataBinding.<FragEditOwnerInfoBinding>inflateInternal(inflater, R.layout.frag_edit_owner_info, null, false, component);
  }

  public static FragEditOwnerInfoBinding bind(@NonNull View view) {
    // view must be the root of an inflated frag_edit_owner_info layout. Its children are mapped to
    // the fields and nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragEditOwnerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it. The layout ID passed
    // selects which binding is built for view.
    return (FragEditOwnerInfoBinding)bind(component, view, R.layout.frag_edit_owner_info);
  }
}
