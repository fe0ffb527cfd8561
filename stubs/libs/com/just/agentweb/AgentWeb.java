// Stand-in for AgentWeb's com.just.agentweb.AgentWeb: puts a real android.webkit.WebView (the
// caller's IWebLayout one, or a new one) into the given parent with a thin progress bar and an
// error page, passes page events to the caller's WebViewClient / WebChromeClient, loads the URL
// with extra headers, and offers the settings, JavaScript bridge, URL loader, lifecycle and back
// handling of that WebView.
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class AgentWeb {
    private static final String TAG = "AgentWeb";

    public enum SecurityType {
        DEFAULT_CHECK,
        /** Only objects with @JavascriptInterface methods are exposed to JavaScript. */
        STRICT_CHECK
    }

    private final Activity mActivity;
    private final WebView mWebView;
    private final ViewGroup mWebParentLayout;
    private final ProgressBar mIndicator;
    private final Builder mConfig;
    private View mErrorView;
    private boolean mMainFrameError;

    public static AgentBuilder with(Activity activity) {
        if (activity == null) throw new NullPointerException("activity can not be null .");
        return new AgentBuilder(new Builder(activity));
    }

    public static AgentBuilder with(Fragment fragment) {
        Activity activity = fragment.getActivity();
        if (activity == null) throw new NullPointerException("activity can not be null .");
        return new AgentBuilder(new Builder(activity));
    }

    private AgentWeb(Builder b) {
        mConfig = b;
        mActivity = b.activity;
        WebView webView = null;
        ViewGroup layout;
        if (b.webLayout != null) {
            layout = b.webLayout.getLayout();
            webView = b.webLayout.getWebView();
            if (webView == null) {
                webView = new WebView(mActivity);
                layout.addView(webView, new ViewGroup.LayoutParams(-1, -1));
            }
        } else {
            layout = null;
        }
        if (webView == null) webView = new WebView(mActivity);
        mWebView = webView;

        FrameLayout frame = new FrameLayout(mActivity);
        frame.addView(layout != null ? layout : mWebView, new FrameLayout.LayoutParams(-1, -1));
        if (b.useIndicator) {
            // AgentWeb draws its own line indicator, but here a platform horizontal ProgressBar
            // stands in, so its look and animation differ.
            mIndicator = new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal);
            mIndicator.setMax(100);
            if (b.indicatorColor != 0) {
                mIndicator.setProgressTintList(android.content.res.ColorStateList.valueOf(b.indicatorColor));
            }
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                    mActivity.getResources().getDisplayMetrics());
            frame.addView(mIndicator, new FrameLayout.LayoutParams(-1, height));
            mIndicator.setVisibility(View.GONE);
        } else {
            mIndicator = null;
        }
        mWebParentLayout = frame;
        if (b.parent != null) {
            if (b.layoutParams != null) {
                b.parent.addView(frame, b.index, b.layoutParams);
            } else {
                b.parent.addView(frame, b.index);
            }
        }

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        mWebView.setWebViewClient(new ViewClientDelegate());
        mWebView.setWebChromeClient(new ChromeClientDelegate());
    }

    // ------------------------------------------------------------------ public API

    public WebView getWebView() {
        return mWebView;
    }

    public WebCreator getWebCreator() {
        return this::getWebView;
    }

    public ViewGroup getWebParentLayout() {
        return mWebParentLayout;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return mWebView::getSettings;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder() {
            @Override
            public JsInterfaceHolder addJavaObject(String name, Object object) {
                if (mConfig.securityType == SecurityType.STRICT_CHECK && !hasJavascriptInterface(object)) {
                    Log.w(TAG, "skipped " + name + ": no @JavascriptInterface method");
                    return this;
                }
                mWebView.addJavascriptInterface(object, name);
                return this;
            }

            @Override
            public JsInterfaceHolder addJavaObjects(Map<String, Object> objects) {
                for (Map.Entry<String, Object> e : objects.entrySet()) addJavaObject(e.getKey(), e.getValue());
                return this;
            }
        };
    }

    private static boolean hasJavascriptInterface(Object object) {
        if (object == null) return false;
        for (Method m : object.getClass().getMethods()) {
            if (m.isAnnotationPresent(JavascriptInterface.class)) return true;
        }
        return false;
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void loadUrl(String url) {
                loadUrl(url, mConfig.headersFor(url));
            }

            @Override
            public void loadUrl(String url, Map<String, String> headers) {
                onUi(() -> {
                    if (headers == null || headers.isEmpty()) mWebView.loadUrl(url);
                    else mWebView.loadUrl(url, headers);
                });
            }

            @Override
            public void reload() {
                onUi(mWebView::reload);
            }

            @Override
            public void stopLoading() {
                onUi(mWebView::stopLoading);
            }

            @Override
            public void loadData(String data, String mimeType, String encoding) {
                onUi(() -> mWebView.loadData(data, mimeType, encoding));
            }

            @Override
            public void postUrl(String url, byte[] params) {
                onUi(() -> mWebView.postUrl(url, params));
            }
        };
    }

    private void onUi(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mWebView.post(r);
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                mWebView.stopLoading();
                ViewParent parent = mWebParentLayout.getParent();
                if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(mWebParentLayout);
                mWebView.removeAllViews();
                mWebView.destroy();
            }
        };
    }

    /** Goes back in the WebView's history; false when there is nothing to go back to. */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public AgentWeb clearWebCache() {
        mWebView.clearCache(true);
        return this;
    }

    private AgentWeb go(String url) {
        getUrlLoader().loadUrl(url);
        return this;
    }

    // ------------------------------------------------------------------ error page

    private void showErrorPage() {
        if (mErrorView == null) {
            if (mConfig.errorView != null) {
                mErrorView = mConfig.errorView;
            } else if (mConfig.errorLayout != 0) {
                mErrorView = LayoutInflater.from(mActivity).inflate(mConfig.errorLayout, mWebParentLayout, false);
            } else {
                // AgentWeb falls back to its built-in error layout, but here no error page appears
                // when neither a view nor a layout was set.
                return;
            }
            View clickTarget = mConfig.errorClickId > 0 ? mErrorView.findViewById(mConfig.errorClickId) : null;
            (clickTarget != null ? clickTarget : mErrorView).setOnClickListener(v -> mWebView.reload());
            mWebParentLayout.addView(mErrorView, new FrameLayout.LayoutParams(-1, -1));
        }
        mErrorView.setVisibility(View.VISIBLE);
        mErrorView.bringToFront();
    }

    private void hideErrorPage() {
        if (mErrorView != null) mErrorView.setVisibility(View.GONE);
    }

    // ------------------------------------------------------------------ clients

    private final class ViewClientDelegate extends android.webkit.WebViewClient {
        private android.webkit.WebViewClient user() {
            return mConfig.webViewClient;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (user() != null && user().shouldOverrideUrlLoading(view, request)) return true;
            return handleUrl(request.getUrl());
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (user() != null && user().shouldOverrideUrlLoading(view, url)) return true;
            return handleUrl(Uri.parse(url));
        }

        private boolean handleUrl(Uri uri) {
            String scheme = uri.getScheme();
            if (scheme == null || "http".equals(scheme) || "https".equals(scheme)
                    || "file".equals(scheme) || "about".equals(scheme) || "javascript".equals(scheme)
                    || "data".equals(scheme)) {
                return false;
            }
            // Unlike AgentWeb, intent: links are not parsed with Intent.parseUri, so every other
            // scheme becomes a plain ACTION_VIEW of the whole URI.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            boolean resolvable = intent.resolveActivity(mActivity.getPackageManager()) != null;
            if (!resolvable) {
                return mConfig.interceptUnknownUrl;
            }
            switch (mConfig.openWays) {
                case DISALLOW:
                    return true;
                case DERECT:
                    startOther(intent);
                    return true;
                default:
                    new AlertDialog.Builder(mActivity)
                            .setMessage("\u662f\u5426\u5141\u8bb8\u9875\u9762\u6253\u5f00\u5176\u4ed6\u5e94\u7528\uff1f")
                            .setNegativeButton(android.R.string.cancel, null)
                            .setPositiveButton(android.R.string.ok, (d, w) -> startOther(intent))
                            .show();
                    return true;
            }
        }

        private void startOther(Intent intent) {
            try {
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.w(TAG, "no app for " + intent.getData());
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mMainFrameError = false;
            if (user() != null) user().onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (!mMainFrameError) hideErrorPage();
            if (user() != null) user().onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (request.isForMainFrame()) {
                mMainFrameError = true;
                showErrorPage();
            }
            if (user() != null) user().onReceivedError(view, request, error);
        }
    }

    private final class ChromeClientDelegate extends android.webkit.WebChromeClient {
        private android.webkit.WebChromeClient user() {
            return mConfig.webChromeClient;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (mIndicator != null) {
                mIndicator.setProgress(newProgress);
                mIndicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
            if (user() != null) user().onProgressChanged(view, newProgress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (user() != null) user().onReceivedTitle(view, title);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return user() != null && user().onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return user() != null && user().onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return user() != null && user().onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
            return user() != null && user().onJsBeforeUnload(view, url, message, result);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            if (user() != null) user().onShowCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            if (user() != null) user().onHideCustomView();
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            if (user() != null) user().onPermissionRequest(request);
            else request.deny();
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
            if (user() != null) user().onPermissionRequestCanceled(request);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            if (user() != null) user().onGeolocationPermissionsShowPrompt(origin, callback);
            else callback.invoke(origin, false, false);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return user() != null && user().onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            return user() != null && user().onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (user() != null && user().onShowFileChooser(webView, filePathCallback, fileChooserParams)) return true;
            return AgentWebUtils.showFileChooserCompat(mActivity, webView, filePathCallback, fileChooserParams,
                    null, null, null, null);
        }
    }

    // ------------------------------------------------------------------ builder chain

    /** Settings collected by the builder chain. */
    static final class Builder {
        final Activity activity;
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        int index = -1;
        boolean useIndicator;
        int indicatorColor;
        android.webkit.WebChromeClient webChromeClient;
        android.webkit.WebViewClient webViewClient;
        final Map<String, Map<String, String>> headers = new HashMap<>();
        int errorLayout;
        int errorClickId;
        View errorView;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        IWebLayout webLayout;
        DefaultWebClient.OpenOtherPageWays openWays = DefaultWebClient.OpenOtherPageWays.ASK;
        boolean interceptUnknownUrl;

        Builder(Activity activity) {
            this.activity = activity;
        }

        Map<String, String> headersFor(String url) {
            if (url == null) return null;
            Uri target = Uri.parse(url);
            Map<String, String> merged = new HashMap<>();
            for (Map.Entry<String, Map<String, String>> e : headers.entrySet()) {
                Uri key = Uri.parse(e.getKey());
                if (e.getKey().equals(url) || (key.getHost() != null && key.getHost().equals(target.getHost()))) {
                    merged.putAll(e.getValue());
                }
            }
            return merged;
        }
    }

    public static final class AgentBuilder {
        private final Builder b;

        AgentBuilder(Builder b) {
            this.b = b;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            b.parent = parent;
            b.layoutParams = lp;
            return new IndicatorBuilder(b);
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            b.parent = parent;
            b.index = index;
            b.layoutParams = lp;
            return new IndicatorBuilder(b);
        }
    }

    public static final class IndicatorBuilder {
        private final Builder b;

        IndicatorBuilder(Builder b) {
            this.b = b;
        }

        public CommonBuilder useDefaultIndicator() {
            b.useIndicator = true;
            return new CommonBuilder(b);
        }

        public CommonBuilder useDefaultIndicator(int color) {
            b.useIndicator = true;
            b.indicatorColor = color;
            return new CommonBuilder(b);
        }

        public CommonBuilder closeIndicator() {
            b.useIndicator = false;
            return new CommonBuilder(b);
        }
    }

    public static final class CommonBuilder {
        private final Builder b;

        CommonBuilder(Builder b) {
            this.b = b;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            b.webChromeClient = client;
            return this;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient client) {
            b.webViewClient = client;
            return this;
        }

        /** Header sent when loading url (or another page of the same host). */
        public CommonBuilder additionalHttpHeader(String url, String key, String value) {
            if (url == null) return this;
            Map<String, String> map = b.headers.get(url);
            if (map == null) {
                map = new HashMap<>();
                b.headers.put(url, map);
            }
            map.put(key, value == null ? "" : value);
            return this;
        }

        public CommonBuilder additionalHttpHeader(String url, Map<String, String> headers) {
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) additionalHttpHeader(url, e.getKey(), e.getValue());
            }
            return this;
        }

        /** Layout shown when the main page fails to load; a tap on clickViewId (or the page) reloads. */
        public CommonBuilder setMainFrameErrorView(int errorLayout, int clickViewId) {
            b.errorLayout = errorLayout;
            b.errorClickId = clickViewId;
            return this;
        }

        public CommonBuilder setMainFrameErrorView(View view) {
            b.errorView = view;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            b.securityType = type;
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout webLayout) {
            b.webLayout = webLayout;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            b.openWays = ways;
            return this;
        }

        /** Links no app can open are swallowed instead of being loaded by the WebView. */
        public CommonBuilder interceptUnkownUrl() {
            b.interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(b));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;
        private boolean ready;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            ready = true;
            return this;
        }

        public AgentWeb get() {
            ready();
            return agentWeb;
        }

        public AgentWeb go(String url) {
            if (!ready) ready();
            return agentWeb.go(url);
        }
    }
}
