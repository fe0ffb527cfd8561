// Stands in for the DingTalk share/auth SDK's API interface (sign-in service stand-in).
package com.android.dingtalk.share.ddsharemodule;

import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

public interface IDDShareApi {
    boolean isDDAppInstalled();

    int getDDSupportAPI();

    boolean sendReq(SendAuth.Req req);
}
