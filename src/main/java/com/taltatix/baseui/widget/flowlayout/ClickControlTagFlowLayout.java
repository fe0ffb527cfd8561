package com.taltatix.baseui.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A tag flow layout whose tags can be tapped only while it is enabled; when disabled it keeps the
 * current selection and swallows touches.
 */
public class ClickControlTagFlowLayout extends TagFlowLayout {

    public ClickControlTagFlowLayout(Context context) {
        super(context);
    }

    public ClickControlTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickControlTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !isEnabled() || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return true;
        return super.onTouchEvent(event);
    }
}
