// Stand-in for PanelSwitchHelper's com.effective.android.panel.view.panel.PanelContainer: holds the
// PanelViews, of which at most one is shown (all hidden until PanelSwitchHelper opens one).
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class PanelContainer extends FrameLayout {

    public PanelContainer(Context context) {
        super(context);
    }

    public PanelContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (PanelView panel : getPanels()) panel.setVisibility(GONE);
    }

    public List<PanelView> getPanels() {
        List<PanelView> panels = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PanelView) panels.add((PanelView) child);
        }
        return panels;
    }

    /** Shows only the given panel (null hides all). */
    public void showPanel(PanelView panel) {
        for (PanelView p : getPanels()) p.setVisibility(p == panel ? VISIBLE : GONE);
    }
}
