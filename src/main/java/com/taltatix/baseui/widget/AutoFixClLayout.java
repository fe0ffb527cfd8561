/*
 * A ConstraintLayout that clips the drawing of its children to a rounded rectangle covering the
 * whole view. The corner radius is read in pixels from the radius attribute, where the default 0
 * gives a plain rectangle, or is set later through setRadius.
 */
package com.taltatix.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmeza.baseui.AppResources;

public class AutoFixClLayout extends ConstraintLayout {
    private int radius = 0;//圆角半径

    public AutoFixClLayout(Context context) {
        this(context, null, -1);
    }

    public AutoFixClLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public AutoFixClLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.AutoFixClLayout, defStyleAttr, 0);
        radius = mTypedArray.getDimensionPixelSize(AppResources.Styleable.AutoFixClLayout_radius, 0);
        mTypedArray.recycle();
    }

    private int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The path is rebuilt from the current width and height on every dispatch, so it follows
     * resizes. Clipping before super.dispatchDraw means the children are drawn inside it.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = new RectF();
        rectF.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rectF, radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }

    public void setRadius(int radius) {
        // The value is taken as pixels, and invalidate makes the next draw use it.
        this.radius = radius;
        invalidate();
    }
}
