// Stands in for the com.xiaojinzi.component router library (not on Maven); written from the app's callers.
package com.xiaojinzi.component.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/** One navigation: where from, which route (scheme://host/path), the extras and how to start. */
public class RouterRequest {

    public final Context context;
    public final Uri uri;
    public final Bundle bundle;
    public final boolean isForResult;
    public final int requestCode;
    public final Bundle options;

    public RouterRequest(Context context, Uri uri, Bundle bundle, boolean isForResult, int requestCode, Bundle options) {
        this.context = context;
        this.uri = uri;
        this.bundle = bundle;
        this.isForResult = isForResult;
        this.requestCode = requestCode;
        this.options = options;
    }

    /** "host/path" of the uri. */
    public String getHostAndPath() {
        String path = uri.getPath() == null ? "" : uri.getPath();
        if (path.startsWith("/")) path = path.substring(1);
        return uri.getHost() + "/" + path;
    }

    @Override
    public String toString() {
        return "RouterRequest{" + uri + "}";
    }
}
