/*
 * Wraps a date_wheel_picker layout with a LinearLayout root and exposes three label-and-wheel
 * pairs for day, month and year. inflate inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind resolves the six children in a fixed order. It either builds the
 * object with all of them or throws for the first id it cannot find. A caller that only uses the
 * wheels still needs all six views present in the layout.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.pelmeza.baseui.AppResources;

public final class DateWheelPickerBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView dayLabel;

  @androidx.annotation.NonNull
  public final NumberWheelView dayWheel;

  @androidx.annotation.NonNull
  public final TextView monthLabel;

  @androidx.annotation.NonNull
  public final NumberWheelView monthWheel;

  @androidx.annotation.NonNull
  public final TextView yearLabel;

  @androidx.annotation.NonNull
  public final NumberWheelView yearWheel;

  private DateWheelPickerBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull TextView wheelPickerDateDayLabel,
      @androidx.annotation.NonNull NumberWheelView wheelPickerDateDayWheel,
      @androidx.annotation.NonNull TextView wheelPickerDateMonthLabel,
      @androidx.annotation.NonNull NumberWheelView wheelPickerDateMonthWheel,
      @androidx.annotation.NonNull TextView wheelPickerDateYearLabel,
      @androidx.annotation.NonNull NumberWheelView wheelPickerDateYearWheel) {
    this.rootView = rootView;
    this.dayLabel = wheelPickerDateDayLabel;
    this.dayWheel = wheelPickerDateDayWheel;
    this.monthLabel = wheelPickerDateMonthLabel;
    this.monthWheel = wheelPickerDateMonthWheel;
    this.yearLabel = wheelPickerDateYearLabel;
    this.yearWheel = wheelPickerDateYearWheel;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DateWheelPickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Detached inflate: the root is not added anywhere and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DateWheelPickerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand after, so it is added once.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.Layout2.date_wheel_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DateWheelPickerBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Lookups run day label, day wheel, month label, month wheel, year label, then year wheel.
    // Because id is overwritten before each check, the message names the first absent view. For
    // example, a missing month wheel reports wheel_picker_date_month_wheel even if the year views
    // are also gone.
    missingId: {
      id = AppResources.Id.wheel_picker_date_day_label;
      TextView dayLabel = (TextView) rootView.findViewById(id);
      if (dayLabel == null) {
        break missingId;
      }

      id = AppResources.Id.wheel_picker_date_day_wheel;
      NumberWheelView dayWheel = (NumberWheelView) rootView.findViewById(id);
      if (dayWheel == null) {
        break missingId;
      }

      id = AppResources.Id.wheel_picker_date_month_label;
      TextView monthLabel = (TextView) rootView.findViewById(id);
      if (monthLabel == null) {
        break missingId;
      }

      id = AppResources.Id.wheel_picker_date_month_wheel;
      NumberWheelView monthWheel = (NumberWheelView) rootView.findViewById(id);
      if (monthWheel == null) {
        break missingId;
      }

      id = AppResources.Id.wheel_picker_date_year_label;
      TextView yearLabel = (TextView) rootView.findViewById(id);
      if (yearLabel == null) {
        break missingId;
      }

      id = AppResources.Id.wheel_picker_date_year_wheel;
      NumberWheelView yearWheel = (NumberWheelView) rootView.findViewById(id);
      if (yearWheel == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout; any other root fails here
      // with ClassCastException.
      return new DateWheelPickerBinding((LinearLayout) rootView, dayLabel, dayWheel, monthLabel,
          monthWheel, yearLabel, yearWheel);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
