/*
 * Gives typed, non-null access to the views of the extend_dialog layout: two AppCompatEditText
 * inputs, two plain View lines, and three TextViews for the title, cancel and confirm. Callers get
 * an instance through bind, for a view already inflated from that layout, or through inflate,
 * which builds the views itself. Every overload without a component passes DataBindingUtil's
 * default component on to the overload that takes one. The constructor only stores the views it is
 * handed, so the subclass that calls it decides which layout view lands in which field.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R;

public abstract class ExtendDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText extendDateInput;

  @NonNull
  public final AppCompatEditText extendDescInput;

  @NonNull
  public final View line1View;

  @NonNull
  public final View line2View;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters keep the layout's view id names while the fields use readable names. Each argument
   * goes straight to the field in the same position, for example mEtExtendDate to extendDateInput.
   */
  protected ExtendDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText mEtExtendDate, AppCompatEditText mEtExtendDesc, View mLine1,
      View mLine2, TextView mTvCancel, TextView mTvConfirm, TextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extendDateInput = mEtExtendDate;
    this.extendDescInput = mEtExtendDesc;
    this.line1View = mLine1;
    this.line2View = mLine2;
    this.cancelText = mTvCancel;
    this.confirmText = mTvConfirm;
    this.titleText = mTvTitle;
  }

  public static ExtendDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtendDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExtendDialogBinding)bind(component, view, R.layout.extend_dialog);
  }

  @NonNull
  public static ExtendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExtendDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExtendDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ExtendDialogBinding)inflateInternal(inflater, R.layout.extend_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExtendDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a view hierarchy or dialog itself.
    return (ExtendDialogBinding)inflateInternal(inflater, R.layout.extend_dialog, null, false, component);
  }
}
