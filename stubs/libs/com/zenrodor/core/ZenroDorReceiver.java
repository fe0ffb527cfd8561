// Stand-in for the push aggregator's com.zenrodor.core.ZenroDorReceiver: what the app does with
// registrations and notifications of whichever platform is in use.
package com.zenrodor.core;

import android.content.Context;

public abstract class ZenroDorReceiver {
    public abstract void onRegisterSucceed(Context context, ZenroDorPlatform platform);

    public abstract void onNotificationMessageClicked(Context context, ZenroDorMessage message);

    public void onNotificationMessageArrived(Context context, ZenroDorMessage message) {
    }
}
