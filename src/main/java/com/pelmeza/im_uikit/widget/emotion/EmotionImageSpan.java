/*
 * Overrides only drawing: the drawable's vertical centre goes to the midpoint of ascent and
 * descent around baseline y.
 */
package com.pelmeza.im_uikit.widget.emotion;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An emotion picture inside text, centred on the line's text instead of sitting on the baseline.
 */
public class EmotionImageSpan extends ImageSpan {

    public EmotionImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Ascent is negative: y 50, ascent -20 and descent 6 give a centre of 43, so a 20-px
        // drawable starts at 33.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().height() / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
