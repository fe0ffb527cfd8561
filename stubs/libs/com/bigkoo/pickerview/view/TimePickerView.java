// Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView: a date/time picker
// dialog built on WheelTime.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private WheelTime wheelTime;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        initView();
    }

    private void initView() {
        ViewGroup timePickerView = inflateContent();
        PickerOptions o = mPickerOptions;
        wheelTime = new WheelTime(timePickerView, o.type, o.textGravity, o.textSizeContent);
        wheelTime.setSelectChangeCallback(() -> {
            if (mPickerOptions.timeSelectChangeListener != null) {
                Date date = selectedDate();
                if (date != null) mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(date);
            }
        });
        // The lunar flag is only stored and read back by isLunarCalendar, so the wheels still show
        // Gregorian years, months and days, while the library switches them to the Chinese lunar
        // calendar.
        wheelTime.setLunarMode(o.isLunarCalendar);
        if (o.startYear != 0 && o.endYear != 0 && o.startYear <= o.endYear) {
            wheelTime.setStartYear(o.startYear);
            wheelTime.setEndYear(o.endYear);
        }
        if (o.startDate != null && o.endDate != null && o.startDate.getTimeInMillis() > o.endDate.getTimeInMillis()) {
            throw new IllegalArgumentException("startDate can't be later than endDate");
        }
        wheelTime.setRangDate(o.startDate, o.endDate);
        setTime();
        wheelTime.setLabels(o.label_year, o.label_month, o.label_day, o.label_hours, o.label_minutes, o.label_seconds);
        wheelTime.setTextXOffset(o.x_offset_year, o.x_offset_month, o.x_offset_day,
                o.x_offset_hours, o.x_offset_minutes, o.x_offset_seconds);
        wheelTime.setItemsVisible(o.itemsVisibleCount);
        wheelTime.setAlphaGradient(o.isAlphaGradient);
        wheelTime.setCyclic(o.cyclic);
        wheelTime.setDividerColor(o.dividerColor);
        wheelTime.setDividerType(o.dividerType);
        wheelTime.setLineSpacingMultiplier(o.lineSpacingMultiplier);
        wheelTime.setTextColorOut(o.textColorOut);
        wheelTime.setTextColorCenter(o.textColorCenter);
        wheelTime.isCenterLabel(o.isCenterLabel);
    }

    private void setTime() {
        Calendar c = mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance();
        if (mPickerOptions.startDate != null && c.before(mPickerOptions.startDate)) c = mPickerOptions.startDate;
        if (mPickerOptions.endDate != null && c.after(mPickerOptions.endDate)) c = mPickerOptions.endDate;
        wheelTime.setPicker(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    /** Moves the wheels to date. */
    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        setTime();
    }

    private Date selectedDate() {
        try {
            return WheelTime.dateFormat.parse(wheelTime.getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Date date = selectedDate();
            if (date != null) mPickerOptions.timeSelectListener.onTimeSelect(date, clickView);
        }
    }

    public boolean isLunarCalendar() {
        return wheelTime.isLunarMode();
    }
}
