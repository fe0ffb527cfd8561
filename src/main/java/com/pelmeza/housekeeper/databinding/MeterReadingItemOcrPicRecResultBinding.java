/*
 * Gives typed access to the two CommLeftAndRightTextLayout views of the
 * meter_reading_item_ocr_pic_rec_result layout. It declares no binding variable, so callers fill
 * the views themselves through clrtCode and clrtValue. Instances come from the inflate overloads
 * or from bind. Every overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;

public abstract class MeterReadingItemOcrPicRecResultBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout clrtCode;
  @NonNull
  public final CommLeftAndRightTextLayout clrtValue;

  /**
   * The view arguments are taken in code-then-value order; passing them swapped would compile and
   * silently exchange the two fields.
   */
  protected MeterReadingItemOcrPicRecResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommLeftAndRightTextLayout mClrtCode,
      CommLeftAndRightTextLayout mClrtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clrtCode = mClrtCode;
    this.clrtValue = mClrtValue;
  }

  @NonNull
  public static MeterReadingItemOcrPicRecResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeterReadingItemOcrPicRecResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeterReadingItemOcrPicRecResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.meter_reading_item_ocr_pic_rec_result, root, attachToRoot, component);
  }

  /**
   * Creates a detached tree with a null parent and attachToRoot false, so the root view has no
   * parent until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static MeterReadingItemOcrPicRecResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.meter_reading_item_ocr_pic_rec_result, null, false, component);
  }

  public static MeterReadingItemOcrPicRecResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects ViewDataBinding.bind to build this class for
   * meter_reading_item_ocr_pic_rec_result.
   */
  @Deprecated
  public static MeterReadingItemOcrPicRecResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeterReadingItemOcrPicRecResultBinding) ViewDataBinding.bind(component, view, R.layout.meter_reading_item_ocr_pic_rec_result);
  }
}
