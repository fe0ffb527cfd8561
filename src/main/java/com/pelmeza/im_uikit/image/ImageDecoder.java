package com.pelmeza.im_uikit.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.InputStream;

/** Reads image sizes and decodes images at a reduced size. */
public final class ImageDecoder {

    private ImageDecoder() {
    }

    private static BitmapFactory.Options boundsOnly() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        return options;
    }

    /** Width and height of the image; -1 each when it can't be read. */
    public static int[] readSize(String path) {
        BitmapFactory.Options options = boundsOnly();
        BitmapFactory.decodeFile(path, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static int[] readSize(File file) {
        return readSize(file.getAbsolutePath());
    }

    public static int[] readSize(Resources res, int resId) {
        BitmapFactory.Options options = boundsOnly();
        BitmapFactory.decodeResource(res, resId, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static int[] readSize(InputStream in) {
        BitmapFactory.Options options = boundsOnly();
        BitmapFactory.decodeStream(in, null, options);
        return new int[]{options.outWidth, options.outHeight};
    }

    public static Bitmap decodeSampled(String path, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(sampleSize, 1);
        return BitmapFactory.decodeFile(path, options);
    }

    /** Decodes with the largest sample size that still keeps the image at least width x height. */
    public static Bitmap decodeScaled(String path, int width, int height) {
        int[] size = readSize(path);
        int sample = 1;
        while (width > 0 && height > 0 && size[0] / (sample * 2) >= width && size[1] / (sample * 2) >= height) {
            sample *= 2;
        }
        return decodeSampled(path, sample);
    }
}
