/*
 * Implements the OPPO SDK result callbacks. Every callback ends in the handler held by the
 * ZenroDorClient singleton: a successful registration goes to that handler's push receiver, and
 * everything else goes to its logger under OppoPushProvider.TAG.
 */
package com.zenrodor.oppo;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.zenrodor.core.ZenroDorClient;
import com.zenrodor.core.ZenroDorPlatform;

/**
 * Results of the OPPO push calls. A successful registration with an id is reported to the app's
 * push receiver as the oppo platform; every other result is only logged.
 */
public class OppoPushCallback implements ICallBackResultService {

    /**
     * Kept so that a successful registration can be handed to the receiver together with a
     * context.
     */
    private final Context context;

    public OppoPushCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onRegister(int responseCode, String registerID) {
        // Both checks must pass. TextUtils.isEmpty also treats null as empty, so code 0 with a
        // null or "" id still takes the failure branch and logs "register failed: 0".
        if (responseCode == 0 && !TextUtils.isEmpty(registerID)) {
            ZenroDorClient.getInstance().getHandler().getPushReceiver()
                    .onRegisterSucceed(context, new ZenroDorPlatform(OppoPushProvider.OPPO, registerID));
        } else {
            // Only the response code is logged on this path; the registerID is dropped.
            log("register failed: " + responseCode);
        }
    }

    @Override
    public void onUnRegister(int responseCode) {
        log("unregister: " + responseCode);
    }

    @Override
    public void onSetPushTime(int responseCode, String pushTime) {
        log("set push time: " + responseCode + " " + pushTime);
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
        log("push status: " + responseCode + " " + status);
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
        log("notification status: " + responseCode + " " + status);
    }

    @Override
    public void onError(int errorCode, String message) {
        log("error: " + errorCode + " " + message);
    }

    /**
     * This helper is static, so it never uses the stored context, and it looks up the logger again
     * on each call.
     */
    private static void log(String content) {
        ZenroDorClient.getInstance().getHandler().getLogger().log(OppoPushProvider.TAG, content);
    }
}
