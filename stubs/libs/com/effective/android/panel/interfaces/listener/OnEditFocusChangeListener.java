// Stand-in for PanelSwitchHelper's
// com.effective.android.panel.interfaces.listener.OnEditFocusChangeListener.
package com.effective.android.panel.interfaces.listener;

import android.view.View;

public interface OnEditFocusChangeListener {
    void onFocusChange(View view, boolean hasFocus);
}
