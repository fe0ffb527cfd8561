/*
 * Declares typed fields for the views of the inflate_pickerview_custom_date layout: a divider
 * line, a time row container, and cancel and confirm text views. Instances come only from
 * ViewDataBinding's bind and inflate helpers, which the static methods call with
 * R.layout.inflate_pickerview_custom_date and then cast. The overloads without a component
 * argument pass DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class InflatePickerviewCustomDateBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View idDivideLine1;

  @androidx.annotation.NonNull
  public final LinearLayout timeLayout;

  @androidx.annotation.NonNull
  public final TextView tvCancel;

  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  /**
   * Passes the binding component, root and local field count up to ViewDataBinding, then stores
   * the four views under field names without the m prefix.
   */
  protected InflatePickerviewCustomDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View mIdDivideLine1, LinearLayout mTimeLayout, TextView mTvCancel,
      TextView mTvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idDivideLine1 = mIdDivideLine1;
    this.timeLayout = mTimeLayout;
    this.tvCancel = mTvCancel;
    this.tvConfirm = mTvConfirm;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static InflatePickerviewCustomDateBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflatePickerviewCustomDateBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the framework returning the binding class registered for this layout id;
    // a view from another layout makes it fail.
    return (InflatePickerviewCustomDateBinding)ViewDataBinding.bind(component, view, R.layout.inflate_pickerview_custom_date);
  }

  @androidx.annotation.NonNull
  public static InflatePickerviewCustomDateBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static InflatePickerviewCustomDateBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InflatePickerviewCustomDateBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates and binds in one call; attachToRoot goes straight to the inflater, so with true the
    // returned binding's root is already inside root.
    return (InflatePickerviewCustomDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inflate_pickerview_custom_date, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InflatePickerviewCustomDateBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Inflates without a parent or attaching, so the caller must add the view somewhere itself.
    return (InflatePickerviewCustomDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.inflate_pickerview_custom_date, null, false, component);
  }
}
