/*
 * Abstract binding for the EDIT_VALUE layout that gives callers typed access to an edit field, a
 * title, current-value texts, cancel and confirm texts, five divider views and a vertical
 * Guideline. A concrete subclass passes each view to the protected constructor, which stores it in
 * a public final field. The static bind and inflate helpers route through ViewDataBinding with
 * that layout id and cast the result. There are no variables or binding logic here.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources;

public abstract class EditValueBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatEditText mEtEditValue;

  @androidx.annotation.NonNull
  public final TextView currentValue;

  @androidx.annotation.NonNull
  public final View divideLine1;

  @androidx.annotation.NonNull
  public final View divideLine2;

  @androidx.annotation.NonNull
  public final View divideLine3;

  @androidx.annotation.NonNull
  public final View divideLine4;

  @androidx.annotation.NonNull
  public final View divideLine5;

  @androidx.annotation.NonNull
  public final TextView editValueText;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  @androidx.annotation.NonNull
  public final TextView confirmText;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView fields, so the subclass must pass a view
   * of that type in the mTvCurrentValue position.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView currentValueText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * A ConstraintLayout guide that positions other views and draws nothing itself.
   */
  @androidx.annotation.NonNull
  public final Guideline verticalGuideLine;

  /**
   * Five View dividers and five TextView parameters sit side by side, so positional mistakes among
   * them still compile. Names also shift, e.g. mIdCurrentValue fills currentValue, mTvCurrentValue
   * fills currentValueText and verticalGuideLine1 fills verticalGuideLine.
   */
  protected EditValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText mEtEditValue, TextView mIdCurrentValue, View mIdDivideLine1, View mIdDivideLine2,
      View mIdDivideLine3, View mIdDivideLine4, View mIdDivideLine5, TextView mIdEditValue,
      TextView mTvCancel, TextView mTvConfirm, AppCompatTextView mTvCurrentValue, TextView mTvTitle,
      Guideline verticalGuideLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtEditValue = mEtEditValue;
    this.currentValue = mIdCurrentValue;
    this.divideLine1 = mIdDivideLine1;
    this.divideLine2 = mIdDivideLine2;
    this.divideLine3 = mIdDivideLine3;
    this.divideLine4 = mIdDivideLine4;
    this.divideLine5 = mIdDivideLine5;
    this.editValueText = mIdEditValue;
    this.cancelText = mTvCancel;
    this.confirmText = mTvConfirm;
    this.currentValueText = mTvCurrentValue;
    this.titleText = mTvTitle;
    this.verticalGuideLine = verticalGuideLine1;
  }

  /**
   * Binds an inflated view with the default component from DataBindingUtil.
   */
  public static EditValueBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditValueBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the result is cast to
    // this type.
    return (EditValueBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.EDIT_VALUE);
  }

  @androidx.annotation.NonNull
  public static EditValueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form below, which inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static EditValueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and supplies the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EditValueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates EDIT_VALUE under root, attaches it only when attachToRoot is true,
    // and returns the binding made for it.
    return (EditValueBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.EDIT_VALUE, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EditValueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached for the caller to
    // add.
    return (EditValueBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.EDIT_VALUE, null, false, component);
  }
}
