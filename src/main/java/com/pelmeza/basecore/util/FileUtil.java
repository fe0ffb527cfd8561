/*
 * Static helpers for Android file work: turning byte counts into readable size strings, splitting
 * names and extensions out of paths, looking up MIME types, and reading a frame, a duration or a
 * thumbnail from a video through MediaMetadataRetriever. Each retriever is released in a finally
 * block through releaseRetriever, whether reading succeeded or threw. The thumbnail loader reads
 * on a new thread and hands the bitmap to the UI thread of the ImageView's Activity.
 */
package com.pelmeza.basecore.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

public class FileUtil {

    private static final String TAG = "FileUtil";

    /**
     * 根据数据的大小和单位对数据进行格式化
     *
     * @param src 原值, 单位为字节
     * @return 格式化后的字符串
     */
    public static String formatSize(long src) {
        // Auto lets formatSizeIn pick the unit from the magnitude of the value.
        return formatSizeIn(src, SizeUnit.Auto);
    }

    /**
     * 根据数据的大小和单位对数据进行格式化
     *
     * @param src 原值, 单位为字节
     * @param unit 单位
     * @return 格式化后的字符串
     */
    public static String formatSizeIn(long src, SizeUnit unit) {
        // Any negative count yields the unknown-size text instead of a number.
        if (src < 0) {
            return "未知大小";
        }

        // Auto picks the largest unit the value reaches, using binary steps of 1024; for example
        // 1536 is under 1024*1024, so it becomes KB and prints "1.50KB".
        if (unit == SizeUnit.Auto) {
            if (src < 1024) {
                unit = SizeUnit.Byte;
            } else if(src < 1024.0 * 1024) {
                unit = SizeUnit.KB;
            } else if (src < 1024.0 * 1024 * 1024) {
                unit = SizeUnit.MB;
            } else if (src < 1024.0 * 1024 * 1024 * 1024) {
                unit = SizeUnit.GB;
            } else {
                unit = SizeUnit.TB;
            }
        }

        switch (unit){
            case Byte:
                // Bytes print as a whole number with no decimals.
                return src + "B";
            case KB:
                // Locale.US fixes the decimal separator as '.' whatever the device locale, and two
                // decimals are always printed.
                return String.format(Locale.US, "%.2fKB", src / 1024.0);
            case MB:
                return String.format(Locale.US, "%.2fMB", src / 1024.0 / 1024);
            case GB:
                return String.format(Locale.US, "%.2fGB", src / 1024.0 / 1024 / 1024);
            case TB:
                return String.format(Locale.US, "%.2fTB", src / 1024.0 / 1024 / 1024 / 1024);
        }

        // Fallback returned as plain bytes if the switch matches no case.
        return src + "B";
    }

    /**
     * 获取文件扩展名
     *
     * @param filename 文件路经或文件名
     * @return 文件扩展名
     */
    public static String getFileExtension(String filename) {
        // Null or empty input yields an empty string, not null.
        if ((filename != null) && (filename.length() > 0)) {
            int i = filename.lastIndexOf('.');

            // A dot as the last character counts as no extension: "a." gives "", while "x.tar.gz"
            // gives "gz".
            if ((i > -1) && (i < (filename.length() - 1))) {
                return filename.substring(i + 1);
            }
        }

        return "";
    }

    /**
     * 获取文件名(含后缀名)
     *
     * @param filepath 文件路经或文件名
     * @return 文件名(含后缀名)
     */
    public static String getFileName(String filepath) {

        if ((filepath != null) && (filepath.length() > 0)) {
            // Only '/' is treated as a separator; "a/b/c.png" gives "c.png", while a path ending
            // in '/', a path with no '/', or null is returned unchanged.
            int i = filepath.lastIndexOf('/');

            if ((i > -1) && (i < (filepath.length() - 1))) {
                return filepath.substring(i + 1);
            }
        }

        return filepath;
    }

    /**
     * 删除文件扩展名
     *
     * @param filename 文件名
     * @return 不带扩展名的文件名
     */
    public static String removeExtension(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int i = filename.lastIndexOf('.');

            // The second test always holds when a dot exists, so everything before the last dot is
            // kept: "a.tar.gz" gives "a.tar" and "a." gives "a".
            if ((i > -1) && (i < (filename.length()))) {
                return filename.substring(0, i);
            }
        }

        return filename;
    }

    /**
     * 根据路径获取文件类型
     */
    public static String getMimeType(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return "";
        }
        String type = null;
        // Lowercasing lets upper-case extensions such as "MP4" match the lowercase entries of
        // MimeTypeMap.
        String extension = getFileExtension(filePath.toLowerCase());
        if (!TextUtils.isEmpty(extension)) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        Log.i(TAG, "url:" + filePath + " type:" + type);
        // The aac fallback checks the original, case-sensitive path; when neither lookup succeeds
        // the result is null, unlike the empty string returned for an empty path.
        if (TextUtils.isEmpty(type) && filePath.endsWith("aac")) {
            type = "audio/aac";
        }
        return type;
    }

    //视频缓存文件夹
    public static File getMovieCacheDir(Context context) {
        // Sits under the app cache directory, which the system may clear.
        File dir = new File(context.getCacheDir(), "kygj_movie");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 获取视频的一帧画面
     */
    public static Bitmap getVideoFrame(File vedioFile) {
        // A missing file returns null instead of throwing; errors raised by the retriever itself
        // still propagate after release.
        if (!vedioFile.exists()) {
            Log.e(TAG, "视频文件不存在");
            return null;
        }
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(vedioFile.getAbsolutePath());
            // With no time given, the retriever chooses a representative frame on its own.
            return media.getFrameAtTime();
        } finally {
            releaseRetriever(media);
        }
    }

    /**
     * 获取视频时长(单位是秒s)
     */
    public static Integer getVideoDuration(File vedioFile) {
        if (!vedioFile.exists()) {
            Log.e(TAG, "视频文件不存在");
            return null;
        }
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(vedioFile.getAbsolutePath());
            // The duration metadata is in milliseconds; integer division truncates, so 90500 ms
            // becomes 90.
            String stringDuration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (stringDuration == null) {
                return null;
            }
            return Integer.parseInt(stringDuration) / 1000;
        } finally {
            releaseRetriever(media);
        }
    }

    // 检查文件路径或URL是否有扩展名
    public static boolean hasExtension(String filename) {
        // 查找最后一个.的位置
        int lastDotIndex = filename.lastIndexOf('.');

        // 存在.且.不在字符串末尾时，认为有扩展名
        return lastDotIndex > -1 && lastDotIndex < filename.length() - 1;
    }

    // 判断是否是视频链接
    public static boolean isVideoUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // These are plain substring tests, so a match anywhere counts, including inside a query
        // string or a directory name.
        return url.contains(".3gp") || url.contains(".mpg") ||
                url.contains(".mpeg") || url.contains(".mpe") ||
                url.contains(".mp4") || url.contains(".avi");
    }

    // 加载视频缩略图
    public static void loadVideoThumbnail(String videoUrl, ImageView imageView) {
        // 在后台线程中加载视频缩略图
        new Thread(() -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                // The overload with a header map accepts network URLs as well as local paths; here
                // it sends no extra headers.
                retriever.setDataSource(videoUrl, new HashMap<String, String>());
                Bitmap thumbnail = retriever.getFrameAtTime();
                if (thumbnail != null) {
                    // The bitmap is shown only when the view's context is an Activity, because
                    // runOnUiThread is needed to touch the view from this thread; otherwise it is
                    // dropped.
                    if (imageView.getContext() instanceof Activity) {
                        ((Activity) imageView.getContext()).runOnUiThread(() ->
                                imageView.setImageBitmap(thumbnail));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                releaseRetriever(retriever);
            }
        }).start();
    }

    /**
     * release can throw, so it is caught and logged, which keeps the finally blocks from replacing
     * a result or an earlier exception.
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            Log.w(TAG, "release retriever failed", e);
        }
    }

    /**
     * 文件大小单位.
     *
     */
    public enum SizeUnit {

        Byte,

        KB,

        MB,

        GB,

        TB,

        /**
         * Not a real unit: formatSizeIn replaces it with the unit that matches the value.
         */
        Auto
    }
}
