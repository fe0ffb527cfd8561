// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.impl;

/** Outcome of forwardForResult: onSuccess comes with what the started Activity returned. */
public interface BiCallback<T> {

    void onSuccess(RouterResult result, T t);

    void onError(RouterErrorResult errorResult);

    void onCancel(RouterRequest originalRequest);
}
