/*
 * Wraps the check_box_item layout, whose root view is itself an AppCompatCheckBox, as a
 * ViewBinding. Both inflate overloads inflate the view without attaching it and then hand it to
 * bind, which casts it once and stores it as both the root and flowTv.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.taltatix.engineering.R2;

public final class CheckBoxItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final AppCompatCheckBox rootView;

  @androidx.annotation.NonNull
  public final AppCompatCheckBox flowTv;

  private CheckBoxItemBinding(@androidx.annotation.NonNull AppCompatCheckBox rootView,
      @androidx.annotation.NonNull AppCompatCheckBox flowTv) {
    this.rootView = rootView;
    this.flowTv = flowTv;
  }

  @Override
  @androidx.annotation.NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static CheckBoxItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static CheckBoxItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it. When
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R2.Layout2.check_box_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static CheckBoxItemBinding bind(@androidx.annotation.NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // the layout's root view is the check box itself
    AppCompatCheckBox flow_tv = (AppCompatCheckBox) rootView;

    // A view that is not an AppCompatCheckBox fails here with ClassCastException; on success
    // rootView and flowTv are the same object.
    return new CheckBoxItemBinding((AppCompatCheckBox) rootView, flow_tv);
  }
}
