/*
 * Abstract data binding for the valid_date_user_info layout, exposing two
 * CommLeftAndRightTextLayout rows. Its inflate overloads all reach ViewDataBinding.inflateInternal
 * with that layout id. Its bind overloads attach to an already inflated view instead. Overloads
 * without a component argument use DataBindingUtil's default component. Subclasses resolve the two
 * rows and pass them to the protected constructor.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.pelmeza.baseui.AppResources;

/**
 * 两排左右布局（有效时间、用户信息）.
 */
public abstract class ValidDateUserInfoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout validDateLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout userInfoLayout;

  /**
   * Stores the rows as given. _localFieldCount is the number of observable fields the subclass
   * will track.
   */
  protected ValidDateUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout validDateLayout, CommLeftAndRightTextLayout userInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.validDateLayout = validDateLayout;
    this.userInfoLayout = userInfoLayout;
  }

  @androidx.annotation.NonNull
  public static ValidDateUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ValidDateUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ValidDateUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ValidDateUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the library built a ValidDateUserInfoBinding subclass for this layout. With
    // attachToRoot true, the view is added to root.
    return (ValidDateUserInfoBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.Layout2.valid_date_user_info, root, attachToRoot, component);
  }

  public static ValidDateUserInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ValidDateUserInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds an already inflated valid_date_user_info view rather than inflating a new one.
    return (ValidDateUserInfoBinding) bind(component, view, AppResources.Layout2.valid_date_user_info);
  }
}
