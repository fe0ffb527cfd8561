// Stand-in for vivo Push's com.vivo.push.sdk.OpenClientPushMessageReceiver: the receiver apps
// extend. The stand-in reads a broadcast's extras: "regId" gives onReceiveRegId; "title",
// "content", "skipContent" (and "msgId") give onNotificationMessageClicked.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public class OpenClientPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        String regId = intent.getStringExtra("regId");
        if (regId != null) onReceiveRegId(context, regId);
        if (intent.hasExtra("title") || intent.hasExtra("content") || intent.hasExtra("skipContent")) {
            UPSNotificationMessage message = new UPSNotificationMessage();
            message.setMsgId(intent.getLongExtra("msgId", 0L));
            message.setTitle(intent.getStringExtra("title"));
            message.setContent(intent.getStringExtra("content"));
            message.setSkipContent(intent.getStringExtra("skipContent"));
            onNotificationMessageClicked(context, message);
        }
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage message) {
    }
}
