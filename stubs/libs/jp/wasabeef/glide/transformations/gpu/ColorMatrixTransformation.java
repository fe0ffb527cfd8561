// Part of the stand-in for glide-transformations' gpu filters: the filters below draw the source
// through a colour matrix on the CPU instead of GPUImage.
package jp.wasabeef.glide.transformations.gpu;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import jp.wasabeef.glide.transformations.BitmapTransformation;

abstract class ColorMatrixTransformation extends BitmapTransformation {

    protected abstract ColorMatrix matrix();

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap src, int outWidth, int outHeight) {
        Bitmap out = pool.get(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix()));
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out;
    }
}
