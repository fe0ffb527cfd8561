// Stand-in for OPPO (HeyTap) Push's com.heytap.msp.push.HeytapPushManager. Push runs through the
// phone's MCS service app; isSupportPush reports whether one is installed. The stand-in cannot bind
// to it, so register answers onError and no register id is ever set; the notification switches
// answer with an error code. Callbacks come on the main thread.
package com.heytap.msp.push;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

public class HeytapPushManager {
    private static final String[] MCS_PACKAGES = {"com.heytap.mcs", "com.coloros.mcs"};
    private static final int ERROR_SERVICE_UNAVAILABLE = -2;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void init(Context context, boolean needLog) {

    }

    public static boolean isSupportPush(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String pkg : MCS_PACKAGES) {
            try {
                pm.getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // try the next name
            }
        }
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (callback == null) return;
        MAIN.post(() -> callback.onError(ERROR_SERVICE_UNAVAILABLE, "mcs push service is unavailable"));
    }

    public static String getRegisterID() {
        return null;
    }

    public static void enableAppNotificationSwitch(ISetAppNotificationCallBackService callback) {
        if (callback != null) MAIN.post(() -> callback.onSetAppNotificationSwitch(ERROR_SERVICE_UNAVAILABLE));
    }

    public static void disableAppNotificationSwitch(ISetAppNotificationCallBackService callback) {
        if (callback != null) MAIN.post(() -> callback.onSetAppNotificationSwitch(ERROR_SERVICE_UNAVAILABLE));
    }
}
