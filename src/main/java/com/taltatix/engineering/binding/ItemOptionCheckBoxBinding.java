/*
 * Wraps a layout whose only view is an AppCompatCheckBox, so getRoot and flowView return the same
 * object. inflate creates the view without the inflater attaching it, optionally adds it to the
 * parent, and then lets bind check and cast the root.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.taltatix.engineering.R2;

public final class ItemOptionCheckBoxBinding implements ViewBinding {

  @NonNull
  private final AppCompatCheckBox rootView;

  @NonNull
  public final AppCompatCheckBox flowView;

  private ItemOptionCheckBoxBinding(@NonNull AppCompatCheckBox rootView,
      @NonNull AppCompatCheckBox flowTv) {
    this.rootView = rootView;
    this.flowView = flowTv;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionCheckBoxBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same view is used for both fields; a root of any other type fails this cast with
    // ClassCastException.
    AppCompatCheckBox flowTv = (AppCompatCheckBox) rootView;
    return new ItemOptionCheckBoxBinding((AppCompatCheckBox) rootView, flowTv);
  }

  @NonNull
  public static ItemOptionCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the view the parent's layout parameters,
    // and the explicit addView below decides attachment.
    View root = inflater.inflate(R2.Layout2.engineering_item_option_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
