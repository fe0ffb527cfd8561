/*
 * Wraps a time picker layout: a LinearLayout root holding hour, minute and second NumberWheelViews
 * with their TextView labels, and a WheelView for the meridiem. inflate creates the view and
 * passes it to bind. bind looks up all seven children in turn and either builds the binding from
 * them or throws an exception naming the first id that was not found.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.pelmeza.baseui.AppResources;

public final class TimePickerWheelBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView hourLabel;

    @androidx.annotation.NonNull
    public final NumberWheelView hourWheel;

    @androidx.annotation.NonNull
    public final WheelView meridiemWheel;

    @androidx.annotation.NonNull
    public final TextView minuteLabel;

    @androidx.annotation.NonNull
    public final NumberWheelView minuteWheel;

    @androidx.annotation.NonNull
    public final TextView secondLabel;

    @androidx.annotation.NonNull
    public final NumberWheelView secondWheel;

    private TimePickerWheelBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView wheelPickerTimeHourLabel,
            @androidx.annotation.NonNull NumberWheelView wheelPickerTimeHourWheel, @androidx.annotation.NonNull WheelView wheelPickerTimeMeridiemWheel,
            @androidx.annotation.NonNull TextView wheelPickerTimeMinuteLabel, @androidx.annotation.NonNull NumberWheelView wheelPickerTimeMinuteWheel,
            @androidx.annotation.NonNull TextView wheelPickerTimeSecondLabel, @androidx.annotation.NonNull NumberWheelView wheelPickerTimeSecondWheel) {
        this.rootView = rootView;
        this.hourLabel = wheelPickerTimeHourLabel;
        this.hourWheel = wheelPickerTimeHourWheel;
        this.meridiemWheel = wheelPickerTimeMeridiemWheel;
        this.minuteLabel = wheelPickerTimeMinuteLabel;
        this.minuteWheel = wheelPickerTimeMinuteWheel;
        this.secondLabel = wheelPickerTimeSecondLabel;
        this.secondWheel = wheelPickerTimeSecondWheel;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TimePickerWheelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the view detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TimePickerWheelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; addView below attaches the view when requested,
        // which needs a non-null parent.
        View root = inflater.inflate(AppResources.Layout2.time_picker_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TimePickerWheelBinding bind(@androidx.annotation.NonNull View rootView) {
        // each lookup records its id so a missing view can be named in the exception
        int id;
        // Lookups run in a fixed order and stop at the first miss: if the hour label is found but
        // the hour wheel is not, the break leaves id set to wheelPickerTimeHourWheel and the
        // remaining five are never searched.
        missingId: {
            id = AppResources.Id.wheelPickerTimeHourLabel;
            // A null rootView fails on this first lookup with a plain NullPointerException, since
            // there is no separate null check.
            TextView hourLabel = rootView.findViewById(id);
            if (hourLabel == null) {
                break missingId;
            }

            id = AppResources.Id.wheelPickerTimeHourWheel;
            NumberWheelView hourWheel = rootView.findViewById(id);
            if (hourWheel == null) {
                break missingId;
            }

            id = AppResources.Id.wheelPickerTimeMeridiemWheel;
            // The meridiem column is a plain WheelView rather than a NumberWheelView, so its field
            // has the more general type.
            WheelView meridiemWheel = rootView.findViewById(id);
            if (meridiemWheel == null) {
                break missingId;
            }

            id = AppResources.Id.wheelPickerTimeMinuteLabel;
            TextView minuteLabel = rootView.findViewById(id);
            if (minuteLabel == null) {
                break missingId;
            }

            id = AppResources.Id.wheelPickerTimeMinuteWheel;
            NumberWheelView minuteWheel = rootView.findViewById(id);
            if (minuteWheel == null) {
                break missingId;
            }

            id = AppResources.Id.wheelPickerTimeSecondLabel;
            TextView secondLabel = rootView.findViewById(id);
            if (secondLabel == null) {
                break missingId;
            }

            id = AppResources.Id.wheelPickerTimeSecondWheel;
            NumberWheelView secondWheel = rootView.findViewById(id);
            if (secondWheel == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the root cast throws ClassCastException
            // if the layout's root is not a LinearLayout.
            return new TimePickerWheelBinding((LinearLayout) rootView, hourLabel, hourWheel, meridiemWheel, minuteLabel,
                    minuteWheel, secondLabel, secondWheel);
        }
        // Converts the recorded id into its resource name so the message names the missing view,
        // for example the hour wheel id in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
