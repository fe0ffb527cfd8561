/*
 * Declares the view fields of the follow_item layout, which a concrete subclass such as
 * FollowItemBindingImpl fills through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.follow_item, and every bind overload ends in
 * ViewDataBinding.bind with the same layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R;

public abstract class FollowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView idFollowContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFollowContent;

  /**
   * _localFieldCount tells the base class how many observable local fields to track. The three
   * TextViews are stored exactly as supplied, with no lookup here.
   */
  protected FollowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mIdFollowContent, TextView mTvDate, TextView mTvFollowContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idFollowContent = mIdFollowContent;
    this.tvDate = mTvDate;
    this.tvFollowContent = mTvFollowContent;
  }

  @NonNull
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FollowItemBinding>inflateInternal(inflater, R.layout.follow_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view is detached, so the caller must add it to a
    // layout.
    return ViewDataBinding.<FollowItemBinding>inflateInternal(inflater, R.layout.follow_item, null, false, component);
  }

  public static FollowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from follow_item.
    return (FollowItemBinding)bind(component, view, R.layout.follow_item);
  }
}
