/*
 * Holds typed references to the views of the elevator_form layout on top of ViewDataBinding, so
 * callers reach each view without repeated findViewById lookups. An instance comes either from
 * inflating R.layout.elevator_form or from binding a view already inflated from it. The overloads
 * that take no component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one explicitly. The class stores only what its constructor receives, and the
 * casts in bind and inflate throw ClassCastException unless the object the library builds for the
 * layout is a subclass of it.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.R;

/**
 * Abstract, so it is never built directly; a subclass resolves the views and passes them to the
 * protected constructor.
 */
public abstract class ElevatorFormBindingBase extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View idDivideLine1;

  @androidx.annotation.NonNull
  public final View idDivideLine2;

  @androidx.annotation.NonNull
  public final View idDivideLine3;

  @androidx.annotation.NonNull
  public final View idDivideLine4;

  @androidx.annotation.NonNull
  public final View idDivideLine5;

  @androidx.annotation.NonNull
  public final TextView idHouseName;

  @androidx.annotation.NonNull
  public final TextView idReportName;

  @androidx.annotation.NonNull
  public final TextView idReportRelationType;

  @androidx.annotation.NonNull
  public final TextView idReportTel;

  @androidx.annotation.NonNull
  public final ImageView ivClose;

  @androidx.annotation.NonNull
  public final TextView tvHouseName;

  @androidx.annotation.NonNull
  public final AppCompatEditText tvReportName;

  @androidx.annotation.NonNull
  public final TextView tvReportRelationType;

  @androidx.annotation.NonNull
  public final AppCompatEditText tvReportTel;

  @androidx.annotation.NonNull
  public final TextView tvSubmit;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  @androidx.annotation.NonNull
  public final Guideline verticalGuideLine1;

  protected ElevatorFormBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View idDivideLine1, View idDivideLine2, View idDivideLine3, View idDivideLine4,
      View idDivideLine5, TextView idHouseName, TextView idReportName,
      TextView idReportRelationType, TextView idReportTel, ImageView ivClose, TextView tvHouseName,
      AppCompatEditText tvReportName, TextView tvReportRelationType,
      AppCompatEditText tvReportTel, TextView tvSubmit, TextView tvTitle,
      Guideline verticalGuideLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idDivideLine1 = idDivideLine1;
    this.idDivideLine2 = idDivideLine2;
    this.idDivideLine3 = idDivideLine3;
    this.idDivideLine4 = idDivideLine4;
    this.idDivideLine5 = idDivideLine5;
    this.idHouseName = idHouseName;
    this.idReportName = idReportName;
    this.idReportRelationType = idReportRelationType;
    this.idReportTel = idReportTel;
    this.ivClose = ivClose;
    this.tvHouseName = tvHouseName;
    this.tvReportName = tvReportName;
    this.tvReportRelationType = tvReportRelationType;
    this.tvReportTel = tvReportTel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.verticalGuideLine1 = verticalGuideLine1;
  }

  public static ElevatorFormBindingBase bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElevatorFormBindingBase bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The view must be the root of an inflated elevator_form layout, and the cast assumes the
    // library returns the binding it registered for R.layout.elevator_form.
    return (ElevatorFormBindingBase)bind(component, view, R.layout.elevator_form);
  }

  @androidx.annotation.NonNull
  public static ElevatorFormBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ElevatorFormBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ElevatorFormBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // A non-null root supplies layout params for the inflated view even when attachToRoot is
    // false; with attachToRoot true the view is also added to root.
    return (ElevatorFormBindingBase)inflateInternal(inflater, R.layout.elevator_form, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ElevatorFormBindingBase inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params are applied and nothing is
    // attached, so the caller must add getRoot() to a parent itself.
    return (ElevatorFormBindingBase)inflateInternal(inflater, R.layout.elevator_form, null, false, component);
  }
}
