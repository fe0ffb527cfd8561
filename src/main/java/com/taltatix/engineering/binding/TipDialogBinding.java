/*
 * Holds references to the tip message text and the confirm text of the dialog_tip layout, and
 * offers static ways to obtain them from a view. Plain bind and inflate calls add
 * DataBindingUtil's default component and forward to the component-taking versions. Those versions
 * call ViewDataBinding with the dialog_tip layout id and cast the result.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R2;

public abstract class TipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTipContent;

  /**
   * Both fields are final and come from the subclass, which looks the views up by id.
   */
  protected TipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvOk, TextView mTvTipContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOk = mTvOk;
    this.tvTipContent = mTvTipContent;
  }

  public static TipDialogBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TipDialogBinding bindComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to dialog_tip.
    return (TipDialogBinding)ViewDataBinding.bind(component, view, R2.Layout2.dialog_tip);
  }

  @NonNull
  public static TipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TipDialogBinding inflateWithRoot(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to it.
    return inflateWithRootComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TipDialogBinding inflateWithRootComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (TipDialogBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.dialog_tip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TipDialogBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, since no parent is given.
    return (TipDialogBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.dialog_tip, null, false, component);
  }
}
