// Stand-in for AgentWeb's com.just.agentweb.AgentWebConfig: clears cookies and AgentWeb's cache.
package com.just.agentweb;

import android.content.Context;
import android.webkit.CookieManager;

import java.io.File;

public class AgentWebConfig {

    public static void removeAllCookies() {
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
    }

    public static void removeSessionCookies() {
        CookieManager.getInstance().removeSessionCookies(null);
        CookieManager.getInstance().flush();
    }

    /** Deletes AgentWeb's file cache (files picked or compressed for pages). */
    public static void clearDiskCache(Context context) {
        delete(new File(AgentWebUtils.getAgentWebFilePath(context)));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
