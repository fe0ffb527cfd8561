package com.taltatix.baseui.widget.wheelpicker.format;

import java.util.Locale;

/**
 * Text of the year, month and day wheel items: the year as is, month and day as two digits.
 */
public class WheelDateFormatter {

    /** A number as at least two digits, e.g. 3 gives "03". */
    public String format(int value) {
        return String.format(Locale.ROOT, "%02d", value);
    }

    public String formatYear(int year) {
        return String.valueOf(year);
    }

    public String formatMonth(int month) {
        return format(month);
    }

    public String formatDay(int day) {
        return format(day);
    }
}
