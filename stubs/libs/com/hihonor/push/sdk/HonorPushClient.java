// Stand-in for Honor Push's com.hihonor.push.sdk.HonorPushClient. Honor push needs the Honor push
// service of an Honor phone, which a run here does not have: checkSupportHonorPush is false and
// the token / notification-centre calls answer onFailure (on the main thread), as the SDK does on
// an unsupported device.
package com.hihonor.push.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class HonorPushClient {
    /** Error code the SDK reports when the device has no Honor push service. */
    public static final int ERROR_NOT_SUPPORT = 8002008;
    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean isAutoInit) {
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        fail(callback);
    }

    public void getNotificationCenterStatus(HonorPushCallback<Boolean> callback) {
        fail(callback);
    }

    public void turnOnNotificationCenter(HonorPushCallback<Void> callback) {
        fail(callback);
    }

    public void turnOffNotificationCenter(HonorPushCallback<Void> callback) {
        fail(callback);
    }

    private void fail(HonorPushCallback<?> callback) {
        if (callback == null) return;
        mMain.post(() -> callback.onFailure(ERROR_NOT_SUPPORT, "honor push service is not supported on this device"));
    }
}
