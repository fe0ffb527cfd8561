package com.taltatix.baseui.widget.wheelpicker.listener;

/**
 * Called when a time is picked; each field is two digits.
 */
public interface TimePickListener {
    void onTimePicked(String hour, String minute, String second);
}
