/*
 * Holds a date part and a time part side by side. The factories fill both from one Calendar, and
 * toTimeInMillis combines them into one instant for ordering ranges.
 */
package com.taltatix.baseui.widget.wheelpicker.entity;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A date and a time of day together, for the date-time wheels.
 */
public class DatimeEntity implements Serializable {
    private DateEntity date;
    private TimeEntity time;

    public static DatimeEntity target(Calendar calendar) {
        DatimeEntity entity = new DatimeEntity();
        entity.setDate(DateEntity.target(calendar));
        entity.setTime(TimeEntity.target(calendar));
        return entity;
    }

    public static DatimeEntity now() {
        return target(Calendar.getInstance());
    }

    /** Now moved by the given number of years (negative for the past). */
    public static DatimeEntity yearOnFuture(int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, years);
        return target(calendar);
    }

    public DateEntity getDate() {
        return date;
    }

    public void setDate(DateEntity date) {
        this.date = date;
    }

    public TimeEntity getTime() {
        return time;
    }

    public void setTime(TimeEntity time) {
        this.time = time;
    }

    public long toTimeInMillis() {
        // A missing part counts as zero. The date gives midnight in the default time zone and the
        // time adds its seconds since midnight, so 09:30:00 adds 34200 seconds, that is 34,200,000
        // ms.
        long millis = date == null ? 0 : date.toTimeInMillis();
        return millis + (time == null ? 0 : time.toSeconds() * 1000L);
    }

    @Override
    public String toString() {
        return date + " " + time;
    }
}
