package com.taltatix.baseui.widget.wheelpicker.listener;

/**
 * Called when an option is picked from the option wheel.
 */
public interface OptionPickListener {
    void onOptionPicked(int position, Object item);
}
