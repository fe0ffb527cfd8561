/*
 * Exposes a FrameLayout container and a TextView from one layout, with static factories that
 * either inflate that layout or attach to an existing view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R2.Layout2.f0, and each bind overload ends in the library
 * bind with the same id. The runtime then supplies the concrete binding registered for that
 * layout.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R2;

public abstract class FrameSubmitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baseInfoFrameLayout;

  @NonNull
  public final TextView submitButton;

  /**
   * Subclasses pass the frame first and the text view second; the parameter named mTvSubmit fills
   * submitButton.
   */
  protected FrameSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mBaseInfoFrameLayout, TextView mTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfoFrameLayout = mBaseInfoFrameLayout;
    this.submitButton = mTvSubmit;
  }

  @NonNull
  public static FrameSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and inflates detached, with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrameSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call. If root is given, it supplies layout params, and it
    // receives the view only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R2.Layout2.f0, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FrameSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R2.Layout2.f0, null, false, component);
  }

  public static FrameSubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameSubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view is already inflated. The view should be the root of the f0 layout for the
    // cast to hold.
    return (FrameSubmitBinding)bind(component, view, R2.Layout2.f0);
  }
}
