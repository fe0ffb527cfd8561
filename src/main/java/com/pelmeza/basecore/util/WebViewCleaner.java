/*
 * Wipes web data held by the app. Cookies and the disk cache are cleared through AgentWeb, then
 * the WebView cache, web storage, WebView database files, system cookies, form data and history.
 * clearAll drives the work and uses a throwaway WebView when none is supplied. Failures are
 * printed and swallowed at both levels, so each block stops at its first failing step without the
 * caller knowing.
 */
package com.pelmeza.basecore.util;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.just.agentweb.AgentWebConfig;

import java.io.File;

public class WebViewCleaner {

    /**
     * 清理WebView的所有数据，包括缓存、本地存储、Cookie、数据库。
     *
     * @param context 应用上下文
     */
    public static void clearAll(Context context, @androidx.annotation.Nullable WebView webView) {
        try {
            //清除cookie
            AgentWebConfig.removeAllCookies();
            // 清除session cookies
            AgentWebConfig.removeSessionCookies();
            // 1. 清除缓存
            AgentWebConfig.clearDiskCache(context);

            if (webView != null){
                // 2.清理 webView 数据
                clearWebView(context, webView);
            }else {
                // 2.清理 webView 数据
                WebView tempWebView = new WebView(context);
                clearWebView(context, tempWebView);
                // The temporary WebView exists only to reach the per-instance clear calls and is
                // destroyed right after.
                tempWebView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void clearWebView(Context context, WebView webView) {
        if(webView == null){
            return;
        }
        try {
            // 1. 清除缓存
            webView.clearCache(true);

            // 2. 清除本地存储
            WebStorage.getInstance().deleteAllData();

            // 3. 清除数据库
            context.deleteDatabase("webview.db");
            // deleteDatabase returns false when the file doesn't exist, so these calls do nothing
            // in that case.
            context.deleteDatabase("webviewCache.db");

            // 4. 清除Cookie
            CookieManager cookieManager = CookieManager.getInstance();
            // A null callback means the removal is not awaited; flush then writes the cookie
            // store's current state to disk.
            cookieManager.removeAllCookies(null);
            cookieManager.flush();

            // 5. 清除WebView本身存储（可选）
            webView.clearFormData();
            webView.clearHistory();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 递归删除指定目录
     */
    private static void deleteRecursively(File file) {
        if (file.exists()) {
            // Children go first because File.delete fails on a non-empty directory. If listFiles
            // returns null, deleting the directory itself is still tried.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    if (child.isDirectory()) {
                        deleteRecursively(child);
                    } else {
                        child.delete();
                    }
                }
            }
            file.delete();
        }
    }

    /**
     * 清除缓存目录
     */
    private static void clearCacheDirs(Context context) {
        try {
            // 清除WebView的Chromium缓存目录
            deleteRecursively(new File(context.getCacheDir(), "WebViewCacheChromium"));
            // 清除应用的缓存目录
            deleteRecursively(context.getCacheDir());
            // 清除HTTP缓存
            deleteRecursively(new File(context.getCacheDir(), "http"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
