/*
 * Holds typed references to the views of the dialog_confirm layout and gives static entry points
 * that inflate that layout or attach to an existing view of it. Each inflate and bind overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * overload that takes one, which hands the layout id to ViewDataBinding. Concrete subclasses
 * supply the views through the protected constructor.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View viewDividerBottom;

  @androidx.annotation.NonNull
  public final View viewDividerTop;

  @androidx.annotation.NonNull
  public final TextView tvCancel;

  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  @androidx.annotation.NonNull
  public final TextView tvContent;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  /**
   * The parameter names do not match the field names: mDivideView becomes viewDividerBottom and
   * mDivideView1 becomes viewDividerTop, so subclasses must pass the views in exactly this
   * parameter order.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideView, View mDivideView1, TextView mTvCancel, TextView mTvConfirm,
      TextView mTvContent, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewDividerBottom = mDivideView;
    this.viewDividerTop = mDivideView1;
    this.tvCancel = mTvCancel;
    this.tvConfirm = mTvConfirm;
    this.tvContent = mTvContent;
    this.tvTitle = mTvTitle;
  }

  @androidx.annotation.NonNull
  public static DialogConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so the caller must attach
    // the returned binding's root itself.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.dialog_confirm, null, false, component);
  }

  @androidx.annotation.NonNull
  public static DialogConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogConfirmBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.dialog_confirm, root, attachToRoot, component);
  }

  public static DialogConfirmBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the library returning a DialogConfirmBinding for this layout id, so the
    // view must come from the dialog_confirm layout.
    return (DialogConfirmBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.dialog_confirm);
  }
}
