/*
 * Keeps one shared set of watermark settings (text lines, color, size, rotation) and turns them
 * into a full-size overlay that tiles rotated text over an activity's content or any ViewGroup.
 * Setters change the shared state and return the same object, so calls can be chained. Each attach
 * call copies the current color, size and rotation into a new WatermarkDrawable, so later setter
 * calls affect only later attachments. The drawable becomes the background of a new match-parent
 * FrameLayout added as the container's last child, and it redraws from its text list on every draw
 * pass.
 */
package com.pelmeza.basecore.widget;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用单例模式，加载文字水印
 */
public class TextWatermark {

    /**
     * Out of 255. It is applied to the paint in draw after the color is set, so it replaces the
     * color's own alpha.
     */
    private static final int ALPHA = 20;// 透明度

    /**
     * Default lines used by attachDefaultTexts. addText only appends, so duplicates accumulate,
     * and nothing here clears the list.
     */
    private final List<String> texts = new ArrayList<>();
    private int textColor = 0xAEAEAEAE;//水印文字颜色
    private float textSize = 18;//水印文字大小
    private float rotation = -25;//旋转角度

    private static TextWatermark instance;

    private TextWatermark() {

    }

    /**
     * Creates the object on the first call and returns that same object afterwards, so settings
     * made by one caller are seen by every later caller.
     */
    public static TextWatermark getInstance() {
        if (instance == null) {
            synchronized (TextWatermark.class) {
                instance = new TextWatermark();
            }
        }
        return instance;
    }

    /**
     * 添加文字
     */
    public TextWatermark addText(String text) {
        // attachDefaultTexts hands this list to drawables by reference, so a line added later also
        // appears in watermarks that are already attached, on their next redraw.
        texts.add(text);
        return instance;
    }

    /**
     * 设置角度
     */
    public TextWatermark setRotation(float rotation) {
        this.rotation = rotation;
        return instance;
    }

    /**
     * 设置水印文字的颜色
     */
    public TextWatermark setTextColor(int color) {
        textColor = color;
        return instance;
    }

    /**
     * 设置文字大小
     */
    public TextWatermark setTextSize(float textSize) {
        this.textSize = textSize;
        return instance;
    }

    /**
     * 将水印添加到Activity的内容视图
     *
     * @return 文字水印所绑定的view
     */
    public View attachToActivity(Activity activity, List<String> watermarkTexts) {
        // 水印内容
        WatermarkDrawable watermarkDrawable = new WatermarkDrawable();
        watermarkDrawable.texts = watermarkTexts;
        // Color, size and rotation are copied by value, so later setter calls do not change this
        // watermark.
        watermarkDrawable.color = textColor;
        watermarkDrawable.textSize = textSize;
        watermarkDrawable.rotation = rotation;
        watermarkDrawable.setAlpha(ALPHA);
        // 添加水印
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.setBackground(watermarkDrawable);
        // Added as the last child, so in the content FrameLayout it draws above the existing
        // views.
        content.addView(frameLayout);
        return frameLayout;
    }

    public void attachDefaultTexts(Activity activity) {
        attachToActivity(activity, texts);
    }

    /**
     * 将水印添加到指定的ViewGroup
     *
     * @return 文字水印所绑定的view
     */
    public View attachToView(ViewGroup viewGroup, List<String> watermarkTexts) {
        // 水印内容
        WatermarkDrawable watermarkDrawable = new WatermarkDrawable();
        watermarkDrawable.texts = watermarkTexts;
        watermarkDrawable.color = textColor;
        watermarkDrawable.textSize = textSize;
        watermarkDrawable.rotation = rotation;
        watermarkDrawable.setAlpha(ALPHA);
        // 添加水印
        FrameLayout frameLayout = new FrameLayout(viewGroup.getContext());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        frameLayout.setBackground(watermarkDrawable);
        viewGroup.addView(frameLayout);
        return frameLayout;
    }

    private static class WatermarkDrawable extends Drawable {
        private final TextPaint paint = new TextPaint();

        private List<String> texts;
        private int color;
        private float textSize;
        private float rotation;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (texts.size() == 0) {
                return;
            }
            // Right and bottom are used as the size, which equals width and height only when the
            // bounds start at 0.
            final int width = getBounds().right;
            final int height = getBounds().bottom;

            // Diagonal length of the view. For 1080×1920 it is (int) sqrt(4852800) = 2202, giving
            // a row step of 220 and rows at y = 220, 440, … 2200.
            final int barrage = (int) Math.sqrt(width * width + height * height);

            paint.setColor(color);
            paint.setTextSize(ConvertUtils.sp2px(textSize));
            // Must follow setColor, which also sets the alpha. With the default color 0xAEAEAEAE,
            // its alpha 0xAE is replaced by 20.
            paint.setAlpha(ALPHA);
            paint.setAntiAlias(true);

            // The floor of 10 px keeps the column step positive even if every line measures 0
            // wide.
            float maxWidth = 10;
            List<Float> textRealWidths = new ArrayList<>();
            for (String text : texts) {
                float realWidth = paint.measureText(text);
                textRealWidths.add(realWidth);
                maxWidth = maxWidth < realWidth ? realWidth : maxWidth;
            }


            canvas.drawColor(Color.TRANSPARENT);
            canvas.save();
            canvas.rotate(rotation);

            if (barrage / 10 == 0) {
                // 尺寸过小时行间距为0，避免死循环
                canvas.restore();
                return;
            }

            int barrageRow = 0;
            for (int y = barrage / 10; y <= barrage; y += barrage / 10) {
                // Columns start at -width, to the left of the origin the canvas was rotated about.
                // Odd rows shift right by maxWidth and columns step by 2×maxWidth, which gives a
                // staggered pattern.
                for (float x = -width + (barrageRow++ % 2) * maxWidth; x < width; x += maxWidth * 2) {
                    for (int i = 0; i < texts.size(); i++) {
                        String text = texts.get(i);
                        float textRealWidth = textRealWidths.get(i);
                        canvas.drawText(
                                text,
                                x + (textRealWidth < maxWidth ? (maxWidth - textRealWidth) / 2 : 0),
                                y + i * textSize * 3,
                                paint
                        );
                    }
                }
            }

            // Undoes the rotation saved above.
            canvas.restore();
        }

        @Override
        public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
