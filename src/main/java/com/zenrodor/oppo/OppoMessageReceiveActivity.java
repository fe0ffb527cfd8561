/*
 * Handles a tap on an OPPO notification. It copies every extra of the launching intent into a
 * string map, serialises that map to JSON with Gson, and passes it as the payload of an "oppo"
 * ZenroDorMessage to the shared push receiver. onCreate handles the first intent and then
 * finishes; onNewIntent handles any later ones.
 */
package com.zenrodor.oppo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import com.zenrodor.core.ZenroDorClient;
import com.zenrodor.core.ZenroDorMessage;

import java.util.HashMap;
import java.util.Map;

public class OppoMessageReceiveActivity extends Activity {

    private void parseIntent(Intent intent) {
        if (intent.getExtras() != null) {
            Bundle extras = intent.getExtras();
            Map<String, String> extraMap = new HashMap<>();
            for (String key : extras.keySet()) {
                // getStringExtra returns null for extras that are not strings, so those keys end
                // up mapped to null.
                String value = intent.getStringExtra(key);
                extraMap.put(key, value);
            }
            Gson gson = new Gson();
            String data = gson.toJson(extraMap);
            ZenroDorMessage message = new ZenroDorMessage();
            message.setPlatform("oppo");
            message.setPayload(data);
            ZenroDorClient.getInstance().getHandler().getLogger().log("oppo", "data is " + data);
            ZenroDorClient.getInstance().getHandler().getPushReceiver().onNotificationMessageClicked(this.getApplicationContext(), message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseIntent(getIntent());
        // The activity finishes at once after handing off the message, so it shows nothing of its
        // own.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls see the newest intent rather than the one that
        // created the activity.
        setIntent(intent);
        parseIntent(intent);
    }
}
