/*
 * Wraps the cancel, confirm and content text views of the message_dialog layout for typed access,
 * and offers static ways to inflate that layout or bind an existing view of it. Overloads that
 * omit the component take DataBindingUtil's default component and forward to those that accept
 * one. Those call ViewDataBinding with AppResources.Layout2.message_dialog and cast the result to
 * MessageDialogBinding.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public abstract class MessageDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView contentTv;

  /**
   * The three views arrive in the order tvCancel, tvConfirm, tvContent. A subclass must pass them
   * in that order, or cancelTv, confirmTv and contentTv point at the wrong views.
   */
  protected MessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = tvCancel;
    this.confirmTv = tvConfirm;
    this.contentTv = tvContent;
  }

  public static MessageDialogBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDialogBinding bind(@NonNull final View root,
      @Nullable final Object component) {
    // The cast throws ClassCastException if the framework resolves a binding of another type for
    // this layout.
    return (MessageDialogBinding)ViewDataBinding.bind(component, root, AppResources.Layout2.message_dialog);
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    // Runs through the deprecated two-argument overload, so no parent is given and nothing is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup viewGroup, final boolean attachToParent,
      @Nullable final Object component) {
    // If attachToParent is true, the inflated view is added to viewGroup. Otherwise viewGroup only
    // supplies layout parameters.
    return (MessageDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.message_dialog, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MessageDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (MessageDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.message_dialog, null, false, component);
  }
}
