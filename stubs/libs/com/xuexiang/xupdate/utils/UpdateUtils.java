// Stand-in for XUpdate's com.xuexiang.xupdate.utils.UpdateUtils: app version and download folder.
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.xuexiang.xupdate.XUpdate;

import java.io.File;

public final class UpdateUtils {
    private UpdateUtils() {
    }

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /** The app's cache folder for downloads (external if mounted), or the JVM temp folder before init. */
    public static String getDefaultDiskCacheDirPath() {
        Context context = XUpdate.getContext();
        if (context == null) return System.getProperty("java.io.tmpdir");
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "xupdate");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
