// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener: the caller's picker layout was inflated.
package com.bigkoo.pickerview.listener;

public interface CustomListener {
    void customLayout(android.view.View v);
}
