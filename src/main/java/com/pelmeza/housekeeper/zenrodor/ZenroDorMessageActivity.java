/*
 * Routes a push tap to PushJumpHandler. The activity reads the JSON string in the intent's "body"
 * extra, passes it on with the flag set to true, then finishes. An intent with no body, or an
 * empty one, finishes the activity at once. Intents delivered to an existing instance are handled
 * the same way.
 */
package com.pelmeza.housekeeper.zenrodor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.pelmeza.housekeeper.push.PushJumpHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class ZenroDorMessageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            handleIntent(getIntent());
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see this delivery instead of the
        // launching one.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (intent == null) {
            finish();
            return;
        }
        // The extra must hold a JSON object string, because it is parsed before forwarding.
        String hwMessage = intent.getStringExtra("body");
        if (!TextUtils.isEmpty(hwMessage)) {
            try {
                JSONObject bodyObject = new JSONObject(hwMessage);
                PushJumpHandler.INSTANCE.openPushNotification(this, bodyObject.toString(), true);
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {

            finish();
        }
    }
}
