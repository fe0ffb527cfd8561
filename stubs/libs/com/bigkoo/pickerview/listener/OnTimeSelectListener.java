// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnTimeSelectListener: the confirm button of a time picker.
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectListener {
    void onTimeSelect(java.util.Date date, android.view.View v);
}
