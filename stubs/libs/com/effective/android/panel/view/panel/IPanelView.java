// Stand-in for PanelSwitchHelper's com.effective.android.panel.view.panel.IPanelView: a panel that
// is opened by tapping its trigger view.
package com.effective.android.panel.view.panel;

public interface IPanelView {
    int getBindingTriggerViewId();

    boolean isTriggerViewCanToggle();

    boolean isShowing();
}
