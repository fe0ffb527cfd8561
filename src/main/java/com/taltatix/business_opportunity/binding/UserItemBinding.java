/*
 * Holds an ImageView, a LinearLayout and a TextView from one item layout, plus static factories
 * that inflate the layout or wrap an existing view. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R2.Layout2.G0, and the bind overloads end in the library
 * bind with the same id. The runtime supplies the concrete subclass, which fills the final fields
 * once in the constructor.
 */
package com.taltatix.business_opportunity.binding;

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

import com.taltatix.business_opportunity.R2;

public abstract class UserItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvUserName;

  /**
   * Subclasses must pass the views in this order: ImageView, LinearLayout, TextView.
   */
  protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvDel, LinearLayout mLLRootView, TextView mTvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDel = mIvDel;
    this.llRootView = mLLRootView;
    this.tvUserName = mTvUserName;
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the common end of the inflate overloads; attachToRoot decides whether the item is
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R2.Layout2.G0, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R2.Layout2.G0, null, false, component);
  }

  public static UserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item view that is already inflated. The view should be the root of the G0 layout
    // for the cast to hold.
    return (UserItemBinding)bind(component, view, R2.Layout2.G0);
  }
}
