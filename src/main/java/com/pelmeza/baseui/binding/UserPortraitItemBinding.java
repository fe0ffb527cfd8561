/*
 * Gives typed access to the five views of the user_portrait_item layout: a choose-flag image, a
 * portrait widget, a LinearLayout, and name and phone text views. It also offers static ways to
 * inflate that layout or bind a view of it. Overloads without a component argument take
 * DataBindingUtil's default component and forward to the overloads that accept one. Those call
 * ViewDataBinding with AppResources.Layout2.user_portrait_item and cast the result. All five
 * fields are final and are set only in the constructor.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.KQUserPortraitWidget;
import com.pelmeza.baseui.AppResources;

public abstract class UserPortraitItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chooseFlagIv;

  @NonNull
  public final KQUserPortraitWidget portraitWidget;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView telTv;

  /**
   * The parameters arrive as mIvChooseFlag, mKQPortrait, mLlRootView, mTvName, mTvTel and fill
   * chooseFlagIv, portraitWidget, rootLayout, nameTv and telTv in that order. A subclass passing
   * them in another order would mix up the views. mLlRootView is a separate argument from _root.
   */
  protected UserPortraitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvChooseFlag, KQUserPortraitWidget mKQPortrait, LinearLayout mLlRootView,
      TextView mTvName, TextView mTvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseFlagIv = mIvChooseFlag;
    this.portraitWidget = mKQPortrait;
    this.rootLayout = mLlRootView;
    this.nameTv = mTvName;
    this.telTv = mTvTel;
  }

  public static UserPortraitItemBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserPortraitItemBinding bind(@NonNull final View root,
      @Nullable final Object component) {
    // Throws ClassCastException if the binding resolved for this layout is not a
    // UserPortraitItemBinding.
    return (UserPortraitItemBinding)ViewDataBinding.bind(component, root, AppResources.Layout2.user_portrait_item);
  }

  @NonNull
  public static UserPortraitItemBinding inflate(@NonNull final LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the item is inflated with no parent
    // and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserPortraitItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserPortraitItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup viewGroup, final boolean attachToParent,
      @Nullable final Object component) {
    // viewGroup gives layout parameters. The view becomes its child only when attachToParent is
    // true.
    return (UserPortraitItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.user_portrait_item, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserPortraitItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // With a null parent, the inflated root gets no layout parameters from a parent.
    return (UserPortraitItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.user_portrait_item, null, false, component);
  }
}
