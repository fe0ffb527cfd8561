// Stand-in for PanelSwitchHelper's com.effective.android.panel.interfaces.ContentScrollMeasurer:
// how far a content view should move when a panel or the keyboard opens.
package com.effective.android.panel.interfaces;

public interface ContentScrollMeasurer {
    int getScrollDistance(int defaultDistance);

    int getScrollViewId();
}
