/*
 * A scroll-reporting WebView that undoes any horizontal scroll by scrolling back to x 0 at the
 * same vertical offset.
 */
package com.taltatix.baseui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.taltatix.baseui.comm.web.MyScrollListenerWebView;

public class LimitLeftScrollWebView extends MyScrollListenerWebView {


    public LimitLeftScrollWebView(Context context) {
        super(context);
    }

    public LimitLeftScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LimitLeftScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The scrollTo call triggers this method again with l equal to 0, and this return ends
        // that second pass.
        if(l == 0) return;
        scrollTo(0, t);
    }
}
