// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.OnDismissListener: a picker was dismissed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
