/*
 * Declares the data binding for the meter_reading_item_ocr_rec_result layout. It exposes five
 * views: three CommLeftAndRightTextLayout rows, an AppCompatEditText for the current value and a
 * TextView for the house name. It declares no bindable variable, so callers fill the views
 * directly. The inflate and bind overloads without a component use DataBindingUtil's default
 * component. The rest call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id.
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

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;

public abstract class MeterReadingItemOcrRecResultBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout currentCountLayout;

  @NonNull
  public final CommLeftAndRightTextLayout lastValueLayout;

  @NonNull
  public final CommLeftAndRightTextLayout numberLayout;

  @NonNull
  public final AppCompatEditText currentValueEt;

  @NonNull
  public final TextView houseNameTv;

  /**
   * Passes the field count to ViewDataBinding and stores the views in argument order.
   * mClrtCurrentCount, mClrtLastValue and mClrtNumber become currentCountLayout, lastValueLayout
   * and numberLayout; mEtCurrentValue and mTvHouseName become currentValueEt and houseNameTv.
   */
  protected MeterReadingItemOcrRecResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommLeftAndRightTextLayout mClrtCurrentCount,
      CommLeftAndRightTextLayout mClrtLastValue,
      CommLeftAndRightTextLayout mClrtNumber, AppCompatEditText mEtCurrentValue,
      TextView mTvHouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentCountLayout = mClrtCurrentCount;
    this.lastValueLayout = mClrtLastValue;
    this.numberLayout = mClrtNumber;
    this.currentValueEt = mEtCurrentValue;
    this.houseNameTv = mTvHouseName;
  }

  @NonNull
  public static MeterReadingItemOcrRecResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeterReadingItemOcrRecResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeterReadingItemOcrRecResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.meter_reading_item_ocr_rec_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeterReadingItemOcrRecResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.meter_reading_item_ocr_rec_result, null, false, component);
  }

  public static MeterReadingItemOcrRecResultBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeterReadingItemOcrRecResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of meter_reading_item_ocr_rec_result, because the layout id is
    // used to build the binding.
    return (MeterReadingItemOcrRecResultBinding) ViewDataBinding.bind(component, view, R.layout.meter_reading_item_ocr_rec_result);
  }
}
