package com.pelmeza.basecore.util;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.List;

/**
 * 媒体库更新, 原理是通知系统更新相册
 */
public class MediaScanUtils {

    /**
     * 根据文件路径扫描文件
     *
     * @param context  上下文
     * @param picPaths 图片路径
     */
    public static void scanFilePathList(Context context, List<String> picPaths) {
        // One scan request is sent per path.
        for (String pic : picPaths) {
            scanFile(context, pic);
        }
    }
    /**
     * 根据文件扫描文件
     *
     * @param context  上下文
     * @param pics 文件
     */
    public static void scanFiles(Context context, File... pics) {
        for (File file : pics) {
            scanFile(context, file.getAbsolutePath());
        }
    }


    /**
     * 根据具体路径更新媒体文件
     *
     * @param context  上下文
     * @param filePath 路径
     */
    public static void scanFile(Context context, String ...filePath) {
        // The application context keeps the scan from holding an Activity. Null MIME types let the
        // scanner infer the type. With no callback the scan runs asynchronously and completion is
        // never reported.
        MediaScannerConnection.scanFile(context.getApplicationContext(), filePath, null, null);
    }
}
