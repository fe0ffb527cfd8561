/*
 * Paints each calendar day cell as a background mark plus the day-of-month number, centred in the
 * cell's rectangle. Checked days get the checked background drawable at full alpha and the checked
 * text colour. Unchecked days in the current month or week get the same drawable faded, while
 * unchecked days of adjacent months and disabled days get only the number in a muted colour.
 * Colours, text size, bold and the drawable come from the calendar's Attrs, which are read once at
 * construction. Every draw call reconfigures the shared text paint first, so measurement and
 * drawing use the current settings.
 */
package com.taltatix.meeting.feature

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.taltatix.meeting.AppResources
import com.necer.calendar.ICalendar

import com.necer.painter.CalendarPainter
import com.necer.utils.Attrs
import com.necer.utils.DrawableUtil

import org.joda.time.LocalDate

/**
 * 日历日期绘制：按是否选中绘制背景图和日期数字
 */
class DayMarkPainter(val context: Context, iCalendar: ICalendar) : CalendarPainter {

    private val attrs: Attrs
    private var markDrawable: Drawable? = null

    private val textPaint: Paint by lazy(CenterTextPaintFactoryAlt)
    private val labelPaint: Paint by lazy(CenterTextPaintFactory)

    private var alpha: Int = 0xFF // 默认

    init {
        this.attrs = iCalendar.getAttrs()
        // A resource id of 0 leaves markDrawable null, so every background draw below is skipped
        // and only numbers appear.
        this.markDrawable = attrs.defaultCheckedBackground.takeIf { it != 0 }?.let { ContextCompat.getDrawable(context, it) }
    }

    override fun onDrawToday(canvas: Canvas, rect: RectF, localDate: LocalDate, checkedLocalDateList: List<LocalDate>) {}

    override fun onDrawCurrentMonthOrWeek(canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: List<LocalDate>) {
        if(checkedDateList.contains(localDate)){
            //选中的日期
            markDrawable?.let {
                drawDrawable(canvas, it, rectF, alpha)
            }
            drawDayText(canvas, rectF, localDate, attrs.defaultCheckedSolarTextColor, alpha)
        } else {
            //非选中的日期
            markDrawable?.let {
                // (0.1f * 255) is 25.5, truncated to alpha 25 out of 255, a faint mark behind
                // unselected days.
                drawDrawable(canvas, it, rectF, (0.1f * 255).toInt())
            }
            drawDayText(canvas, rectF, localDate, attrs.defaultUnCheckedSolarTextColor, alpha)
        }
    }
    /**
     * Unlike onDrawCurrentMonthOrWeek, unselected days here get no mark drawn.
     */
    override fun onDrawLastOrNextMonth(canvas: Canvas, rectF: RectF, localDate: LocalDate, checkedDateList: List<LocalDate>) {
        if(checkedDateList.contains(localDate) == true){
            //选中的日期
            markDrawable?.let {
                drawDrawable(canvas, it, rectF, alpha)
            }
            drawDayText(canvas, rectF, localDate, attrs.defaultCheckedSolarTextColor, alpha)
        } else {
            //非选中的日期
            drawDayText(canvas, rectF, localDate, attrs.lastNextMonthTextColor, alpha)
        }
    }
    override fun onDrawDisableDate(canvas: Canvas, rectF: RectF, localDate: LocalDate) {
        // The checked list is not consulted here, so a disabled date looks the same whether or not
        // it is selected.
        drawDayText(canvas, rectF, localDate, ContextCompat.getColor(context, AppResources.color.lastOrNextMonthText), alpha)
    }
    /**
     *  在区域中心绘制图片
     */
    private fun drawDrawable(canvas: Canvas, drawable: Drawable, circleRect: RectF, alpha: Int) {
        // One Drawable instance serves every cell, so its bounds and alpha must be set again
        // before each draw or the previous cell's values would leak through.
        drawable.bounds = DrawableUtil.getDrawableBounds(circleRect.centerX().toInt(), circleRect.centerY().toInt(), drawable)
        drawable.alpha = alpha
        drawable.draw(canvas)
    }
    private fun drawDayText(
        canvas: Canvas,
        circleRect: RectF,
        localDate: LocalDate,
        textColor: Int,
        alpha: Int
    ) {
        // Size and boldness must be set before getTextBaseline reads fontMetrics, because the
        // metrics depend on them.
        textPaint.color = textColor
        textPaint.alpha = alpha
        textPaint.textSize = attrs.solarTextSize
        textPaint.isFakeBoldText = attrs.solarTextBold
        // 按字体度量校正基线
        val text = "${localDate.dayOfMonth}"
        val y =
            getTextBaseline(circleRect.centerY())
        // With Align.CENTER, x is the horizontal middle of the text rather than its left edge.
        canvas.drawText(text, circleRect.centerX(), y, textPaint)
    }

    /**
     * 根据文字画笔的字体度量，把垂直中心转换为绘制基线
     *
     * @param baseline 文本的垂直中心
     * @return 新的baseline
     */
    private fun getTextBaseline(baseline: Float): Float {
        val fontMetrics = textPaint.fontMetrics
        // With top -30, bottom 8 and centre 50, the baseline is 50 - 19 + 30 = 61, so the glyph
        // box spans 31 to 69 and is centred on 50.
        return baseline - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top
    }


    private object CenterTextPaintFactory : () -> Paint {
        override fun invoke(): Paint {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.textAlign = Paint.Align.CENTER
            return paint
        }
    }
    private object CenterTextPaintFactoryAlt : () -> Paint {
        override fun invoke(): Paint {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.textAlign = Paint.Align.CENTER
            return paint
        }
    }
}
