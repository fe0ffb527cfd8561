/*
 * Wraps an inflated date_time_wheel layout and exposes its date wheel and time wheel as typed
 * fields. Both inflate overloads end in bind. bind looks up each child by id under the root and
 * builds the object only once every lookup has succeeded. Otherwise it throws, naming the first id
 * it could not find.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.taltatix.baseui.widget.wheelpicker.widget.DateWheelLayout;
import com.taltatix.baseui.widget.wheelpicker.widget.TimeWheelLayout;
import com.pelmeza.baseui.AppResources;

public final class DateTimeWheelBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final DateWheelLayout dateWheelLayout;

  @androidx.annotation.NonNull
  public final TimeWheelLayout timeWheelLayout;

  /**
   * Private, so instances come only from bind, which has already checked that neither view is
   * null.
   */
  private DateTimeWheelBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull DateWheelLayout wheelPickerDateWheel,
      @androidx.annotation.NonNull TimeWheelLayout wheelPickerTimeWheel) {
    this.rootView = rootView;
    this.dateWheelLayout = wheelPickerDateWheel;
    this.timeWheelLayout = wheelPickerTimeWheel;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DateTimeWheelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and its root layout_ attributes have no
    // container to apply to.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DateTimeWheelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(AppResources.Layout2.date_time_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DateTimeWheelBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each step stores its id before checking the result, so a break leaves id holding the missing
    // view. For example, a layout lacking wheel_picker_time_wheel breaks at the second check, and
    // the message names that id.
    missingId: {
      id = AppResources.Id.wheel_picker_date_wheel;
      DateWheelLayout dateWheelLayout = (DateWheelLayout) rootView.findViewById(id);
      if (dateWheelLayout == null) {
        break missingId;
      }

      id = AppResources.Id.wheel_picker_time_wheel;
      TimeWheelLayout timeWheelLayout = (TimeWheelLayout) rootView.findViewById(id);
      if (timeWheelLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new DateTimeWheelBinding((LinearLayout) rootView, dateWheelLayout, timeWheelLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
