package com.pelmeza.im_uikit.image;

/** Where the chat kit keeps a kind of image file, as a folder under the app's cache. */
public enum StorageType {
    TYPE_THUMB_IMAGE("thumb"),
    TYPE_TEMP("temp");

    public final String folder;

    StorageType(String folder) {
        this.folder = folder;
    }
}
