/*
 * Declares the views of the fee entry form laid out in fee_form, plus the static methods that bind
 * an existing view or inflate the layout into a typed binding. The protected constructor receives
 * fifteen views from a concrete subclass and stores each one, matched by position, in a final
 * public field. The bind and inflate overloads without a component fill in DataBindingUtil's
 * default one and forward to the deprecated variants that call the library.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.business_opportunity.R;

public abstract class FeeFormBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout titleLayout;

  @NonNull
  public final AppCompatEditText feeDescInput;

  @NonNull
  public final AppCompatEditText feeNameInput;

  /**
   * Each LinearLayout field has an AppCompatTextView counterpart with a matching name, such as
   * dateLayout and dateText. They are separate views, and the binding links nothing between them.
   */
  @NonNull
  public final LinearLayout contactPersonLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout feeTypeLayout;

  @NonNull
  public final LinearLayout followUpRecordLayout;

  /**
   * Only a RecyclerView reference is held here; the caller must supply its adapter and layout
   * manager before it shows anything.
   */
  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final AppCompatTextView contactPersonText;

  @NonNull
  public final AppCompatTextView dateText;

  /**
   * This is an edit field: the constructor parameter mTvFeeAmount is an AppCompatEditText, so
   * amount text is read through getText on this field.
   */
  @NonNull
  public final AppCompatEditText feeAmountInput;

  @NonNull
  public final TextView feeDescText;

  @NonNull
  public final AppCompatTextView feeTypeText;

  @NonNull
  public final AppCompatTextView followUpRecordText;

  @NonNull
  public final TextView submitText;

  /**
   * Views are matched by position only. Several parameters share a type, such as the four
   * LinearLayouts, so a reordering would still compile and assign the wrong view.
   */
  protected FeeFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommTitleLayout mCommTitleLayout,
      AppCompatEditText mEtFeeDesc, AppCompatEditText mEtFeeName,
      LinearLayout mLLContactPerson, LinearLayout mLLDate, LinearLayout mLLFeeType,
      LinearLayout mLLFollowUpRecord, RecyclerView mRvPic, AppCompatTextView mTvContactPerson,
      AppCompatTextView mTvDate, AppCompatEditText mTvFeeAmount, TextView mTvFeeDesc,
      AppCompatTextView mTvFeeType, AppCompatTextView mTvFollowUpRecord, TextView mTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = mCommTitleLayout;
    this.feeDescInput = mEtFeeDesc;
    this.feeNameInput = mEtFeeName;
    this.contactPersonLayout = mLLContactPerson;
    this.dateLayout = mLLDate;
    this.feeTypeLayout = mLLFeeType;
    this.followUpRecordLayout = mLLFollowUpRecord;
    this.picRecyclerView = mRvPic;
    this.contactPersonText = mTvContactPerson;
    this.dateText = mTvDate;
    this.feeAmountInput = mTvFeeAmount;
    this.feeDescText = mTvFeeDesc;
    this.feeTypeText = mTvFeeType;
    this.followUpRecordText = mTvFollowUpRecord;
    this.submitText = mTvSubmit;
  }

  public static FeeFormBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeFormBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FeeFormBinding)bind(component, view, R.layout.fee_form);
  }

  @NonNull
  public static FeeFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeeFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated form is added to root at once; with false, it only
    // borrows root's layout parameters.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeeFormBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FeeFormBinding)inflateInternal(inflater, R.layout.fee_form, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeeFormBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FeeFormBinding)inflateInternal(inflater, R.layout.fee_form, null, false, component);
  }
}
