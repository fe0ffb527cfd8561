package com.taltatix.baseui.comm.web;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.just.agentweb.IWebLayout;
import com.pelmeza.baseui.AppResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Inflates web_layout and links the web view's scroll offset to the refresh layout. The same
 * instance is also passed to setOnRefreshListener, and onRefresh is its callback.
 */
public class WebLayout implements IWebLayout, OnRefreshListener {
    private final MyScrollListenerWebView mWebView;
    private final SmartRefreshLayout refreshLayout;
    private final ViewGroup rootView;
    private boolean canRefresh = false;

    public WebLayout(Activity activity) {
        this.rootView = (ViewGroup) LayoutInflater.from(activity)
                                                  .inflate(AppResources.Layout.web_layout, null, false);
        this.mWebView = rootView.findViewById(AppResources.Id.web_view);
        this.refreshLayout = rootView.findViewById(AppResources.Id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        mWebView.setOnScrollListener(position -> {
            // While canRefresh is false, scrolling never calls setEnableRefresh. When it is true, it gets true
            // only at offset 0 and false everywhere else.
            if(canRefresh){
                if (position == 0) {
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
        return this.rootView;
    }

    @Nullable
    @Override
    public WebView getWebView() {
        return mWebView;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        mWebView.reload();
    }

    /**
     * Stores the flag first, so false also stops the scroll listener from calling setEnableRefresh afterwards.
     */
    public void setRefreshEnable(boolean canRefresh){
        this.canRefresh = canRefresh;
        refreshLayout.setEnableRefresh(canRefresh);
    }
}
