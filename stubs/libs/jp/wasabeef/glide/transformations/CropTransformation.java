// Stand-in for glide-transformations' CropTransformation: crops to width x height (0 keeps the
// source size), aligning the kept area at the top, centre or bottom.
package jp.wasabeef.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class CropTransformation extends BitmapTransformation {

    public enum CropType { TOP, CENTER, BOTTOM }

    private final int width;
    private final int height;
    private final CropType cropType;

    public CropTransformation(int width, int height, CropType cropType) {
        this.width = width;
        this.height = height;
        this.cropType = cropType == null ? CropType.CENTER : cropType;
    }

    @Override
    protected String key() {
        return width + "x" + height + cropType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap src, int outWidth, int outHeight) {
        int w = width == 0 ? src.getWidth() : width;
        int h = height == 0 ? src.getHeight() : height;
        Bitmap out = pool.get(w, h, src.getConfig() != null ? src.getConfig() : Bitmap.Config.ARGB_8888);
        out.setHasAlpha(true);
        float scale = Math.max((float) w / src.getWidth(), (float) h / src.getHeight());
        float sw = scale * src.getWidth();
        float sh = scale * src.getHeight();
        float left = (w - sw) / 2f;
        float top = cropType == CropType.TOP ? 0f : cropType == CropType.BOTTOM ? h - sh : (h - sh) / 2f;
        new Canvas(out).drawBitmap(src, null, new RectF(left, top, left + sw, top + sh), new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }
}
