/*
 * Abstract data binding for the dialog_abnormal_deal_done layout, exposing one edit text and four
 * text views as final fields that are set once in the constructor. The static factories either
 * inflate the layout or bind an existing view. All of them end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, and the overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class DialogAbnormalDealDoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etDesc;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNoNeedChange;

  /**
   * A concrete subclass looks the views up and passes them here in this fixed order;
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  protected DialogAbnormalDealDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etDesc, TextView tvCancel, TextView tvConfirm, TextView tvDone,
      TextView tvNoNeedChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDone = tvDone;
    this.tvNoNeedChange = tvNoNeedChange;
  }

  @NonNull
  public static DialogAbnormalDealDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAbnormalDealDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root; with
    // attachToRoot false, root only supplies layout parameters for the top view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_abnormal_deal_done, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAbnormalDealDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAbnormalDealDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the top view's layout_ attributes are not resolved against any container
    // until it is added somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_abnormal_deal_done, null, false, component);
  }

  public static DialogAbnormalDealDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAbnormalDealDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated dialog_abnormal_deal_done layout.
    return (DialogAbnormalDealDoneBinding)ViewDataBinding.bind(component, view, R.layout.dialog_abnormal_deal_done);
  }
}
