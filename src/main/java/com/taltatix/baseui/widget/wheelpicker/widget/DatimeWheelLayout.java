/*
 * Combines an inner date layout and an inner time layout from a view binding and keeps the time
 * wheels inside a date-time range. setDateTimeRange stores the range, optionally places a chosen
 * time, then hands the date parts to the date layout. Every date refill there runs limitTime,
 * which narrows the time range on the range's first and last day and opens it to the whole day
 * otherwise. The styling setters forward to both inner layouts, and getSelectedDatime reads both.
 */
package com.taltatix.baseui.widget.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.pelmeza.baseui.binding.DateTimeWheelBinding;
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity;
import com.taltatix.baseui.widget.wheelpicker.entity.DatimeEntity;
import com.taltatix.baseui.widget.wheelpicker.entity.TimeEntity;
import com.taltatix.baseui.widget.wheelpicker.format.WheelDateFormatter;

/**
 * Date wheels followed by time wheels, limited to a date-time range: on the first and last day of
 * the range the time wheels are limited too.
 */
public class DatimeWheelLayout extends BaseWheelLayout {
    private final DateTimeWheelBinding binding;
    private DatimeEntity startValue;
    private DatimeEntity endValue;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DateTimeWheelBinding.inflate(LayoutInflater.from(context), this, true);
        // Hooks the time limits to every date change. The date layout has already filled itself in
        // its own constructor, and limitTime returns early until a range is stored here.
        binding.dateWheelLayout.setOnDateSelectedListener(this::limitTime);
    }

    public DateWheelLayout getDateWheelLayout() {
        return binding.dateWheelLayout;
    }

    public TimeWheelLayout getTimeWheelLayout() {
        return binding.timeWheelLayout;
    }

    public void setDateMode(int dateMode) {
        binding.dateWheelLayout.setDateMode(dateMode);
    }

    public void setTimeMode(int timeMode) {
        binding.timeWheelLayout.setTimeMode(timeMode);
    }

    public void setDateFormatter(WheelDateFormatter dateFormatter) {
        binding.dateWheelLayout.setDateFormatter(dateFormatter);
    }

    public void setDateTimeRange(DatimeEntity start, DatimeEntity end) {
        setDateTimeRange(start, end, null);
    }

    public void setDateTimeRange(DatimeEntity start, DatimeEntity end, DatimeEntity selected) {
        if (start == null) start = DatimeEntity.now();
        // With no end given, the range ends ten years from now; the bounds are swapped when the
        // end lies before the start.
        if (end == null) end = DatimeEntity.yearOnFuture(10);
        if (end.toTimeInMillis() < start.toTimeInMillis()) {
            DatimeEntity swap = start;
            start = end;
            end = swap;
        }
        startValue = start;
        endValue = end;
        TimeEntity selectedTime = selected == null ? null : selected.getTime();
        if (selectedTime != null) {
            // The chosen time is placed over the full day first. The date range set next triggers
            // limitTime, which then narrows the time range without passing a selection.
            binding.timeWheelLayout.setTimeRange(TimeEntity.target(0, 0, 0), TimeEntity.target(23, 59, 59), selectedTime);
        }
        // Only the date parts go to the date layout; the start and end times take effect through
        // limitTime.
        binding.dateWheelLayout.setDateRange(start.getDate(), end.getDate(), selected == null ? null : selected.getDate());
    }

    public void setDefaultValue(DatimeEntity selected) {
        setDateTimeRange(startValue, endValue, selected);
    }

    /** Resets the wheels after a changed one to their first item (true) or keeps their value (false). */
    public void setResetLinkage(boolean dateReset, boolean timeReset) {
        // The single-flag form sets both the month reset and the day reset of the date layout.
        binding.dateWheelLayout.setResetWhenLinkage(dateReset);
        binding.timeWheelLayout.setResetWhenLinkage(timeReset);
    }

    public DatimeEntity getSelectedDatime() {
        DatimeEntity entity = new DatimeEntity();
        entity.setDate(binding.dateWheelLayout.getSelectedDate());
        TimeWheelLayout time = binding.timeWheelLayout;
        entity.setTime(TimeEntity.target(time.getSelectedHour(), time.getSelectedMinute(), time.getSelectedSecond()));
        return entity;
    }

    private void limitTime() {
        if (startValue == null || endValue == null) return;
        DateEntity date = binding.dateWheelLayout.getSelectedDate();
        // For a range starting on a day at 09:30:00, that day's time wheels run from 09:30:00 to
        // 23:59:59, or only up to the end time if the range also ends that day. A null time part
        // leaves that bound at the edge of the day.
        TimeEntity min = date.equals(startValue.getDate()) && startValue.getTime() != null
                ? startValue.getTime() : TimeEntity.target(0, 0, 0);
        TimeEntity max = date.equals(endValue.getDate()) && endValue.getTime() != null
                ? endValue.getTime() : TimeEntity.target(23, 59, 59);
        binding.timeWheelLayout.setTimeRange(min, max, null);
    }

    @Override
    public void setTextSize(float size) {
        // This layout registers no wheels of its own, so the inherited loops would reach nothing;
        // the styling is forwarded to the inner layouts instead.
        binding.dateWheelLayout.setTextSize(size);
        binding.timeWheelLayout.setTextSize(size);
    }

    @Override
    public void setTextColor(int color) {
        binding.dateWheelLayout.setTextColor(color);
        binding.timeWheelLayout.setTextColor(color);
    }

    @Override
    public void setSelectedTextColor(int color) {
        binding.dateWheelLayout.setSelectedTextColor(color);
        binding.timeWheelLayout.setSelectedTextColor(color);
    }

    @Override
    public void setIndicatorEnabled(boolean enabled) {
        binding.dateWheelLayout.setIndicatorEnabled(enabled);
        binding.timeWheelLayout.setIndicatorEnabled(enabled);
    }

    @Override
    public void setIndicatorSize(float size) {
        // super stores the size too, so getIndicatorSize on this layout returns it.
        super.setIndicatorSize(size);
        binding.dateWheelLayout.setIndicatorSize(size);
        binding.timeWheelLayout.setIndicatorSize(size);
    }

    @Override
    public void setCurtainEnabled(boolean enabled) {
        super.setCurtainEnabled(enabled);
        binding.dateWheelLayout.setCurtainEnabled(enabled);
        binding.timeWheelLayout.setCurtainEnabled(enabled);
    }

    @Override
    protected void onWheelItemSelected(WheelView view, int position) {
        // The inner layouts handle their own wheels.
    }
}
