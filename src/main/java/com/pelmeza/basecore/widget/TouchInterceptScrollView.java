/*
 * A HorizontalScrollView that takes over touches once a drag is at least as horizontal as it is
 * vertical. On a move past the touch slop it intercepts the gesture and asks its ancestors not to
 * take it. Otherwise it keeps HorizontalScrollView's own decision, and it always returns false on
 * ACTION_UP.
 */
package com.pelmeza.basecore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

import androidx.annotation.Nullable;

/**
 * <p>描述：横向滑动时拦截触摸事件的HorizontalScrollView</p>
 * <p>移动时横向距离不小于纵向距离就拦截事件，并请求父控件不要拦截</p>
 */
public class TouchInterceptScrollView extends HorizontalScrollView {

    private float downX;
    private float downY;
    /**
     * The touch slop is the device's scaled minimum distance before a move counts as a drag.
     */
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public TouchInterceptScrollView(Context context) {
        super(context);
    }

    public TouchInterceptScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchInterceptScrollView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The check starts from HorizontalScrollView's own decision, so its normal drag
        // interception still applies.
        boolean intercept = super.onInterceptTouchEvent(ev);
        float dx, dy;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下时的坐标
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 计算滑动的距离
                dx = Math.abs(ev.getX() - downX);
                dy = Math.abs(ev.getY() - downY);
                // For example, with a slop of 8, dx 20 and dy 10 intercept; dx 5 and dy 6 stay
                // under the slop, so the decision is left to super.
                if (dx > touchSlop || dy > touchSlop) {
                    // 判断是否为横向滑动
                    if (dx >= dy) {
                        // The request passes up through the ancestors, so an enclosing vertical
                        // scroller stops stealing the gesture.
                        requestDisallowInterceptTouchEvent(true);
                        intercept = true;
                    }

                }
                break;
            case MotionEvent.ACTION_UP:
                intercept = false;
                break;
        }
        return intercept;
    }

}
