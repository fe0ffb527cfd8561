/*
 * Holds fixed references to the views of the dialog_edit layout and offers static factories that
 * either attach to an existing view tree (bind) or inflate R2.Layout2.dialog_edit (inflate). Each
 * short overload fetches DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * overload that takes the component explicitly, and that overload calls the ViewDataBinding
 * helpers. The object returned is a concrete subclass, such as DialogEditBindingImpl, which fills
 * these fields through the protected constructor.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatEditText etContent;

  @androidx.annotation.NonNull
  public final View line1;

  @androidx.annotation.NonNull
  public final View line2;

  @androidx.annotation.NonNull
  public final TextView tvCancel;

  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses can call this. The seven view arguments are stored once in final fields, so a
   * binding keeps pointing at the same views for its whole life, while the first three arguments
   * go straight to ViewDataBinding.
   */
  protected DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText mEtContent, View mLine1, View mLine2, TextView mTvCancel, TextView mTvConfirm,
      TextView mTvContent, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = mEtContent;
    this.line1 = mLine1;
    this.line2 = mLine2;
    this.tvCancel = mTvCancel;
    this.tvConfirm = mTvConfirm;
    this.tvContent = mTvContent;
    this.tvTitle = mTvTitle;
  }

  public static DialogEditBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast succeeds only if the binding that the library maps to dialog_edit extends
    // DialogEditBinding; any other type throws ClassCastException here.
    return (DialogEditBinding)bind(component, view, com.taltatix.business_opportunity.R2.Layout2.dialog_edit);
  }

  @androidx.annotation.NonNull
  public static DialogEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return (DialogEditBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.business_opportunity.R2.Layout2.dialog_edit, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the root
    // view; use the root/attachToRoot overload when they matter.
    return (DialogEditBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.business_opportunity.R2.Layout2.dialog_edit, null, false, component);
  }
}
