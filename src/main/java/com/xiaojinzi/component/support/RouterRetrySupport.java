/*
 * Reads RetryAnno from an interceptor's runtime class and wraps the interceptor for retries only
 * when the annotation asks for more than one attempt.
 */
package com.xiaojinzi.component.support;

import androidx.annotation.NonNull;

import com.xiaojinzi.component.anno.RetryAnno;
import com.xiaojinzi.component.impl.RouterInterceptor;

/***
 * 路由重试支持的帮助类
 */
public class RouterRetrySupport {

    private RouterRetrySupport() {

    }

    /**
     * 包装需要重试的 {@link RouterInterceptor}
     *
     * @param interceptor 需要被重试的 {@link RouterInterceptor}
     * @return 新增重试逻辑后的 {@link RouterInterceptor}
     */
    @NonNull
    public static RouterInterceptor assemblyRetry(@NonNull RouterInterceptor interceptor) {
        RetryAnno retryAnno = interceptor.getClass().getAnnotation(RetryAnno.class);
        if (retryAnno == null) return interceptor;
        int retryCount = retryAnno.value();
        // For example, value 3 gives a RetryRouterInterceptor with three attempts, value 1 returns
        // the interceptor unchanged, and 0 or below throws.
        if (retryCount < 1) {
            throw new IllegalArgumentException("retry count must > 0");
        } else if (retryCount == 1) {
            return interceptor;
        } else {
            return new RetryRouterInterceptor(interceptor, retryCount);
        }
    }

}
