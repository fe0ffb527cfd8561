/*
 * Abstract holder for the close_tip layout that exposes its close ImageView and tip TextView;
 * ImageTextItemBinding extends it and supplies the located views. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.close_tip. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.R;

public abstract class CloseTipBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView closeIcon;
  @androidx.annotation.NonNull
  public final TextView tipDesc;
  /**
   * Subclasses call this with views they have already found; _localFieldCount is handed unchanged
   * to ViewDataBinding as the number of observed local fields, and the two views are fixed in
   * final fields.
   */
  protected CloseTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvClose, TextView mTvTipDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = mIvClose;
    this.tipDesc = mTvTipDesc;
  }
  @androidx.annotation.NonNull
  public static CloseTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static CloseTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params and the view comes back detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.close_tip, root, attachToRoot, component);
  }
  @androidx.annotation.NonNull
  public static CloseTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static CloseTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so the returned binding's root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.close_tip, null, false, component);
  }
  public static CloseTipBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static CloseTipBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from close_tip, so the binding found for it is a
    // CloseTipBinding; any other binding type throws ClassCastException.
    return (CloseTipBinding)ViewDataBinding.bind(component, view, R.layout.close_tip);
  }
}
