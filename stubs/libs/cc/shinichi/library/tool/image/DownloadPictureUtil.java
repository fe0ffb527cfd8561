// Stand-in for BigImageViewPager's cc.shinichi.library.tool.image.DownloadPictureUtil: saves an
// image URL into the app's Pictures folder in the background and shows a toast with the outcome.
package cc.shinichi.library.tool.image;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadPictureUtil {
    public static void downloadPicture(Context context, int currentItem, String url) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(() -> {
            boolean ok = false;
            try {
                // This stub saves into the app-specific Pictures folder, or an internal one when
                // external storage is missing, while the library saves into shared storage under
                // the folder name set on the preview.
                File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null) dir = new File(app.getFilesDir(), "Pictures");
                if (!dir.exists()) dir.mkdirs();
                String name = lastSegment(url);
                File out = new File(dir, System.currentTimeMillis() + "_" + currentItem + "_" + name);
                InputStream in;
                HttpURLConnection connection = null;
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    in = connection.getInputStream();
                } else {
                    in = new java.io.FileInputStream(url.startsWith("file://") ? url.substring(7) : url);
                }
                try (InputStream is = in; OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = is.read(buffer)) != -1) os.write(buffer, 0, n);
                    ok = true;
                } finally {
                    if (connection != null) connection.disconnect();
                }
            } catch (Exception ignored) {
                // reported by the toast below
            }
            final boolean saved = ok;
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app,
                    saved ? "\u56fe\u7247\u5df2\u4fdd\u5b58" : "\u4fdd\u5b58\u5931\u8d25", Toast.LENGTH_SHORT).show());
        }, "DownloadPicture").start();
    }

    private static String lastSegment(String url) {
        String path = url;
        int q = path.indexOf('?');
        if (q >= 0) path = path.substring(0, q);
        int slash = path.lastIndexOf('/');
        String name = slash >= 0 ? path.substring(slash + 1) : path;
        return name.isEmpty() ? "image.jpg" : name;
    }
}
