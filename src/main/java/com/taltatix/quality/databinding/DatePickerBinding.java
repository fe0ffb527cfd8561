/*
 * View binding for a layout with a LinearLayout root, two TextViews, start and end
 * AppCompatTextViews, a LinearLayout timePicker and six WheelView fields named year through
 * second. inflate always inflates without attaching, adds the view to the parent itself when
 * asked, and passes the root to bind. bind looks up each required child by id in a fixed order and
 * constructs the binding only if every lookup succeeds. The first missing id stops the lookups
 * with a NullPointerException that names that resource. The root is stored twice: as rootView for
 * getRoot and as the public llRootView field.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.contrarywind.view.WheelView;

public final class DatePickerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final WheelView year;

  private DatePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull LinearLayout mLLRootView, @NonNull AppCompatTextView mTvEndDate,
      @NonNull AppCompatTextView mTvStartDate, @NonNull WheelView min,
      @NonNull WheelView month, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.day = day;
    this.hour = hour;
    this.llRootView = mLLRootView;
    this.tvEndDate = mTvEndDate;
    this.tvStartDate = mTvStartDate;
    this.minute = min;
    this.month = month;
    this.second = second;
    this.timePicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets LayoutInflater apply the parent's layout params
    // while leaving the add to the next step. That way bind always receives the layout's own root
    // rather than the parent that an attached inflate would return.
    View root = inflater.inflate(com.taltatix.quality.AppResources.Layout2.N4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break out of the labeled block the
    // error message can name the view that was not found.
    int id;
    // Each lookup either continues or breaks out of this block; the method returns normally only
    // if it reaches the constructor call.
    missingId: {
      id = com.taltatix.quality.AppResources.Id.J1;
      TextView cancel = (TextView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }
      id = com.taltatix.quality.AppResources.Id.p2;
      TextView confirm = (TextView) rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }
      id = com.taltatix.quality.AppResources.Id.O2;
      WheelView day = (WheelView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }
      id = com.taltatix.quality.AppResources.Id.A5;
      WheelView hour = (WheelView) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      // The root itself serves as llRootView, so it needs no lookup or null check. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = com.taltatix.quality.AppResources.Id.lc;
      AppCompatTextView tvEndDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }
      id = com.taltatix.quality.AppResources.Id.ud;
      AppCompatTextView tvStartDate = (AppCompatTextView) rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }
      id = com.taltatix.quality.AppResources.Id.Ve;
      WheelView minute = (WheelView) rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }
      id = com.taltatix.quality.AppResources.Id.Ze;
      WheelView month = (WheelView) rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }
      id = com.taltatix.quality.AppResources.Id.Xi;
      WheelView second = (WheelView) rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }
      id = com.taltatix.quality.AppResources.Id.gl;
      LinearLayout timePicker = (LinearLayout) rootView.findViewById(id);
      if (timePicker == null) {
        break missingId;
      }
      id = com.taltatix.quality.AppResources.Id.Xn;
      WheelView year = (WheelView) rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llRootView, so both fields refer to the same
      // view.
      return new DatePickerBinding((LinearLayout) rootView, cancel, confirm, day, hour,
          llRootView, tvEndDate, tvStartDate, minute, month, second, timePicker, year);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message names
    // the resource instead of printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
