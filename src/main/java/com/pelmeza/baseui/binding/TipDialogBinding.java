/*
 * Abstract data binding for a tip dialog layout, exposing a confirm TextView and a tip-reason
 * TextView. Its bind and inflate overloads pass that layout id to the library's bind or
 * inflateInternal. They use the default binding component unless one is supplied, and cast the
 * result to this type. Concrete subclasses map the two views and hand them in through the
 * protected constructor.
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

public abstract class TipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView tipReasonText;

  /**
   * The confirm text comes first and the tip-reason text second; subclasses must keep that order.
   */
  protected TipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTvOk,
      TextView mTvTipReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = mTvOk;
    this.tipReasonText = mTvTipReason;
  }

  public static TipDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (TipDialogBinding)bind(component, view, AppResources.Layout2.tipDialog);
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflate call.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TipDialogBinding)inflateInternal(inflater, AppResources.Layout2.tipDialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TipDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached and without parent layout
    // params.
    return (TipDialogBinding)inflateInternal(inflater, AppResources.Layout2.tipDialog, null, false, component);
  }
}
