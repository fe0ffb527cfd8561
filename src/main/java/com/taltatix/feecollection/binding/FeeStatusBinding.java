/*
 * Holds the view handles of a status block built from the fee_include_status layout, and offers
 * static bind and inflate entry points. bind wraps an already inflated root. inflate creates the
 * views through ViewDataBinding.inflateInternal. The no-component overloads forward
 * DataBindingUtil.getDefaultComponent(), and a subclass provides every view through the protected
 * constructor.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R;

/**
 * Abstract: a concrete subclass does the view lookup, while callers use these fields.
 */
public abstract class FeeStatusBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageView ivArrow;

  @androidx.annotation.NonNull
  public final LinearLayout llStatus;

  /**
   * SettingRelativeLayout is a custom row widget, held here only as a reference.
   */
  @androidx.annotation.NonNull
  public final SettingRelativeLayout srlAmount;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout srlNodeDate;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout srlPaymentDate;

  @androidx.annotation.NonNull
  public final TextView tvStatus;

  /**
   * @param _bindingComponent 生成的绑定的组件。
   * @param _root 包含目标布局的view根。
   */
  protected FeeStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvArrow, LinearLayout mLLStatus, SettingRelativeLayout mSrlAmount,
      SettingRelativeLayout mSrlNodeDate, SettingRelativeLayout mSrlPaymentDate, TextView mTvStatus) {
    // Forwards the observed-field count; the rest copies the six view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = mIvArrow;
    this.llStatus = mLLStatus;
    this.srlAmount = mSrlAmount;
    this.srlNodeDate = mSrlNodeDate;
    this.srlPaymentDate = mSrlPaymentDate;
    this.tvStatus = mTvStatus;
  }

  public static FeeStatusBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeStatusBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast needs fee_include_status to yield a FeeStatusBinding, so the view passed in must be
    // that layout's root.
    return (FeeStatusBinding)ViewDataBinding.bind(component, view, R.layout.fee_include_status);
  }

  @androidx.annotation.NonNull
  public static FeeStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeeStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and attachToRoot controls whether the view joins it, as in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Returns the binding created while inflating fee_include_status.
    return (FeeStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fee_include_status, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return (FeeStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fee_include_status, null, false, component);
  }
}
