/*
 * Compresses the images picked in the picture selector and reports each result through the
 * callback as a source key paired with an output path. On one specific platform value and device
 * model, it runs ImageCompressor itself on each local, non-GIF image and falls back to the source
 * key when no output file appears. Everywhere else it hands the whole list to Luban with a rename
 * rule and a filter, and it relays Luban's per-file success or error. Each callback is skipped
 * when the listener is null.
 */
package com.pelmeza.basecore.widget.picture;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.pelmeza.basecore.config.Settings;
import com.pelmeza.basecore.util.FileUtils;
import com.pelmeza.basecore.util.ImageCompressor;
import com.pelmeza.basecore.util.device.AppConfigUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Checker;
import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.LubanUtils;
import top.zibin.luban.OnNewCompressListener;

/**
 * 图片压缩引擎
 *
 */
public class ImageCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // True only when the stored platform equals one fixed value and the lowercased device
        // model equals one fixed model string. A null or empty model gives false.
        boolean isNeedSelfCompress = TextUtils.equals(Settings.Account.INSTANCE.getAppDevicePlatform(), "vivo") && !TextUtils.isEmpty(AppConfigUtils.getDeviceModel()) && TextUtils.equals(AppConfigUtils.getDeviceModel().toLowerCase(), "v2244a");

        if (isNeedSelfCompress) {
            //self compress
            for (Uri uri : source) {
                String path = LubanUtils.getPath(context, uri);
                String compressedKey;
                // Content URIs keep their full string as the key, and other URIs use only their
                // path. The caller matches results by this key.
                if (Checker.isContent(uri.toString())) {
                    compressedKey = uri.toString();
                } else {
                    compressedKey = uri.getPath();
                }
                // Only local, non-remote, non-GIF images are compressed. Every other entry is
                // reported as key to itself, meaning unchanged.
                if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path) && !PictureMimeType.isUrlHasGif(path)) {
                    int firstIndex = path.lastIndexOf(".");
                    // Keeps the extension after the last dot: "/a/b.png" gives ".png", and a path
                    // with no dot gets ".jpg".
                    String extensionName = firstIndex != -1 ? path.substring(firstIndex) : ".jpg";
                    String fileName = DateUtils.getCreateFileName("CMP_") + extensionName;
                    ImageCompressor.compress(context, path, fileName);
                    // The output is found by the expected name in the compress directory. If it is
                    // absent, the source key is reported, so the caller keeps the original.
                    File compressedFile = new File(FileUtils.getCompressDir(context), fileName);
                    if (compressedFile.exists()) {
                        if (call != null) {
                            call.onCallback(compressedKey, compressedFile.getAbsolutePath());
                        }
                    } else {
                        if (call != null) {
                            call.onCallback(compressedKey, compressedKey);
                        }
                    }
                } else {
                    if (call != null) {
                        call.onCallback(compressedKey, compressedKey);
                    }
                }
            }
        } else {
            //use lib compress
            Luban.with(context).load(source).ignoreBy(200).setRenameListener(path -> {
                //指定压缩后生成的文件名
                int firstIndex = path.lastIndexOf(".");
                String extensionName = firstIndex != -1 ? path.substring(firstIndex) : ".jpg";
                return DateUtils.getCreateFileName("CMP_") + extensionName;
            }).filter(new CompressionPredicate() {
                // Returns false only for a GIF path that fails the local-image check. Every other
                // path is compressed.
                @Override
                public boolean apply(String path) {
                    // 本地图片或非Gif文件返回true
                    if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                        return true;
                    }
                    return !PictureMimeType.isUrlHasGif(path);
                }
            }).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    // An error reports null as the path, unlike the path above, which reports the
                    // source key.
                    if (call != null) {
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }
}
