package com.pelmeza.im_uikit.image;

import java.io.File;

/** Files of the chat kit's image cache: folders are made on demand. */
public final class ImageCache {

    private ImageCache() {
    }

    /** The file at path, with its folder created; null when there is no path or no folder. */
    public static File getCacheFile(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return null;
        }
        return file;
    }

    public static boolean deleteCacheFile(String path) {
        return path != null && new File(path).delete();
    }
}
