// Stand-in for the push aggregator's com.zenrodor.core.BaseZenroDorProvider: one vendor push
// platform behind the aggregator.
package com.zenrodor.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.zenrodor.core.callback.GetRegisterIdCallback;

public abstract class BaseZenroDorProvider {
    public abstract void register(Context context, RegisterType type);

    public abstract void unRegister(Context context);

    public abstract void getRegId(Context context, GetRegisterIdCallback callback);

    public abstract boolean isSupport(Context context);

    public void switchPushStatus(Context context, boolean open) {
    }

    public abstract String getPlatformName();

    /** A string meta-data value of the app's manifest, or null. */
    protected String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData == null) return null;
            Object value = info.metaData.get(name);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
