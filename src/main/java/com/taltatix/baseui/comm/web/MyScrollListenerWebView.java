/*
 * A WebView that reports only its vertical scroll offset to one optional listener after each
 * scroll change. When a touch starts while the page is at or above the top, it first moves the
 * page to offset 1.
 */
package com.taltatix.baseui.comm.web;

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

    public MyScrollListenerWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The horizontal offset l is dropped, so the listener sees only t. Nothing is sent while
        // no listener is set.
        if (mScrollListener != null) {
            mScrollListener.onScrollChanged(
                    t);//t表示与顶部的距离
        }
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && getScrollY() <= 0) {
            scrollTo(0, 1);
        }
        return super.onTouchEvent(event);
    }

    public void setOnScrollListener(IScrollListener listener) {
        mScrollListener = listener;
    }

    public interface IScrollListener {

        void onScrollChanged(int position);
    }
}
