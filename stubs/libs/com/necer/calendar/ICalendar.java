// Stand-in for NCalendar's com.necer.calendar.ICalendar: what callers can do with a calendar view.
package com.necer.calendar;

import com.necer.enumeration.CheckModel;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.utils.Attrs;

import org.joda.time.LocalDate;

import java.util.List;

public interface ICalendar {
    void setCalendarPainter(CalendarPainter painter);

    CalendarPainter getCalendarPainter();

    void setCheckMode(CheckModel checkModel);

    CheckModel getCheckModel();

    Attrs getAttrs();

    void setOnCalendarChangedListener(OnCalendarChangedListener listener);

    /** Shows and selects the date ("yyyy-MM-dd"). */
    void jumpDate(String formatDate);

    /** Only dates in [start, end] ("yyyy-MM-dd") can be selected; others are drawn disabled. */
    void setDateInterval(String startFormatDate, String endFormatDate);

    void setInitializeDate(String formatDate);

    void toToday();

    List<LocalDate> getAllCheckedDateList();
}
