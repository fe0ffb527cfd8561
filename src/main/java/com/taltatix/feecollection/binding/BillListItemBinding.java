/*
 * Holds final references to the six views of the bill_list_item layout: an ImageView, four
 * TextView fields and a vertical Guideline. The shorter inflate overloads default the root to
 * null, attachToRoot to false and the component to DataBindingUtil.getDefaultComponent(). The
 * four-argument inflate then hands the bill_list_item id to ViewDataBinding.inflateInternal, and
 * the bind overloads pass that same id to ViewDataBinding.bind.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public abstract class BillListItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvBillAmount;

  @NonNull
  public final TextView tvBillType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * The last parameter is spelled verticalGuideLine while the field is verticalGuideline, and the
   * assignment below links them, so callers must pass the Guideline in that final position.
   */
  protected BillListItemBinding(Object component, View root, int localFieldCount,
      ImageView ivArrow, TextView tvBillAmount, TextView tvBillType, TextView tvDate,
      TextView tvStatus, Guideline verticalGuideLine) {
    super(component, root, localFieldCount);
    this.ivArrow = ivArrow;
    this.tvBillAmount = tvBillAmount;
    this.tvBillType = tvBillType;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.verticalGuideline = verticalGuideLine;
  }

  @NonNull
  public static BillListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static BillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is typed only as ViewDataBinding, so the cast relies on the
    // bill_list_item layout resolving to a subclass of this class.
    return (BillListItemBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.bill_list_item, root, attachToRoot, component);
  }

  public static BillListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BillListItemBinding)bind(component, view, R2.LayoutIds.bill_list_item);
  }
}
