/*
 * Gives typed, final references to the views of the contract_fee_edit layout: an input field with
 * its count text, a document-choice frame, four lists and a save button. It also offers static
 * factories that create or attach such a binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and
 * DataBindingUtil's default component is passed when the caller gives none. The cast on each
 * result holds only when that layout yields a binding of this type. The class is abstract, so
 * instances come from those factory paths.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.feecollection.R2;

public abstract class ContractFeeEditBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final EditText inputField;

  @androidx.annotation.NonNull
  public final FrameLayout chooseDocLayout;

  @androidx.annotation.NonNull
  public final RecyclerView contractStatusList;

  @androidx.annotation.NonNull
  public final RecyclerView feeReasonList;

  @androidx.annotation.NonNull
  public final RecyclerView feeTypeList;

  @androidx.annotation.NonNull
  public final RecyclerView stepList;

  @androidx.annotation.NonNull
  public final TextView inputCountText;

  @androidx.annotation.NonNull
  public final DrawableCenterTextView saveButton;

  protected ContractFeeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, FrameLayout chooseDocLayout, RecyclerView contractStatusList,
      RecyclerView feeReasonList, RecyclerView feeTypeList, RecyclerView stepList,
      TextView inputCountText, DrawableCenterTextView saveButton) {
    // _localFieldCount goes straight to ViewDataBinding; after this, each view field is assigned
    // once and, being final, can never be swapped for another view.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.chooseDocLayout = chooseDocLayout;
    this.contractStatusList = contractStatusList;
    this.feeReasonList = feeReasonList;
    this.feeTypeList = feeTypeList;
    this.stepList = stepList;
    this.inputCountText = inputCountText;
    this.saveButton = saveButton;
  }

  @androidx.annotation.NonNull
  public static ContractFeeEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Chains through the two-argument inflate, which passes a null root and false, so the new view
    // has no parent and is not attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ContractFeeEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ContractFeeEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // A null root is allowed. With attachToRoot true the inflated view is added to root; with
    // false, root only supplies layout parameters, as with LayoutInflater.
    return (ContractFeeEditBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.contract_fee_edit, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ContractFeeEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ContractFeeEditBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.contract_fee_edit, null, false, component);
  }

  public static ContractFeeEditBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one; the view should come from
    // contract_fee_edit, since the lookup is keyed on that layout id.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractFeeEditBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ContractFeeEditBinding)ViewDataBinding.bind(component, view, R2.LayoutIds.contract_fee_edit);
  }
}
