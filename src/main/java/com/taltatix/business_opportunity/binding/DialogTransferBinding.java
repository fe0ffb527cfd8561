/*
 * Holds fixed references to the views of the dialog_transfer layout, among them a remark input and
 * an AppCompatTextView for picking a person. Static bind and inflate factories fetch
 * DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that take the
 * component explicitly. Those overloads call ViewDataBinding.bind or inflateInternal with
 * R2.Layout2.dialog_transfer and cast the result to this type, so the library must map that layout
 * to a subclass that fills the fields through the protected constructor.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTransferBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatEditText etTurnRemark;

  @androidx.annotation.NonNull
  public final View line1;

  @androidx.annotation.NonNull
  public final View line2;

  @androidx.annotation.NonNull
  public final TextView tvCancel;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvChoosePerson;

  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses can call this. Each view argument is stored once in a final field, and the
   * constructor order (remark, lines, cancel, choose person, confirm, title) is the order a
   * subclass must pass views in.
   */
  protected DialogTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText mEtTurnRemark, View mLine1, View mLine2, TextView mTvCancel,
      AppCompatTextView mTvChoosePerson, TextView mTvConfirm, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTurnRemark = mEtTurnRemark;
    this.line1 = mLine1;
    this.line2 = mLine2;
    this.tvCancel = mTvCancel;
    this.tvChoosePerson = mTvChoosePerson;
    this.tvConfirm = mTvConfirm;
    this.tvTitle = mTvTitle;
  }

  public static DialogTransferBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTransferBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the binding created for dialog_transfer is not a
    // DialogTransferBinding.
    return (DialogTransferBinding)bind(component, view, com.taltatix.business_opportunity.R2.Layout2.dialog_transfer);
  }

  @androidx.annotation.NonNull
  public static DialogTransferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogTransferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogTransferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params, and a null root supplies none.
    return (DialogTransferBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.business_opportunity.R2.Layout2.dialog_transfer, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogTransferBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the overload above with root null and attachToRoot false, so the view comes back
    // detached and has no parent layout params.
    return (DialogTransferBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.business_opportunity.R2.Layout2.dialog_transfer, null, false, component);
  }
}
