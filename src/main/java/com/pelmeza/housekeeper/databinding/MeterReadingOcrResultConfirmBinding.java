/*
 * Holds the six TextViews of the meter_reading_dialog_ocr_rec_result_confirm layout behind a
 * data-binding object. Instances come from inflate, which builds the layout, or from bind, which
 * attaches to a view already built from it. Every overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, which calls the
 * ViewDataBinding helper and casts the result. The views are fixed at construction and exposed as
 * final public fields.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class MeterReadingOcrResultConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView idValue;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView reTakeTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv;

  /**
   * All six view parameters are positional and typed TextView, so passing two in the wrong order
   * would compile and silently swap the fields they land in; for example, mTvConfirm ends up in
   * confirmTv and mTvTip in tipTv.
   */
  protected MeterReadingOcrResultConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mIdValue, TextView mTvConfirm, TextView mTvReTake,
      TextView mTvTip, TextView mTvTitle, TextView mTvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idValue = mIdValue;
    this.confirmTv = mTvConfirm;
    this.reTakeTv = mTvReTake;
    this.tipTv = mTvTip;
    this.titleTv = mTvTitle;
    this.valueTv = mTvValue;
  }

  @NonNull
  public static MeterReadingOcrResultConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeterReadingOcrResultConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeterReadingOcrResultConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated tree
    // is added to it.
    return (MeterReadingOcrResultConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.meter_reading_dialog_ocr_rec_result_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeterReadingOcrResultConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout parameters from a
    // container; use the root-taking overload when those matter.
    return (MeterReadingOcrResultConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.meter_reading_dialog_ocr_rec_result_confirm, null, false, component);
  }

  public static MeterReadingOcrResultConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeterReadingOcrResultConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeterReadingOcrResultConfirmBinding) ViewDataBinding.bind(component, view, R.layout.meter_reading_dialog_ocr_rec_result_confirm);
  }
}
