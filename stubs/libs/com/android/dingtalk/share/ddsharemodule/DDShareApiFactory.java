// Stands in for the DingTalk share/auth SDK (sign-in service, not served by any registry): creates the
// API object the login screen talks to. DingTalk is never installed here.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;

public final class DDShareApiFactory {
    private DDShareApiFactory() {}

    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        return new IDDShareApi() {
            @Override public boolean isDDAppInstalled() { return false; }
            @Override public int getDDSupportAPI() { return 0; }
            @Override public boolean sendReq(com.android.dingtalk.share.ddsharemodule.message.SendAuth.Req req) { return false; }
        };
    }
}
