// Stand-in for glide-transformations' gpu PixelationFilterTransformation: draws the image in
// blocks of `pixel` pixels.
package jp.wasabeef.glide.transformations.gpu;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import jp.wasabeef.glide.transformations.BitmapTransformation;

public class PixelationFilterTransformation extends BitmapTransformation {
    private final float pixel;

    public PixelationFilterTransformation(float pixel) {
        this.pixel = pixel;
    }

    @Override
    protected String key() {
        return String.valueOf(pixel);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap src, int outWidth, int outHeight) {
        int block = Math.max(1, (int) pixel);
        Bitmap small = Bitmap.createScaledBitmap(src, Math.max(1, src.getWidth() / block), Math.max(1, src.getHeight() / block), false);
        return Bitmap.createScaledBitmap(small, src.getWidth(), src.getHeight(), false);
    }
}
