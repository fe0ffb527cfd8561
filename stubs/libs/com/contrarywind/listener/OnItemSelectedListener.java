// Stand-in for Android-PickerView's com.contrarywind.listener.OnItemSelectedListener: the wheel
// stopped on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
