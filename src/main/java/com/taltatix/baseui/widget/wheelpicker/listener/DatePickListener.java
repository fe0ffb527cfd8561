package com.taltatix.baseui.widget.wheelpicker.listener;

/**
 * Called when a date is picked; month and day are two digits.
 */
public interface DatePickListener {
    void onDatePicked(String year, String month, String day);
}
