// Stand-in for Honor Push's com.hihonor.push.sdk.HonorMessageService: the service apps extend to
// receive the push token and data messages. Here it is started with an Intent carrying either
// "token" (a new token) or "data" (and optionally "msgId") for a data message.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {
    public static final String EXTRA_TOKEN = "token";
    public static final String EXTRA_DATA = "data";
    public static final String EXTRA_MSG_ID = "msgId";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (intent.hasExtra(EXTRA_TOKEN)) onNewToken(intent.getStringExtra(EXTRA_TOKEN));
            if (intent.hasExtra(EXTRA_DATA)) {
                onMessageReceived(new HonorPushDataMsg(intent.getStringExtra(EXTRA_MSG_ID), intent.getStringExtra(EXTRA_DATA)));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(HonorPushDataMsg message) {
    }
}
