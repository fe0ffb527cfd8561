/*
 * Abstract data binding for the input_field layout. It holds the edit text, its ConstraintLayout
 * container and the inputCount text view as final fields set by the constructor. Every inflate
 * overload funnels into the four-argument form, which asks the data binding library to inflate
 * input_field and returns the resulting binding. The bind overloads attach to an already inflated
 * view instead. Overloads without a component use DataBindingUtil's default component.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public abstract class InputFieldBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatEditText inputEditText;

  @androidx.annotation.NonNull
  public final ConstraintLayout container;

  @androidx.annotation.NonNull
  public final TextView inputCount;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass tracks. The views
   * arrive already resolved by that subclass.
   */
  protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputEditText, ConstraintLayout container, TextView inputCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.container = container;
    this.inputCount = inputCount;
  }

  @androidx.annotation.NonNull
  public static InputFieldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static InputFieldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes no parent and no attach, so the view comes back detached.
    return inflate(inflater, null, false, component);
  }

  @androidx.annotation.NonNull
  public static InputFieldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static InputFieldBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast expects the binding built for input_field to be an InputFieldBinding. With
    // attachToRoot true, root receives the inflated view.
    return (InputFieldBinding) ViewDataBinding.inflateInternal(inflater,
        AppResources.Layout2.input_field, root, attachToRoot, component);
  }

  public static InputFieldBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputFieldBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds to an existing view inflated from input_field instead of inflating a new one.
    return (InputFieldBinding) bind(component, view, AppResources.Layout2.input_field);
  }
}
