/*
 * Exposes each view of the meter reading edit screen as a typed field. These include the input and
 * display for the current value, the picture list and OCR image area, the rows for equipment
 * details and previous readings, and the save and submit texts. All the static inflate and bind
 * methods reach the data binding library with the activity_meter_reading_edit layout id and cast
 * the binding it returns. Every field is final and set once in the constructor, so the view
 * references stay fixed for the life of the binding.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.pelmeza.basecore.NiceImageView;

public abstract class MeterReadingEditBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatEditText currentValueInput;

  @androidx.annotation.NonNull
  public final TextView currentCountLabel;

  @androidx.annotation.NonNull
  public final TextView currentValueLabel;

  @androidx.annotation.NonNull
  public final TextView picLabel;

  @androidx.annotation.NonNull
  public final NiceImageView ocrPicImage;

  @androidx.annotation.NonNull
  public final LinearLayout currentValueLayout;

  @androidx.annotation.NonNull
  public final LinearLayout operatorLayout;

  @androidx.annotation.NonNull
  public final RecyclerView picList;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout createStaffNameRow;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout currentDateRow;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout equipAddressRow;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout equipCodeRow;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout equipNameRow;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout equipTypeRow;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout lastCountRow;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout lastDateRow;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout lastValueRow;

  @androidx.annotation.NonNull
  public final TextView currentCountText;

  @androidx.annotation.NonNull
  public final TextView currentValueText;

  @androidx.annotation.NonNull
  public final TextView noNetTipText;

  @androidx.annotation.NonNull
  public final LinearLayout ocrPicLayout;

  @androidx.annotation.NonNull
  public final TextView picScanText;

  @androidx.annotation.NonNull
  public final TextView picTipText;

  @androidx.annotation.NonNull
  public final TextView saveText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final TextView submitText;

  @androidx.annotation.NonNull
  public final Guideline verticalGuide1;

  @androidx.annotation.NonNull
  public final Guideline verticalGuide2;

  @androidx.annotation.NonNull
  public final Guideline verticalGuide3;

  protected MeterReadingEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText currentValueInput, TextView currentCountLabel, TextView currentValueLabel,
      TextView picLabel, NiceImageView ocrPicImage, LinearLayout currentValueLayout,
      LinearLayout operatorLayout, RecyclerView picList,
      SettingRelativeLayout createStaffNameRow, SettingRelativeLayout currentDateRow,
      SettingRelativeLayout equipAddressRow, SettingRelativeLayout equipCodeRow,
      SettingRelativeLayout equipNameRow, SettingRelativeLayout equipTypeRow,
      SettingRelativeLayout lastCountRow, SettingRelativeLayout lastDateRow,
      SettingRelativeLayout lastValueRow, TextView currentCountText, TextView currentValueText,
      TextView noNetTipText, LinearLayout ocrPicLayout, TextView picScanText, TextView picTipText,
      TextView saveText, TextView statusText, TextView submitText, Guideline verticalGuideLine1,
      Guideline verticalGuideLine2, Guideline verticalGuideLine3) {
    // The superclass records the root view and observed-field count before the assignments. Among
    // the arguments are eleven TextViews and nine SettingRelativeLayouts, all matched purely by
    // position. A swapped pair of the same type compiles but binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentValueInput = currentValueInput;
    this.currentCountLabel = currentCountLabel;
    this.currentValueLabel = currentValueLabel;
    this.picLabel = picLabel;
    this.ocrPicImage = ocrPicImage;
    this.currentValueLayout = currentValueLayout;
    this.operatorLayout = operatorLayout;
    this.picList = picList;
    this.createStaffNameRow = createStaffNameRow;
    this.currentDateRow = currentDateRow;
    this.equipAddressRow = equipAddressRow;
    this.equipCodeRow = equipCodeRow;
    this.equipNameRow = equipNameRow;
    this.equipTypeRow = equipTypeRow;
    this.lastCountRow = lastCountRow;
    this.lastDateRow = lastDateRow;
    this.lastValueRow = lastValueRow;
    this.currentCountText = currentCountText;
    this.currentValueText = currentValueText;
    this.noNetTipText = noNetTipText;
    this.ocrPicLayout = ocrPicLayout;
    this.picScanText = picScanText;
    this.picTipText = picTipText;
    this.saveText = saveText;
    this.statusText = statusText;
    this.submitText = submitText;
    // The parameters are named verticalGuideLine1 to 3, but they are stored in fields named
    // verticalGuide1 to 3, so code must use the shorter field names.
    this.verticalGuide1 = verticalGuideLine1;
    this.verticalGuide2 = verticalGuideLine2;
    this.verticalGuide3 = verticalGuideLine3;
  }

  @androidx.annotation.NonNull
  public static MeterReadingEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component through the two-argument overload, which inflates with a null
    // root and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MeterReadingEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MeterReadingEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates activity_meter_reading_edit and returns the binding the library
    // maps to it. When attachToRoot is true, the views are also added to root.
    return (MeterReadingEditBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.guanjia.R.layout.activity_meter_reading_edit, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MeterReadingEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (MeterReadingEditBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.guanjia.R.layout.activity_meter_reading_edit, null, false, component);
  }

  public static MeterReadingEditBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view that is already inflated. It must come from activity_meter_reading_edit or the
    // cast fails.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeterReadingEditBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (MeterReadingEditBinding)ViewDataBinding.bind(component, view, com.taltatix.guanjia.R.layout.activity_meter_reading_edit);
  }
}
