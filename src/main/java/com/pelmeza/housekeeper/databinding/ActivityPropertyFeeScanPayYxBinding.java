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

/**
 * Base type for activity_property_fee_scan_pay_yx. It declares no variables, only the views and
 * the nested house info binding.
 */
public abstract class ActivityPropertyFeeScanPayYxBinding extends ViewDataBinding {

  @androidx.annotation.m0
  public final CommTitleLayout titleLayout;

  @androidx.annotation.m0
  public final TextView idPayTip;

  @androidx.annotation.m0
  public final ImageView qrCodeImage;

  /**
   * A binding for an included layout, not a View. Its views are reached through its own fields.
   */
  @androidx.annotation.m0
  public final FeeCalledUserBinding houseInfoLayout;

  @androidx.annotation.m0
  public final TextView shareText;

  protected ActivityPropertyFeeScanPayYxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommTitleLayout titleLayout, TextView idPayTip, ImageView qrCodeImage,
      FeeCalledUserBinding houseInfoLayout, TextView shareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.idPayTip = idPayTip;
    this.qrCodeImage = qrCodeImage;
    this.houseInfoLayout = houseInfoLayout;
    this.shareText = shareText;
  }

  /**
   * Supplies l_2.i() as the component. The deprecated overloads take one directly.
   */
  public static ActivityPropertyFeeScanPayYxBinding bind(@androidx.annotation.m0 View view) {
    return bind(view, androidx.databinding.l_2.i());
  }

  @Deprecated
  public static ActivityPropertyFeeScanPayYxBinding bind(@androidx.annotation.m0 View view,
      @androidx.annotation.o0 Object component) {
    // The result is cast to this class, so the layout id must stay
    // activity_property_fee_scan_pay_yx.
    return (ActivityPropertyFeeScanPayYxBinding)ViewDataBinding.o(component, view, R.layout.activity_property_fee_scan_pay_yx);
  }

  @androidx.annotation.m0
  public static ActivityPropertyFeeScanPayYxBinding inflate(@androidx.annotation.m0 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.l_2.i());
  }

  @androidx.annotation.m0
  public static ActivityPropertyFeeScanPayYxBinding inflate(@androidx.annotation.m0 LayoutInflater inflater,
      @androidx.annotation.o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.l_2.i());
  }

  @Deprecated
  @androidx.annotation.m0
  public static ActivityPropertyFeeScanPayYxBinding inflate(@androidx.annotation.m0 LayoutInflater inflater,
      @androidx.annotation.o0 ViewGroup root, boolean attachToRoot,
      @androidx.annotation.o0 Object component) {
    return (ActivityPropertyFeeScanPayYxBinding)ViewDataBinding.k0(inflater, R.layout.activity_property_fee_scan_pay_yx, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.m0
  public static ActivityPropertyFeeScanPayYxBinding inflate(@androidx.annotation.m0 LayoutInflater inflater,
      @androidx.annotation.o0 Object component) {
    // Inflates with no parent and does not attach the root, so the caller adds it where needed.
    return (ActivityPropertyFeeScanPayYxBinding)ViewDataBinding.k0(inflater, R.layout.activity_property_fee_scan_pay_yx, null, false, component);
  }
}
