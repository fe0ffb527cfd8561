/*
 * Wraps one router interceptor so it can run several times in a row before the request moves on.
 * intercept builds a list of retryCount copies of the target, followed by a forwarder that hands
 * the request back to the outer chain, and starts a private chain at index 0. That chain's
 * callback passes success straight through. On an error it either starts a new chain at the next
 * index or, after the last copy, reports the error.
 */
package com.xiaojinzi.component.support;

import androidx.annotation.NonNull;

import com.xiaojinzi.component.impl.Navigator;
import com.xiaojinzi.component.impl.RouterInterceptor;
import com.xiaojinzi.component.impl.RouterRequest;
import com.xiaojinzi.component.impl.RouterResult;

import java.util.ArrayList;
import java.util.List;

/***
 * 将 {@link RouterInterceptor} 包装一面, 可以在当前 {@link RouterInterceptor} 后面重试, 知道成功或者次数用完
 */
public class RetryRouterInterceptor implements RouterInterceptor {

    /**
     * 表示需要重试的 {@link RouterInterceptor}
     */
    @NonNull
    private RouterInterceptor target;

    /**
     * 最多需要重试几次
     */
    private int retryCount;

    public RetryRouterInterceptor(@NonNull RouterInterceptor target, int retryCount) {
        Utils.checkNullPointer(target);
        this.target = target;
        this.retryCount = retryCount;
    }

    @Override
    public void intercept(@NonNull Chain outChain) throws Exception {
        Callback callback = outChain.callback();
        // For retryCount 3 the list holds the target at indices 0, 1 and 2 and the forwarder at 3,
        // hence capacity retryCount + 1.
        List<RouterInterceptor> interceptors = new ArrayList<>(retryCount + 1);
        for (int i = 0 ; i < retryCount; i++) {
            interceptors.add(target);
        }
        // 最后一个拦截器把请求交回外部的 chain
        interceptors.add(new RouterInterceptor() {
            @Override
            public void intercept(@NonNull Chain chain) throws Exception {
                outChain.proceed(chain.request());
            }
        });
        new RetryInterceptorChain(interceptors, 0, outChain.request(), callback).proceed(outChain.request());
    }

    private class RetryInterceptorChain extends Navigator.InterceptorChain {

        public RetryInterceptorChain(@NonNull List<RouterInterceptor> interceptors, int index, @NonNull RouterRequest request, @NonNull Callback rawCallback) {
            super(interceptors, index, request, rawCallback);
        }

        private Callback mRetryCallback = new Callback() {

            @Override
            public void onSuccess(@NonNull RouterResult result) {
                rawCallback().onSuccess(result);
            }

            @Override
            public void onError(@NonNull Throwable error) {
                // Size minus 2 is the last target copy. With size 4, errors at index 0 or 1 start
                // a new chain at 1 or 2, and an error at index 2 reaches the raw callback, giving
                // at most three attempts.
                if (index() == interceptors().size() - 2) {
                    rawCallback().onError(error);
                } else {
                    RetryRouterInterceptor.this.new RetryInterceptorChain(interceptors(), index() + 1, request(), rawCallback()).proceed(request());
                }
            }

            @Override
            public boolean isCanceled() {
                return rawCallback().isCanceled();
            }

            @Override
            public boolean isComplete() {
                return rawCallback().isComplete();
            }

            @Override
            public boolean isEnd() {
                return rawCallback().isEnd();
            }

        };

        /**
         * Interceptors that call callback() on this chain get mRetryCallback, which is how their
         * errors reach the retry logic.
         */
        @Override
        public Callback callback() {
            return mRetryCallback;
        }

    }

}
