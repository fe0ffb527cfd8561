/*
 * Draws a four-tab bottom bar as a rounded strip. Each tab has an icon, a label and a quadratic
 * curve whose control point raises a hump above the selected tab. Touches and setCurrentPosition
 * go through animateToItem. It notifies the listener, then animates for 150 ms, lowering the hump
 * on the old tab, raising it on the new one and swapping the icons' vertical offsets. onDraw reads
 * the per-tab curveControlY and iconYPositions maps, which the animator writes. currentIndex and
 * an attached ViewPager change only when the animation ends.
 */
package com.pelmeza.housekeeper.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.taltatix.guanjia.R
import kotlin.jvm.JvmOverloads
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.min

class KQBottomNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Keeps the old tab throughout an animation and takes the destination only in onAnimationEnd.
     * Assigning it directly swaps the icons and label colours but leaves the curves and icon
     * offsets where they are.
     */
    var currentIndex = 0
    private var viewPager: ViewPager? = null
    private var onItemSelectedListener: OnItemSelectedListener? = null

    private val navigationTexts = arrayListOf(
        "首页",
        "服务",
        "通讯",
        "我的"
    )

    private val selectedIcons = arrayListOf(
        R.mipmap.ic_tab_home_selected,
        R.mipmap.ic_tab_service_selected,
        R.mipmap.ic_tab_message_selected,
        R.mipmap.ic_tab_mine_selected

    )

    private val normalIcons = arrayListOf(
        R.mipmap.ic_tab_home,
        R.mipmap.ic_tab_service,
        R.mipmap.ic_tab_message,
        R.mipmap.ic_tab_mine
    )

    /**
     * init replaces these defaults with dp-based pixel values. hideOffset is not converted and
     * stays at -15 px, above the view's top edge.
     */
    private var top = 20f
    private var normalY = 30f
    private var selectedY = 35f

    private var curveHalfWidth = 50f
    private var hideOffset = -15f

    /**
     * Per-tab control point Y of the curve. At top the curve is a flat line along the bar's edge,
     * and at hideOffset it bulges upward into a hump.
     */
    private var curveControlY: MutableMap<Int, Float> = mutableMapOf(
        0 to top,
        1 to top,
        2 to top,
        3 to top
    )

    private var iconYPositions: MutableMap<Int, Float> = mutableMapOf(
        0 to selectedY,
        1 to selectedY,
        2 to selectedY,
        3 to selectedY
    )

    private var backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var curvePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var primaryColor = Color.parseColor("#584575")
    private var unselectedTextColor = Color.WHITE
    /**
     * This colour is fully transparent, so the selected tab's label cannot be seen. Only
     * unselected labels show, in white.
     */
    private var selectedTextColor = Color.parseColor("#00000000")

    private var horizontalInset = 0

    private var itemWidth = 0

    init {
        horizontalInset = dpToPx(10f)
        top = dpToPx(7f).toFloat()
        normalY = dpToPx(10f).toFloat()
        selectedY = dpToPx(12f).toFloat()
        curveHalfWidth = dpToPx(17f).toFloat()
        // The map literals were built with the initial 20 and 35 px values before init changed top
        // and selectedY, so both maps are rewritten here.
        for (i in 0 until navigationTexts.size) {
            curveControlY[i] = top
            iconYPositions[i] = selectedY
        }

        // Raises item 0 at start-up. The listener is still null, so nothing is notified.
        animateToItem(0)
        backgroundPaint.apply {
            color = primaryColor
        }

        curvePaint.apply {
            style = Paint.Style.FILL_AND_STROKE
            color = primaryColor
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        backgroundPaint.color = Color.parseColor("#584575")
        canvas.drawRoundRect(
            horizontalInset.toFloat(),
            top,
            width.toFloat() - horizontalInset,
            measuredHeight.toFloat(),
            dpToPx(30f).toFloat(),
            dpToPx(30f).toFloat(),
            backgroundPaint
        )


        for (index in 0 until navigationTexts.size) {
            val icon = (if (currentIndex == index) selectedIcons else normalIcons)[index]

            drawIcon(
                decodeIconBitmap(icon),
                index,
                canvas
            )
            drawLabel(
                navigationTexts[index], index, canvas
            )

            val itemBounds = calculateItemBounds(index)

            val path = Path()
            // Example: top=21 and control=-15 put the curve's midpoint at (21 + -15)/2 = 3, a hump
            // 18 px high. When control equals top, the curve is a flat line.
            path.moveTo(itemBounds.center - curveHalfWidth, top)

            path.quadTo(
                itemBounds.center.toFloat(),
                curveControlY[index]!!,
                itemBounds.center + curveHalfWidth,
                top
            )

            canvas.drawPath(path, curvePaint)

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        itemWidth = this.getTotalWidth() / 4
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {

            // Example: width 1080 gives itemWidth 270, so a touch at x=600 maps to floor(2.22) =
            // 2.
            val index = floor(event.x / itemWidth).toInt()
            // 宽度不能被整除时，右侧余下的区域不对应任何条目
            if (index >= 0 && index < navigationTexts.size) {
                animateToItem(index)
            }

        }

        return true
    }

    private fun drawIcon(bitmap: Bitmap, index: Int, canvas: Canvas) {
        val left = calculateItemBounds(index).center - bitmap.width / 2
        canvas.drawBitmap(
            bitmap,
            left.toFloat(), iconYPositions[index]!!, Paint()
        )
    }

    private fun drawLabel(text: String, index: Int, canvas: Canvas) {
        val itemBounds = calculateItemBounds(index)
        val textPaint = Paint()

        textPaint.textSize = spToPx(11f).toFloat()

        if (index == currentIndex) {
            textPaint.color = selectedTextColor
        } else {
            textPaint.color = unselectedTextColor

        }

        val textWidth = textPaint.measureText(text)


        canvas.drawText(
            text, itemBounds.center - textWidth / 2, measuredHeight - 25f, textPaint
        )

    }

    fun setCurrentPosition(position: Int) {
        if (position < 0 || position >= navigationTexts.size) return
        animateToItem(position)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        onItemSelectedListener = listener
    }

    fun setUpWidthViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
    }

    private fun animateToItem(desIndex: Int) {
        // The listener hears the new index before the animation starts, while currentIndex still
        // holds the old one.
        if (onItemSelectedListener != null) onItemSelectedListener!!.onItemSelected(desIndex)

        val startAnimateValue = curveControlY[desIndex]!!
        val endAnimateValue = hideOffset

        val translationAnimate =
            ValueAnimator.ofFloat(
                startAnimateValue,
                endAnimateValue
            ).setDuration(150)
        translationAnimate.addUpdateListener {
            val currentValue = it.animatedValue as Float

            // Mirrors the destination. With top=21 and hideOffset=-15, value 21 leaves the old tab
            // at -15 (raised), value 3 puts both tabs at 3, and value -15 flattens the old tab to
            // 21. The destination is written second, so it wins when desIndex equals currentIndex,
            // as at start-up.
            curveControlY[currentIndex] = hideOffset + top - currentValue
            curveControlY[desIndex] = currentValue

            // With a start of 21 and an end of -15 the divisor is 36. Value 21 gives 1 - 36/36 =
            // 0, value 3 gives 0.5 and value -15 gives 1.
            val animateProgress =
                1 - (currentValue + abs(
                    min(
                        startAnimateValue,
                        endAnimateValue
                    )
                )) / (abs(startAnimateValue) + abs(
                    endAnimateValue
                ))

            // As progress goes from 0 to 1, the old icon moves from normalY down to selectedY and
            // the new icon from selectedY up to normalY, so the selected icon ends higher.
            iconYPositions[currentIndex] = normalY + (selectedY - normalY) * animateProgress
            iconYPositions[desIndex] = selectedY - animateProgress * (selectedY - normalY)

            invalidate()
        }


        translationAnimate.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // The selection becomes current only here, and only then is it pushed to the
                // attached ViewPager.
                currentIndex = desIndex

                viewPager?.currentItem = currentIndex

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        translationAnimate.start()



    }

    private fun getTotalWidth(): Int {
        return measuredWidth
    }


    private fun decodeIconBitmap(icon: Int): Bitmap {
        // 加载原始图标
        val options = BitmapFactory.Options()
        // Since inDensity equals the device density, decodeResource does not rescale, so the icon
        // keeps its source pixel size. A new bitmap is decoded for every icon on each draw.
        options.inDensity = resources.displayMetrics.densityDpi  // 使用设备的屏幕密度
        return BitmapFactory.decodeResource(resources, icon, options)
    }

    interface OnItemSelectedListener {
        fun onItemSelected(index: Int)
    }

    /**
     * Example with itemWidth 270 and 15 sp = 45 px: item 0 spans 45..270 with center 157, item 1
     * spans 270..540 with center 405, and item 3 spans 765..1080 with center 922. Integer division
     * truncates the half-width.
     */
    private fun calculateItemBounds(index: Int): ItemBounds {
        var start = itemWidth * index
        // 首尾两项向内收缩
        if (index == 0) {
            start += spToPx(15f)
        } else if (index == navigationTexts.size - 1) {
            start -= spToPx(15f)
        }
        val end = index * itemWidth + itemWidth
        val center = (end - start) / 2 + start
        return ItemBounds(start, end, center)
    }

    fun pxToDp(px: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (px / density + 0.5f).toInt()
    }

    /**
     * Rounds to the nearest pixel using the system density. For example, 10 dp at density 3 gives
     * 30.5, truncated to 30.
     */
    private fun dpToPx(dp: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    private fun spToPx(sp: Float): Int {
        val scaledDensity = Resources.getSystem().displayMetrics.scaledDensity
        return (sp * scaledDensity + 0.5f).toInt()
    }

    inner class ItemBounds(
        // item起始坐标
        var start: Int,
        // 结束坐标
        var end: Int,
        // 中心坐标
        var center: Int
    )

}
