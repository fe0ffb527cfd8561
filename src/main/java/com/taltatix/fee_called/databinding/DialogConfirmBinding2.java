/*
 * Holds typed references to the five text views of the confirmation dialog layout, and offers
 * static factories that either wrap an already inflated view tree or inflate that layout. Every
 * factory ends in ViewDataBinding.bind or inflateInternal with the layout id from
 * ResourceIds.LayoutIds.dialog_confirm. The overloads without a component argument pass
 * DataBindingUtil's default component into the deprecated ones. A concrete subclass, such as
 * DialogConfirmTipBinding, supplies the views through the protected constructor.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds;

public abstract class DialogConfirmBinding2 extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final TextView tvCancel;

  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  @androidx.annotation.NonNull
  public final TextView tvTip;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in this order: cancel, confirm, content, tip, title. Each field
   * is final and is assigned only here.
   */
  protected DialogConfirmBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvCancel, TextView mTvConfirm, TextView mTvContent, TextView mTvTip,
      TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = mTvCancel;
    this.tvConfirm = mTvConfirm;
    this.tvContent = mTvContent;
    this.tvTip = mTvTip;
    this.tvTitle = mTvTitle;
  }

  
  public static DialogConfirmBinding2 bind(@androidx.annotation.NonNull View view) {
    // Delegates to the deprecated overload, filling in the default binding component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view tree that was already inflated from the dialog_confirm layout, without
    // inflating anything new.
    return (DialogConfirmBinding2)bind(component, view, ResourceIds.LayoutIds.dialog_confirm);
  }

  @androidx.annotation.NonNull
  public static DialogConfirmBinding2 inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogConfirmBinding2 inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning: root supplies layout params, and when
    // attachToRoot is true it also becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogConfirmBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (DialogConfirmBinding2)inflateInternal(inflater, ResourceIds.LayoutIds.dialog_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogConfirmBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree that the caller must add to
    // a parent itself.
    return (DialogConfirmBinding2)inflateInternal(inflater, ResourceIds.LayoutIds.dialog_confirm, null, false, component);
  }

  
}
