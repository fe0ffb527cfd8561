// Stand-in for the push aggregator's com.zenrodor.core.callback.GetRegisterIdCallback.
package com.zenrodor.core.callback;

public interface GetRegisterIdCallback {
    void onSuccess(String regId);

    void onFailed(int errorCode, String errorMessage, String platformName);
}
