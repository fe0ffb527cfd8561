// Stand-in for AndroidPdfViewer's com.github.barteksc.pdfviewer.PDFView: shows a PDF file with the
// platform PdfRenderer, pages stacked vertically (or side by side with swipeHorizontal) at the
// view's width, scrolled by dragging when swipe is enabled.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import java.io.File;
import java.io.IOException;

/**
 * This stub renders each page with the platform PdfRenderer on the calling thread, and it has no
 * zoom. AndroidPdfViewer instead decodes pages with Pdfium in the background and supports pinch
 * and double-tap zoom.
 */
public class PDFView extends View {
    private PdfRenderer mRenderer;
    private ParcelFileDescriptor mDescriptor;
    private float[] mPageRatios = new float[0];
    private final SparseArray<Bitmap> mCache = new SparseArray<>();
    private float mOffset;
    private float mLastX;
    private float mLastY;
    private int mCurrentPage;
    private int mSpacingPx;
    private boolean mSwipeEnabled = true;
    private boolean mHorizontal;
    private OnPageChangeListener mPageChangeListener;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return mPageRatios.length;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void jumpTo(int page) {
        if (mPageRatios.length == 0) return;
        page = Math.max(0, Math.min(page, mPageRatios.length - 1));
        float offset = 0;
        for (int i = 0; i < page; i++) offset += pageExtent(i) + mSpacingPx;
        mOffset = offset;
        updateCurrentPage();
        invalidate();
    }

    public void recycle() {
        for (int i = 0; i < mCache.size(); i++) mCache.valueAt(i).recycle();
        mCache.clear();
        if (mRenderer != null) mRenderer.close();
        mRenderer = null;
        if (mDescriptor != null) {
            try {
                mDescriptor.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
        mDescriptor = null;
        mPageRatios = new float[0];
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    /**
     * This stub opens and measures the whole file synchronously, so onLoad or onError has already
     * run when Configurator.load() returns. AndroidPdfViewer loads the document in a background
     * task and reports the result afterwards.
     */
    private void load(Configurator c) {
        recycle();
        mSwipeEnabled = c.enableSwipe;
        mHorizontal = c.swipeHorizontal;
        mSpacingPx = (int) (c.spacingDp * getResources().getDisplayMetrics().density);
        mPageChangeListener = c.onPageChangeListener;
        try {
            mDescriptor = ParcelFileDescriptor.open(c.file, ParcelFileDescriptor.MODE_READ_ONLY);
            mRenderer = new PdfRenderer(mDescriptor);
            int count = mRenderer.getPageCount();
            mPageRatios = new float[count];
            for (int i = 0; i < count; i++) {
                try (PdfRenderer.Page page = mRenderer.openPage(i)) {
                    mPageRatios[i] = page.getWidth() == 0 ? 1.414f : (float) page.getHeight() / page.getWidth();
                }
            }
        } catch (IOException | RuntimeException e) {
            recycle();
            if (c.onErrorListener != null) c.onErrorListener.onError(e);
            return;
        }
        if (c.defaultPage > 0) post(() -> jumpTo(c.defaultPage));
        invalidate();
        if (c.onLoadCompleteListener != null) c.onLoadCompleteListener.loadComplete(mPageRatios.length);
    }

    /** Height (vertical) or width (horizontal) of a page drawn at the view's size. */
    private float pageExtent(int index) {
        if (mHorizontal) return getWidth();
        return getWidth() * mPageRatios[index];
    }

    private float totalExtent() {
        float total = 0;
        for (int i = 0; i < mPageRatios.length; i++) total += pageExtent(i) + (i > 0 ? mSpacingPx : 0);
        return total;
    }

    private Bitmap pageBitmap(int index) {
        Bitmap bm = mCache.get(index);
        if (bm != null || mRenderer == null || getWidth() == 0) return bm;
        int width = getWidth();
        int height = Math.max(1, (int) (width * mPageRatios[index]));
        bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bm.eraseColor(Color.WHITE);
        try (PdfRenderer.Page page = mRenderer.openPage(index)) {
            page.render(bm, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        }
        if (mCache.size() >= 4) {
            int far = mCache.keyAt(0);
            for (int i = 0; i < mCache.size(); i++) {
                if (Math.abs(mCache.keyAt(i) - index) > Math.abs(far - index)) far = mCache.keyAt(i);
            }
            mCache.get(far).recycle();
            mCache.remove(far);
        }
        mCache.put(index, bm);
        return bm;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < mCache.size(); i++) mCache.valueAt(i).recycle();
        mCache.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pos = -mOffset;
        for (int i = 0; i < mPageRatios.length; i++) {
            float extent = pageExtent(i);
            float viewExtent = mHorizontal ? getWidth() : getHeight();
            if (pos + extent >= 0 && pos <= viewExtent) {
                Bitmap bm = pageBitmap(i);
                if (bm != null) {
                    int h = (int) (getWidth() * mPageRatios[i]);
                    Rect dst = mHorizontal
                            ? new Rect((int) pos, 0, (int) (pos + getWidth()), h)
                            : new Rect(0, (int) pos, getWidth(), (int) (pos + extent));
                    canvas.drawBitmap(bm, null, dst, null);
                }
            }
            pos += extent + mSpacingPx;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled || mPageRatios.length == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float delta = mHorizontal ? mLastX - event.getX() : mLastY - event.getY();
                float max = Math.max(0, totalExtent() - (mHorizontal ? getWidth() : getHeight()));
                mOffset = Math.max(0, Math.min(max, mOffset + delta));
                mLastX = event.getX();
                mLastY = event.getY();
                updateCurrentPage();
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void updateCurrentPage() {
        float pos = 0;
        int page = 0;
        for (int i = 0; i < mPageRatios.length; i++) {
            if (pos + pageExtent(i) / 2 > mOffset) {
                page = i;
                break;
            }
            pos += pageExtent(i) + mSpacingPx;
            page = i;
        }
        if (page != mCurrentPage) {
            mCurrentPage = page;
            if (mPageChangeListener != null) mPageChangeListener.onPageChanged(page, mPageRatios.length);
        }
    }

    /** Settings of one document load. */
    public class Configurator {
        private final File file;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private int defaultPage;
        private int spacingDp;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;
        private OnPageChangeListener onPageChangeListener;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            enableSwipe = enable;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        /**
         * This stub ignores the flag. In AndroidPdfViewer it turns double-tap zoom on or off.
         */
        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        /**
         * This stub ignores the flag. In AndroidPdfViewer it decides whether annotations such as
         * comments and form fields are drawn on the pages.
         */
        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        /**
         * This stub ignores the flag. In AndroidPdfViewer it switches antialiasing of the rendered
         * pages.
         */
        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator spacing(int spacingDp) {
            this.spacingDp = spacingDp;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
