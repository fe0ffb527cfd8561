/*
 * Gives AgentWeb a layout in which a SmartRefreshLayout wraps a MyScrollListenerWebView, and ties
 * pull-to-refresh to the page's scroll position. A completed pull reloads the page.
 */
package com.pelmeza.housekeeper.web;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.IWebLayout;
import com.taltatix.guanjia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class WebLayout implements IWebLayout, OnRefreshListener {
    private final ViewGroup rootView;
    private final MyScrollListenerWebView mWebView;
    private final SmartRefreshLayout refreshLayout;
    private boolean canRefresh = false;

    public WebLayout(Activity activity) {
        // Inflated without a parent, so whoever takes the root from getLayout attaches it.
        rootView = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.fragment_twk_web, null);
        mWebView = rootView.findViewById(R.id.webView);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(this);
        // While refresh is allowed, pulling is enabled only at scroll offset 0 and disabled at any
        // other offset; when canRefresh is false the listener leaves the refresh layout untouched.
        mWebView.setOnScrollListener(t -> {
            if (canRefresh) {
                if (t == 0) {
                    refreshLayout.setEnableRefresh(true);
                } else {
                    refreshLayout.setEnableRefresh(false);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return rootView;
    }

    @Nullable
    @Override
    public WebView getWebView() {
        return mWebView;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator is finished at once instead of waiting for the reload to complete.
        refreshLayout.finishRefresh();
        mWebView.reload();
    }

    public void setRefreshEnable(boolean b) {
        // Sets both the flag that gates the scroll listener and the refresh layout's current
        // enabled state.
        canRefresh = b;
        refreshLayout.setEnableRefresh(b);
    }

}
