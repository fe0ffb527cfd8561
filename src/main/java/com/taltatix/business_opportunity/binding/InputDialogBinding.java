/*
 * Exposes the input_dialog layout's views as public final fields set once through the protected
 * constructor. These are six AppCompatEditText fields, six Guidelines, a LinearLayout, two plain
 * Views and three TextViews. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.input_dialog, and the bind overloads end in
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the view instances, so this
 * class only stores them.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R;

public abstract class InputDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContactPerson;

  @NonNull
  public final AppCompatEditText etContactPersonTel;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etJobLevel;

  @NonNull
  public final AppCompatEditText etOrgName;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final Guideline guideLine3;

  @NonNull
  public final Guideline guideLine4;

  @NonNull
  public final Guideline guideLine5;

  @NonNull
  public final Guideline guideLine6;

  @NonNull
  public final LinearLayout llInputContent;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive positionally, each going to the field of the matching name. Reordering these
   * parameters therefore needs the same change in every subclass that calls this constructor.
   */
  protected InputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText mEtContactPerson, AppCompatEditText mEtContactPersonTel,
      AppCompatEditText mEtEmail, AppCompatEditText mEtJobLevel, AppCompatEditText mEtOrgName,
      AppCompatEditText mEtRemark, Guideline mGuideLine1, Guideline mGuideLine2, Guideline mGuideLine3,
      Guideline mGuideLine4, Guideline mGuideLine5, Guideline mGuideLine6,
      LinearLayout mLLInputContent, View mLine1, View mLine2, TextView mTvCancel, TextView mTvConfirm,
      TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContactPerson = mEtContactPerson;
    this.etContactPersonTel = mEtContactPersonTel;
    this.etEmail = mEtEmail;
    this.etJobLevel = mEtJobLevel;
    this.etOrgName = mEtOrgName;
    this.etRemark = mEtRemark;
    this.guideLine1 = mGuideLine1;
    this.guideLine2 = mGuideLine2;
    this.guideLine3 = mGuideLine3;
    this.guideLine4 = mGuideLine4;
    this.guideLine5 = mGuideLine5;
    this.guideLine6 = mGuideLine6;
    this.llInputContent = mLLInputContent;
    this.line1 = mLine1;
    this.line2 = mLine2;
    this.tvCancel = mTvCancel;
    this.tvConfirm = mTvConfirm;
    this.tvTitle = mTvTitle;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputDialogBinding>inflateInternal(inflater, R.layout.input_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached, with no parent layout params applied.
    return ViewDataBinding.<InputDialogBinding>inflateInternal(inflater, R.layout.input_dialog, null, false, component);
  }

  public static InputDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from input_dialog.
    return (InputDialogBinding)bind(component, view, R.layout.input_dialog);
  }
}
