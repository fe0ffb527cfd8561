/*
 * Abstract binding for the edit value dialog layout that exposes its thirteen views as public
 * final fields. It offers static ways to get a binding from an existing view or by inflating the
 * layout. Every factory funnels into ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * AppResources.LayoutIds.editValueDialog, and the instance the library returns for that layout id
 * is cast to this type.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

public abstract class EditValueDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editValue;

  @NonNull
  public final TextView currentValueInput;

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
  public final TextView editValueText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final AppCompatTextView currentValueText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * Copies each view argument into the field of the same position; _localFieldCount goes to
   * ViewDataBinding, which uses it as the number of observed fields.
   */
  protected EditValueDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText mEtEditValue, TextView mIdCurrentValue, View mIdDivideLine1,
      View mIdDivideLine2, View mIdDivideLine3, View mIdDivideLine4, View mIdDivideLine5,
      TextView mIdEditValue, TextView mTvCancel, TextView mTvConfirm,
      AppCompatTextView mTvCurrentValue, TextView mTvTitle, Guideline verticalGuideLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editValue = mEtEditValue;
    this.currentValueInput = mIdCurrentValue;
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
   * Binds a view already inflated from this layout, using the default DataBindingComponent held by
   * DataBindingUtil, which may be null.
   */
  public static EditValueDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditValueDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of EditValueDialogBinding; a
    // mismatch surfaces here as a ClassCastException.
    return (EditValueDialogBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.editValueDialog);
  }

  @NonNull
  public static EditValueDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditValueDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditValueDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EditValueDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.editValueDialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditValueDialogBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view is detached and the
    // layout params declared on its XML root are ignored until the caller adds it to a parent.
    return (EditValueDialogBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.editValueDialog, null, false, component);
  }
}
