// Stand-in for okhttputils' com.zhy.http.okhttp.OkHttpUtils: request builders over one shared
// OkHttpClient, and cancelling requests by tag.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static volatile OkHttpUtils sInstance;
    private final OkHttpClient mClient;

    private OkHttpUtils(OkHttpClient client) {
        mClient = client == null ? new OkHttpClient() : client;
    }

    /**
     * Each call replaces the shared instance and the client behind it, unlike okhttputils, whose
     * initClient creates the instance only while none exists and otherwise returns the first one.
     */
    public static OkHttpUtils initClient(OkHttpClient client) {
        synchronized (OkHttpUtils.class) {
            sInstance = new OkHttpUtils(client);
        }
        return sInstance;
    }

    public static OkHttpUtils getInstance() {
        if (sInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (sInstance == null) sInstance = new OkHttpUtils(null);
            }
        }
        return sInstance;
    }

    public OkHttpClient getOkHttpClient() {
        return mClient;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public void cancelTag(Object tag) {
        for (Call call : mClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : mClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
