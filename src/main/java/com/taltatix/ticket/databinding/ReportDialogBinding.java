/*
 * Exposes the views of report_dialog and the static factories that create this binding. Those
 * views are five divider lines, name and phone labels with their inputs, a title, cancel and
 * confirm buttons, and a guideline. The overloads carry distinct names. bind and inflate pass
 * DataBindingUtil's default component to bindWithComponent and inflateWithComponent, and
 * inflateAttached passes it to inflateAttachedWithComponent. These three then call
 * ViewDataBinding.bind or inflateInternal with R.layout.report_dialog.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R;

public abstract class ReportDialogBinding extends ViewDataBinding {
  @NonNull
  public final View divideLine1;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final View divideLine3;

  @NonNull
  public final View divideLine4;

  @NonNull
  public final View divideLine5;

  @NonNull
  public final TextView reportNameLabel;

  @NonNull
  public final TextView reportTelLabel;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final AppCompatEditText reportNameInput;

  @NonNull
  public final AppCompatEditText reportTelInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * Each final field is assigned once here. Subclasses must keep this parameter order: five
   * parameters are plain Views, five are TextViews and two are AppCompatEditText, so a swapped
   * argument compiles but wires the wrong view.
   */
  protected ReportDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divideLine1, View divideLine2, View divideLine3, View divideLine4, View divideLine5,
      TextView reportNameLabel, TextView reportTelLabel, TextView cancelButton,
      TextView confirmButton, AppCompatEditText reportNameInput, AppCompatEditText reportTelInput,
      TextView titleText, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine1 = divideLine1;
    this.divideLine2 = divideLine2;
    this.divideLine3 = divideLine3;
    this.divideLine4 = divideLine4;
    this.divideLine5 = divideLine5;
    this.reportNameLabel = reportNameLabel;
    this.reportTelLabel = reportTelLabel;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.reportNameInput = reportNameInput;
    this.reportTelInput = reportTelInput;
    this.titleText = titleText;
    this.verticalGuideline = verticalGuideline;
  }

  public static ReportDialogBinding bind(@NonNull View view) {
    // The view should be the root of an inflated report_dialog layout.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportDialogBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding built for R.layout.report_dialog is a
    // ReportDialogBinding.
    return (ReportDialogBinding)ViewDataBinding.bind(component, view, R.layout.report_dialog);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportDialogBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot, and the view is returned unattached
    // and without parent layout params.
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportDialogBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.report_dialog under root and builds the binding for the resulting view.
    return (ReportDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.report_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the caller to add the root to a hierarchy.
    return (ReportDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.report_dialog, null, false, component);
  }
}
