/*
 * Abstract data-binding holder for the empty_tip layout, exposing its FrameLayout container and
 * its tip TextView as final fields that a subclass constructor sets once. The plain bind and
 * inflate methods supply DataBindingUtil.getDefaultComponent() to the deprecated variants that
 * take a component. Those variants call the ViewDataBinding base helpers with R.layout.empty_tip
 * and cast the result.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.R;

public abstract class EmptyTipBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final TextView tvEmptyTip;

  /**
   * _localFieldCount goes straight to the base, which tracks that many observed fields.
   */
  protected EmptyTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyLayout, TextView tvEmptyTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.tvEmptyTip = tvEmptyTip;
  }

  /**
   * For a view already inflated from empty_tip.
   */
  public static EmptyTipBinding bind(@NonNull View view) {
    return bindComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyTipBinding bindComponent(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base returns this type for R.layout.empty_tip.
    return (EmptyTipBinding)bind(component, view, R.layout.empty_tip);
  }

  @NonNull
  public static EmptyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyTipBinding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent decides whether the inflated root is added to parent.
    return inflateAttachComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyTipBinding inflateAttachComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (EmptyTipBinding)inflateInternal(inflater, R.layout.empty_tip, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static EmptyTipBinding inflateComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached for the caller to place.
    return (EmptyTipBinding)inflateInternal(inflater, R.layout.empty_tip, null, false, component);
  }
}
