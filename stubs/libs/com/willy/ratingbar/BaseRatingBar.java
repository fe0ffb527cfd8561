// Stand-in for SimpleRatingBar's com.willy.ratingbar.BaseRatingBar: a row of stars filled up to
// the rating (drawables srb_drawableFilled / srb_drawableEmpty, else drawn stars), changed by tap
// or drag unless it is an indicator. srb_numStars, srb_rating, srb_stepSize, srb_starPadding,
// srb_starWidth, srb_starHeight and srb_isIndicator are read from the layout.
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BaseRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private int mNumStars = 5;
    private float mRating;
    private float mStepSize = 1f;
    private int mPadding;
    private int mStarWidth;
    private int mStarHeight;
    private boolean mIsIndicator;
    private Drawable mEmpty;
    private Drawable mFilled;
    private OnRatingChangeListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mStarWidth = mStarHeight = (int) (16 * density);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int id = attrs.getAttributeNameResource(i);
                // Only the srb_ attributes in the switch below are read. Others, such as
                // srb_minimumStars, srb_clearRatingEnabled, srb_scrollable and srb_clickable, are
                // ignored, so a drag always changes the rating and the minimum is always 0.
                if (id == 0 || name == null || !name.startsWith("srb_")) continue;
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
                try {
                    switch (name) {
                        case "srb_numStars": mNumStars = a.getInt(0, mNumStars); break;
                        case "srb_rating": mRating = a.getFloat(0, 0f); break;
                        case "srb_stepSize": mStepSize = a.getFloat(0, 1f); break;
                        case "srb_starPadding": mPadding = a.getDimensionPixelSize(0, 0); break;
                        case "srb_starWidth": mStarWidth = a.getDimensionPixelSize(0, mStarWidth); break;
                        case "srb_starHeight": mStarHeight = a.getDimensionPixelSize(0, mStarHeight); break;
                        case "srb_isIndicator": mIsIndicator = a.getBoolean(0, false); break;
                        case "srb_drawableEmpty": mEmpty = a.getDrawable(0); break;
                        case "srb_drawableFilled": mFilled = a.getDrawable(0); break;
                        default: break;
                    }
                } catch (RuntimeException ignored) {
                    // another format keeps the default
                } finally {
                    a.recycle();
                }
            }
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        mListener = listener;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float rating, boolean fromUser) {
        rating = Math.max(0f, Math.min(rating, mNumStars));
        if (mStepSize > 0) rating = Math.round(rating / mStepSize) * mStepSize;
        if (rating == mRating) return;
        mRating = rating;
        invalidate();
        if (mListener != null) mListener.onRatingChange(this, rating, fromUser);
    }

    public float getRating() {
        return mRating;
    }

    public void setNumStars(int numStars) {
        if (numStars > 0) {
            mNumStars = numStars;
            requestLayout();
        }
    }

    public int getNumStars() {
        return mNumStars;
    }

    public void setStepSize(float stepSize) {
        mStepSize = stepSize;
    }

    public float getStepSize() {
        return mStepSize;
    }

    /** Space between stars, in px. */
    public void setStarPadding(int starPadding) {
        mPadding = Math.max(0, starPadding);
        requestLayout();
    }

    public int getStarPadding() {
        return mPadding;
    }

    public void setIsIndicator(boolean isIndicator) {
        mIsIndicator = isIndicator;
    }

    public boolean isIndicator() {
        return mIsIndicator;
    }

    public void setEmptyDrawable(Drawable drawable) {
        mEmpty = drawable;
        invalidate();
    }

    public void setFilledDrawable(Drawable drawable) {
        mFilled = drawable;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = mNumStars * mStarWidth + Math.max(0, mNumStars - 1) * mPadding + getPaddingLeft() + getPaddingRight();
        int height = mStarHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int top = getPaddingTop();
        for (int i = 0; i < mNumStars; i++) {
            int left = getPaddingLeft() + i * (mStarWidth + mPadding);
            float fill = Math.max(0f, Math.min(1f, mRating - i));
            drawStar(canvas, left, top, mEmpty, Color.rgb(220, 220, 220), 1f);
            if (fill > 0f) drawStar(canvas, left, top, mFilled, Color.rgb(255, 183, 0), fill);
        }
    }

    private void drawStar(Canvas canvas, int left, int top, Drawable drawable, int color, float fraction) {
        canvas.save();
        canvas.clipRect(left, top, left + mStarWidth * fraction, top + mStarHeight);
        if (drawable != null) {
            drawable.setBounds(left, top, left + mStarWidth, top + mStarHeight);
            drawable.draw(canvas);
        } else {
            mPaint.setColor(color);
            canvas.drawPath(starPath(left, top), mPaint);
        }
        canvas.restore();
    }

    private Path starPath(float left, float top) {
        Path path = new Path();
        float cx = left + mStarWidth / 2f;
        float cy = top + mStarHeight / 2f;
        float outer = Math.min(mStarWidth, mStarHeight) / 2f;
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        path.close();
        return path;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mIsIndicator || !isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            float rating = 0f;
            for (int i = 0; i < mNumStars; i++) {
                float start = i * (mStarWidth + mPadding);
                if (x >= start + mStarWidth) {
                    rating = i + 1;
                } else if (x > start) {
                    rating = i + (x - start) / mStarWidth;
                    break;
                } else {
                    break;
                }
            }
            if (mStepSize > 0) rating = (float) Math.ceil(rating / mStepSize) * mStepSize;
            // Tapping the star that already holds the rating leaves it unchanged here.
            // SimpleRatingBar, by default (srb_clearRatingEnabled), clears the rating to its
            // minimum instead.
            setRating(rating, true);
            if (action == MotionEvent.ACTION_UP) performClick();
            return true;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
