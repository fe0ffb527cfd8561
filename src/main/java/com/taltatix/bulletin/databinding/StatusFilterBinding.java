/*
 * Declares the binding type for the status_filter layout: eleven public, final view handles and
 * static factories that inflate that layout or wrap an existing view from it. The handles are text
 * views, one LinearLayout and two TagFlowLayout containers. The protected constructor sets each
 * handle once from arguments the concrete subclass supplies. Each factory delegates to
 * ViewDataBinding with the same layout constant and casts the result, and the overloads without a
 * component use DataBindingUtil's default component.
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class StatusFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final TagFlowLayout tagStatus;

  @NonNull
  public final TagFlowLayout tagStep;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFirstType;

  @NonNull
  public final TextView tvFirstTypeValue;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView resetTv;

  /**
   * The order of the arguments is the contract with the subclass, which passes views by position.
   * Adding or moving a parameter means changing that call in step, or views land in the wrong
   * fields or fail their casts.
   */
  protected StatusFilterBinding(Object bindingComponent, View root, int localFieldCount,
      TextView confirmTv, LinearLayout llDuration, TagFlowLayout tagStatus, TagFlowLayout tagStep,
      TextView tvEndDate, TextView tvFirstType, TextView tvFirstTypeValue, TextView tvStartDate,
      TextView tvStatus, TextView tvStep, TextView resetTv) {
    super(bindingComponent, root, localFieldCount);
    this.confirmTv = confirmTv;
    this.llDuration = llDuration;
    this.tagStatus = tagStatus;
    this.tagStep = tagStep;
    this.tvEndDate = tvEndDate;
    this.tvFirstType = tvFirstType;
    this.tvFirstTypeValue = tvFirstTypeValue;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvStep = tvStep;
    this.resetTv = resetTv;
  }

  @NonNull
  public static StatusFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatusFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root still supplies
    // layout params for the new root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StatusFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (StatusFilterBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.bulletin.BulletinIds.Layout2.status_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StatusFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (StatusFilterBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.bulletin.BulletinIds.Layout2.status_filter, null, false, component);
  }

  public static StatusFilterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing status_filter root rather than inflating; the component object is handed
    // on to ViewDataBinding, which expects a DataBindingComponent or null.
    return (StatusFilterBinding)ViewDataBinding.bind(component, view, com.taltatix.bulletin.BulletinIds.Layout2.status_filter);
  }
}
