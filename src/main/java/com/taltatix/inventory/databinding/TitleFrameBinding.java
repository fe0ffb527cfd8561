/*
 * Declares the title layout and content frame fields of the title_frame layout and the static
 * factories that inflate or bind it. Every factory here is an overload named inflate or bind. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() and call the longer ones, which
 * reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with LayoutIds.title_frame.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.inventory.AppResources.LayoutIds;

public abstract class TitleFrameBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommTitleLayout commTitle;

  @androidx.annotation.NonNull
  public final FrameLayout contentFrame;

  protected TitleFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, FrameLayout mFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = mCommTitleLayout;
    this.contentFrame = mFrameLayout;
  }

  @androidx.annotation.NonNull
  public static TitleFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Calls the two-argument overload, with the default component as its Object parameter; the
    // resulting root view is not attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TitleFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.title_frame, null, false, component);
  }

  @androidx.annotation.NonNull
  public static TitleFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TitleFrameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.title_frame, root, attachToRoot, component);
  }

  public static TitleFrameBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleFrameBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The three-argument bind called here is the static one from ViewDataBinding, which takes the
    // component first. It is not an overload of this class. A binding of another type makes the
    // cast throw ClassCastException.
    return (TitleFrameBinding)bind(component, view, LayoutIds.title_frame);
  }
}
