/*
 * Binds a picker option layout: a LinearLayout root holding a label text view and a WheelView.
 * inflate produces the tree and passes it to bind. bind resolves the label, then the wheel, by id
 * and throws a NullPointerException naming the first absent id. The constructor stores the two
 * views as label and wheel.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.pelmeza.baseui.AppResources;

public final class WheelPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final WheelView wheel;

  private WheelPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView wheelPickerOptionLabel,
      @NonNull WheelView wheelPickerOptionWheel) {
    this.rootView = rootView;
    this.label = wheelPickerOptionLabel;
    this.wheel = wheelPickerOptionWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the view is attached by hand
    // after a detached inflate.
    View root = inflater.inflate(AppResources.Layout2.wheelPicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookup order decides the reported id: with both views absent, the error names
      // wheelPickerOptionLabel.
      id = AppResources.Id.wheelPickerOptionLabel;
      TextView wheelPickerOptionLabel = rootView.findViewById(id);
      if (wheelPickerOptionLabel == null) {
        break missingId;
      }

      id = AppResources.Id.wheelPickerOptionWheel;
      WheelView wheelPickerOptionWheel = rootView.findViewById(id);
      if (wheelPickerOptionWheel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new WheelPickerBinding((LinearLayout) rootView, wheelPickerOptionLabel,
          wheelPickerOptionWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
