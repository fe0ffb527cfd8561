package com.taltatix.baseui.widget.wheelpicker.format;

/**
 * The date wheel text used by the picker dialogs: two-digit numbers followed by 年, 月 and 日.
 */
public class DateFormatter extends UnitWheelDateFormatter {
    public DateFormatter() {
        super(true);
    }
}
