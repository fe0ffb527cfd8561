/*
 * Exposes the flag image and user text of the choose_user_info layout as typed fields, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fills in DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload does the actual work in ViewDataBinding.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R;

public abstract class ChooseUserInfoBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView chooseFlag;

  @androidx.annotation.NonNull
  public final TextView userInfo;

  /**
   * The local field count goes straight to the base class. Both view references are final and set
   * once, so callers can keep them for the life of the binding.
   */
  protected ChooseUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chooseFlag, TextView userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseFlag = chooseFlag;
    this.userInfo = userInfo;
  }

  /**
   * Goes through the component overload with no parent and attachToRoot false, so the caller must
   * add the returned root view to a hierarchy itself.
   */
  @androidx.annotation.NonNull
  public static ChooseUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent and attach choice through unchanged. A null root is allowed, and then the
   * layout gets no parent layout parameters.
   */
  @androidx.annotation.NonNull
  public static ChooseUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChooseUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ChooseUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choose_user_info, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ChooseUserInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ChooseUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.choose_user_info, null, false, component);
  }

  /**
   * Expects a view that is the root of an inflated choose_user_info; the default component is
   * supplied before forwarding.
   */
  public static ChooseUserInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChooseUserInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (ChooseUserInfoBinding)bind(component, view, R.layout.choose_user_info);
  }
}
