/*
 * Time picker dialog whose body is a TimeWheelLayout. On confirm, its selected hour, minute and
 * second are each formatted as two digits and passed to the listener; with no listener, confirm
 * just closes.
 */
package com.taltatix.baseui.widget.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.taltatix.baseui.widget.wheelpicker.listener.TimePickListener;
import com.taltatix.baseui.widget.wheelpicker.entity.TimeEntity;
import com.taltatix.baseui.widget.wheelpicker.format.WheelDateFormatter;
import com.taltatix.baseui.widget.wheelpicker.widget.TimeWheelLayout;

/**
 * Dialog picking a time of day. The listener gets two-digit hour, minute and second.
 */
public class TimePicker extends BaseWheelPicker {
    private TimeWheelLayout wheelLayout;
    private TimePickListener onTimePickListener;

    public TimePicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        // Kept in a field because onOk reads the selection from this same layout.
        wheelLayout = new TimeWheelLayout(activity);
        return wheelLayout;
    }

    public TimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setDefaultValue(TimeEntity time) {
        wheelLayout.setDefaultValue(time);
    }

    public void setOnTimePickListener(TimePickListener listener) {
        onTimePickListener = listener;
    }

    @Override
    protected void onOk() {
        if (onTimePickListener == null) return;
        // format pads with %02d, so hour 9, minute 0 and second 30 arrive as "09", "00" and "30".
        WheelDateFormatter format = new WheelDateFormatter();
        onTimePickListener.onTimePicked(format.format(wheelLayout.getSelectedHour()),
                format.format(wheelLayout.getSelectedMinute()), format.format(wheelLayout.getSelectedSecond()));
    }
}
