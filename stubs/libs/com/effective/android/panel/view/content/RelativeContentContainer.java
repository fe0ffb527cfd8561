// Stand-in for PanelSwitchHelper's com.effective.android.panel.view.content.RelativeContentContainer:
// the RelativeLayout holding the page content and the input (edit_view) the panels work with.
package com.effective.android.panel.view.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.effective.android.panel.AttrReader;

public class RelativeContentContainer extends RelativeLayout {
    private final int mEditViewId;

    public RelativeContentContainer(Context context) {
        this(context, null);
    }

    public RelativeContentContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelativeContentContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mEditViewId = AttrReader.getResourceId(context, attrs, "edit_view", View.NO_ID);
    }

    /** Id of the input given by the edit_view attribute, or View.NO_ID. */
    public int getEditViewId() {
        return mEditViewId;
    }
}
