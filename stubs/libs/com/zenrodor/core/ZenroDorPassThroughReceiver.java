// Stand-in for the push aggregator's com.zenrodor.core.ZenroDorPassThroughReceiver: data
// (pass-through) messages.
package com.zenrodor.core;

import android.content.Context;

public abstract class ZenroDorPassThroughReceiver {
    public abstract void onRegisterSucceed(Context context, ZenroDorPlatform platform);

    public abstract void onReceiveMessage(Context context, ZenroDorMessage message);
}
