/*
 * A Drawable that paints a rounded rectangle or a circle, with a blurred offset shadow under a
 * solid or left-to-right gradient fill. Builder collects the shape, colours, corner radius and
 * shadow settings. The static apply helpers build one and set it as a view's background after
 * switching the view to a software layer. setBounds must run before draw, since only it computes
 * the rectangle that draw fills, inset for the blur and shifted against the offset.
 */
package com.taltatix.baseui.widget;

import androidx.core.view.ViewCompat;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShadowDrawable extends Drawable {

    /**
     * 矩形
     */
    public static final int SHAPE_RECT = 0x01;
    /**
     * 圆形
     */
    public static final int SHAPE_OVAL = 0x02;

    /**
     * 阴影画笔
     */
    private Paint shadowPaint;

    /**
     * 填充材质画笔
     */
    private Paint fillPaint;
    /**
     * 圆角尺寸
     */
    private int shapeRadius;

    /**
     * 阴影尺度
     */
    private int shadowRadius;

    /**
     * 阴影XY轴偏移量
     */
    private int offsetX, offsetY;
    /**
     * 绘制形状
     */
    private int shape;
    /**
     * 绘制范围
     */
    private RectF bounds;

    /**
     * 背景颜色
     */
    private int[] gradientColors;

    /**
     * Reached only through Builder. The colour array is kept by reference, so later changes to it
     * appear on the next draw.
     */
    private ShadowDrawable(int shape, int[] gradientColors, int radius, int shadowColor, int shadowRadius, int dx, int dy) {

        this.shape = shape;
        this.gradientColors = gradientColors;

        this.shapeRadius = radius;

        this.shadowRadius = shadowRadius;

        this.offsetX = dx;
        this.offsetY = dy;


        shadowPaint = new Paint();
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setAntiAlias(true);
        // The paint's own colour is transparent, so drawing with it shows only its shadow layer,
        // blurred by shadowRadius and moved by the offsets.
        shadowPaint.setShadowLayer(this.shadowRadius, this.offsetX, this.offsetY, shadowColor);
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        // A single colour is set as a plain colour. Two or more become a horizontal gradient from
        // bounds.left to bounds.right with evenly spaced stops, recreated on every draw. A null
        // array leaves fillPaint as it is.
        if (gradientColors != null) {
            if (gradientColors.length == 1) {
                fillPaint.setColor(gradientColors[0]);
            } else {
                // 绘制渐变色
                fillPaint.setShader(new LinearGradient(bounds.left, bounds.height() / 2,
                        bounds.right, bounds.height() / 2, gradientColors, null,
                        Shader.TileMode.CLAMP));
            }
        }


        // The shadow is drawn before the fill, so the fill covers it inside the shape.
        switch (shape) {

            case SHAPE_RECT:
                canvas.drawRoundRect(bounds, shapeRadius, shapeRadius, shadowPaint);
                canvas.drawRoundRect(bounds, shapeRadius, shapeRadius, fillPaint);
                break;

            // Any shape value other than SHAPE_RECT lands here. It draws a circle centred in
            // bounds whose radius is half the shorter side; for example, bounds 164 by 64 give a
            // radius of 32.
            case SHAPE_OVAL:
            default:
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, shadowPaint);
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), Math.min(bounds.width(), bounds.height()) / 2, fillPaint);
                break;
        }
    }

    /**
     * Alpha, like the colour filter below, reaches only the shadow paint and leaves the fill
     * unchanged.
     */
    @Override
    public void setAlpha(int alpha) {
        shadowPaint.setAlpha(alpha);
    }


    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Each side moves in by shadowRadius, and the whole rectangle shifts opposite the offset,
        // so the shadow drawn at +offset fits. Example: bounds 0,0,200,100 with shadowRadius 18
        // and offsetY 4 give 18,14,182,78.
        bounds = new RectF(left + shadowRadius - offsetX, top + shadowRadius - offsetY, right - shadowRadius - offsetX, bottom - shadowRadius - offsetY);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }


    /**
     * Defaults are a rectangle, corner radius 12, shadow radius 18, no offset, a one-element
     * transparent fill, and a shadow colour parsed from a hex string.
     */
    public static class Builder {
        private int shape = SHAPE_RECT;
        private int[] bgColors;
        private int shapeRadius = 12;
        private int shadowColor = Color.parseColor("#4d000000");
        private int shadowRadius = 18;
        private int offsetX = 0;
        private int offsetY = 0;

        public Builder() {
            bgColors = new int[1];
            bgColors[0] = Color.TRANSPARENT;
        }


        public Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        /**
         * Writes index 0 of the current array. After setBgColors, it changes only the first colour
         * of that caller's array, in place.
         */
        public Builder setBgColor(int bgColor) {
            this.bgColors[0] = bgColor;
            return this;
        }

        /**
         * The array is stored as given, not copied. With null, draw never sets a fill colour or
         * shader.
         */
        public Builder setBgColors(int[] bgColors) {
            this.bgColors = bgColors;
            return this;
        }

        public Builder setShapeRadius(int shapeRadius) {
            this.shapeRadius = shapeRadius;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public ShadowDrawable build() {
            return new ShadowDrawable(shape, bgColors, shapeRadius, shadowColor, shadowRadius, offsetX, offsetY);
        }
    }

    /**
     * Uses the default transparent fill, so only the shadow is visible.
     */
    public static void applyShadow(View view, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable drawable = new ShadowDrawable.Builder().setShapeRadius(shapeRadius).setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius).setOffsetX(offsetX).setOffsetY(offsetY).build();
        // Each helper does this before setting the background, so the shadow layer is rendered in
        // software.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    public static void applyBgShadow(View view, int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable drawable = new ShadowDrawable.Builder().setBgColor(bgColor).setShapeRadius(shapeRadius).setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius).setOffsetX(offsetX).setOffsetY(offsetY).build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }


    public static void applyShapeShadow(View view,  int shape, int bgColor, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable drawable = new ShadowDrawable.Builder().setShape(shape).setBgColor(bgColor).setShapeRadius(shapeRadius).setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius).setOffsetX(offsetX).setOffsetY(offsetY).build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    /**
     * Sets any drawable as the background, with the same software layer the shadow helpers use.
     */
    public static void applyDrawable(View view, Drawable drawable) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    /**
     * bgColors is passed through as it is: one colour gives a solid fill, and more give a
     * gradient.
     */
    public static void applyGradientShadow(View view, int[] bgColors, int shapeRadius, int shadowColor, int shadowRadius, int offsetX, int offsetY) {
        ShadowDrawable drawable = new ShadowDrawable.Builder().setBgColors(bgColors).setShapeRadius(shapeRadius).setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius).setOffsetX(offsetX).setOffsetY(offsetY).build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }
}
