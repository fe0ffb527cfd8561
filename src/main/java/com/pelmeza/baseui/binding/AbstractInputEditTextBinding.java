/*
 * Holds the edit text of a single-field layout for data binding. A subclass finds the view and
 * passes it to the constructor, which stores it once the base binding is set up.
 */
package com.pelmeza.baseui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of include_search, a layout that is a single edit text.
 */
public abstract class AbstractInputEditTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editText;

  protected AbstractInputEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }
}
