// Stand-in for the push aggregator's com.zenrodor.core.ZenroDorHandler: the logger and receivers
// that providers hand their events to (never null: empty ones until the app sets its own).
package com.zenrodor.core;

import android.content.Context;

public class ZenroDorHandler {
    private ZenroDorLogger logger = (tag, content, throwable) -> {
        if (ZenroDorClient.debug) android.util.Log.d(tag, content, throwable);
    };
    private ZenroDorReceiver pushReceiver = new ZenroDorReceiver() {
        @Override
        public void onRegisterSucceed(Context context, ZenroDorPlatform platform) {
            logger.log("ZenroDor", "registered " + platform);
        }

        @Override
        public void onNotificationMessageClicked(Context context, ZenroDorMessage message) {
            logger.log("ZenroDor", "clicked " + message);
        }
    };
    private ZenroDorPassThroughReceiver passThroughReceiver = new ZenroDorPassThroughReceiver() {
        @Override
        public void onRegisterSucceed(Context context, ZenroDorPlatform platform) {
            logger.log("ZenroDor", "pass-through registered " + platform);
        }

        @Override
        public void onReceiveMessage(Context context, ZenroDorMessage message) {
            logger.log("ZenroDor", "pass-through " + message);
        }
    };

    public ZenroDorLogger getLogger() {
        return logger;
    }

    public ZenroDorReceiver getPushReceiver() {
        return pushReceiver;
    }

    public ZenroDorPassThroughReceiver getPassThroughReceiver() {
        return passThroughReceiver;
    }

    void setLogger(ZenroDorLogger logger) {
        if (logger != null) this.logger = logger;
    }

    void setPushReceiver(ZenroDorReceiver receiver) {
        if (receiver != null) this.pushReceiver = receiver;
    }

    void setPassThroughReceiver(ZenroDorPassThroughReceiver receiver) {
        if (receiver != null) this.passThroughReceiver = receiver;
    }
}
