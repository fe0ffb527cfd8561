/*
 * Adapts the HeyTap (OPPO) push SDK to the ZenroDor provider contract. isSupport filters by device
 * maker and asks the SDK. register initialises the SDK, then registers it with the key and secret
 * read through getMetaData from OPPO_APP_KEY and OPPO_APP_SECRET, passing OppoPushCallback for
 * results. If the SDK already holds a registration ID, it is also reported straight away. getRegId
 * reads the same ID synchronously. unRegister does nothing.
 */
package com.zenrodor.oppo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;

import com.zenrodor.core.BaseZenroDorProvider;
import com.zenrodor.core.ZenroDorClient;
import com.zenrodor.core.ZenroDorPlatform;
import com.zenrodor.core.RegisterType;
import com.zenrodor.core.callback.GetRegisterIdCallback;

public class OppoPushProvider extends BaseZenroDorProvider {

    public static final String TAG = "oppo";
    public static final String OPPO = "oppo";

    @Override
    public boolean isSupport(Context context) {
        // Devices below KitKat always report false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            String brand = Build.BRAND.toLowerCase();
            String manufacturer = Build.MANUFACTURER.toLowerCase();
            // Both values are lower-cased first, so "OPPO" and "oppo" both match. OnePlus is
            // matched by manufacturer and realme only by brand.
            if (manufacturer.equals("oneplus") || manufacturer.equals("oppo") || brand.equals("oppo") || brand.equals("realme")) {
                // Initialises the SDK with debug on as a side effect of the check; register()
                // initialises it again using ZenroDorClient.debug.
                HeytapPushManager.init(context, true);
                return HeytapPushManager.isSupportPush(context);
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public void register(Context context, RegisterType type) {
        String appSecret = getMetaData(context, "OPPO_APP_SECRET");
        String appKey = getMetaData(context, "OPPO_APP_KEY");
        HeytapPushManager.init(context, ZenroDorClient.debug);
        // The callback gets the application context, so it does not hold on to the caller's
        // context.
        HeytapPushManager.register(context, appKey, appSecret, new OppoPushCallback(context.getApplicationContext()));

        //已有RegisterID时直接回调
        String regId = HeytapPushManager.getRegisterID();
        // Null and empty IDs are both excluded here, matching getRegId(), which treats
        // empty as failure.
        if (!TextUtils.isEmpty(regId)) {
            ZenroDorPlatform oppoRegMessage = new ZenroDorPlatform(OPPO, regId);
            ZenroDorClient.getInstance().getHandler().getPushReceiver().onRegisterSucceed(context, oppoRegMessage);
        }
    }


    @Override
    public void getRegId(Context context, GetRegisterIdCallback callback) {
        String s = HeytapPushManager.getRegisterID();
        // A null or empty ID is a failure, reported with code -1 and the platform name.
        if (!TextUtils.isEmpty(s)) {
            // A null callback is allowed, and the result is then dropped.
            if (callback != null) {
                callback.onSuccess(s);
            }
        } else {
            if (callback != null) {
                callback.onFailed(-1, "获取失败", OPPO);
            }
        }
    }


    @Override
    public void unRegister(Context context) {

    }

    @Override
    public void switchPushStatus(Context context, boolean open) {
        // The SDK's result codes go to empty lambdas, so neither success nor failure reaches the
        // caller.
        if (open) {
            // 打开通知栏开关
            HeytapPushManager.enableAppNotificationSwitch((errorCode) -> {});
        } else {
            // 取消通知栏开关
            HeytapPushManager.disableAppNotificationSwitch((errorCode) -> {});
        }
    }

    @Override
    public String getPlatformName() {
        // This is the same string used for TAG and for the ZenroDorPlatform built in register.
        return OPPO;
    }
}
