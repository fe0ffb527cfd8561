// Stand-in for the carrier one-key login SDK's com.mobile.auth.gatewayauth.TokenResultListener:
// receives the SDK's results as TokenRet JSON strings.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
