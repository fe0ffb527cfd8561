/*
 * Wraps five views of one layout, a close ImageView and four TextViews, in final fields, with
 * static bind and inflate factories for the SHARE_DIALOG layout that default the binding component
 * through DataBindingUtil.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public abstract class ShareDialogBinding extends ViewDataBinding {
  /**
   * Only references are held here; click listeners and text for these views are set by whoever
   * owns the binding.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView smsView;

  @NonNull
  public final TextView tipContentView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView wechatView;

  protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvClose, TextView mTvSms, TextView mTvTipContent, TextView mTvTitle,
      TextView mTvWechat) {
    // The superclass call must come first in Java, so the fields are assigned only after
    // ViewDataBinding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = mIvClose;
    this.smsView = mTvSms;
    this.tipContentView = mTvTipContent;
    this.titleView = mTvTitle;
    this.wechatView = mTvWechat;
  }

  public static ShareDialogBinding bind(@NonNull View view) {
    // Shorthand for bind with the default component, for a view that other code has already
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ShareDialogBinding)ViewDataBinding.bind(bindingComponent, view, R2.LayoutIds.SHARE_DIALOG);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ShareDialogBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.SHARE_DIALOG, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root's own layout_width and layout_height are not applied until the view
    // is added somewhere.
    return (ShareDialogBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.SHARE_DIALOG, null, false, bindingComponent);
  }
}
