/*
 * Pairs a plain View drawn as a dot with a status TextView for the status dot layout. It provides
 * the same bind and inflate factory set, keyed by R2.LayoutIds.statusDot, which create or adopt
 * the view tree and hand the two views to a concrete subclass.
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

public abstract class StatusDotBinding extends ViewDataBinding {
  @NonNull
  public final View dotView;

  @NonNull
  public final TextView tvStatus;

  /**
   * Stores the two views passed in by a subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected StatusDotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDotView, TextView mTvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = mDotView;
    this.tvStatus = mTvStatus;
  }

  /**
   * Adopts an existing status dot view using DataBindingUtil's default component.
   */
  public static StatusDotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusDotBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatusDotBinding)bind(component, view, R2.LayoutIds.statusDot);
  }

  @NonNull
  public static StatusDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (StatusDotBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.statusDot, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, leaving the caller to attach the returned
   * root.
   */
  @Deprecated
  @NonNull
  public static StatusDotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (StatusDotBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.statusDot, null, false, component);
  }
}
