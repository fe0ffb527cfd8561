/*
 * Receives Umeng push intents, parses their JSON body and sends notification-type messages through
 * sound, jump and display steps, while custom messages are only logged. For a notification with an
 * "extra" object, ZenroDorNotificationHelper picks a sound from its jumpType. A non-null result
 * restarts PushRingtonePlayingService with that sound and opens the jump at once. Foreground state
 * then decides whether a system notification is posted. Posted notifications carry Umeng's dismiss
 * intent and are reported to UTrack as arrived. The click intent built here hands the raw body to
 * MfrMessageActivity under the "body" key.
 */
package com.pelmeza.housekeeper.upush;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.pelmeza.basecore.entity.WorkOrderPushExtraData;
import com.pelmeza.housekeeper.push.PushJumpHandler;
import com.pelmeza.housekeeper.zenrodor.ZenroDorHelper;
import com.pelmeza.housekeeper.zenrodor.ZenroDorNotificationHelper;
import com.pelmeza.housekeeper.upush.act.MfrMessageActivity;
import com.pelmeza.housekeeper.upush.service.PushRingtonePlayingService;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import app.push.core.PushMessage;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义消息 service
 */
public class MyCustomMessageService extends UmengMessageService {

    private static final String TAG = "MyCustomMessageService";

    private void handleCustomMessage(UMessage msg) {
        Log.i(TAG, "handleCustomMessage: " + msg.getRaw().toString());
    }

    private void handleNotificationMessage(Context context, UMessage msg) {
        Log.i(TAG, "handleNotificationMessage receiver:" + msg.getRaw().toString());
        try {
            // A message without "extra" is only logged: no sound plays, no jump opens and no
            // notification is posted.
            if (msg.getRaw().has("extra")) {
                JSONObject extraObject = msg.getRaw().getJSONObject("extra");
                Log.i(TAG, "extra: " + extraObject);

                // getString throws if jumpType is absent, and the catch below then drops the whole
                // message.
                String jumpType = extraObject.getString("jumpType");
                Pair<Boolean, Uri> boolAndUri = ZenroDorNotificationHelper.INSTANCE.getSoundForType(context, jumpType);
                // A null pair means the type has no mapping, so no sound plays and no jump opens
                // here.
                if (boolAndUri != null) {
                    // 播放语音
                    if (boolAndUri.getSecond() != null) {
                        playRingtone(context, boolAndUri.getSecond());
                    }
                    // The third argument is false here, while the click path in MfrMessageActivity
                    // passes true.
                    PushJumpHandler.INSTANCE.openPushNotification(context, extraObject.toString(), false);
                }
                // In the foreground, a mapped type is shown only when its jump param parses and is
                // not a first bulletin; a null parse shows nothing. In the background, every type is
                // shown.
                if (AppUtils.isAppForeground()) {
                    if (boolAndUri == null) {
                        showNotification(context, msg);
                    } else {
                        WorkOrderPushExtraData.JumpParam jumpParam = ZenroDorHelper.parseJumpParam(extraObject);
                        // 首条通报不再弹出通知
                        if (jumpParam != null && !jumpParam.isFirstInformationBulletin()) {
                            showNotification(context, msg);
                        }
                    }
                } else {
                    showNotification(context, msg);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void playRingtone(Context context, Uri ringtoneUri) {
        if (ringtoneUri == null) {
            return;
        }
        // Stopping the service first restarts it, so a new sound replaces any sound still playing;
        // the URI travels as a string under "key_id".
        context.stopService(new Intent(context, PushRingtonePlayingService.class));
        Intent intent = new Intent(context, PushRingtonePlayingService.class);
        intent.putExtra("key_id", ringtoneUri.toString());
        context.startService(intent);
    }


    private void showNotification(Context context, final UMessage msg) {
        // When the helper returns null, nothing is posted and arrival is not tracked.
        Notification builder = ZenroDorNotificationHelper.INSTANCE.buildNotification(context, toPushMessage(msg));
        if (builder != null) {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            builder.deleteIntent = buildDismissIntent(this, msg);
            // Milliseconds since boot, cut to int, give each call a new id, so notifications stack
            // instead of replacing each other unless two calls fall in the same millisecond.
            manager.notify((int) SystemClock.elapsedRealtime(), builder);
            UTrack.getInstance(context).trackMsgArrival(msg);
        }
    }

    /** The notification's title and text, and its "extra" object as the payload the helper reads. */
    private static PushMessage toPushMessage(UMessage msg) {
        PushMessage message = new PushMessage();
        message.setPlatform("umeng");
        message.setTitle(msg.title);
        message.setDescription(msg.text);
        JSONObject extra = msg.getRaw().optJSONObject("extra");
        // With no "extra" object, the payload is null.
        message.setPayload(extra != null ? extra.toString() : null);
        return message;
    }

    private static void stopRingtone(Context context) {
        context.stopService(new Intent(context, PushRingtonePlayingService.class));
    }

    public PendingIntent buildClickIntent(Context context, UMessage uMessage) {
        Intent intent = new Intent(context, MfrMessageActivity.class);
        intent.setPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("body", uMessage.getRaw().toString());
        int flag;
        // FLAG_IMMUTABLE exists from API 23 (M) on. FLAG_CANCEL_CURRENT drops any earlier matching
        // PendingIntent, and the request code comes from the current time cut to int.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag = PendingIntent.FLAG_CANCEL_CURRENT;
        }
        return PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent, flag);
    }

    public PendingIntent buildDismissIntent(Context context, UMessage msg) {
        return new UmengMessageHandler().getDismissPendingIntent(context, msg);
    }


    @Override
    public void onMessage(final Context context, final Intent intent) {
        Log.i(TAG, "onMessage");
        try {
            String message = intent.getStringExtra("body");

            // A missing body makes the JSONObject constructor throw, and the catch-all below logs
            // it. Display types other than the two checked here are ignored.
            UMessage msg = new UMessage(new JSONObject(message));
            if ("notification".equals(msg.display_type)) {//如果是通知 在这里处理
                handleNotificationMessage(context, msg);
            } else if ("custom".equals(msg.display_type)) {//如果是自定义消息 在这里处理
                handleCustomMessage(msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
