// Stand-in for glide-transformations' CropSquareTransformation: the centred square of the source.
package jp.wasabeef.glide.transformations;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class CropSquareTransformation extends BitmapTransformation {

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap src, int outWidth, int outHeight) {
        int size = Math.min(src.getWidth(), src.getHeight());
        return TransformationUtils.centerCrop(pool, src, size, size);
    }
}
