/*
 * Gives typed access to the portrait image, a NiceImageView, and the name text view of the
 * portrait_name layout, and static ways to get this binding. Calls without a component first take
 * DataBindingUtil's default component, then go to the component-taking overloads. Those call
 * ViewDataBinding.bind or inflateInternal with AppResources.Layout2.portrait_name and cast the
 * returned binding.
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
import com.pelmeza.basecore.NiceImageView;

public abstract class PortraitNameBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView portraitIv;

  @NonNull
  public final TextView simpleNameTv;

  /**
   * mIvPortrait becomes portraitIv and mTvSimpleName becomes simpleNameTv. The portrait view must
   * be a NiceImageView, because the parameter type requires it.
   */
  protected PortraitNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView mIvPortrait, TextView mTvSimpleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.portraitIv = mIvPortrait;
    this.simpleNameTv = mTvSimpleName;
  }

  public static PortraitNameBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PortraitNameBinding bind(@NonNull final View root,
      @Nullable final Object component) {
    // ClassCastException follows if the binding for this layout is not a PortraitNameBinding.
    return (PortraitNameBinding)ViewDataBinding.bind(component, root, AppResources.Layout2.portrait_name);
  }

  @NonNull
  public static PortraitNameBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent by way of the deprecated overload, so the root has no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PortraitNameBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PortraitNameBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup viewGroup, final boolean attachToParent,
      @Nullable final Object component) {
    // viewGroup supplies layout parameters, and it receives the view only when attachToParent is
    // true.
    return (PortraitNameBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.portrait_name, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PortraitNameBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (PortraitNameBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.portrait_name, null, false, component);
  }
}
