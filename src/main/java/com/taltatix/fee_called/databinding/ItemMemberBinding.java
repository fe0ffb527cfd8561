/*
 * Exposes the views of the item_member layout: a root container, a choose-flag image and a member
 * name text. The static bind and inflate methods hand this layout id to ViewDataBinding.bind or
 * inflateInternal, which create the matching implementation, and the result is cast to this type.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.R;

public abstract class ItemMemberBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivChooseFlag;

  @NonNull
  public final TextView tvMemberName;

  /**
   * Keeps the three views passed in by the implementing subclass; the first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected ItemMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mClRootView, ImageView mIvChooseFlag,
      TextView mTvMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = mClRootView;
    this.ivChooseFlag = mIvChooseFlag;
    this.tvMemberName = mTvMemberName;
  }

  public static ItemMemberBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding implementation is built for the view; the cast holds
    // because it extends this class.
    return (ItemMemberBinding)ViewDataBinding.bind(component, view, R.layout.item_member);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, a non-null parent only supplies layout params for the item's
    // root; when true, the item is added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMemberBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and without attaching.
    return (ItemMemberBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_member, null, false, component);
  }
}
