/*
 * Lays out a RecyclerView linearly but measures it as if every item were screen-wide and 128dp
 * tall. It also keeps the heights of laid-out items so a scroll offset can be rebuilt. onMeasure
 * asks computeItemSize for each position and adds the sizes along the orientation. After each
 * layout pass, onLayoutCompleted stores the heights of the visible positions in itemsMap, and
 * getScrollDistance sums those heights to turn the first visible position into a pixel offset.
 * Positions never visible at the end of a layout pass add 0 to that sum.
 */
package com.taltatix.baseui.widget.layoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.DialogUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * 按固定的条目尺寸测量 RecyclerView，并记录条目高度用于计算滚动距离
 */
class FullyLinearLayoutManager : LinearLayoutManager {


    /**
     * Scratch buffer reused for every position: computeItemSize overwrites the width at index 0
     * and the height at index 1.
     */
    private val measureResult = IntArray(2)


    private val context : Context

    constructor(context: Context) : super(context) {
        this.context = context
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean): super(context, orientation, reverseLayout){
        this.context = context
    }

    /**
     * Ignores recycler, position and both specs, giving every item the screen width and 128dp, so
     * the measured size depends only on item count. On an exception, sizes keeps the previous
     * item's values.
     */
    private fun computeItemSize(recycler: RecyclerView.Recycler?, position: Int, widthSpec: Int, heightSpec: Int, sizes: IntArray) {
        try {
            val itemWidth = ScreenUtils.getScreenWidth()
            val itemHeight = DialogUtils.dp2px(context, 128F)

            sizes[0] = itemWidth
            sizes[1] = itemHeight


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    // 要获取当前滚动的距离，我们需要以高度 * itemPosition 这种方式，这样的话，我们第一步要解决的得 求出每一个 item 的高
    // 然后才能 根据 决定 itemPosition 这个值，如何动态的确定？所以这一步我们需要去保存 所有 item 的高度值

    //要获取到每个item的高度，可以在onLayoutChildren完成后或fill方法后，
    //  通过控制是否第回收，拿到属于RecyclerView范围内的所有item view，然后遍历求出每个item view的高度
    //必须在layout完成后执行，否则参数为0
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // An IndexOutOfBoundsException from the parent layout is printed and swallowed, so
            // that pass stops early instead of crashing.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }

    /**
     * 使用HashMap保存item的高度
     */
    private val itemsMap = HashMap<Int, Int>()

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)

        val firstVisibleItemPosition = findFirstVisibleItemPosition()
        val lastVisibleItemPosition = findLastVisibleItemPosition()

        // Both positions are -1 when nothing is visible, and then nothing is recorded.
        if (firstVisibleItemPosition >= 0 && lastVisibleItemPosition >= 0) {
            if (lastVisibleItemPosition >= firstVisibleItemPosition) {
                for (i in firstVisibleItemPosition..lastVisibleItemPosition) {
                    val view = findViewByPosition(i)
                    if (view != null) {
                        // Keyed by adapter position and never cleared, so a stored height stays
                        // until that position is visible again after a later layout.
                        itemsMap[i] = view.height
                    }
                }
            }
        }
    }


    /**
     * 计算滚动距离
     */
    fun getScrollDistance() : Int {
        if (itemCount == 0){
            return 0
        }
        try {
            // 滚动的距离 = 已经消失的所有条目高度和 -第一个条目的顶部到recyclerView顶部的距离

            // 第一个可见的 itemView 顶部 到 RecyclerView 顶部的距离
            val firstVisibleItem = findFirstVisibleItemPosition()
            val firstVisibleItemView = findViewByPosition(firstVisibleItem)

            var itemHeight = 0
            // Example: with items 0 and 1 recorded at 100px each and item 2 first visible with top
            // -30, the result is 200 - (-30) = 230. With no visible item the position is -1, the
            // loop is empty and the view is null, so the result is 0.
            for (i in 0 until firstVisibleItem) {
                itemHeight += itemsMap[i]?: 0
            }

            val itemViewTop = firstVisibleItemView?.top ?: 0
            return itemHeight - itemViewTop

        }catch (e : Exception){
            return 0
        }
    }


    /**
     * 重写父类的onMeasure方法，给RecyclerView指定宽高
     */
    override fun onMeasure(recycler: RecyclerView.Recycler,
                           state: RecyclerView.State,
                           widthSpec: Int,
                           heightSpec:Int) {
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        val widthSize = View.MeasureSpec.getSize(widthSpec)
        val heightSize = View.MeasureSpec.getSize(heightSpec)

        // Vertical example: 3 items give height 3 × 128dp and item 0's screen width. Under AT_MOST
        // or UNSPECIFIED the summed size is used as is, even when it exceeds the spec size.
        var height = 0
        var width = 0

        // 计算RecyclerView使用WRAP_CONTENT模式的尺寸
        for (i in 0 until itemCount) {
            computeItemSize(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), measureResult)

            if (orientation == HORIZONTAL) {
                width += measureResult[0]
                if (i == 0) {
                    height = measureResult[1]
                }
            } else {
                height += measureResult[1]
                if (i == 0) {
                    width = measureResult[0]
                }
            }
        }

        // 使用EXACTLY模式时，将指定的宽高传递给RecyclerView
        setMeasuredDimension(if (widthMode == View.MeasureSpec.EXACTLY) widthSize else width,
            if (heightMode == View.MeasureSpec.EXACTLY) heightSize else height)
    }



}
