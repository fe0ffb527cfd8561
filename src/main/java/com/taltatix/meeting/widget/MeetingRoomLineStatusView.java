/*
 * Draws a one-row timeline: evenly spaced text labels along the top and, beneath them, a strip of
 * equal-width colored bars, one per time unit, each colored by its reservation status. Style
 * attributes set the text size, text color, bar height and gap. The drawable width is fixed once
 * from the screen width. setStatusData swaps in new data and schedules a redraw, and onDraw lays
 * out both rows from that width on each pass.
 */
package com.taltatix.meeting.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.taltatix.meeting.AppResources;
import com.taltatix.meeting.entity.response.MeetingRoomBean;
import com.taltatix.meeting.feature.booking.MeetingBookingHelper;

import app.common.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MeetingRoomLineStatusView extends View {
    /**
     * Stays an empty list until setStatusData replaces it; onDraw draws nothing while either list
     * is null or empty.
     */
    private List<String> textLabels = new ArrayList<>(); // 刻度文字
    private List<MeetingRoomBean.TimeUnitVo> timeUnits = new ArrayList<>(); // 时间段

    private final Paint textPaint;  // 文字画笔
    private final Paint linePaint;  // 线画笔
    /**
     * Screen width, minus the horizontal padding read during construction, minus 20dp; later
     * padding changes do not alter it, and both rows are spaced across it.
     */
    private final float contentWidth;
    private final int barHeight; // 状态条的高度
    private final int barTopOffset; // 状态条到文字的距离

    public MeetingRoomLineStatusView(Context context) {
        this(context, null);
    }

    public MeetingRoomLineStatusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MeetingRoomLineStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reads the four style attributes, falling back to 12sp text, 5dp bars and an 8dp gap; the
        // array is recycled before the paints are built.
        final TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.Styleable.MeetingRoomLineStatusView);
        int codeTextSize = ta.getDimensionPixelSize(AppResources.Styleable.MeetingRoomLineStatusView_textSize, SizeUtils.sp2px(12.0F));
        int codeTextColor = ta.getColor(AppResources.Styleable.MeetingRoomLineStatusView_textColor, Color.parseColor("#5B5C5C"));
        barHeight = ta.getDimensionPixelSize(AppResources.Styleable.MeetingRoomLineStatusView_barHeight, SizeUtils.dp2px(5.0F));
        barTopOffset = ta.getDimensionPixelSize(AppResources.Styleable.MeetingRoomLineStatusView_barTopOffset, SizeUtils.dp2px(8.0F));

        ta.recycle();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        textPaint.setTextSize(codeTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(codeTextColor);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // Only a starting color; onDraw overwrites it for every bar.
        linePaint.setColor(codeTextColor);
        linePaint.setStyle(Paint.Style.FILL);
        contentWidth = ScreenUtils.screenWidth - getPaddingStart() - getPaddingEnd() - SizeUtils.dp2px(20.0F);
    }

    public void setStatusData(List<String> textList, List<MeetingRoomBean.TimeUnitVo> lineList) {
        // Stores the caller's lists as given, so changes the caller later makes to them show up on
        // the next draw; postInvalidate lets this be called off the UI thread.
        textLabels = textList;
        timeUnits = lineList;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(textLabels == null || textLabels.size() == 0 || timeUnits == null || timeUnits.size() == 0) {
            return;
        }
        // 顶部文字
        int textCount = textLabels.size() - 1;
        if (textCount <= 0) {
            textCount = 1;
        }
        float textSpacex = (contentWidth - 20) / textCount;
        for(int index = 0; index < textLabels.size(); index++) {
            float x = getPaddingStart() + index * textSpacex + 10;
            // The top padding is used as the text baseline, so the glyphs sit above it.
            float y = getPaddingTop();
            canvas.drawText(textLabels.get(index), x, y, textPaint);
        }
        // 文字下方的状态条
        int lineCount = timeUnits.size();
        if (lineCount <= 0) {
            lineCount = 1;
        }
        // Each unit gets an equal share of the full width; for example, 48 units over 1000px make
        // bars about 20.8px wide, butting edge to edge.
        float spacex = contentWidth / lineCount;
        for(int index = 0; index < timeUnits.size(); index++) {
            MeetingRoomBean.TimeUnitVo vo = timeUnits.get(index);
            float x = getPaddingStart() + index * spacex;
            // The color resource is looked up per unit from its status, so the shared paint is
            // recolored before each rect.
            linePaint.setColor(ContextCompat.getColor(getContext(), MeetingBookingHelper.INSTANCE.getStatusColorRes(vo.reserveStatusValue())));
            // The bar runs from barTopOffset to barTopOffset + barHeight below the top padding,
            // that is, below the label baseline.
            canvas.drawRect(x, getPaddingTop() + barTopOffset, x + spacex, getPaddingTop() + barHeight + barTopOffset, linePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's measure specs are overridden: the view is always screen width by 42dp tall.
        setMeasuredDimension(ScreenUtils.screenWidth, SizeUtils.dp2px(42.0F));
    }
}
