// Stand-in for okhttputils' com.zhy.http.okhttp.callback.FileCallBack: saves the body into
// destFileDir/destFileName, reporting progress.
package com.zhy.http.okhttp.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallBack extends Callback<File> {
    private final String destFileDir;
    private final String destFileName;
    private final Handler main = new Handler(Looper.getMainLooper());

    public FileCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File parseNetworkResponse(Response response, final int id) throws Exception {
        ResponseBody body = response.body();
        if (body == null) throw new IllegalStateException("empty body");
        File dir = new File(destFileDir);
        if (!dir.exists() && !dir.mkdirs()) throw new IllegalStateException("cannot create " + dir);
        File file = new File(dir, destFileName);
        final long total = body.contentLength();
        long sum = 0;
        try (InputStream in = body.byteStream(); OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[16 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                os.write(buffer, 0, n);
                sum += n;
                final long done = sum;
                // This reports 0 while the length is unknown (contentLength gives -1), unlike
                // okhttputils, which divides by the length regardless.
                main.post(() -> inProgress(total > 0 ? done * 1f / total : 0f, total, id));
            }
        }
        return file;
    }
}
