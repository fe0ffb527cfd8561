/*
 * Holds the three TextViews of layout IdleResIds.Layout2.patrolDetail. Static factories inflate
 * the layout or bind an existing view from it, and each casts the ViewDataBinding result to this
 * type.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;

public abstract class PatrolDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView patrolDuration;

  /**
   * Views arrive by position in the order detailText, houseName, patrolDuration, which the
   * subclass must follow.
   */
  protected PatrolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailText, TextView houseName, TextView patrolDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.houseName = houseName;
    this.patrolDuration = patrolDuration;
  }

  /**
   * Main inflate path, with explicit parent, attach flag and component.
   */
  @Deprecated
  @NonNull
  public static PatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PatrolDetailBinding)ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.patrolDetail, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root is detached and has no parent layout params.
   */
  @NonNull
  public static PatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PatrolDetailBinding)ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.patrolDetail, null, false, component);
  }

  @NonNull
  public static PatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Requires a view inflated from patrolDetail for the cast to succeed.
   */
  public static PatrolDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatrolDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PatrolDetailBinding)ViewDataBinding.bind(component, view, IdleResIds.Layout2.patrolDetail);
  }
}
