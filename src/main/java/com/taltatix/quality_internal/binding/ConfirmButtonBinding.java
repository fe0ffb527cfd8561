/*
 * Exposes the confirm-button layout as a data-binding object that holds one TextView. Each inflate
 * overload passes AppResources.LayoutIds.confirmButton to ViewDataBinding.inflateInternal, and
 * each bind overload hands an existing view to ViewDataBinding.bind and casts the result. The
 * shorter overloads only add DataBindingUtil's default component.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.AppResources;

public abstract class ConfirmButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmText;

  /**
   * A concrete subclass calls this with the TextView it found in the inflated root;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ConfirmButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmText = confirmText;
  }

  @NonNull
  public static ConfirmButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.confirmButton, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfirmButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.confirmButton, null, false, component);
  }

  public static ConfirmButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns a ConfirmButtonBinding subclass for this layout id;
    // otherwise a ClassCastException is thrown here.
    return (ConfirmButtonBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.confirmButton);
  }
}
