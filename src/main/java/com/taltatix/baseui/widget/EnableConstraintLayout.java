/*
 * A ConstraintLayout that, while noClick is set through setNoClick, reports every touch event as
 * handled without passing it on, so neither the layout nor its children react.
 */
package com.taltatix.baseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class EnableConstraintLayout extends ConstraintLayout {

    public EnableConstraintLayout(Context context) {
        super(context);
    }

    boolean noClick = false;

    public EnableConstraintLayout(Context context, @Nullable AttributeSet attrs) {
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
