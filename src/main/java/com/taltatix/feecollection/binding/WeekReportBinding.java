/*
 * Provides typed fields for the views of the week_report layout, two CommLeftAndRightTextLayout
 * rows and five TextViews, filled once by the protected constructor. Instances come from the
 * static factories: bindView wraps a view already inflated from week_report, and the inflate
 * methods build the layout through ViewDataBinding.inflateInternal. Each overload without a
 * component forwards DataBindingUtil.getDefaultComponent() to its deprecated counterpart, so both
 * paths produce the same binding type.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.feecollection.R2;

public abstract class WeekReportBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout paymentDateRow;

  @NonNull
  public final CommLeftAndRightTextLayout reportContentRow;

  @NonNull
  public final TextView amountId;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView reportDateText;

  @NonNull
  public final TextView weekReportStatusText;

  /**
   * Five TextView parameters sit side by side, so a subclass that passes them out of order
   * compiles but puts amounts or dates in the wrong view.
   */
  protected WeekReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout paymentDateRow,
      CommLeftAndRightTextLayout reportContentRow, TextView amountId, TextView amountText,
      TextView monthText, TextView reportDateText, TextView weekReportStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentDateRow = paymentDateRow;
    this.reportContentRow = reportContentRow;
    this.amountId = amountId;
    this.amountText = amountText;
    this.monthText = monthText;
    this.reportDateText = reportDateText;
    this.weekReportStatusText = weekReportStatusText;
  }

  public static WeekReportBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekReportBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only if the binding built for R2.LayoutIds.week_report is a
    // WeekReportBinding.
    return (WeekReportBinding)ViewDataBinding.bind(_bindingComponent, view, R2.LayoutIds.week_report);
  }

  @NonNull
  public static WeekReportBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeekReportBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeekReportBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (WeekReportBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.week_report, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WeekReportBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, so the returned root stays detached until the caller adds
    // it.
    return (WeekReportBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.week_report, null, false, _bindingComponent);
  }
}
