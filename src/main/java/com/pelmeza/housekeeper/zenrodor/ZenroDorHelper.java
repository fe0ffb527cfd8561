/*
 * Handles push-related device work: resetting launcher badges and reacting to an incoming push
 * message. A message's JSON payload supplies a jumpType, which selects a sound configuration. When
 * a configuration exists, the handler may restart a ringtone service and always forwards the
 * payload to PushJumpHandler. It then shows a notification only for jumpType "14" with a jump
 * parameter that is not a first information bulletin. Without a configuration, a notification is
 * shown only when the app is in the foreground.
 */
package com.pelmeza.housekeeper.zenrodor;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.pelmeza.basecore.config.Settings;
import com.pelmeza.basecore.entity.WorkOrderPushExtraData;
import com.pelmeza.housekeeper.AppInitializer;
import com.pelmeza.housekeeper.push.PushJumpHandler;
import com.pelmeza.housekeeper.upush.service.PushRingtonePlayingService;

import app.push.core.PushMessage;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public class ZenroDorHelper {

    private static final String TAG = "ZenroDorHelper";

    /**
     * 清楚设置角标
     */
    public static void clearBadge(Context context) {
        // Only the "huawei" and "honor" platform values do anything; any other platform leaves the
        // badge as it is.
        String platform = Settings.Account.INSTANCE.getAppDevicePlatform();
        if (TextUtils.equals(platform, "huawei")) {
            try {
                Bundle bunlde = new Bundle();
                bunlde.putString("package", context.getPackageName());
                bunlde.putString("class", "com.pelmeza.housekeeper.login.view.SplashActivity");
                bunlde.putInt("badgenumber", 0);
                // Asks the launcher's badge provider to set the count to 0 for this package and
                // the splash activity. Any exception, such as a missing provider, is printed and
                // swallowed.
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, bunlde);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.equals(platform, "honor")) {
            try {
                Bundle bunlde = new Bundle();
                bunlde.putString("package", context.getPackageName());
                bunlde.putString("class", "com.pelmeza.housekeeper.login.view.SplashActivity");
                bunlde.putInt("badgenumber", 0);
                // Same call against the Honor launcher authority. The two checks are independent,
                // but one platform string can match only one of them.
                context.getContentResolver().call(Uri.parse("content://com.hihonor.android.launcher.settings/badge/"), "change_badge", null, bunlde);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 处理收到的推送消息
     */
    public static void onNotificationReceived(Context context, PushMessage data) {
        Log.i(TAG, "notification receiver:" + data);

        try {
            // Messages whose payload is empty are skipped entirely.
            if (!TextUtils.isEmpty(data.getPayload())) {
                JSONObject body = new JSONObject(data.getPayload());
                // A payload without "jumpType" throws JSONException here, which skips all further
                // handling for the message.
                String jumpType = body.getString("jumpType");

                ZenroDorNotificationHelper notificationHelper = ZenroDorNotificationHelper.INSTANCE;
                Pair<Boolean, Uri> config = notificationHelper.getSoundForType(context, jumpType);
                if (config != null) {
                    Uri uri = config.getSecond();
                    // The ringtone is started only while the app is in the background and the
                    // configuration supplies a sound URI.
                    if (uri != null && AppInitializer.INSTANCE.isInBackground()) {
                        restartRingtoneService(context, uri);
                    }
                    // Forwarding happens for every configured type, before and independently of
                    // the notification decision below.
                    PushJumpHandler.INSTANCE.openPushNotification(context, body.toString(), false);
                    WorkOrderPushExtraData.JumpParam jumpParam = parseJumpParam(body);
                    // A null jump parameter, from a missing or empty "jumpParam", suppresses the
                    // notification.
                    if (jumpParam != null && !jumpParam.isFirstInformationBulletin()) {
                        if (TextUtils.equals(jumpType, "14")) {
                            Notification notification = notificationHelper.buildNotification(context, data);
                            if (notification != null) {
                                notificationHelper.showNotification(context, notification);
                            }
                        }
                    }

                } else {
                    // With no config for this jumpType, a notification is built only when isAppForeground()
                    // returns true.
                    boolean isSame = AppUtils.isAppForeground();
                    if (isSame) {
                        Notification notification = notificationHelper.buildNotification(context, data);
                        if (notification != null) {
                            notificationHelper.showNotification(context, notification);
                        }
                    }
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when "jumpParam" is absent (the JSONException is printed) or empty. Otherwise
     * it returns the bean that getJumpParamBean builds from the string.
     */
    public static WorkOrderPushExtraData.JumpParam parseJumpParam(JSONObject body) {
        try {
            String jumpParam = body.getString("jumpParam");
            if (!TextUtils.isEmpty(jumpParam)) {
                return WorkOrderPushExtraData.Companion.getJumpParamBean(jumpParam);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stopping before starting makes the service begin again with the new URI rather than keep any
     * sound already playing. The URI travels as its string form under "key_id".
     */
    private static void restartRingtoneService(Context context, Uri uri) {
        context.stopService(new Intent(context, PushRingtonePlayingService.class));
        Intent intent = new Intent(context, PushRingtonePlayingService.class);
        intent.putExtra("key_id", uri.toString());
        context.startService(intent);
    }


}
