/*
 * Keeps a selected year, month and day inside a start-end range and mirrors them on three number
 * wheels. setDateRange stores the range and a selection, then fillYears, fillMonths and fillDays
 * run as a chain. Each step clamps its field to the bounds the earlier fields allow and refills
 * its wheel. When a wheel settles, onWheelItemSelected stores the new value and restarts the chain
 * from the next field in linkage mode, where the reset flags decide whether later fields jump to
 * their minimum. Every fillDays ends by running the date-selected callback.
 */
package com.taltatix.baseui.widget.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.pelmeza.baseui.binding.DateWheelPickerBinding;
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity;
import com.taltatix.baseui.widget.wheelpicker.format.WheelDateFormatter;

import java.util.Calendar;

/**
 * Year, month and day wheels limited to a date range. Changing the year or month refills the
 * wheels after it (linkage), so only dates inside the range can be picked.
 */
public class DateWheelLayout extends BaseWheelLayout {
    /**
     * Values for setDateMode; the mode only hides wheels, and the range and selection logic is the
     * same for all of them.
     */
    public static final int MODE_YEAR_MONTH_DAY = 0;
    public static final int MODE_YEAR_MONTH = 1;
    public static final int MODE_MONTH_DAY = 2;

    private final DateWheelPickerBinding binding;
    private DateEntity startValue;
    private DateEntity endValue;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private int dateMode = MODE_YEAR_MONTH_DAY;
    /**
     * The wheel formatters set in the constructor read this field each time, so replacing it
     * changes the text at the next redraw.
     */
    private WheelDateFormatter dateFormatter = new WheelDateFormatter();
    private boolean resetMonthWhenLinkage = true;
    private boolean resetDayWhenLinkage = true;
    /**
     * Run at the end of every fillDays and after a day change, so it sees each new selection.
     */
    private Runnable onDateSelectedListener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DateWheelPickerBinding.inflate(LayoutInflater.from(context), this, true);
        addWheel(binding.yearWheel);
        addWheel(binding.monthWheel);
        addWheel(binding.dayWheel);
        binding.yearWheel.setFormatter(item -> dateFormatter.formatYear((Integer) item));
        binding.monthWheel.setFormatter(item -> dateFormatter.formatMonth((Integer) item));
        binding.dayWheel.setFormatter(item -> dateFormatter.formatDay((Integer) item));
        binding.yearLabel.setVisibility(View.GONE);
        binding.monthLabel.setVisibility(View.GONE);
        binding.dayLabel.setVisibility(View.GONE);
        // Starts with a range from today to 30 years ahead; selectedYear is still 0 here, so the
        // selection becomes today.
        setDateRange(DateEntity.today(), DateEntity.yearOnFuture(30), null);
    }

    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
        // A negative mode hides every wheel; MODE_MONTH_DAY hides only the year and
        // MODE_YEAR_MONTH only the day.
        binding.yearWheel.setVisibility(dateMode == MODE_MONTH_DAY || dateMode < 0 ? View.GONE : View.VISIBLE);
        binding.monthWheel.setVisibility(dateMode < 0 ? View.GONE : View.VISIBLE);
        binding.dayWheel.setVisibility(dateMode == MODE_YEAR_MONTH || dateMode < 0 ? View.GONE : View.VISIBLE);
    }

    public int getDateMode() {
        return dateMode;
    }

    public void setDateFormatter(WheelDateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter == null ? new WheelDateFormatter() : dateFormatter;
        for (WheelView wheel : getWheels()) wheel.invalidate();
    }

    public WheelDateFormatter getDateFormatter() {
        return dateFormatter;
    }

    /** After a year or month change, true moves the later wheels to their first item; false keeps their value where it still fits. */
    public void setResetWhenLinkage(boolean reset) {
        setResetWhenLinkage(reset, reset);
    }

    public void setResetWhenLinkage(boolean resetMonth, boolean resetDay) {
        resetMonthWhenLinkage = resetMonth;
        resetDayWhenLinkage = resetDay;
    }

    public void setDateRange(DateEntity start, DateEntity end) {
        setDateRange(start, end, null);
    }

    /** selected null keeps the current selection (or the start when none fits). */
    public void setDateRange(DateEntity start, DateEntity end, DateEntity selected) {
        if (start == null) start = DateEntity.today();
        if (end == null) end = DateEntity.yearOnFuture(30);
        // The bounds are compared as midnight instants, and reversed bounds are swapped rather
        // than giving an empty range.
        if (end.toTimeInMillis() < start.toTimeInMillis()) {
            DateEntity swap = start;
            start = end;
            end = swap;
        }
        startValue = start;
        endValue = end;
        if (selected != null) {
            selectedYear = selected.getYear();
            selectedMonth = selected.getMonth();
            selectedDay = selected.getDay();
        } else if (selectedYear == 0) {
            selectedYear = start.getYear();
            selectedMonth = start.getMonth();
            selectedDay = start.getDay();
        }
        fillYears();
    }

    public void setDefaultValue(DateEntity selected) {
        setDateRange(startValue, endValue, selected);
    }

    public DateEntity getStartValue() {
        return startValue;
    }

    public DateEntity getEndValue() {
        return endValue;
    }

    public int getSelectedYear() {
        return selectedYear;
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    public DateEntity getSelectedDate() {
        return DateEntity.target(selectedYear, selectedMonth, selectedDay);
    }

    public NumberWheelView getYearWheelView() {
        return binding.yearWheel;
    }

    public NumberWheelView getMonthWheelView() {
        return binding.monthWheel;
    }

    public NumberWheelView getDayWheelView() {
        return binding.dayWheel;
    }

    /** Run whenever the selected date changes. */
    public void setOnDateSelectedListener(Runnable listener) {
        onDateSelectedListener = listener;
    }

    private void fillYears() {
        // Years run from the start year to the end year inclusive; a selection outside that span
        // is pulled to the nearer end.
        selectedYear = clamp(selectedYear, startValue.getYear(), endValue.getYear());
        fill(binding.yearWheel, startValue.getYear(), endValue.getYear(), selectedYear);
        fillMonths(false);
    }

    private void fillMonths(boolean linkage) {
        // Only the boundary years are cut: with a start in month 3, the start year offers months 3
        // to 12 and a middle year offers 1 to 12.
        int min = selectedYear == startValue.getYear() ? startValue.getMonth() : 1;
        int max = selectedYear == endValue.getYear() ? endValue.getMonth() : 12;
        // In linkage with reset on, the month jumps to the first allowed one. Otherwise it is
        // clamped, so month 1 in the start year above becomes 3.
        selectedMonth = linkage && resetMonthWhenLinkage ? min : clamp(selectedMonth, min, max);
        fill(binding.monthWheel, min, max, selectedMonth);
        fillDays(linkage);
    }

    private void fillDays(boolean linkage) {
        boolean startMonth = selectedYear == startValue.getYear() && selectedMonth == startValue.getMonth();
        boolean endMonth = selectedYear == endValue.getYear() && selectedMonth == endValue.getMonth();
        int min = startMonth ? startValue.getDay() : 1;
        // In the end month the last day is the end's day; in any other month it is that month's
        // length, so month 2 offers days 1 to 29 in a leap year.
        int max = endMonth ? endValue.getDay() : daysOfMonth(selectedYear, selectedMonth);
        selectedDay = linkage && resetDayWhenLinkage ? min : clamp(selectedDay, min, max);
        fill(binding.dayWheel, min, max, selectedDay);
        if (onDateSelectedListener != null) onDateSelectedListener.run();
    }

    private static void fill(NumberWheelView wheel, int min, int max, int value) {
        wheel.setRange(min, max, 1);
        wheel.setDefaultValue(value);
    }

    private static int daysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The calendar is cleared and set to day 1, so the maximum comes from the requested month
        // rather than from fields of the current time.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onWheelItemSelected(WheelView view, int position) {
        // A wheel with no current item is ignored rather than unboxed.
        Integer value = view.getCurrentItem();
        if (value == null) return;
        if (view == binding.yearWheel) {
            selectedYear = value;
            // A year change refills months and days in linkage mode, a month change refills only
            // the days, and a day change touches no other wheel.
            fillMonths(true);
        } else if (view == binding.monthWheel) {
            selectedMonth = value;
            fillDays(true);
        } else if (view == binding.dayWheel) {
            selectedDay = value;
            if (onDateSelectedListener != null) onDateSelectedListener.run();
        }
    }
}
