// Stands in for the DingTalk SDK's auth request (sign-in service stand-in).
package com.android.dingtalk.share.ddsharemodule.message;

public final class SendAuth {
    private SendAuth() {}

    public static class Req {
        public String scope;
        public String state;

        /** The DingTalk API level this request needs. */
        public int getSupportVersion() { return 20160101; }
    }
}
