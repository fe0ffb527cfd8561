/*
 * Holds typed references to the views of the fee filter dialog layout and offers static ways to
 * inflate that layout or to bind a view already inflated from it. All fourteen references are
 * final and set once in the constructor, so a subclass must supply every view when it is built.
 * Each inflate and bind overload ends at the same layout id, so the overloads differ only in the
 * parent, the attach flag and the binding component they pass.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R2;

public abstract class FeeFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final TextView idBusinessType;

  @NonNull
  public final TextView idContractStatus;

  @NonNull
  public final TextView idPaymentStatus;

  @NonNull
  public final TextView idTaskLevel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView rvBusinessType;

  @NonNull
  public final RecyclerView rvContractStatus;

  @NonNull
  public final RecyclerView rvPaymentStatus;

  @NonNull
  public final RecyclerView rvTaskLevel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
   * subclass can track. The views follow in the order a subclass must pass them.
   */
  protected FeeFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTopView, TextView idBusinessType, TextView idContractStatus,
      TextView idPaymentStatus, TextView idTaskLevel, ImageView ivClose, LinearLayout llRootView,
      RecyclerView rvBusinessType, RecyclerView rvContractStatus, RecyclerView rvPaymentStatus,
      RecyclerView rvTaskLevel, TextView tvConfirm, TextView tvTitle, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTopView = clTopView;
    this.idBusinessType = idBusinessType;
    this.idContractStatus = idContractStatus;
    this.idPaymentStatus = idPaymentStatus;
    this.idTaskLevel = idTaskLevel;
    this.ivClose = ivClose;
    this.llRootView = llRootView;
    this.rvBusinessType = rvBusinessType;
    this.rvContractStatus = rvContractStatus;
    this.rvPaymentStatus = rvPaymentStatus;
    this.rvTaskLevel = rvTaskLevel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.scrollView = scrollView;
  }

  @NonNull
  public static FeeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, and the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters. With
    // true, the inflated view is also added to it.
    return ViewDataBinding.<FeeFilterDialogBinding>inflateInternal(inflater, R2.LayoutIds.dialog_fee_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FeeFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeeFilterDialogBinding>inflateInternal(inflater, R2.LayoutIds.dialog_fee_filter, null, false, component);
  }

  public static FeeFilterDialogBinding bind(@NonNull View view) {
    // Works on a view already inflated from dialog_fee_filter, because the two-argument overload
    // casts its result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeFilterDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeeFilterDialogBinding)bind(component, view, R2.LayoutIds.dialog_fee_filter);
  }
}
