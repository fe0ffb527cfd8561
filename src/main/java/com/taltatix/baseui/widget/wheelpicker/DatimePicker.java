/*
 * Date-and-time picker dialog whose body is a DatimeWheelLayout. On confirm, the selected date and
 * time are read from it and handed to the listener as six strings: the year as is and the other
 * fields padded to two digits.
 */
package com.taltatix.baseui.widget.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.taltatix.baseui.widget.wheelpicker.listener.DatimePickListener;
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity;
import com.taltatix.baseui.widget.wheelpicker.entity.DatimeEntity;
import com.taltatix.baseui.widget.wheelpicker.entity.TimeEntity;
import com.taltatix.baseui.widget.wheelpicker.format.WheelDateFormatter;
import com.taltatix.baseui.widget.wheelpicker.widget.DatimeWheelLayout;

/**
 * Dialog picking a date and a time. The listener gets the year and two-digit other fields.
 */
public class DatimePicker extends BaseWheelPicker {
    private DatimeWheelLayout wheelLayout;
    private DatimePickListener onDatimePickListener;

    public DatimePicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        wheelLayout = new DatimeWheelLayout(activity);
        return wheelLayout;
    }

    public DatimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setDefaultValue(DatimeEntity datime) {
        wheelLayout.setDefaultValue(datime);
    }

    public void setOnDatimePickListener(DatimePickListener listener) {
        onDatimePickListener = listener;
    }

    @Override
    protected void onOk() {
        if (onDatimePickListener == null) return;
        // getSelectedDatime builds a fresh entity from the inner wheels, so its date and time
        // parts are never null here.
        DatimeEntity picked = wheelLayout.getSelectedDatime();
        DateEntity date = picked.getDate();
        TimeEntity time = picked.getTime();
        WheelDateFormatter format = new WheelDateFormatter();
        // For example, hour 7 and minute 5 arrive as "07" and "05"; the year goes through
        // String.valueOf, so it is not padded.
        onDatimePickListener.onDatimePicked(String.valueOf(date.getYear()), format.format(date.getMonth()),
                format.format(date.getDay()), format.format(time.getHour()), format.format(time.getMinute()),
                format.format(time.getSecond()));
    }
}
