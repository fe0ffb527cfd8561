// Stand-in for XUpdate's com.xuexiang.xupdate.UpdateManager: downloads an APK into the cache folder
// through the app's IUpdateHttpService (or plain HttpURLConnection when none is set) and reports
// progress to an OnFileDownloadListener on the main thread.
package com.xuexiang.xupdate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateManager {
    private final Context context;
    private final String apkCacheDir;
    private final Handler main = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder b) {
        context = b.context;
        apkCacheDir = b.apkCacheDir != null ? b.apkCacheDir : UpdateUtils.getDefaultDiskCacheDirPath();
    }

    public Context getContext() {
        return context;
    }

    public void download(String url, final OnFileDownloadListener listener) {
        String fileName = fileName(url);
        File dir = new File(apkCacheDir);
        if (!dir.exists()) dir.mkdirs();
        IUpdateHttpService service = XUpdate.get().httpService;
        if (service != null) {
            service.download(url, apkCacheDir, fileName, new IUpdateHttpService.DownloadCallback() {
                @Override
                public void onStart() {
                    listener.onStart();
                }

                @Override
                public void onProgress(float progress, long total) {
                    listener.onProgress(progress, total);
                }

                @Override
                public void onSuccess(File file) {
                    listener.onCompleted(file);
                }

                @Override
                public void onError(Throwable throwable) {
                    fail(listener, throwable);
                }
            });
            return;
        }
        main.post(listener::onStart);
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(20000);
                connection.setReadTimeout(60000);
                long total = connection.getContentLengthLong();
                File out = new File(dir, fileName);
                try (InputStream in = connection.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[16 * 1024];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            final float progress = (float) done / total;
                            main.post(() -> listener.onProgress(progress, total));
                        }
                    }
                }
                main.post(() -> listener.onCompleted(out));
            } catch (Exception e) {
                main.post(() -> fail(listener, e));
            } finally {
                if (connection != null) connection.disconnect();
            }
        }, "XUpdate-download").start();
    }

    private static void fail(OnFileDownloadListener listener, Throwable throwable) {
        listener.onError(throwable);
        if (XUpdate.get().failureListener != null) {
            XUpdate.get().failureListener.onFailure(new UpdateError(UpdateError.DOWNLOAD_FAILED, throwable));
        }
    }

    private static String fileName(String url) {
        String path = url;
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() || !name.endsWith(".apk") ? "update.apk" : name;
    }

    public static class Builder {
        private final Context context;
        private String apkCacheDir;

        Builder(Context context) {
            this.context = context;
        }

        public Builder apkCacheDir(String apkCacheDir) {
            this.apkCacheDir = apkCacheDir;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }
    }
}
