/*
 * A LinearLayout whose setNoClick flag, while true, makes dispatchTouchEvent return true at once,
 * so no child sees the touch. Setting it to false restores normal dispatch.
 */
package com.taltatix.baseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class EnableLinearLayout extends LinearLayout {

    public EnableLinearLayout(Context context) {
        super(context);
    }

    boolean noClick = false;

    public EnableLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(noClick)return true;
        return super.dispatchTouchEvent(ev);
    }

    public void setNoClick(boolean isNoClick){
        noClick = isNoClick;
    }
}
