/*
 * Exposes the views of the fee_amount_input layout as final, typed fields: an amount input, a text
 * input with its count text, a label list, a date text and a save button. Static factories build
 * the binding either by inflating that layout or by wrapping a view already inflated from it. The
 * short overloads fill in DataBindingUtil's default component and forward to the longer ones, so
 * every path reaches ViewDataBinding with the one layout id and casts the result to this abstract
 * type.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.feecollection.R2;

public abstract class FeeAmountInputBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatEditText amountInput;

  @androidx.annotation.NonNull
  public final EditText inputField;

  @androidx.annotation.NonNull
  public final RecyclerView labelList;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final TextView inputCountText;

  @androidx.annotation.NonNull
  public final DrawableCenterTextView saveButton;

  protected FeeAmountInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText amountInput, EditText inputField, RecyclerView labelList,
      TextView dateText, TextView inputCountText, DrawableCenterTextView saveButton) {
    // The base class receives the component, root and field count before any view field is set;
    // each field is then assigned once from the matching argument.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.inputField = inputField;
    this.labelList = labelList;
    this.dateText = dateText;
    this.inputCountText = inputCountText;
    this.saveButton = saveButton;
  }

  @androidx.annotation.NonNull
  public static FeeAmountInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Resolves to inflateInternal with a null root and attachToRoot false, so the caller must add
    // the returned root view to a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeeAmountInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FeeAmountInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters and the
    // view is left unattached.
    return (FeeAmountInputBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.fee_amount_input, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FeeAmountInputBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (FeeAmountInputBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.fee_amount_input, null, false, component);
  }

  public static FeeAmountInputBinding bind(@androidx.annotation.NonNull View view) {
    // The passed view must be the root of a fee_amount_input layout, or the lookup by layout id
    // will not match.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeAmountInputBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FeeAmountInputBinding)ViewDataBinding.bind(component, view, R2.LayoutIds.fee_amount_input);
  }
}
