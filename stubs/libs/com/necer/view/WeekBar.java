// Stand-in for NCalendar's com.necer.view.WeekBar: the row of weekday names above a calendar
// (starting on Sunday, or Monday with firstDayOfWeek="monday").
package com.necer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.necer.utils.Attrs;

public class WeekBar extends View {
    private static final String[] DAYS = {"\u65e5", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94", "\u516d"};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Attrs mAttrs;

    public WeekBar(Context context) {
        this(context, null);
    }

    public WeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAttrs = new Attrs(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.rgb(102, 102, 102));
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mPaint.getFontSpacing() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        float cell = (getWidth() - left - getPaddingRight()) / 7f;
        float y = getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
        int start = mAttrs.firstDayOfWeek == Attrs.MONDAY ? 1 : 0;
        for (int i = 0; i < 7; i++) {
            canvas.drawText(DAYS[(start + i) % 7], left + cell * i + cell / 2f, y, mPaint);
        }
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }
}
