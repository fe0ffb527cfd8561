// Stand-in for the image editor's me.alnerix.imaging.view.IMGView: shows a bitmap fitted in the view
// and edits it by mode: DOODLE draws pen strokes in the pen colour, MOSAIC paints a pixelated copy
// of the image, CLIP shows a crop frame whose edges follow drags (doneClip crops, doRotate turns by
// 90 degrees), NONE lets text stickers be dragged. saveBitmap renders the edits at full size.
package me.alnerix.imaging.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.alnerix.imaging.core.IMGMode;
import me.alnerix.imaging.core.IMGText;

public class IMGView extends FrameLayout {
    private Bitmap mImage;
    private Bitmap mMosaicImage;
    private IMGMode mMode = IMGMode.NONE;
    private int mPenColor = Color.RED;
    private final List<Stroke> mDoodles = new ArrayList<>();
    private final List<Stroke> mMosaics = new ArrayList<>();
    private final List<Sticker> mStickers = new ArrayList<>();
    private final RectF mClip = new RectF();
    private final Matrix mMatrix = new Matrix();
    private final Matrix mInverse = new Matrix();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Stroke mCurrent;
    private Sticker mDragged;
    private int mClipEdge;
    private float mLastX;
    private float mLastY;

    private static final class Stroke {
        final Path path = new Path();
        final int color;
        final float width;

        Stroke(int color, float width) {
            this.color = color;
            this.width = width;
        }
    }

    private static final class Sticker {
        final IMGText text;
        float x;
        float y;

        Sticker(IMGText text, float x, float y) {
            this.text = text;
            this.x = x;
            this.y = y;
        }
    }

    public IMGView(Context context) {
        this(context, null);
    }

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    // ------------------------------------------------------------------ API

    public void setImageBitmap(Bitmap image) {
        if (image == null || image.isRecycled()) return;
        mImage = image;
        mMosaicImage = null;
        mDoodles.clear();
        mMosaics.clear();
        mStickers.clear();
        mClip.set(0, 0, image.getWidth(), image.getHeight());
        mMode = IMGMode.NONE;
        invalidate();
    }

    public IMGMode getMode() {
        return mMode;
    }

    public void setMode(IMGMode mode) {
        mMode = mode == null ? IMGMode.NONE : mode;
        if (mMode == IMGMode.CLIP && mImage != null && mClip.isEmpty()) {
            mClip.set(0, 0, mImage.getWidth(), mImage.getHeight());
        }
        invalidate();
    }

    public void setPenColor(int color) {
        mPenColor = color;
    }

    public boolean isDoodleEmpty() {
        return mDoodles.isEmpty();
    }

    public void undoDoodle() {
        if (!mDoodles.isEmpty()) mDoodles.remove(mDoodles.size() - 1);
        invalidate();
    }

    public boolean isMosaicEmpty() {
        return mMosaics.isEmpty();
    }

    public void undoMosaic() {
        if (!mMosaics.isEmpty()) mMosaics.remove(mMosaics.size() - 1);
        invalidate();
    }

    /** Adds a text sticker in the middle of the image. */
    public void addStickerText(IMGText text) {
        // This stub only keeps the text as a position and draws it onto the canvas, unlike the
        // library, which adds each text as a child sticker view that can be edited and removed.
        if (text == null || text.isEmpty() || mImage == null) return;
        mStickers.add(new Sticker(text, mClip.centerX(), mClip.centerY()));
        invalidate();
    }

    /** Leaves clip mode without cropping. */
    public void cancelClip() {
        resetClip();
        setMode(IMGMode.NONE);
    }

    public void resetClip() {
        if (mImage != null) mClip.set(0, 0, mImage.getWidth(), mImage.getHeight());
        invalidate();
    }

    /** Crops the image (and its edits) to the clip frame and leaves clip mode. */
    public void doneClip() {
        if (mImage != null && mClip.width() >= 1 && mClip.height() >= 1) {
            Bitmap full = render();
            Bitmap cropped = Bitmap.createBitmap(full, (int) mClip.left, (int) mClip.top,
                    (int) mClip.width(), (int) mClip.height());
            setImageBitmap(cropped);
        }
        setMode(IMGMode.NONE);
    }

    /** Turns the image (with its edits) by 90 degrees clockwise. */
    public void doRotate() {
        if (mImage == null) return;
        Bitmap full = render();
        Matrix m = new Matrix();
        m.postRotate(90);
        IMGMode mode = mMode;
        setImageBitmap(Bitmap.createBitmap(full, 0, 0, full.getWidth(), full.getHeight(), m, true));
        setMode(mode);
    }

    /** The edited image at full size, cropped to the clip frame. */
    public Bitmap saveBitmap() {
        if (mImage == null) return null;
        Bitmap full = render();
        if (mClip.left <= 0 && mClip.top <= 0 && mClip.right >= full.getWidth() && mClip.bottom >= full.getHeight()) {
            return full;
        }
        return Bitmap.createBitmap(full, (int) mClip.left, (int) mClip.top, (int) mClip.width(), (int) mClip.height());
    }

    // ------------------------------------------------------------------ rendering

    private Bitmap mosaicImage() {
        if (mMosaicImage == null && mImage != null) {
            int w = Math.max(1, mImage.getWidth() / 32);
            int h = Math.max(1, mImage.getHeight() / 32);
            Bitmap small = Bitmap.createScaledBitmap(mImage, w, h, false);
            mMosaicImage = Bitmap.createScaledBitmap(small, mImage.getWidth(), mImage.getHeight(), false);
        }
        return mMosaicImage;
    }

    /** Draws image, mosaic, doodles and stickers in image coordinates. */
    private void drawContent(Canvas canvas) {
        canvas.drawBitmap(mImage, 0, 0, null);
        if (!mMosaics.isEmpty()) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setStrokeJoin(Paint.Join.ROUND);
            p.setShader(new BitmapShader(mosaicImage(), Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            for (Stroke s : mMosaics) {
                p.setStrokeWidth(s.width);
                canvas.drawPath(s.path, p);
            }
        }
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeCap(Paint.Cap.ROUND);
        p.setStrokeJoin(Paint.Join.ROUND);
        for (Stroke s : mDoodles) {
            p.setColor(s.color);
            p.setStrokeWidth(s.width);
            canvas.drawPath(s.path, p);
        }
        Paint t = new Paint(Paint.ANTI_ALIAS_FLAG);
        t.setTextAlign(Paint.Align.CENTER);
        t.setTextSize(Math.max(12f, mImage.getWidth() / 14f));
        for (Sticker s : mStickers) {
            t.setColor(s.text.getColor());
            canvas.drawText(s.text.getText(), s.x, s.y, t);
        }
    }

    private Bitmap render() {
        Bitmap out = Bitmap.createBitmap(mImage.getWidth(), mImage.getHeight(), Bitmap.Config.ARGB_8888);
        drawContent(new Canvas(out));
        return out;
    }

    private void updateMatrix() {
        mMatrix.reset();
        if (mImage == null || getWidth() == 0 || getHeight() == 0) return;
        float scale = Math.min((float) getWidth() / mImage.getWidth(), (float) getHeight() / mImage.getHeight());
        mMatrix.postScale(scale, scale);
        mMatrix.postTranslate((getWidth() - mImage.getWidth() * scale) / 2f, (getHeight() - mImage.getHeight() * scale) / 2f);
        mMatrix.invert(mInverse);
    }

    private float scale() {
        float[] v = new float[9];
        mMatrix.getValues(v);
        return v[Matrix.MSCALE_X] == 0 ? 1f : v[Matrix.MSCALE_X];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mImage == null) return;
        updateMatrix();
        canvas.save();
        canvas.concat(mMatrix);
        drawContent(canvas);
        if (mMode == IMGMode.CLIP) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0x99000000);
            canvas.drawRect(0, 0, mImage.getWidth(), mClip.top, mPaint);
            canvas.drawRect(0, mClip.bottom, mImage.getWidth(), mImage.getHeight(), mPaint);
            canvas.drawRect(0, mClip.top, mClip.left, mClip.bottom, mPaint);
            canvas.drawRect(mClip.right, mClip.top, mImage.getWidth(), mClip.bottom, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.WHITE);
            mPaint.setStrokeWidth(2f / scale());
            canvas.drawRect(mClip, mPaint);
        }
        canvas.restore();
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one pointer is followed here, and the matrix always fits the whole image, unlike
        // the library's view, which also pans and pinch-zooms the image.
        if (mImage == null) return super.onTouchEvent(event);
        updateMatrix();
        float[] pt = {event.getX(), event.getY()};
        mInverse.mapPoints(pt);
        float x = pt[0];
        float y = pt[1];
        float density = getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = x;
                mLastY = y;
                if (mMode == IMGMode.DOODLE || mMode == IMGMode.MOSAIC) {
                    mCurrent = mMode == IMGMode.DOODLE
                            ? new Stroke(mPenColor, 6 * density / scale())
                            : new Stroke(0, 28 * density / scale());
                    mCurrent.path.moveTo(x, y);
                    (mMode == IMGMode.DOODLE ? mDoodles : mMosaics).add(mCurrent);
                } else if (mMode == IMGMode.CLIP) {
                    mClipEdge = nearestEdge(x, y, 24 * density / scale());
                } else {
                    mDragged = stickerAt(x, y);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent != null) {
                    mCurrent.path.quadTo(mLastX, mLastY, (x + mLastX) / 2f, (y + mLastY) / 2f);
                } else if (mMode == IMGMode.CLIP && mClipEdge != 0) {
                    moveEdge(x, y);
                } else if (mDragged != null) {
                    mDragged.x += x - mLastX;
                    mDragged.y += y - mLastY;
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrent != null) mCurrent.path.lineTo(x, y);
                mCurrent = null;
                mDragged = null;
                mClipEdge = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private Sticker stickerAt(float x, float y) {
        float size = Math.max(12f, mImage.getWidth() / 14f);
        for (int i = mStickers.size() - 1; i >= 0; i--) {
            Sticker s = mStickers.get(i);
            float half = size * Math.max(1, s.text.length()) / 2f;
            if (Math.abs(x - s.x) <= half && y <= s.y + size / 3f && y >= s.y - size) return s;
        }
        return null;
    }

    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;

    private int nearestEdge(float x, float y, float slop) {
        int edge = 0;
        if (Math.abs(x - mClip.left) <= slop) edge |= LEFT;
        else if (Math.abs(x - mClip.right) <= slop) edge |= RIGHT;
        if (Math.abs(y - mClip.top) <= slop) edge |= TOP;
        else if (Math.abs(y - mClip.bottom) <= slop) edge |= BOTTOM;
        return edge;
    }

    private void moveEdge(float x, float y) {
        float min = Math.min(mImage.getWidth(), mImage.getHeight()) / 10f;
        if ((mClipEdge & LEFT) != 0) mClip.left = Math.max(0, Math.min(x, mClip.right - min));
        if ((mClipEdge & RIGHT) != 0) mClip.right = Math.min(mImage.getWidth(), Math.max(x, mClip.left + min));
        if ((mClipEdge & TOP) != 0) mClip.top = Math.max(0, Math.min(y, mClip.bottom - min));
        if ((mClipEdge & BOTTOM) != 0) mClip.bottom = Math.min(mImage.getHeight(), Math.max(y, mClip.top + min));
    }
}
