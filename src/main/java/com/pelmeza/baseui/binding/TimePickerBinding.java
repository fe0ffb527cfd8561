/*
 * View binding for the time_picker layout: a LinearLayout root with six WheelView columns for
 * year, month, day, hour, minute and second. inflate never lets the inflater attach; it adds the
 * root to the parent by hand when asked and passes the root to bind. bind finds each wheel by id
 * in turn and throws at the first one missing. It stores the root twice, as rootView and as
 * timePickerLayout.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.pelmeza.baseui.AppResources;

public final class TimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView dayPicker;

  @NonNull
  public final WheelView hourPicker;

  @NonNull
  public final WheelView minutePicker;

  @NonNull
  public final WheelView monthPicker;

  @NonNull
  public final WheelView secondPicker;

  @NonNull
  public final LinearLayout timePickerLayout;

  @NonNull
  public final WheelView yearPicker;

  /**
   * Parameter names follow the layout's short ids, such as min and timepicker, and map onto the
   * longer field names; only bind calls this.
   */
  private TimePickerBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.dayPicker = day;
    this.hourPicker = hour;
    this.minutePicker = min;
    this.monthPicker = month;
    this.secondPicker = second;
    this.timePickerLayout = timepicker;
    this.yearPicker = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it. The attach is then done by hand so bind receives the inflated root, not the
    // parent.
    View root = inflater.inflate(AppResources.Layout2.time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out here with id holding the missing id. For example, if hour is
    // absent, day was found, the later wheels are never searched, and the message names hour.
    missingId: {
      id = AppResources.Id.day;
      WheelView dayPicker = rootView.findViewById(id);
      if (dayPicker == null) {
        break missingId;
      }

      id = AppResources.Id.hour;
      WheelView hourPicker = rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      id = AppResources.Id.min;
      WheelView minutePicker = rootView.findViewById(id);
      if (minutePicker == null) {
        break missingId;
      }

      id = AppResources.Id.month;
      WheelView monthPicker = rootView.findViewById(id);
      if (monthPicker == null) {
        break missingId;
      }

      id = AppResources.Id.second;
      WheelView secondPicker = rootView.findViewById(id);
      if (secondPicker == null) {
        break missingId;
      }

      // The root itself serves as timePickerLayout, so no id lookup or null check is needed; id is
      // left at the second id.
      LinearLayout timepickerLinearLayout = (LinearLayout) rootView;

      id = AppResources.Id.year;
      WheelView yearPicker = rootView.findViewById(id);
      if (yearPicker == null) {
        break missingId;
      }

      // A root that is not a LinearLayout has already failed at the cast above, before this call.
      return new TimePickerBinding((LinearLayout) rootView, dayPicker, hourPicker, minutePicker,
          monthPicker, secondPicker, timepickerLinearLayout, yearPicker);
    }
    // Reached only through break; the numeric id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
