/*
 * Handles taps on push notifications, whether they come from the click intent built in
 * MyCustomMessageService or from Umeng's vendor channel through onMessage. It reads the raw
 * message JSON from the "body" extra. When that JSON has an "extra" object, the object goes to
 * PushJumpHandler and the activity finishes.
 */
package com.pelmeza.housekeeper.upush.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.pelmeza.housekeeper.push.PushJumpHandler;
import com.umeng.message.UmengNotifyClickActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 厂商通道消息接收处理Activity
 */
public class MfrMessageActivity extends UmengNotifyClickActivity {

    private static final String TAG = "MfrMessageActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            handlePushIntent(getIntent());
        }
    }

    @Override
    public void onMessage(Intent intent) {
        // The super call runs first so Umeng's base handling happens before the jump.
        super.onMessage(intent);
        if (intent != null) {
            handlePushIntent(intent);
        }
    }

    private void handlePushIntent(Intent intent) {
        if (intent != null) {
            String body = intent.getStringExtra("body");
            Log.d(TAG, "body: " + body);
            // An empty or absent body, a body without "extra", or malformed JSON leaves the
            // activity open with no jump; only a null intent finishes it without one.
            if (!TextUtils.isEmpty(body)) {
                try {
                    JSONObject jsonObject = new JSONObject(body);
                    if (jsonObject.has("extra")) {
                        JSONObject extraObject = jsonObject.getJSONObject("extra");
                        Log.i(TAG, "extra: " + extraObject);

                        PushJumpHandler.INSTANCE.openPushNotification(this, extraObject.toString(), true);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            finish();
        }
    }
}
