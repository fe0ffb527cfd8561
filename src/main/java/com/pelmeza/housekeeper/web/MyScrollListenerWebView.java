/*
 * Reports its vertical scroll offset to one optional listener and moves the page just off the very
 * top when a touch begins.
 */
package com.pelmeza.housekeeper.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class MyScrollListenerWebView extends WebView {

    private IScrollListener mScrollListener;

    public MyScrollListenerWebView(Context context) {
        super(context);
    }

    public MyScrollListenerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollListenerWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Only the new vertical offset t is forwarded, so horizontal scrolling reaches the
        // listener with an unchanged t.
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollListener != null){
            mScrollListener.onScrollChanged(t);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(MotionEvent.ACTION_DOWN == event.getAction()) {
            // On a down touch at or above the top, the page is moved to y = 1 before the event is
            // handled normally.
            if(getScrollY() <= 0){
                this.scrollTo(0, 1);
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnScrollListener(IScrollListener scrollListener) {
        mScrollListener = scrollListener;
    }

    public interface IScrollListener{

        void onScrollChanged(int t);

    }
}
