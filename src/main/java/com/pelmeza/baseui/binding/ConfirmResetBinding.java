/*
 * Gives typed access to the two text views of the confirm_reset layout, and static ways to get
 * that binding by inflating the layout or by wrapping a view already inflated from it. Each
 * overload without a component argument fills in DataBindingUtil's default component and passes on
 * to an overload that takes one. That overload calls ViewDataBinding with the
 * AppResources.Layout2.confirm_reset id and casts the result. The views are fixed in the
 * constructor, so a subclass must find them before it calls up.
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

public abstract class ConfirmResetBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView resetTv;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Both views must already be found, because
   * the fields are final and are set only here.
   */
  protected ConfirmResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTv, TextView resetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.resetTv = resetTv;
  }

  public static ConfirmResetBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmResetBinding bind(@NonNull final View root,
      @Nullable final Object component) {
    // The cast throws ClassCastException if the binding the framework resolves for this layout is
    // not a ConfirmResetBinding.
    return (ConfirmResetBinding)ViewDataBinding.bind(component, root, AppResources.Layout2.confirm_reset);
  }

  @NonNull
  public static ConfirmResetBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmResetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmResetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup viewGroup, final boolean attachToParent,
      @Nullable final Object component) {
    // With attachToParent false, viewGroup only supplies layout parameters and the new view is not
    // added to it.
    return (ConfirmResetBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.confirm_reset, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ConfirmResetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a parent.
    return (ConfirmResetBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.confirm_reset, null, false, component);
  }
}
