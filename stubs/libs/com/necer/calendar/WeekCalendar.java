// Stand-in for NCalendar's com.necer.calendar.WeekCalendar: a one-row calendar showing the week of
// the page date (Sunday or Monday first, per firstDayOfWeek).
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.utils.Attrs;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class WeekCalendar extends BaseCalendar {

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<LocalDate> getPageDates(LocalDate date) {
        LocalDate first;
        if (getAttrs().firstDayOfWeek == Attrs.MONDAY) {
            first = date.withDayOfWeek(DateTimeConstants.MONDAY);
        } else {
            int dow = date.getDayOfWeek() % 7; // Sunday = 0
            first = date.minusDays(dow);
        }
        List<LocalDate> dates = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) dates.add(first.plusDays(i));
        return dates;
    }

    @Override
    protected LocalDate pageOffset(LocalDate date, int pages) {
        return date.plusWeeks(pages);
    }

    @Override
    protected int getRowCount() {
        return 1;
    }
}
