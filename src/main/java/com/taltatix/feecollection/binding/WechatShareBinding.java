/*
 * Wraps the wechat_share layout so its cancelButton and wechatText views are reachable as final
 * TextView fields, set once by the protected constructor. Callers get an instance through the
 * static factories, which either bind an already inflated view or inflate the layout. All of them
 * end in ViewDataBinding.bind or inflateInternal with R2.LayoutIds.wechat_share.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public abstract class WechatShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView wechatText;

  protected WechatShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView wechatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.wechatText = wechatText;
  }

  public static WechatShareBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WechatShareBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only if the binding built for R2.LayoutIds.wechat_share is a
    // WechatShareBinding, so the view must come from that layout.
    return (WechatShareBinding)ViewDataBinding.bind(_bindingComponent, view, R2.LayoutIds.wechat_share);
  }

  @NonNull
  public static WechatShareBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WechatShareBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WechatShareBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (WechatShareBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.wechat_share, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WechatShareBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and without attaching, so the returned root has no container
    // until the caller adds getRoot() to one.
    return (WechatShareBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.wechat_share, null, false, _bindingComponent);
  }
}
