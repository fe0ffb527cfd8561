// Stand-in for the push aggregator's com.zenrodor.core.ZenroDorClient: holds the platform
// providers, registers with the first one the device supports, and passes their events to the
// app's receivers through the handler.
package com.zenrodor.core;

import android.content.Context;

import com.zenrodor.core.callback.GetRegisterIdCallback;

import java.util.ArrayList;
import java.util.List;

public class ZenroDorClient {
    /** Verbose logging of the providers. */
    public static boolean debug;

    private static final ZenroDorClient INSTANCE = new ZenroDorClient();
    private final ZenroDorHandler handler = new ZenroDorHandler();
    private final List<BaseZenroDorProvider> providers = new ArrayList<>();
    private BaseZenroDorProvider current;

    public static ZenroDorClient getInstance() {
        return INSTANCE;
    }

    public ZenroDorHandler getHandler() {
        return handler;
    }

    public void setLogger(ZenroDorLogger logger) {
        handler.setLogger(logger);
    }

    public void setPushReceiver(ZenroDorReceiver receiver) {
        handler.setPushReceiver(receiver);
    }

    public void setPassThroughReceiver(ZenroDorPassThroughReceiver receiver) {
        handler.setPassThroughReceiver(receiver);
    }

    public void addPlatformProvider(BaseZenroDorProvider provider) {
        if (provider != null) providers.add(provider);
    }

    /** Adds the provider class of that name if it is in the app (platform modules are optional). */
    public void addPlatformProvider(String className) {
        try {
            Object provider = Class.forName(className).getDeclaredConstructor().newInstance();
            if (provider instanceof BaseZenroDorProvider) addPlatformProvider((BaseZenroDorProvider) provider);
        } catch (ReflectiveOperationException | LinkageError e) {
            handler.getLogger().log("ZenroDor", "provider " + className + " not available", e);
        }
    }

    public void register(Context context) {
        register(context, RegisterType.all);
    }

    public void register(Context context, RegisterType type) {
        current = null;
        for (BaseZenroDorProvider provider : providers) {
            if (provider.isSupport(context)) {
                current = provider;
                break;
            }
        }
        if (current == null) {
            handler.getLogger().log("ZenroDor", "no push platform is supported on this device");
            return;
        }
        handler.getLogger().log("ZenroDor", "register with " + current.getPlatformName());
        current.register(context, type);
    }

    public void unRegister(Context context) {
        if (current != null) current.unRegister(context);
    }

    public void getRegisterId(Context context, GetRegisterIdCallback callback) {
        if (current != null) {
            current.getRegId(context, callback);
        } else if (callback != null) {
            callback.onFailed(-1, "no push platform registered", null);
        }
    }

    public void switchPushStatus(Context context, boolean open) {
        if (current != null) current.switchPushStatus(context, open);
    }

}
