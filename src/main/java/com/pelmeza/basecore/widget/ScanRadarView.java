/*
 * Draws a radar sweep: a filled circle painted with a SweepGradient that is transparent for most
 * of its turn and fades into scanColor. A Runnable posted on the view's handler adds 2° to angle,
 * redraws and posts itself again after scanInterval ms, for as long as isScanning stays true.
 * onDraw rotates the gradient through a local matrix to the current angle. The shader is built
 * lazily and cleared whenever the size or colour changes. onMeasure defaults to a 200dp content
 * area and places the circle inside the padding.
 */
package com.pelmeza.basecore.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.pelmeza.basecore.R2;

/**
 * <p>描述：雷达扫描view</p>
 * <p>通过不断旋转的扫描渐变绘制雷达扫描效果。</p>
 */
public class ScanRadarView extends View {

    private Paint scanPaint;//扫描
    /**
     * The angle is in degrees and steps by 2, wrapping to 0 at 360.
     */
    private int angle;// 扫描角度，
    private boolean isScanning = false; // 是否开始扫描，
    private int scanColor = Color.parseColor("#80FFFFFF"); // 扫描线颜色 初始白色
    private float centerX;
    private float centerY;
    private float radius;
    private Shader sweepShader;
    private Matrix rotateMatrix;

    /**
     * This is the delay in ms between frames and can be set from XML.
     */
    private int scanInterval = 1;//扫描间隔时间
    // 每帧旋转2度并安排下一帧
    private Runnable scanRunnable = new Runnable() {
        // The frame loop lasts only while scheduleNextFrame keeps reposting this Runnable.
        @Override
        public void run() {
            angle += 2;
            if (angle >= 360) {
                angle = 0;
            }
            invalidate(); // 刷新界面
            scheduleNextFrame(); // 安排下一帧
        }
    };

    /**
     * Holds the System.currentTimeMillis() value of the last post and acts as the throttle for
     * scheduleNextFrame.
     */
    private float lastScanTime;

    public ScanRadarView(Context context) {
        this(context, null);
    }

    public ScanRadarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanRadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ScanRadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttrs(context, attrs);
    }

    /**
     * Every constructor ends here, so the paint and matrix always exist before the first draw.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        scanPaint = new Paint();
        rotateMatrix = new Matrix();
        // 扫描设置属性， scanColor angle scanInterval
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R2.styleable.ScanRadarView);
        scanColor = typedArray.getColor(R2.styleable.ScanRadarView_scanColor, scanColor);
        angle = typedArray.getInt(R2.styleable.ScanRadarView_angle, angle);
        scanInterval = typedArray.getInt(R2.styleable.ScanRadarView_scanInterval, scanInterval);
        typedArray.recycle();
    }

    /**
     * 控制尺寸
     *
     * @param measureSpec {@link View.MeasureSpec}
     * @param defaultSize 默认尺寸
     * @return 返回宽或高尺寸
     */
    private int measureSize(int measureSpec, int defaultSize) {
        int result;
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);
        // For example, with a default of 600 px, AT_MOST 300 gives 300 and UNSPECIFIED gives 600.
        switch (specMode) {
            case View.MeasureSpec.UNSPECIFIED: {
                result = defaultSize;
                break;
            }
            case View.MeasureSpec.AT_MOST: {
                result = Math.min(defaultSize, specSize);
                break;
            }
            case View.MeasureSpec.EXACTLY:
            default: {
                result = specSize;
                break;
            }
        }
        return result;
    }

    /**
     * 获取dp和sp转换中间工具
     */
    private DisplayMetrics getDisplayMetrics() {
        return getResources().getDisplayMetrics();
    }


    private void scheduleNextFrame() {
        float currentTime = System.currentTimeMillis();
        // A new frame is posted only while scanning and at least scanInterval ms after the last
        // post. removeCallbacks first ensures that only one frame is queued at a time.
        if (currentTime >= (lastScanTime + scanInterval) && isScanning) {
            lastScanTime = currentTime;
            removeCallbacks(scanRunnable);
            postDelayed(scanRunnable, scanInterval);
        }
    }

    /**
     * 开始扫描，并显示。
     */
    public void startScan() {
        // The flag must be set before scheduleNextFrame, because that method posts nothing while
        // isScanning is false.
        isScanning = true;
        scheduleNextFrame(); // 启动
        setVisibility(View.VISIBLE);
    }

    public void startScanWithColor(int color) {
        setScanColor(color);
        startScan();
    }

    /**
     * 结束扫描，隐藏扫描view
     */
    public void stopScan() {
        // No callbacks are removed here, so one frame that is already queued may still run, but it
        // will not post another.
        isScanning = false;
        setVisibility(View.GONE); // 停止扫描,默认为GONE
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制扫描线
        drawScan(canvas);
    }

    private void drawScan(Canvas canvas) {
        scanPaint.reset();
        scanPaint.setAntiAlias(true);
        //按当前扫描角度旋转矩阵
        rotateMatrix.setRotate(angle, centerX, centerY);
        // Built on the first draw and rebuilt after scanColor or the size changes.
        // The eleven colours are spaced evenly, so the sweep stays transparent up to 324° and
        // fades to scanColor only over the last 36°.
        if (sweepShader == null) {
            sweepShader = new SweepGradient(centerX, centerY,
                    new int[]{Color.TRANSPARENT, Color.TRANSPARENT,
                      Color.TRANSPARENT, Color.TRANSPARENT,
                      Color.TRANSPARENT, Color.TRANSPARENT,
                      Color.TRANSPARENT, Color.TRANSPARENT,
                      Color.TRANSPARENT, Color.TRANSPARENT, scanColor},
                    null);
        }
        // The gradient itself is fixed; only its local matrix turns, so each frame reuses the same
        // shader.
        sweepShader.setLocalMatrix(rotateMatrix);
        scanPaint.setShader(sweepShader);
        scanPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(centerX, centerY, radius, scanPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The content default is 200dp, converted to pixels, with padding added on each axis.
        int expectContent = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getDisplayMetrics());
        int expectW = expectContent + getPaddingLeft() + getPaddingRight();
        int expectH = expectContent + getPaddingTop() + getPaddingBottom();

        int width = measureSize(widthMeasureSpec, expectW);
        int height = measureSize(heightMeasureSpec, expectH);

        // 确定圆心
        centerX = ((width + getPaddingLeft() - getPaddingRight()) / 2f);
        centerY = ((height + getPaddingTop() - getPaddingBottom()) / 2f);
        // 确定半径
        radius = (width - getPaddingLeft() - getPaddingRight()) / 2f;
        // The SweepGradient bakes in the centre, so it has to be rebuilt after a size change.
        sweepShader = null;
        setMeasuredDimension(width, height);
    }

    public void setScanColor(int scanColor) {
        this.scanColor = scanColor;
        // The new colour shows up at the next draw; this setter does not call invalidate itself.
        sweepShader = null;
    }
}
