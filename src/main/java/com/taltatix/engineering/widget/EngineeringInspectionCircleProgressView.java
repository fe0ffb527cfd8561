/*
 * Draws a circular progress ring with three layers: a full background circle, a progress arc that
 * sweeps clockwise in proportion to a 0–100 progress value, and a small two-tone dot at the arc's
 * leading end. Style attributes are read once in the constructor and set the stroke widths, the
 * colors, an optional two-color gradient and the starting progress. onMeasure fits a square arc
 * rectangle inside the padding and stores the center and radius that onDraw uses. It also rebuilds
 * the gradient shader whenever gradient colors are stored. The setters and animateProgress change
 * paint state or progress, then call invalidate to redraw.
 */
package com.taltatix.engineering.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.taltatix.engineering.R;

public class EngineeringInspectionCircleProgressView extends View {
    private final Paint backPaint; //背景画笔
    private final Paint progressPaint; //进度画笔
    private final Paint markerPaint; //标记点画笔
    /**
     * Color resolved from the progColor attribute, blue by default. Both the solid progress stroke
     * and the outer ring of the end dot use it.
     */
    private final int markerColor; //标记点颜色
    /**
     * Both dot radii are in pixels, 3dp here and 2dp on the next line; the white inner circle
     * drawn over the outer one leaves a 1dp colored ring.
     */
    private final int markerOuterRadius; //标记点大小
    private final int markerInnerRadius; //标记点大小
    /**
     * Resolved gradient colors, or null for a solid stroke. onMeasure rebuilds the shader from
     * this array when it holds at least two colors.
     */
    private int[] gradientColors; //渐变色数组
    /**
     * Kept so that a new animateProgress call can cancel the running animation first.
     */
    private ValueAnimator progressAnimator;

    /**
     * onMeasure sets centerX, centerY and radius, and onDraw uses them to place the dot. The
     * progress value drives both the sweep and the dot rotation.
     */
    private int centerX, centerY, radius, progress;

    /**
     * Square rectangle that both arcs are drawn in; it is recreated on each measure pass.
     */
    private RectF arcBounds;

    public EngineeringInspectionCircleProgressView(Context context) {
        this(context, null);
    }

    // 更新进度
    private void updateProgress(ValueAnimator animator) {
        // The animator was built with ValueAnimator.ofInt, so the animated value is an Integer.
        // Each frame stores it and schedules a redraw.
        progress = (int) animator.getAnimatedValue();
        invalidate();
    }

    private int getMarkerRotation() {
        // Converts progress to degrees with integer math, which truncates: progress 33 gives 11880
        // / 100 = 118 degrees, and 25 gives exactly 90.
        return (getProgress() * 360) / 100;
    }

    public EngineeringInspectionCircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // 自定义进度条
    public EngineeringInspectionCircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A TypedArray must be recycled after use, so every attribute is read before the recycle
        // call at the end of this constructor.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EngineeringInspectionCircleProgressView);

        /* 初始化背景画笔 */
        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        // 设置画笔宽度
        backPaint.setStrokeWidth(ta.getDimension(R.styleable.EngineeringInspectionCircleProgressView_backWidth, 5.0F));
        // 设置画笔颜色
        backPaint.setColor(ta.getColor(R.styleable.EngineeringInspectionCircleProgressView_backColor, Color.LTGRAY));

        // 标记点颜色
        markerColor = ta.getColor(R.styleable.EngineeringInspectionCircleProgressView_progColor, Color.BLUE); //标记点颜色

        /* 初始化进度画笔 */
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);
        progressPaint.setDither(true);
        // 设置画笔宽度
        progressPaint.setStrokeWidth(ta.getDimension(R.styleable.EngineeringInspectionCircleProgressView_progWidth, 10.0F));
        // 设置画笔颜色
        progressPaint.setColor(markerColor);

        /* 初始化标记点画笔 */
        markerPaint = new Paint();
        markerPaint.setStyle(Paint.Style.FILL);
        markerPaint.setStrokeCap(Paint.Cap.ROUND);
        markerPaint.setAntiAlias(true);
        markerPaint.setDither(true);
        // 设置默认画笔颜色
        markerPaint.setColor(Color.WHITE);

        // 进度条渐变起始色
        int gradientStartColor = ta.getColor(R.styleable.EngineeringInspectionCircleProgressView_progStartColor, Color.WHITE);
        // 进度条渐变第二色
        int gradientEndColor = ta.getColor(R.styleable.EngineeringInspectionCircleProgressView_progFirstColor, Color.WHITE);
        // White doubles as the "not set" value for both gradient attributes. If either one is
        // absent or explicitly white, the progress stroke stays a solid markerColor.
        if (gradientStartColor == Color.WHITE || gradientEndColor == Color.WHITE) {
            gradientColors = null;
        } else {
            gradientColors = new int[]{gradientStartColor, gradientEndColor};
        }
        markerOuterRadius = SizeUtils.dp2px(3.0F);
        markerInnerRadius = SizeUtils.dp2px(2.0F);

        // Initial progress from the layout, or 0 when the attribute is absent.
        progress = ta.getInteger(R.styleable.EngineeringInspectionCircleProgressView_progress, 0);
        ta.recycle();
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 取最中间的数值，绘制为一个正方形
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        // 比较背景和进度哪个画笔的宽度，取宽度大的画笔
        float maxPaintWidth = Math.max(backPaint.getStrokeWidth(), progressPaint.getStrokeWidth());
        // 取宽高较小值并减去画笔宽度的最大值 让进度条正好完整的绘制
        int startProgressLeft = (int) (Math.min(width, height) - maxPaintWidth);
        int startProgressTop = startProgressLeft;
        // 绘制的范围
        int startLeft = getPaddingLeft() + (width - startProgressLeft) / 2;
        int startTop = getPaddingTop() + (height - startProgressTop) / 2;
        arcBounds = new RectF(startLeft, startTop, startLeft + startProgressLeft, startTop + startProgressTop);
        radius = startProgressLeft / 2;
        centerX = startLeft + (startProgressLeft) / 2;
        centerY = startTop + (startProgressTop) / 2;

        // The shader is a vertical gradient from y=0 to y equal to the measured width, mirrored
        // beyond that range. Rebuilding it here gives a gradient that was set before the first
        // layout, when the measured width was still 0, its real extent.
        if (gradientColors != null && gradientColors.length > 1) {
            // 绘制渐变色进度条
            progressPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int markerRotation = getMarkerRotation();
        // The background is always a full circle whatever the progress. The progress arc is then
        // drawn over it, starting just past 12 o'clock, because drawArc measures angles clockwise
        // from 3 o'clock.
        canvas.drawArc(arcBounds, 0, 360, false, backPaint);
        // 绘制进度
        canvas.drawArc(arcBounds, 271f, markerRotation, false, progressPaint);

        //绘制标记点
        canvas.save();
        // 按进度旋转画布，使顶部的标记点落在进度末端
        canvas.rotate(markerRotation, centerX, centerY);
        // The outer dot is drawn in markerColor and then a smaller white dot on top, which gives a
        // ring. The paint is left white, its color at construction.
        markerPaint.setColor(markerColor);
        canvas.drawCircle(centerX, centerY - radius, (float) markerOuterRadius, markerPaint);
        markerPaint.setColor(Color.WHITE);
        canvas.drawCircle(centerX, centerY - radius, (float) markerInnerRadius, markerPaint);

        // Undoes the rotation so that later drawing on this canvas is not rotated.
        canvas.restore();
    }

    // 设置背景进度颜色
    public void setBackColor(@ColorRes int color) {
        // The argument is a color resource id and is resolved to a color value here; a raw color
        // int would be looked up as a resource id.
        backPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    // 设置背景进度条宽度
    public void setBackWidth(int width) {
        // Only the paint changes here. arcBounds and radius were fitted in onMeasure with the
        // widths at that time, so the inset follows the new width only after the next measure
        // pass.
        backPaint.setStrokeWidth(width);
        invalidate();
    }

    // 设置进度颜色
    public void setProgColor(@ColorRes int color) {
        progressPaint.setColor(ContextCompat.getColor(getContext(), color));
        // Clearing both the stored colors and the shader switches to the solid color at once and
        // stops onMeasure from bringing the gradient back.
        gradientColors = null;
        progressPaint.setShader(null);
        invalidate();
    }

    // 设置进度颜色
    public void setProgColor(@ColorRes int[] colorArray) {
        // Fewer than two colors is ignored, because LinearGradient needs at least two; the current
        // color or gradient is kept.
        if (colorArray == null || colorArray.length < 2) {
            return;
        }
        gradientColors = new int[colorArray.length];
        for (int i = 0; i < colorArray.length; i++) {
            gradientColors[i] = ContextCompat.getColor(getContext(), colorArray[i]);
        }
        progressPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));
        invalidate();
    }

    // 设置进度条宽度
    public void setProgWidth(int width) {
        // As with setBackWidth, the arc rectangle is not refitted until the next measure pass.
        progressPaint.setStrokeWidth(width);
        invalidate();
    }

    // 设置渐变色颜色
    public void setGradientColors(@ColorRes int startColor, @ColorRes int firstColor) {
        int[] gradient = new int[2];
        gradient[0] = ContextCompat.getColor(getContext(), startColor);
        gradient[1] = ContextCompat.getColor(getContext(), firstColor);

        gradientColors = gradient;
        // Uses the current measured width, which is 0 before the first measure; onMeasure then
        // rebuilds the shader from gradientColors.
        progressPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradient, null, Shader.TileMode.MIRROR));
        invalidate();
    }

    // 显示进度动画
    public void animateProgress(int progress, long animTime) {
        // Cancelling the previous animator first stops two animators from writing progress in
        // turn.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // A zero or negative duration jumps straight to the target value without animating.
        if (animTime <= 0) {
            setProgress(progress);
            return;
        }

        // Starts from the progress currently shown, so an interrupted animation carries on from
        // where it stopped instead of jumping back.
        ValueAnimator animator = ValueAnimator.ofInt(this.progress, progress);
        animator.addUpdateListener(animation -> updateProgress(animation));
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(animTime);
        progressAnimator = animator;
        animator.start();
    }

    // 当前进度
    public int getProgress() {
        return progress;
    }

    // 设置进度
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }
}
