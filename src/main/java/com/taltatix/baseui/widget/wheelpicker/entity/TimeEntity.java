/*
 * Value type for a time of day whose equality and hash rest on one number, the seconds since
 * midnight, which toSeconds computes from the three fields.
 */
package com.taltatix.baseui.widget.wheelpicker.entity;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A time of day for the time wheels: hour 0-23, minute and second.
 */
public class TimeEntity implements Serializable {
    private int hour;
    private int minute;
    private int second;

    public static TimeEntity target(int hour, int minute, int second) {
        TimeEntity entity = new TimeEntity();
        entity.setHour(hour);
        entity.setMinute(minute);
        entity.setSecond(second);
        return entity;
    }

    public static TimeEntity target(Calendar calendar) {
        // HOUR_OF_DAY gives the 24-hour clock, so 3 PM becomes hour 15.
        return target(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                calendar.get(Calendar.SECOND));
    }

    public static TimeEntity now() {
        return target(Calendar.getInstance());
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    /** Seconds since midnight, for ordering. */
    public int toSeconds() {
        // For 10:30:15 this is 36000 + 1800 + 15 = 37815.
        return hour * 3600 + minute * 60 + second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimeEntity)) return false;
        // Two entities are equal when their seconds since midnight match, and hashCode returns
        // that same number, so equal entities share a hash.
        return toSeconds() == ((TimeEntity) o).toSeconds();
    }

    @Override
    public int hashCode() {
        return toSeconds();
    }

    @Override
    public String toString() {
        // No padding here: 9:05:00 prints as 9:5:0.
        return hour + ":" + minute + ":" + second;
    }
}
