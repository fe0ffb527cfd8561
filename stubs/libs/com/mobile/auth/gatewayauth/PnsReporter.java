// Stand-in for the carrier one-key login SDK's com.mobile.auth.gatewayauth.PnsReporter: switches
// the SDK's logging (here: android.util.Log under tag "PhoneNumberAuth").
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    private volatile boolean loggerEnable;

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    public boolean isLoggerEnable() {
        return loggerEnable;
    }

    void log(String message) {
        if (loggerEnable) android.util.Log.i("PhoneNumberAuth", message);
    }
}
