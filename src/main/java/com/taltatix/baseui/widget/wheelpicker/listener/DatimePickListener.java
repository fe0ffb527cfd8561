package com.taltatix.baseui.widget.wheelpicker.listener;

/**
 * Called when a date and time are picked; every field but the year is two digits.
 */
public interface DatimePickListener {
    void onDatimePicked(String year, String month, String day, String hour, String minute, String second);
}
