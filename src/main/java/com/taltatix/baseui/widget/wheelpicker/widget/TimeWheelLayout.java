/*
 * Keeps an hour, minute and optional second selection inside a start-to-end time range and shows
 * it on three number wheels. setTimeRange normalises the range, then fillHours, fillMinutes and
 * fillSeconds run as a chain. Each step bounds the next wheel by whether the earlier wheels sit on
 * the range's first or last hour or minute. A user turn on a wheel stores its value and restarts
 * the chain from the next wheel with linkage on. The selection lives in the selected fields, not
 * in the wheels.
 */
package com.taltatix.baseui.widget.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.pelmeza.baseui.binding.TimePickerWheelBinding;
import com.taltatix.baseui.widget.wheelpicker.entity.TimeEntity;

import java.util.Locale;

/**
 * Hour, minute and (by mode) second wheels limited to a time range, in 24-hour form. Changing the
 * hour or minute refills the wheels after it.
 */
public class TimeWheelLayout extends BaseWheelLayout {
    public static final int MODE_24_NO_SECOND = 0;
    public static final int MODE_24_HAS_SECOND = 1;
    public static final int MODE_12_NO_SECOND = 2;
    public static final int MODE_12_HAS_SECOND = 3;

    private final TimePickerWheelBinding binding;
    private TimeEntity startValue;
    private TimeEntity endValue;
    /**
     * The chosen time, kept apart from the wheels; the fill methods bound these values and then
     * push them to the wheels.
     */
    private int selectedHour;
    private int selectedMinute;
    private int selectedSecond;
    private int timeMode = MODE_24_NO_SECOND;
    /**
     * When true, a user change on an earlier wheel moves the later wheels to their lowest allowed
     * value instead of keeping the old one where it still fits.
     */
    private boolean resetWhenLinkage = true;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = TimePickerWheelBinding.inflate(LayoutInflater.from(context), this, true);
        addWheel(binding.hourWheel);
        addWheel(binding.minuteWheel);
        addWheel(binding.secondWheel);
        // Each wheel shows a two-digit number followed by a unit suffix, so 7 shows as 07 plus the
        // suffix; the separate label views and the meridiem wheel are hidden.
        binding.hourWheel.setFormatter(item -> two((Integer) item) + "时");
        binding.minuteWheel.setFormatter(item -> two((Integer) item) + "分");
        binding.secondWheel.setFormatter(item -> two((Integer) item) + "秒");
        binding.hourLabel.setVisibility(View.GONE);
        binding.minuteLabel.setVisibility(View.GONE);
        binding.secondLabel.setVisibility(View.GONE);
        binding.meridiemWheel.setVisibility(View.GONE);
        // The mode is set before the range so the second wheel's visibility is already right; the
        // default range is the whole day with the current time selected.
        setTimeMode(MODE_24_NO_SECOND);
        setTimeRange(TimeEntity.target(0, 0, 0), TimeEntity.target(23, 59, 59), TimeEntity.now());
    }

    private static String two(int value) {
        // Locale.ROOT keeps ASCII digits whatever the device locale is.
        return String.format(Locale.ROOT, "%02d", value);
    }

    /** 0 and 2 show hours and minutes, 1 and 3 also seconds; hours are always 0-23. */
    public void setTimeMode(int timeMode) {
        this.timeMode = timeMode;
        // Only the second wheel's visibility changes; with no meridiem wheel shown, the 12-hour
        // modes still use hours 0 to 23.
        boolean hasSecond = timeMode == MODE_24_HAS_SECOND || timeMode == MODE_12_HAS_SECOND;
        binding.secondWheel.setVisibility(hasSecond ? View.VISIBLE : View.GONE);
    }

    public int getTimeMode() {
        return timeMode;
    }

    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    public void setTimeRange(TimeEntity start, TimeEntity end) {
        setTimeRange(start, end, null);
    }

    /** selected null keeps the current selection where it fits. */
    public void setTimeRange(TimeEntity start, TimeEntity end, TimeEntity selected) {
        // Missing bounds fall back to the start or end of the day, and a reversed range is swapped
        // by toSeconds, so 18:00:00 to 09:00:00 becomes 09:00:00 to 18:00:00.
        if (start == null) start = TimeEntity.target(0, 0, 0);
        if (end == null) end = TimeEntity.target(23, 59, 59);
        if (end.toSeconds() < start.toSeconds()) {
            TimeEntity swap = start;
            start = end;
            end = swap;
        }
        startValue = start;
        endValue = end;
        if (selected != null) {
            selectedHour = selected.getHour();
            selectedMinute = selected.getMinute();
            selectedSecond = selected.getSecond();
        }
        // With selected null, the earlier selection stays and the fill chain bounds it to the new
        // range.
        fillHours();
    }

    public void setDefaultValue(TimeEntity selected) {
        setTimeRange(startValue, endValue, selected);
    }

    public int getSelectedHour() {
        return selectedHour;
    }

    public int getSelectedMinute() {
        return selectedMinute;
    }

    /** 0 when the mode shows no seconds. */
    public int getSelectedSecond() {
        // Decided by visibility: after switching to a mode without seconds this gives 0, even
        // though selectedSecond keeps its last value.
        return binding.secondWheel.getVisibility() == View.VISIBLE ? selectedSecond : 0;
    }

    public NumberWheelView getHourWheelView() {
        return binding.hourWheel;
    }

    public NumberWheelView getMinuteWheelView() {
        return binding.minuteWheel;
    }

    public NumberWheelView getSecondWheelView() {
        return binding.secondWheel;
    }

    private void fillHours() {
        // The hour goes through clamp with the start and end hours as bounds; fillMinutes runs
        // without linkage so a preset minute is kept where it fits.
        selectedHour = clamp(selectedHour, startValue.getHour(), endValue.getHour());
        fill(binding.hourWheel, startValue.getHour(), endValue.getHour(), selectedHour);
        fillMinutes(false);
    }

    private void fillMinutes(boolean linkage) {
        // Minute bounds narrow only on the edge hours: for 09:30:15 to 17:45:00, hour 9 gives 30
        // to 59, hour 17 gives 0 to 45 and hour 12 gives 0 to 59; when both ends share an hour,
        // both bounds apply.
        int min = selectedHour == startValue.getHour() ? startValue.getMinute() : 0;
        int max = selectedHour == endValue.getHour() ? endValue.getMinute() : 59;
        selectedMinute = linkage && resetWhenLinkage ? min : clamp(selectedMinute, min, max);
        fill(binding.minuteWheel, min, max, selectedMinute);
        fillSeconds(linkage);
    }

    private void fillSeconds(boolean linkage) {
        // Second bounds narrow only when both hour and minute match an end: in the same range,
        // 09:30 gives seconds 15 to 59 and 17:45 gives only 0.
        boolean startMinute = selectedHour == startValue.getHour() && selectedMinute == startValue.getMinute();
        boolean endMinute = selectedHour == endValue.getHour() && selectedMinute == endValue.getMinute();
        int min = startMinute ? startValue.getSecond() : 0;
        int max = endMinute ? endValue.getSecond() : 59;
        selectedSecond = linkage && resetWhenLinkage ? min : clamp(selectedSecond, min, max);
        fill(binding.secondWheel, min, max, selectedSecond);
    }

    private static void fill(NumberWheelView wheel, int min, int max, int value) {
        // The range is set before the value so that the value is among the wheel's items.
        wheel.setRange(min, max, 1);
        wheel.setDefaultValue(value);
    }

    @Override
    protected void onWheelItemSelected(WheelView view, int position) {
        Integer value = view.getCurrentItem();
        // A wheel with no current item is ignored; each change refills only the wheels after the
        // one turned, and a second change refills nothing.
        if (value == null) return;
        if (view == binding.hourWheel) {
            selectedHour = value;
            fillMinutes(true);
        } else if (view == binding.minuteWheel) {
            selectedMinute = value;
            fillSeconds(true);
        } else if (view == binding.secondWheel) {
            selectedSecond = value;
        }
    }
}
