/*
 * Draws a circular progress ring: a full background circle, a progress arc that starts at the top
 * and runs clockwise, and a two-colour dot at the arc's end. The constructor reads the paints and
 * starting progress from XML attributes. onMeasure then works out arcRect, radius and the centre,
 * which onDraw needs before it can draw. Progress is a 0–100 value that maps to 0–360°. It can be
 * set at once or moved there by a ValueAnimator that calls setProgress on each frame. Colour
 * setters either install a LinearGradient shader on progPaint or clear it.
 */
package com.pelmeza.basecore.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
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
import com.pelmeza.basecore.R2;

/**
 * <p>描述：圆环进度控件</p>
 * <p>自定义圆形进度，支持渐变色和动画。
 * 进度末端的圆点：把画布旋转到进度对应的角度，然后在正上方绘制一大一小两个圆</p>
 */
public class KQCircleProgressView extends View {

    //背景画笔
    private final Paint backPaint;
    //进度画笔
    private final Paint progPaint;
    //圆点画笔
    private final Paint dotPaint;
    /**
     * These are converted from dp to pixels once, at construction.
     */
    private final int outerDotRadius;
    private final int innerDotRadius;

    /**
     * Null means no gradient, and progPaint then draws its plain colour, markerColor by default.
     */
    private int[] gradientColors; //渐变色数组
    private int radius; //半径
    private int centerX; //圆心X
    private int centerY; //圆心Y
    /**
     * This is set only in onMeasure and is inset from the view edges so that strokes are not
     * clipped.
     */
    private RectF arcRect; // 用来定义的在扇形所在的椭圆的轮廓,用于绘制圆弧
    private final int markerColor; //自定义小球颜色
    /**
     * This is read as a percentage, so 100 draws a full circle.
     */
    private int progress; //当前的进度，用整形来保存。
    private ValueAnimator progressAnimator;


    public KQCircleProgressView(Context context) {
        this(context, null);
    }

    public KQCircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KQCircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray is recycled at the end of the constructor, after the last read.
        TypedArray a = context.obtainStyledAttributes(attrs, R2.styleable.KQCircleProgressView);
        //初始化背景的画笔
        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE); //不填充，描边
        backPaint.setStrokeCap(Paint.Cap.ROUND); //设置线条类型
        backPaint.setAntiAlias(true); //抗锯齿
        backPaint.setDither(true); //防抖动
        backPaint.setStrokeWidth(a.getDimension(R2.styleable.KQCircleProgressView_backWidth, 5f)); //线条宽度
        backPaint.setColor(a.getColor(R2.styleable.KQCircleProgressView_backColor, 0xFFCCCCCC)); //灰色
        //自定义的小球颜色
        markerColor = a.getColor(R2.styleable.KQCircleProgressView_progColor, 0xFF0000FF); //蓝色

        //初始化进度的画笔
        progPaint = new Paint();
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setAntiAlias(true); //抗锯齿
        progPaint.setDither(true); //防抖动
        progPaint.setStrokeWidth(a.getDimension(R2.styleable.KQCircleProgressView_progWidth, 10f));  //线条宽度
        progPaint.setColor(markerColor);

        //初始化点的画笔
        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setAntiAlias(true); //抗锯齿
        dotPaint.setDither(true); //防抖动
        dotPaint.setColor(0xFFFFFFFF);     //设置白色

        //初始化渐变色,需要2个参数，-1确定没有设置值，
        int gradientStartColor = a.getColor(R2.styleable.KQCircleProgressView_gradientStartColor, (int) 0xFFFFFFFF);
        int gradientEndColor = a.getColor(R2.styleable.KQCircleProgressView_gradientEndColor, (int) 0xFFFFFFFF);
        // White is the "not set" default, so a gradient is used only when both ends are set to a
        // colour other than opaque white.
        if (gradientStartColor != 0xFFFFFFFF && gradientEndColor != 0xFFFFFFFF) {
            gradientColors = new int[]{gradientStartColor, gradientEndColor};
        } else {
            gradientColors = null;
        }

        // 圆球的半径，外圈，内圈
        outerDotRadius = SizeUtils.dp2px(3);
        innerDotRadius = SizeUtils.dp2px(2);

        //读取初始进度
        progress = a.getInteger(R2.styleable.KQCircleProgressView_progress, 0);
        a.recycle();
    }

    /**
     * 设置背景色
     */
    public void setBackColor(@ColorRes int color) {
        backPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    /**
     * 设置进度条背景条的宽度
     */
    public void setBackWidth(int width) {
        backPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * 设置进度色彩
     */
    public void setProgColor(@ColorRes int color) {
        progPaint.setColor(ContextCompat.getColor(getContext(), color));
        // Clearing gradientColors keeps onMeasure from putting the gradient back on the next
        // layout pass.
        gradientColors = null;
        progPaint.setShader(null);
        invalidate();
    }

    /**
     * 设置进度条的宽度
     */
    public void setProgWidth(int width) {
        progPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * 设置渐变色
     *
     * @param startColor 起始颜色
     * @param stopColor  结束颜色
     */
    public void setGradientColors(@ColorRes int startColor, @ColorRes int stopColor) {
        gradientColors = new int[]{ContextCompat.getColor(getContext(), startColor), ContextCompat.getColor(getContext(), stopColor)};
        // The gradient runs top to bottom over the measured width. Before the first measure that
        // width is 0, but onMeasure rebuilds the shader once the size is known.
        progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));

        invalidate();
    }

    /**
     * 设置多个渐变色
     *
     * @param gradientColors 渐变颜色数组
     */
    public void setProgColor(@ColorRes int[] gradientColors) {
        // With fewer than two colours the call does nothing, since a LinearGradient needs at least
        // two.
        if (gradientColors != null && gradientColors.length >= 2) {
            this.gradientColors = new int[gradientColors.length];
            for (int i = 0; i < gradientColors.length; i++) {
                this.gradientColors[i] = ContextCompat.getColor(getContext(), gradientColors[i]);
            }
            progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), this.gradientColors, null, Shader.TileMode.MIRROR));
            invalidate();
        }
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgress(canvas);
    }

    private void drawProgress(Canvas canvas) {
        int markerRotation = getMarkerRotation();
        // 绘背景
        canvas.drawArc(arcRect, 0, 360, false, backPaint);
        // 绘进度，从正上方开始
        canvas.drawArc(arcRect, 271, markerRotation, false, progPaint);

        //画布旋转到进度对应的角度，圆点就固定绘制在正上方
        canvas.save();
        //带参数的默认沿着圆心（使用这个旋转）
        canvas.rotate(markerRotation, centerX, centerY);
        // 绘制外面的园
        dotPaint.setColor(markerColor);
        canvas.drawCircle(centerX, centerY - radius, outerDotRadius, dotPaint);
        //绘制里面的园
        dotPaint.setColor((int) 0xFFFFFFFF);
        // The white inner circle covers the middle of the outer one, which leaves a coloured ring.
        canvas.drawCircle(centerX, centerY - radius, innerDotRadius, dotPaint);

        // Restoring the canvas undoes the rotation, so later draws are not rotated.
        canvas.restore();
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidth, mHeight;
        //初始化容器的宽和高度，支持padding
        int pLeft, pTop, pRight, pBottom;
        pLeft = getPaddingLeft();
        pTop = getPaddingTop();
        pRight = getPaddingRight();
        pBottom = getPaddingBottom();

        mWidth = getMeasuredWidth() - pLeft - pRight;    //容器宽度
        mHeight = getMeasuredHeight() - pTop - pBottom;  //容器高度

        //确定圆的直径。有正方形为基准，以较小的边作为圆的直径,
        //当前的视图中心点坐标我们以圆的背景线作为基本的评判标准，
        //我们需要畫個椭圆，我们需要确定这个椭圆的大小
        float maxStrokeWidth = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth());
        // 这里减去的是画笔的宽度，因为是描边
        int mDiameter = (int) (Math.min(mWidth, mHeight) - maxStrokeWidth);

        int left, top, right, bottom;
        //确定椭圆的范围
        left = (mWidth - mDiameter) / 2 + pLeft;
        top = (mHeight - mDiameter) / 2 + pTop;
        right = left + mDiameter;
        bottom = top + mDiameter;
        arcRect = new RectF(left, top, right, bottom);
        //保存半径
        radius = mDiameter / 2;
        //确定圆心,背景线的半径加上容器左或上的座標即可
        centerX = left + radius;
        centerY = top + radius;

        //根据传入渐变色重新设置LinearGradient
        if (gradientColors != null && gradientColors.length > 1) {
            // The shader is rebuilt here because the measured width is now known.
            progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), gradientColors, null, Shader.TileMode.MIRROR));

        }
    }


    /**
     * 动态设置当前的进度画view自身（重绘）
     *
     * @param progress
     */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();  //刷新
    }

    public int getProgress() {
        return progress;
    }

    private int getMarkerRotation() {
        // Integer arithmetic: progress 50 gives 180°, and 33 gives 11880 / 100 = 118°.
        return (int) (getProgress() * 360 / 100);
    }


    // ================================= ValueAnimator动画 回调 =================================

    private void updateProgress(ValueAnimator valueAnimator) {
        // The cast to Integer matches ValueAnimator.ofInt; every frame goes through setProgress
        // and therefore redraws.
        setProgress((Integer) valueAnimator.getAnimatedValue());
    }




    //动画设置进度，mills不大于0时直接设置
    public void animateProgress(int progress, long mills) {
        // Any running animation is cancelled first, so two animators never write progress at the
        // same time.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (mills <= 0) {
            setProgress(progress);
        } else {
            // The animation starts from the currently shown progress, so a new call continues from
            // wherever the last one stopped.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(this.progress, progress);
            valueAnimator.addUpdateListener(KQCircleProgressView.this::updateProgress);
            valueAnimator.setInterpolator(new LinearInterpolator());
            valueAnimator.setDuration(mills);
            progressAnimator = valueAnimator;
            valueAnimator.start();
        }

    }
}
