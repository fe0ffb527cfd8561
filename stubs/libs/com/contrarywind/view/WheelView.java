// Stand-in for Android-PickerView's com.contrarywind.view.WheelView: a vertical wheel that draws
// the items of its WheelAdapter around a centred selection row between two divider lines,
// scrolls by drag or fling, snaps to an item, selects a tapped row and reports the selection.
package com.contrarywind.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public enum DividerType {
        FILL,
        WRAP,
        CIRCLE
    }

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mListener;
    private int mSelected;
    /** Scroll position in px; item i is centred at i * itemHeight. */
    private float mScrollY;
    private boolean mCyclic = true;
    private String mLabel;
    private boolean mCenterLabel = true;
    private float mTextSize;
    private int mTextColorOut = Color.rgb(168, 168, 168);
    private int mTextColorCenter = Color.rgb(42, 42, 42);
    private int mDividerColor = Color.rgb(214, 214, 214);
    private DividerType mDividerType = DividerType.FILL;
    private float mLineSpacingMultiplier = 1.6f;
    private int mItemsVisible = 7;
    private boolean mAlphaGradient;
    private int mGravity = Gravity.CENTER;
    private int mTextXOffset;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private VelocityTracker mVelocity;
    private ValueAnimator mAnimator;
    private float mLastY;
    private float mDownY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
    }

    // ------------------------------------------------------------------ API

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        mSelected = Math.max(0, Math.min(mSelected, count() - 1));
        mScrollY = mSelected * itemHeight();
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public int getItemsCount() {
        return count();
    }

    public void setCurrentItem(int currentItem) {
        cancelAnimation();
        mSelected = Math.max(0, Math.min(currentItem, Math.max(0, count() - 1)));
        mScrollY = mSelected * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return mSelected;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void isCenterLabel(boolean isCenterLabel) {
        mCenterLabel = isCenterLabel;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        if (size > 0) {
            mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            mScrollY = mSelected * itemHeight();
            requestLayout();
        }
    }

    public void setTextColorOut(int color) {
        mTextColorOut = color;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerColor = color;
        invalidate();
    }

    public void setDividerType(DividerType type) {
        mDividerType = type == null ? DividerType.FILL : type;
        invalidate();
    }

    public void setDividerWidth(int width) {
        // The width set here does not show, because onDraw resets the stroke to one density unit
        // before it draws the dividers, while the library draws dividers with the given width.
        mPaint.setStrokeWidth(width);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Any positive multiplier is taken here, while the library clamps line spacing to between
        // 1.0 and 4.0.
        if (multiplier > 0f) {
            mLineSpacingMultiplier = multiplier;
            mScrollY = mSelected * itemHeight();
            requestLayout();
        }
    }

    public void setItemsVisibleCount(int count) {
        if (count % 2 == 0) count += 1;
        mItemsVisible = Math.max(3, count);
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        mAlphaGradient = alphaGradient;
        invalidate();
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
        invalidate();
    }

    public void setTextXOffset(int offset) {
        mTextXOffset = offset;
        invalidate();
    }

    // ------------------------------------------------------------------ geometry

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private float itemHeight() {
        mPaint.setTextSize(mTextSize);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return (fm.descent - fm.ascent) * mLineSpacingMultiplier;
    }

    private int normalize(int index) {
        int n = count();
        if (n == 0) return 0;
        if (mCyclic) return ((index % n) + n) % n;
        return Math.max(0, Math.min(index, n - 1));
    }

    private String textAt(int index) {
        Object item = mAdapter.getItem(index);
        if (item == null) return "";
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        if (item instanceof Integer) return String.format("%02d", (Integer) item);
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * mItemsVisible) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    // ------------------------------------------------------------------ drawing

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;

        mPaint.setColor(mDividerColor);
        mPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        float lineLeft = 0;
        float lineRight = getWidth();
        if (mDividerType == DividerType.WRAP && n > 0) {
            float w = mPaint.measureText(textAt(normalize(mSelected))) + itemHeight;
            lineLeft = (getWidth() - w) / 2f;
            lineRight = lineLeft + w;
        }
        if (mDividerType == DividerType.CIRCLE) {
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(getWidth() / 2f, centerY, itemHeight / 2f, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        } else {
            canvas.drawLine(lineLeft, top, lineRight, top, mPaint);
            canvas.drawLine(lineLeft, bottom, lineRight, bottom, mPaint);
        }
        if (n == 0) return;

        mPaint.setTextSize(mTextSize);
        float baseline = -(mPaint.descent() + mPaint.ascent()) / 2f;
        int centerIndex = Math.round(mScrollY / itemHeight);
        int half = mItemsVisible / 2 + 1;
        // Rows are drawn flat at their offset here, while the library draws them on a curved,
        // drum-like surface that squeezes the rows away from the centre.
        for (int i = centerIndex - half; i <= centerIndex + half; i++) {
            if (!mCyclic && (i < 0 || i >= n)) continue;
            float y = centerY + (i * itemHeight - mScrollY);
            String text = textAt(normalize(i));
            boolean center = Math.abs(y - centerY) < itemHeight / 2f;
            if (mLabel != null && !mCenterLabel) text = text + mLabel;
            float distance = Math.abs(y - centerY) / (half * itemHeight);
            mPaint.setColor(center ? mTextColorCenter : mTextColorOut);
            if (mAlphaGradient && !center) mPaint.setAlpha((int) (255 * Math.max(0f, 1f - distance)));
            float textWidth = mPaint.measureText(text);
            float x;
            switch (mGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    x = getPaddingLeft();
                    break;
                case Gravity.RIGHT:
                    x = getWidth() - getPaddingRight() - textWidth;
                    break;
                default:
                    x = (getWidth() - textWidth) / 2f;
            }
            canvas.drawText(text, x + mTextXOffset, y + baseline, mPaint);
            if (center && mLabel != null && mCenterLabel) {
                mPaint.setColor(mTextColorCenter);
                canvas.drawText(mLabel, x + mTextXOffset + textWidth + itemHeight / 6f, y + baseline, mPaint);
            }
        }
    }

    // ------------------------------------------------------------------ touch and scroll

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        if (mVelocity == null) mVelocity = VelocityTracker.obtain();
        mVelocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                mDownY = mLastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(mLastY - event.getY());
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float itemHeight = itemHeight();
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                float target;
                if (Math.abs(event.getY() - mDownY) <= slop) {
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    target = (Math.round(mScrollY / itemHeight) + rows) * itemHeight;
                    performClick();
                } else {
                    mVelocity.computeCurrentVelocity(1000);
                    float fling = -mVelocity.getYVelocity() * 0.25f;
                    target = Math.round((mScrollY + fling) / itemHeight) * itemHeight;
                }
                mVelocity.recycle();
                mVelocity = null;
                animateTo(clampScroll(target));
                return true;
            }
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float clampScroll(float y) {
        if (mCyclic) return y;
        return Math.max(0f, Math.min(y, (count() - 1) * itemHeight()));
    }

    private void scrollBy(float dy) {
        float itemHeight = itemHeight();
        float next = mScrollY + dy;
        if (!mCyclic) next = Math.max(-itemHeight, Math.min(next, count() * itemHeight));
        mScrollY = next;
        invalidate();
    }

    private void animateTo(float target) {
        cancelAnimation();
        mAnimator = ValueAnimator.ofFloat(mScrollY, target);
        mAnimator.setDuration(Math.min(600, (long) (Math.abs(target - mScrollY) / 2) + 120));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(a -> {
            mScrollY = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (!cancelled) settle();
            }
        });
        mAnimator.start();
    }

    private void cancelAnimation() {
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
            // Cancelling here settles on the nearest row and reports it to the listener, so
            // setCurrentItem or a new touch during an animation fires onItemSelected, while the
            // library's cancel only stops the scroll.
            settle();
        }
    }

    private void settle() {
        float itemHeight = itemHeight();
        int raw = Math.round(mScrollY / itemHeight);
        int index = normalize(raw);
        mScrollY = index * itemHeight;
        invalidate();
        mSelected = index;
        // The listener is called at once on the calling thread, while the library posts
        // onItemSelected to its handler after a short delay.
        if (mListener != null) mListener.onItemSelected(index);
    }
}
