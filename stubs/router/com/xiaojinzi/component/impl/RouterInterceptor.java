// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.impl;

/** Runs before a route opens; calls chain.proceed(request) to go on, or chain.callback().onError/onSuccess to stop. */
public interface RouterInterceptor {

    void intercept(Chain chain) throws Exception;

    interface Chain {

        RouterRequest request();

        Callback callback();

        void proceed(RouterRequest request);
    }

    interface Callback {

        void onSuccess(RouterResult result);

        void onError(Throwable error);

        /** onSuccess or onError has been called. */
        boolean isComplete();

        boolean isCanceled();

        /** complete or canceled: nothing more should run. */
        boolean isEnd();
    }
}
