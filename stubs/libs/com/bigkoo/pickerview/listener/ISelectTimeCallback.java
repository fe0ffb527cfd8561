// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.ISelectTimeCallback: a wheel of a WheelTime changed.
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
