/*
 * Wraps an inflated check-box layout whose root view is itself the check box, so rootView and
 * flowCheckBox hold the same object. inflate creates the view and hands it to bind, which only
 * checks for null and casts; there are no child lookups and no missing-view path.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.baseui.AppResources;

public final class CheckBoxBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox flowCheckBox;

  private CheckBoxBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox flowTv) {
    this.rootView = rootView;
    this.flowCheckBox = flowTv;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent still supplies layout params, then attaches by
    // hand; a null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(AppResources.Layout2.checkBox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is needed because the root is the only view; the cast throws
    // ClassCastException if the layout root is not an AppCompatCheckBox.
    AppCompatCheckBox flowTv = (AppCompatCheckBox) rootView;

    return new CheckBoxBinding((AppCompatCheckBox) rootView, flowTv);
  }
}
