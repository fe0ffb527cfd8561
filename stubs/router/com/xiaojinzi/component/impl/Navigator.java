// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.Config;
import com.xiaojinzi.component.bean.ActivityResult;
import com.xiaojinzi.component.bean.RouterBean;
import com.xiaojinzi.component.support.RouterRetrySupport;
import com.xiaojinzi.component.support.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Builds a route (host/path or url) with extras, runs the repeat check and the route's page
 * interceptors, then starts the target Activity (for a result when asked).
 */
public class Navigator {

    private static final String TAG = "Component";
    private static final Map<String, Long> LAST_ROUTE_TIME = new HashMap<>();
    private static Application lastApplication;

    private final Context context;
    private String scheme;
    private String host;
    private String path;
    private final Bundle bundle = new Bundle();
    private Integer requestCode;
    private Bundle options;

    Navigator(Context context) {
        this.context = context;
    }

    public Navigator host(String host) {
        this.host = host;
        return this;
    }

    public Navigator path(String path) {
        this.path = path;
        return this;
    }

    /** "host/path". */
    public Navigator hostAndPath(String hostAndPath) {
        int slash = hostAndPath.indexOf('/');
        if (slash < 0) throw new IllegalArgumentException("not host/path: " + hostAndPath);
        host = hostAndPath.substring(0, slash);
        path = hostAndPath.substring(slash + 1);
        return this;
    }

    /** "scheme://host/path?k=v": query parameters become String extras. */
    public Navigator url(String url) {
        Uri uri = Uri.parse(url);
        scheme = uri.getScheme();
        host = uri.getHost();
        String p = uri.getPath() == null ? "" : uri.getPath();
        path = p.startsWith("/") ? p.substring(1) : p;
        for (String key : uri.getQueryParameterNames()) bundle.putString(key, uri.getQueryParameter(key));
        return this;
    }

    public Navigator putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    /** A null value leaves the key out, so the target reads its default. */
    public Navigator putBoolean(String key, Boolean value) {
        if (value != null) bundle.putBoolean(key, value);
        return this;
    }

    public Navigator putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public Navigator putLong(String key, long value) {
        bundle.putLong(key, value);
        return this;
    }

    public Navigator putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public Navigator putParcelable(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public Navigator putBundle(String key, Bundle value) {
        bundle.putBundle(key, value);
        return this;
    }

    public Navigator requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Navigator requestCodeRandom() {
        this.requestCode = 1 + new Random().nextInt(0xfffe);
        return this;
    }

    /** ActivityOptions bundle for startActivity. */
    public Navigator options(Bundle options) {
        this.options = options;
        return this;
    }

    public void forward() {
        start(false, null, null);
    }

    public void forward(Callback callback) {
        start(false, callback, null);
    }

    public void navigate() {
        start(false, null, null);
    }

    /** Starts the target for a result; callback.onSuccess gets what it returned. */
    public void forwardForResult(BiCallback<ActivityResult> callback) {
        start(true, null, Utils.checkNullPointer(callback));
    }

    private void start(boolean forResult, final Callback callback, final BiCallback<ActivityResult> biCallback) {
        final RouterRequest request;
        final RouterBean bean;
        try {
            request = buildRequest(forResult);
            bean = RouterCenter.getInstance().getRouterBean(request.getHostAndPath());
        } catch (RuntimeException e) {
            deliverError(new RouterErrorResult(null, e), callback, biCallback);
            return;
        }
        List<RouterInterceptor> interceptors = new ArrayList<>();
        Config config = Component.getConfig();
        if (config == null || config.isUseRouteRepeatCheckInterceptor()) {
            interceptors.add(new RepeatCheckInterceptor(config == null ? 1000 : config.getRouteRepeatCheckDuration()));
        }
        if (bean != null) {
            for (RouterInterceptor interceptor : bean.getPageInterceptors()) {
                interceptors.add(RouterRetrySupport.assemblyRetry(interceptor));
            }
        }
        interceptors.add(new StartInterceptor(request, biCallback));
        RouterInterceptor.Callback raw = new RouterInterceptor.Callback() {
            private boolean complete;

            @Override
            public void onSuccess(RouterResult result) {
                if (complete) return;
                complete = true;
                if (callback != null) callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable error) {
                if (complete) return;
                complete = true;
                deliverError(new RouterErrorResult(request, error), callback, biCallback);
            }

            @Override
            public boolean isComplete() {
                return complete;
            }

            // This stub never cancels a request, so onCancel on Callback and BiCallback is never
            // called; the Component library cancels a route whose Activity or Fragment has been
            // destroyed and reports that through onCancel.
            @Override
            public boolean isCanceled() {
                return false;
            }

            @Override
            public boolean isEnd() {
                return complete;
            }
        };
        new InterceptorChain(interceptors, 0, request, raw).proceed(request);
    }

    private RouterRequest buildRequest(boolean forResult) {
        Context ctx = context;
        if (ctx == null) ctx = Component.getTopActivity();
        if (ctx == null) ctx = Component.getApplication();
        Config config = Component.getConfig();
        if (ctx instanceof Application && (config == null || config.isTipWhenUseApplication())) {
            Log.w(TAG, "routing from the Application context: the target starts in a new task");
        }
        if (host == null || host.isEmpty() || path == null) throw new IllegalArgumentException("host and path are required");
        String s = scheme != null ? scheme : config != null ? config.getDefaultScheme() : "router";
        Uri uri = new Uri.Builder().scheme(s).authority(host).path(path).build();
        int code = requestCode != null ? requestCode : forResult ? 1 + new Random().nextInt(0xfffe) : -1;
        return new RouterRequest(ctx, uri, new Bundle(bundle), forResult, code, options);
    }

    private static void deliverError(RouterErrorResult error, Callback callback, BiCallback<?> biCallback) {
        if (callback != null) callback.onError(error);
        else if (biCallback != null) biCallback.onError(error);
        else Log.e(TAG, "route failed: " + error.getOriginalRequest(), error.getError());
    }

    /** Rejects the same host/path again within the configured duration (double taps). */
    private static final class RepeatCheckInterceptor implements RouterInterceptor {
        private final long duration;

        RepeatCheckInterceptor(long duration) {
            this.duration = duration;
        }

        @Override
        public void intercept(Chain chain) {
            String key = chain.request().getHostAndPath();
            long now = SystemClock.uptimeMillis();
            synchronized (LAST_ROUTE_TIME) {
                if (lastApplication != Component.getApplication()) { // a new Application (a new test) starts afresh
                    LAST_ROUTE_TIME.clear();
                    lastApplication = Component.getApplication();
                }
                Long last = LAST_ROUTE_TIME.get(key);
                if (last != null && now - last < duration) {
                    chain.callback().onError(new IllegalStateException("same route within " + duration + "ms: " + key));
                    return;
                }
                LAST_ROUTE_TIME.put(key, now);
            }
            chain.proceed(chain.request());
        }
    }

    /** Last interceptor: resolves the route and starts its Activity. */
    private static final class StartInterceptor implements RouterInterceptor {
        private final RouterRequest original;
        private final BiCallback<ActivityResult> biCallback;

        StartInterceptor(RouterRequest original, BiCallback<ActivityResult> biCallback) {
            this.original = original;
            this.biCallback = biCallback;
        }

        @Override
        public void intercept(Chain chain) {
            final RouterRequest request = chain.request();
            RouterBean bean = RouterCenter.getInstance().getRouterBean(request.getHostAndPath());
            if (bean == null || bean.getTargetClass() == null) {
                throw new IllegalStateException("no route registered for " + request.uri);
            }
            Intent intent = new Intent(request.context, bean.getTargetClass());
            intent.putExtras(request.bundle);
            Activity activity = Utils.getActivity(request.context);
            if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            final RouterResult result = new RouterResult(original, request);
            if (request.isForResult) {
                if (activity == null) throw new IllegalStateException("forwardForResult needs an Activity context");
                ResultFragment.start(activity, intent, request.requestCode, request.options, new ResultFragment.Listener() {
                    @Override
                    public void onResult(int requestCode, int resultCode, Intent data) {
                        biCallback.onSuccess(result, new ActivityResult(requestCode, resultCode, data));
                    }
                });
            } else {
                request.context.startActivity(intent, request.options);
            }
            chain.callback().onSuccess(result);
        }
    }

    /** Headless framework fragment that starts the target for a result and receives it. */
    @SuppressWarnings("deprecation")
    public static final class ResultFragment extends android.app.Fragment {

        interface Listener {
            void onResult(int requestCode, int resultCode, Intent data);
        }

        private Listener listener;
        private int code;

        static void start(Activity activity, Intent intent, int requestCode, Bundle options, Listener listener) {
            ResultFragment fragment = new ResultFragment();
            fragment.listener = listener;
            fragment.code = requestCode;
            android.app.FragmentManager fm = activity.getFragmentManager();
            fm.beginTransaction().add(fragment, "router_result_" + requestCode).commitAllowingStateLoss();
            fm.executePendingTransactions();
            fragment.startActivityForResult(intent, requestCode, options);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != code) return;
            Listener l = listener;
            listener = null;
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (l != null) l.onResult(requestCode, resultCode, data);
        }
    }

    /** Runs interceptors[index] with a chain pointing at index + 1; errors go to the callback. */
    public static class InterceptorChain implements RouterInterceptor.Chain {

        private final List<RouterInterceptor> interceptors;
        private final int index;
        private final RouterRequest request;
        private final RouterInterceptor.Callback rawCallback;

        public InterceptorChain(List<RouterInterceptor> interceptors, int index, RouterRequest request,
                                RouterInterceptor.Callback rawCallback) {
            this.interceptors = interceptors;
            this.index = index;
            this.request = request;
            this.rawCallback = rawCallback;
        }

        protected int index() {
            return index;
        }

        protected List<RouterInterceptor> interceptors() {
            return interceptors;
        }

        protected RouterInterceptor.Callback rawCallback() {
            return rawCallback;
        }

        @Override
        public RouterRequest request() {
            return request;
        }

        @Override
        public RouterInterceptor.Callback callback() {
            return rawCallback;
        }

        @Override
        public void proceed(final RouterRequest next) {
            final RouterInterceptor.Callback callback = callback();
            Utils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (callback.isEnd()) return;
                        if (next == null) throw new NullPointerException("request");
                        if (index >= interceptors.size()) throw new IndexOutOfBoundsException("no interceptor left to proceed to");
                        interceptors.get(index).intercept(new InterceptorChain(interceptors, index + 1, next, callback));
                    } catch (Exception e) {
                        callback.onError(e);
                    }
                }
            });
        }
    }
}
