// Stand-in for XUpdate's com.xuexiang.xupdate.widget.NumberProgressBar: a horizontal bar with the
// percentage drawn after the reached part.
package com.xuexiang.xupdate.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NumberProgressBar extends View {
    private int mMax = 100;
    private int mProgress = 0;
    private int mReachedColor = Color.rgb(66, 145, 241);
    private int mUnreachedColor = Color.rgb(204, 204, 204);
    private int mTextColor = Color.rgb(66, 145, 241);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (14 * mDensity) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        String text = (mMax <= 0 ? 0 : mProgress * 100 / mMax) + "%";
        mPaint.setTextSize(10 * mDensity);
        float textWidth = mPaint.measureText(text);
        float offset = 3 * mDensity;
        float usable = right - left - textWidth - offset * 2;
        float reachedEnd = left + usable * (mMax <= 0 ? 0f : (float) mProgress / mMax);
        mPaint.setStrokeWidth(1.5f * mDensity);
        if (reachedEnd > left) {
            mPaint.setColor(mReachedColor);
            canvas.drawLine(left, centerY, reachedEnd, centerY, mPaint);
        }
        float textStart = reachedEnd + offset;
        mPaint.setColor(mTextColor);
        canvas.drawText(text, textStart, centerY - (mPaint.descent() + mPaint.ascent()) / 2f, mPaint);
        float unreachedStart = textStart + textWidth + offset;
        if (unreachedStart < right) {
            mPaint.setColor(mUnreachedColor);
            mPaint.setStrokeWidth(0.75f * mDensity);
            canvas.drawLine(unreachedStart, centerY, right, centerY, mPaint);
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        if (progress < 0 || progress > mMax) return;
        mProgress = progress;
        invalidate();
    }

    public int getMax() {
        return mMax;
    }

    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public void incrementProgressBy(int by) {
        if (by > 0) setProgress(mProgress + by);
    }

    public void setReachedBarColor(int color) {
        mReachedColor = color;
        invalidate();
    }

    public void setUnreachedBarColor(int color) {
        mUnreachedColor = color;
        invalidate();
    }

    public void setProgressTextColor(int color) {
        mTextColor = color;
        invalidate();
    }
}
