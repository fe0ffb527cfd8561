package com.pelmeza.im_uikit.image;

/** The power-of-two sample size that brings an image file under a pixel budget when decoded. */
public final class SampleSize {

    private SampleSize() {
    }

    public static int calcSampleSize(String path, int maxPixels) {
        int[] size = ImageDecoder.readSize(path);
        long pixels = (long) size[0] * size[1];
        int sample = 1;
        while (maxPixels > 0 && pixels / ((long) sample * sample) > maxPixels) {
            sample *= 2;
        }
        return sample;
    }
}
