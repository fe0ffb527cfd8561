// Stand-in for PanelSwitchHelper's com.effective.android.panel.view.panel.PanelView: a FrameLayout
// panel (content from panel_layout, opened by the view panel_triggerId) inside a PanelContainer.
package com.effective.android.panel.view.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.effective.android.panel.AttrReader;

public class PanelView extends FrameLayout implements IPanelView {
    private final int mTriggerViewId;
    private final boolean mToggle;
    private final int mPanelLayout;

    public PanelView(Context context) {
        this(context, null);
    }

    public PanelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PanelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTriggerViewId = AttrReader.getResourceId(context, attrs, "panel_triggerId", View.NO_ID);
        mToggle = AttrReader.getBoolean(context, attrs, "panel_toggle", true);
        mPanelLayout = AttrReader.getResourceId(context, attrs, "panel_layout", 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mPanelLayout != 0 && getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(mPanelLayout, this, true);
        }
    }

    @Override
    public int getBindingTriggerViewId() {
        return mTriggerViewId;
    }

    @Override
    public boolean isTriggerViewCanToggle() {
        return mToggle;
    }

    @Override
    public boolean isShowing() {
        return getVisibility() == VISIBLE && getParent() instanceof View
                && ((View) getParent()).getVisibility() == VISIBLE;
    }
}
