// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnOptionsSelectListener: the confirm button of an options picker.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, android.view.View v);
}
