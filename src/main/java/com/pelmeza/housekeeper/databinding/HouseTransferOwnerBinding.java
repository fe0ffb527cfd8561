/*
 * Holds direct references to the views of the house transfer owner layout and offers the standard
 * ways to get them: inflate builds a new view tree from R.layout.activity_house_transfer_owner,
 * while bind wraps a view tree that already exists. Each inflate and bind overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes one, so only the component-taking methods reach ViewDataBinding. The view fields are final
 * and set once by the constructor, so they stay fixed for the life of the binding.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView;

/**
 * Abstract with a protected constructor, so callers get instances only through the static inflate
 * and bind methods, which cast whatever ViewDataBinding returns for this layout to this type.
 */
public abstract class HouseTransferOwnerBinding extends ViewDataBinding {



  /**
   * Each field is filled from the constructor parameter in the same position, so a new view needs
   * a field, a parameter and an assignment added together.
   */
  @androidx.annotation.NonNull
  public final HouseSourceInputView inputHouseName;
  @androidx.annotation.NonNull
  public final ImageView moreArrowIcon;
  @androidx.annotation.NonNull
  public final LinearLayout oldOwnerMoreInfoLayout;
  @androidx.annotation.NonNull
  public final LinearLayout oldOwnerOtherInfoLayout;
  @androidx.annotation.NonNull
  public final FrameLayout ownerInfoFragment;
  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;
  @androidx.annotation.NonNull
  public final TextView moreText;
  @androidx.annotation.NonNull
  public final HouseSourceInputView oldOwnerBirthdayInput;
  @androidx.annotation.NonNull
  public final HouseSourceInputView oldOwnerCardNumberInput;
  @androidx.annotation.NonNull
  public final HouseSourceInputView oldOwnerCardTypeInput;
  @androidx.annotation.NonNull
  public final HouseSourceInputView oldOwnerEndDateInput;
  @androidx.annotation.NonNull
  public final HouseSourceInputView oldOwnerGenderInput;
  @androidx.annotation.NonNull
  public final HouseSourceInputView oldOwnerNameInput;
  @androidx.annotation.NonNull
  public final HouseSourceInputView oldOwnerPhoneInput;
  @androidx.annotation.NonNull
  public final HouseSourceInputView oldOwnerStartDateInput;
  @androidx.annotation.NonNull
  public final TextView saveText;
  @androidx.annotation.NonNull
  public final TextView tipText;
  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields
   * tracked. The view arguments are positional and several share the type HouseSourceInputView, so
   * swapping two still compiles but points a field at the wrong view.
   */
  protected HouseTransferOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HouseSourceInputView mInputViewHouseName, ImageView mIvMoreArrow,
      LinearLayout mLLOldOwnerMoreInfo, LinearLayout mLLOldOwnerOtherInfo,
      FrameLayout mOwnerInfoFragment, CommTitleLayout mTitleLayout, TextView mTvMore,
      HouseSourceInputView mTvOldOwnerBirthday, HouseSourceInputView mTvOldOwnerCardNumber,
      HouseSourceInputView mTvOldOwnerCardType, HouseSourceInputView mTvOldOwnerEndDate,
      HouseSourceInputView mTvOldOwnerGender, HouseSourceInputView mTvOldOwnerName,
      HouseSourceInputView mTvOldOwnerPhone, HouseSourceInputView mTvOldOwnerStartDate,
      TextView mTvSave, TextView mTvTip, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputHouseName = mInputViewHouseName;
    this.moreArrowIcon = mIvMoreArrow;
    this.oldOwnerMoreInfoLayout = mLLOldOwnerMoreInfo;
    this.oldOwnerOtherInfoLayout = mLLOldOwnerOtherInfo;
    this.ownerInfoFragment = mOwnerInfoFragment;
    this.titleLayout = mTitleLayout;
    this.moreText = mTvMore;
    this.oldOwnerBirthdayInput = mTvOldOwnerBirthday;
    this.oldOwnerCardNumberInput = mTvOldOwnerCardNumber;
    this.oldOwnerCardTypeInput = mTvOldOwnerCardType;
    this.oldOwnerEndDateInput = mTvOldOwnerEndDate;
    this.oldOwnerGenderInput = mTvOldOwnerGender;
    this.oldOwnerNameInput = mTvOldOwnerName;
    this.oldOwnerPhoneInput = mTvOldOwnerPhone;
    this.oldOwnerStartDateInput = mTvOldOwnerStartDate;
    this.saveText = mTvSave;
    this.tipText = mTvTip;
    this.scrollView = scrollView;
  }

  @androidx.annotation.NonNull
  public static HouseTransferOwnerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HouseTransferOwnerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HouseTransferOwnerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // caller must add the returned root view itself.
    return (HouseTransferOwnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_transfer_owner, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static HouseTransferOwnerBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree is detached and takes no
    // layout parameters from a parent.
    return (HouseTransferOwnerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_house_transfer_owner, null, false, component);
  }

  public static HouseTransferOwnerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseTransferOwnerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // view must be the root of R.layout.activity_house_transfer_owner, and the cast assumes the
    // binding found for that layout is of this type.
    return (HouseTransferOwnerBinding)ViewDataBinding.bind(component, view, R.layout.activity_house_transfer_owner);
  }
}
