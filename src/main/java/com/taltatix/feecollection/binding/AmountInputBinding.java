/*
 * Gives typed access to four views of the amount_input layout, two AppCompatTextView fields and
 * two TextView fields, fixed at construction. Each inflate overload ends in the four-argument
 * form, which passes that layout id to ViewDataBinding.inflateInternal and casts the result. Each
 * bind overload ends in ViewDataBinding.bind with the same id. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(), so callers normally need only an inflater
 * or an existing view.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public abstract class AmountInputBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView etAmount;

  @NonNull
  public final AppCompatTextView etInput;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInputCount;

  /**
   * The class is abstract, so this constructor runs from a subclass that has already located the
   * four views; they are stored once and never reassigned.
   */
  protected AmountInputBinding(Object component, View root, int localFieldCount,
      AppCompatTextView etAmount, AppCompatTextView etInput, TextView tvDate,
      TextView tvInputCount) {
    super(component, root, localFieldCount);
    this.etAmount = etAmount;
    this.etInput = etInput;
    this.tvDate = tvDate;
    this.tvInputCount = tvInputCount;
  }

  @NonNull
  public static AmountInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree, which the caller must add
    // to a parent itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static AmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmountInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AmountInputBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.amount_input, root, attachToRoot, component);
  }

  public static AmountInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmountInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmountInputBinding)bind(component, view, R2.LayoutIds.amount_input);
  }
}
