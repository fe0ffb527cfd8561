/*
 * Declares the typed view fields for a data-binding layout: a title bar, a tip text, a QR code
 * image, a share text and a nested FeeCalledUserBinding for an included section. The class is
 * abstract, so instances come only from the static bind and inflate methods. These pass the layout
 * id to ViewDataBinding, which constructs the concrete implementation and fills the fields through
 * the protected constructor. Each non-deprecated overload supplies
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload that takes the
 * component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.fee_called.databinding.FeeCalledUserBinding;
import com.taltatix.guanjia.R;

public abstract class ActivityPropertyFeeScanPayYxBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final CommTitleLayout titleLayout;

  @androidx.annotation.NonNull
  public final TextView idPayTip;

  @androidx.annotation.NonNull
  public final ImageView qrCodeImage;

  /**
   * This is a binding object rather than a View; its getRoot() returns the included section's
   * view.
   */
  @androidx.annotation.NonNull
  public final FeeCalledUserBinding houseInfoLayout;

  @androidx.annotation.NonNull
  public final TextView shareText;

  protected ActivityPropertyFeeScanPayYxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommTitleLayout titleLayout, TextView idPayTip, ImageView qrCodeImage,
      FeeCalledUserBinding houseInfoLayout, TextView shareText) {
    // ViewDataBinding uses _localFieldCount to size its tracking of observable fields; the
    // concrete subclass chooses the value.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.idPayTip = idPayTip;
    this.qrCodeImage = qrCodeImage;
    this.houseInfoLayout = houseInfoLayout;
    this.shareText = shareText;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() as the component. The deprecated overloads take one directly.
   */
  public static ActivityPropertyFeeScanPayYxBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPropertyFeeScanPayYxBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells the library which concrete binding to construct for this view; the
    // result is cast back to this abstract type.
    return (ActivityPropertyFeeScanPayYxBinding)ViewDataBinding.bind(component, view, R.layout.activity_property_fee_scan_pay_yx);
  }

  @androidx.annotation.NonNull
  public static ActivityPropertyFeeScanPayYxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The two-argument call resolves to the deprecated (inflater, component) overload, so the view
    // is inflated with no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityPropertyFeeScanPayYxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPropertyFeeScanPayYxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching only when attachToRoot is true,
    // and then binds the inflated view.
    return (ActivityPropertyFeeScanPayYxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_property_fee_scan_pay_yx, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPropertyFeeScanPayYxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a parent.
    return (ActivityPropertyFeeScanPayYxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_property_fee_scan_pay_yx, null, false, component);
  }
}
