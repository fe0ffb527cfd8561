package com.taltatix.baseui.widget.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.taltatix.baseui.widget.wheelpicker.listener.DatePickListener;
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity;
import com.taltatix.baseui.widget.wheelpicker.format.WheelDateFormatter;
import com.taltatix.baseui.widget.wheelpicker.widget.DateWheelLayout;

/**
 * Dialog picking a date. The listener gets the year and the two-digit month and day.
 */
public class DatePicker extends BaseWheelPicker {
    private DateWheelLayout wheelLayout;
    private DatePickListener onDatePickListener;

    public DatePicker(Activity activity) {
        super(activity);
    }

    /** The two flags say whether the month and the day wheel go back to their first item when the wheel before them changes. */
    public DatePicker(Activity activity, boolean resetMonthWhenLinkage, boolean resetDayWhenLinkage) {
        super(activity);
        wheelLayout.setResetWhenLinkage(resetMonthWhenLinkage, resetDayWhenLinkage);
    }

    @Override
    protected View createBodyView() {
        wheelLayout = new DateWheelLayout(activity);
        return wheelLayout;
    }

    public DateWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setDefaultValue(DateEntity date) {
        wheelLayout.setDefaultValue(date);
    }

    public void setOnDatePickListener(DatePickListener listener) {
        onDatePickListener = listener;
    }

    public void setOnDatePickedListener(DatePickListener listener) {
        setOnDatePickListener(listener);
    }

    @Override
    protected void onOk() {
        if (onDatePickListener == null) return;
        WheelDateFormatter format = new WheelDateFormatter();
        onDatePickListener.onDatePicked(String.valueOf(wheelLayout.getSelectedYear()),
                format.format(wheelLayout.getSelectedMonth()), format.format(wheelLayout.getSelectedDay()));
    }
}
