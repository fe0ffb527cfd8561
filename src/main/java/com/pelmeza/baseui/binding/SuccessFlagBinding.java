/*
 * Abstract data-binding holder for the success_flag layout, exposing an ImageView and a tip
 * TextView as final fields that a subclass constructor fills once. bind attaches to an existing
 * view and inflate creates a new one. Each plain method fetches
 * DataBindingUtil.getDefaultComponent() and forwards it to its deprecated component variant, which
 * runs the ViewDataBinding base helper with R.layout.success_flag and casts the returned binding.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.R;

public abstract class SuccessFlagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSuccessFlag;

  @NonNull
  public final TextView tvTip;

  /**
   * The local field count is handed to the base unchanged; the views arrive in field order, image
   * first.
   */
  protected SuccessFlagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSuccessFlag, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSuccessFlag = ivSuccessFlag;
    this.tvTip = tvTip;
  }

  public static SuccessFlagBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuccessFlagBinding bindComponent(@NonNull View view, @Nullable Object component) {
    // Assumes the base returns this type for R.layout.success_flag.
    return (SuccessFlagBinding)bind(component, view, R.layout.success_flag);
  }

  @NonNull
  public static SuccessFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SuccessFlagBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent.
    return inflateAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuccessFlagBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (SuccessFlagBinding)inflateInternal(inflater, R.layout.success_flag, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static SuccessFlagBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root comes back unattached.
    return (SuccessFlagBinding)inflateInternal(inflater, R.layout.success_flag, null, false, component);
  }
}
