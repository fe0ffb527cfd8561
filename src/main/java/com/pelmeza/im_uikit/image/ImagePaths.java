package com.pelmeza.im_uikit.image;

import android.content.Context;

import com.pelmeza.im_uikit.UikitApplication;

import java.io.File;

/** Paths of the chat kit's image files, in a folder per {@link StorageType} under the cache. */
public final class ImagePaths {

    private ImagePaths() {
    }

    /** The path of a thumbnail made from the image of the given file name. */
    public static String thumbName(String fileName, StorageType type) {
        return tempPath(UikitApplication.getApp(), "thumb_" + fileName, type);
    }

    public static String tempPath(Context context, String fileName, StorageType type) {
        File dir = new File(context.getCacheDir(), "im" + File.separator + type.folder);
        return new File(dir, fileName).getAbsolutePath();
    }
}
