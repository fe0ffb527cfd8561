// Stand-in for AndroidPicker's com.github.gzuliyujiang.wheelview.widget.WheelView: a vertical
// wheel of data items with the selected one centred between indicator lines; scrolls by drag or
// fling, snaps to an item, selects a tapped row and reports scrolling and selection.
package com.github.gzuliyujiang.wheelview.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows here are drawn flat; AndroidPicker's WheelView can also curve them and draw atmospheric
 * fading and a curtain behind the selection, and this stub has none of those setters.
 */
public class WheelView extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SCROLLING = 2;

    protected List<?> data = new ArrayList<>();
    private WheelFormatter formatter;
    private OnWheelChangedListener listener;
    private int currentPosition;
    private float scrollY;
    private boolean cyclic;
    private int visibleItemCount = 5;
    private float textSize;
    private float selectedTextSize;
    private int textColor = Color.rgb(136, 136, 136);
    private int selectedTextColor = Color.BLACK;
    private boolean indicatorEnabled = true;
    private int indicatorColor = Color.rgb(224, 224, 224);
    private float itemSpace;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private VelocityTracker velocity;
    private ValueAnimator animator;
    private float lastY;
    private float downY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = textSize;
        itemSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
    }

    // ------------------------------------------------------------------ API

    public void setData(List<?> newData) {
        setData(newData, 0);
    }

    public void setData(List<?> newData, int defaultPosition) {
        data = newData == null ? new ArrayList<>() : newData;
        cancelAnimation();
        currentPosition = clamp(defaultPosition);
        scrollY = currentPosition * itemHeight();
        requestLayout();
        invalidate();
    }

    public List<?> getData() {
        return data;
    }

    public void setDefaultPosition(int position) {
        cancelAnimation();
        currentPosition = clamp(position);
        scrollY = currentPosition * itemHeight();
        invalidate();
    }

    public void setDefaultValue(Object value) {
        int index = data.indexOf(value);
        if (index >= 0) setDefaultPosition(index);
    }

    public void scrollTo(int position) {
        animateTo(clamp(position) * itemHeight());
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        if (data.isEmpty()) return null;
        return (T) data.get(currentPosition);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener onWheelChangedListener) {
        listener = onWheelChangedListener;
    }

    public void setFormatter(WheelFormatter wheelFormatter) {
        formatter = wheelFormatter;
        invalidate();
    }

    public void setCyclicEnabled(boolean cyclicEnabled) {
        cyclic = cyclicEnabled;
        invalidate();
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = Math.max(3, count % 2 == 0 ? count + 1 : count);
        requestLayout();
    }

    /** Size in px. */
    public void setTextSize(float size) {
        textSize = size;
        requestLayout();
    }

    public void setSelectedTextSize(float size) {
        selectedTextSize = size;
        requestLayout();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public String formatItem(Object item) {
        if (item == null) return "";
        if (item instanceof TextProvider) return ((TextProvider) item).provideText();
        if (formatter != null) return formatter.formatItem(item);
        return item.toString();
    }

    // ------------------------------------------------------------------ geometry

    private float itemHeight() {
        paint.setTextSize(Math.max(textSize, selectedTextSize));
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent + itemSpace;
    }

    private int clamp(int position) {
        return data.isEmpty() ? 0 : Math.max(0, Math.min(position, data.size() - 1));
    }

    private int normalize(int index) {
        int n = data.size();
        if (n == 0) return 0;
        return cyclic ? ((index % n) + n) % n : Math.max(0, Math.min(index, n - 1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * visibleItemCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        if (indicatorEnabled) {
            paint.setColor(indicatorColor);
            paint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
            canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, paint);
            canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, paint);
        }
        int n = data.size();
        if (n == 0) return;
        int center = Math.round(scrollY / itemHeight);
        int half = visibleItemCount / 2 + 1;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = center - half; i <= center + half; i++) {
            if (!cyclic && (i < 0 || i >= n)) continue;
            float y = centerY + i * itemHeight - scrollY;
            boolean selected = Math.abs(y - centerY) < itemHeight / 2f;
            paint.setTextSize(selected ? selectedTextSize : textSize);
            paint.setColor(selected ? selectedTextColor : textColor);
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(formatItem(data.get(normalize(i))), getWidth() / 2f, baseline, paint);
        }
    }

    // ------------------------------------------------------------------ touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        if (velocity == null) velocity = VelocityTracker.obtain();
        velocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                downY = lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = lastY - event.getY();
                if (dy != 0 && listener != null) listener.onWheelScrollStateChanged(this, SCROLL_STATE_DRAGGING);
                float itemHeight = itemHeight();
                scrollY += dy;
                if (!cyclic) scrollY = Math.max(-itemHeight, Math.min(scrollY, data.size() * itemHeight));
                lastY = event.getY();
                if (listener != null) listener.onWheelScrolled(this, (int) scrollY);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float itemHeight = itemHeight();
                float target;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getY() - downY) <= slop) {
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    target = (Math.round(scrollY / itemHeight) + rows) * itemHeight;
                    performClick();
                } else {
                    velocity.computeCurrentVelocity(1000);
                    target = Math.round((scrollY - velocity.getYVelocity() * 0.25f) / itemHeight) * itemHeight;
                }
                velocity.recycle();
                velocity = null;
                if (!cyclic) target = Math.max(0f, Math.min(target, (data.size() - 1) * itemHeight));
                animateTo(target);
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

    private void animateTo(float target) {
        cancelAnimation();
        if (listener != null) listener.onWheelScrollStateChanged(this, SCROLL_STATE_SCROLLING);
        animator = ValueAnimator.ofFloat(scrollY, target);
        animator.setDuration(Math.min(600, (long) (Math.abs(target - scrollY) / 2) + 120));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            scrollY = (float) a.getAnimatedValue();
            if (listener != null) listener.onWheelScrolled(this, (int) scrollY);
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) settle();
            }
        });
        animator.start();
    }

    private void cancelAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            settle();
        }
    }

    private void settle() {
        float itemHeight = itemHeight();
        int raw = Math.round(scrollY / itemHeight);
        int position = normalize(raw);
        if (cyclic && raw != position && listener != null) listener.onWheelLoopFinished(this);
        scrollY = position * itemHeight;
        currentPosition = position;
        invalidate();
        if (listener != null) {
            listener.onWheelSelected(this, position);
            listener.onWheelScrollStateChanged(this, SCROLL_STATE_IDLE);
        }
    }
}
