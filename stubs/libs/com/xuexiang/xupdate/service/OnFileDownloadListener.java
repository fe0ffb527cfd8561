// Stand-in for XUpdate's com.xuexiang.xupdate.service.OnFileDownloadListener: progress of an APK
// download.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    /** progress is 0..1, total the size in bytes. */
    void onProgress(float progress, long total);

    /** Return true when the listener handles the finished file itself. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
