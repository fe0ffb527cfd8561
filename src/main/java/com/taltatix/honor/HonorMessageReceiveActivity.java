/*
 * Handles a notification click from the Honor push channel. The query parameters of the intent's
 * data URI become a PushMessage, which goes to the shared push receiver, and then the activity
 * closes. A first launch through onCreate and a reuse of the running instance through onNewIntent
 * both go through dealIntent.
 */
package com.taltatix.honor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.push.core.PushClient;
import app.push.core.PushMessage;

/**
 * Activity，Push消息回调Activity的接收
 */
public class HonorMessageReceiveActivity extends Activity {

    /**
     * Any query parameter missing from the URI reaches the message as null.
     */
    private void dealIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            // 获取某字段对应的值
            PushMessage message = new PushMessage();
            message.setPlatform ( HonorPushProvider.HONOR );
            String title = uri.getQueryParameter ( "title" );
            message.setTitle ( title );
            String content = uri.getQueryParameter ( "description" );
            message.setDescription ( content );
            String params = uri.getQueryParameter ( "payload" );
            message.setPayload ( params );
            PushClient.getInstance ().getHandler ().getPushReceiver ().onNotificationMessageClicked ( this, message );
        }
        // Runs whether or not a URI was present, so the activity finishes after handling every
        // intent.
        finish ();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );
        Intent intent = getIntent ();
        dealIntent ( intent );
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent ( intent );
        // Replacing the stored intent keeps getIntent() pointing at the newest click, not the one
        // that first launched the activity.
        setIntent ( intent );
        dealIntent ( intent );
    }
}
