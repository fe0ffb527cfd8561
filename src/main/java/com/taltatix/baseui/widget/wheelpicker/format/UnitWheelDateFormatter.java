package com.taltatix.baseui.widget.wheelpicker.format;

/**
 * Date wheel text that can carry the units 年, 月 and 日 after the numbers.
 */
public class UnitWheelDateFormatter extends WheelDateFormatter {
    private final boolean withUnit;

    public UnitWheelDateFormatter(boolean withUnit) {
        this.withUnit = withUnit;
    }

    @Override
    public String formatYear(int year) {
        return withUnit ? super.formatYear(year) + "年" : super.formatYear(year);
    }

    @Override
    public String formatMonth(int month) {
        return withUnit ? super.formatMonth(month) + "月" : super.formatMonth(month);
    }

    @Override
    public String formatDay(int day) {
        return withUnit ? super.formatDay(day) + "日" : super.formatDay(day);
    }
}
