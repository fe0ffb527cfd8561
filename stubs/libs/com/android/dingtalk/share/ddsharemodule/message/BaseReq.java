// Stand-in for the DingTalk share SDK's com.android.dingtalk.share.ddsharemodule.message.BaseReq.
package com.android.dingtalk.share.ddsharemodule.message;

import android.content.Intent;

public abstract class BaseReq {
    /** Lowest DingTalk api level that handles this request. */
    public abstract int getSupportVersion();

    /** Writes the request's fields into the intent sent to the DingTalk app. */
    public abstract void toIntent(Intent intent);
}
