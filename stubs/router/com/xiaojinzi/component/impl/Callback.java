// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.impl;

/** Outcome of forward(Callback). */
public interface Callback {

    void onSuccess(RouterResult result);

    void onError(RouterErrorResult errorResult);

    void onCancel(RouterRequest originalRequest);
}
