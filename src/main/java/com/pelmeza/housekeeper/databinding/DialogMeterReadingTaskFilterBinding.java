/*
 * Abstract data binding for the dialog_meter_reading_task_filter layout, holding one image view
 * and seven text views as public final fields. The protected constructor assigns each field once.
 * Instances are created only through the static inflate and bind factories, which route through
 * ViewDataBinding with this layout's id. Overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class DialogMeterReadingTaskFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvSortAsc;

  @NonNull
  public final TextView tvSortDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView resetTv;

  /**
   * Argument order must match what the generated subclass passes: six of the seven TextView
   * arguments sit next to each other, so swapping two still compiles but wires the fields to the
   * wrong views.
   */
  protected DialogMeterReadingTaskFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView confirmTv, ImageView ivClose, TextView tvBuilding,
      TextView tvSortAsc, TextView tvSortDesc, TextView tvTitle, TextView tvUnit,
      TextView resetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.ivClose = ivClose;
    this.tvBuilding = tvBuilding;
    this.tvSortAsc = tvSortAsc;
    this.tvSortDesc = tvSortDesc;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.resetTv = resetTv;
  }

  @NonNull
  public static DialogMeterReadingTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on every call rather than cached, so a default component
    // set later applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMeterReadingTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the tree is added to root; otherwise root,
    // if given, only supplies layout parameters for the top view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_meter_reading_task_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMeterReadingTaskFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMeterReadingTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_meter_reading_task_filter, null, false, component);
  }

  public static DialogMeterReadingTaskFilterBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example one inflated elsewhere from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMeterReadingTaskFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind producing the generated subclass for
    // dialog_meter_reading_task_filter.
    return (DialogMeterReadingTaskFilterBinding)ViewDataBinding.bind(component, view, R.layout.dialog_meter_reading_task_filter);
  }
}
