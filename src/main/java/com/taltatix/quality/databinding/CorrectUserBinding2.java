/*
 * Declares typed access to six views of the correct_user layout: two ConstraintLayouts, two
 * CommLeftAndRightTextLayout rows and two ImageViews. The static inflate and bind overloads all
 * route to ViewDataBinding with the correct_user layout resource, and those without a component
 * argument use DataBindingUtil.getDefaultComponent(). Subclasses hand in the located views through
 * the protected constructor, after which the fields never change.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;

public abstract class CorrectUserBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout correctUserLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout userLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout dateLimitLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout userInfoLayout;

  @androidx.annotation.NonNull
  public final ImageView correctUserFlag;

  @androidx.annotation.NonNull
  public final ImageView switchIv;

  /**
   * Parameter names follow the layout ids while fields use shorter names, for example
   * mClRTCorrectDateLimit is stored as dateLimitLayout and mIvSwitch as switchIv.
   */
  protected CorrectUserBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClCorrectUser, ConstraintLayout mClCorrectUserLayout,
      CommLeftAndRightTextLayout mClRTCorrectDateLimit,
      CommLeftAndRightTextLayout mClRTCorrectUserInfo, ImageView mIvCorrectUserFlag,
      ImageView mIvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctUserLayout = mClCorrectUser;
    this.userLayout = mClCorrectUserLayout;
    this.dateLimitLayout = mClRTCorrectDateLimit;
    this.userInfoLayout = mClRTCorrectUserInfo;
    this.correctUserFlag = mIvCorrectUserFlag;
    this.switchIv = mIvSwitch;
  }

  @androidx.annotation.NonNull
  public static CorrectUserBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Resolves to the (LayoutInflater, Object) overload, so the hierarchy is inflated with no
    // parent and left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CorrectUserBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged and supplies only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CorrectUserBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // All inflation funnels through inflateInternal with the fixed correct_user resource; with
    // attachToRoot true the view is added to root, otherwise root only provides layout params.
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.correct_user, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CorrectUserBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root and false attach mean no parent layout params are applied to the inflated root.
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.correct_user, null, false, component);
  }

  public static CorrectUserBinding2 bind(@androidx.annotation.NonNull View view) {
    // Uses the default component so callers holding only a view can obtain the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectUserBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must already be a correct_user root, because the result is cast directly to
    // CorrectUserBinding2.
    return (CorrectUserBinding2)ViewDataBinding.bind(component, view, com.taltatix.quality.AppResources.Layout2.correct_user);
  }
}
