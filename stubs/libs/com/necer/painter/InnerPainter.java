// Stand-in for NCalendar's com.necer.painter.InnerPainter: the default look of a day cell (day
// number, a filled circle or the Attrs background behind selected days, faded disabled days).
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.necer.calendar.ICalendar;
import com.necer.utils.Attrs;
import com.necer.utils.DrawableUtil;

import org.joda.time.LocalDate;

import java.util.List;

public class InnerPainter implements CalendarPainter {
    private final ICalendar mCalendar;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public InnerPainter(ICalendar calendar) {
        mCalendar = calendar;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private Attrs attrs() {
        return mCalendar.getAttrs();
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checked) {
        boolean isChecked = checked.contains(localDate);
        if (isChecked) drawBackground(canvas, rectF, attrs().todayCheckedBackground, attrs().todayUnCheckedSolarTextColor);
        drawText(canvas, rectF, localDate, isChecked ? attrs().todayCheckedSolarTextColor : attrs().todayUnCheckedSolarTextColor, 255);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checked) {
        boolean isChecked = checked.contains(localDate);
        if (isChecked) drawBackground(canvas, rectF, attrs().defaultCheckedBackground, attrs().defaultCheckedSolarTextColor);
        drawText(canvas, rectF, localDate, isChecked && attrs().defaultCheckedBackground == 0
                ? attrs().todayCheckedSolarTextColor : isChecked ? attrs().defaultCheckedSolarTextColor
                : attrs().defaultUnCheckedSolarTextColor, 255);
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> checked) {
        drawText(canvas, rectF, localDate, attrs().lastNextMonthTextColor, 255);
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
        drawText(canvas, rectF, localDate, attrs().defaultUnCheckedSolarTextColor, attrs().disabledAlphaColor);
    }

    private void drawBackground(Canvas canvas, RectF rect, int drawableRes, int fallbackColor) {
        Drawable d = drawableRes == 0 || !(mCalendar instanceof android.view.View) ? null
                : ((android.view.View) mCalendar).getContext().getDrawable(drawableRes);
        if (d != null) {
            d.setBounds(DrawableUtil.getDrawableBounds((int) rect.centerX(), (int) rect.centerY(), d));
            d.draw(canvas);
        } else {
            mCirclePaint.setColor(fallbackColor);
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) * 0.4f, mCirclePaint);
        }
    }

    /**
     * Only the day number is drawn. NCalendar's InnerPainter also draws lunar text, holiday marks
     * and point markers under the number.
     */
    private void drawText(Canvas canvas, RectF rect, LocalDate date, int color, int alpha) {
        mTextPaint.setColor(color);
        mTextPaint.setAlpha(alpha);
        mTextPaint.setTextSize(attrs().solarTextSize);
        mTextPaint.setFakeBoldText(attrs().solarTextBold);
        float y = rect.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), y, mTextPaint);
    }
}
