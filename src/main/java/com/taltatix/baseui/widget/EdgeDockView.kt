/*
 * Floating view that docks against the left or right edge of its parent, slides half off that edge
 * after autoHideDelay, slides back when tapped, and can be dragged inside the parent.
 * onAttachedToWindow docks it on the right once laid out, and after that onTouchEvent drives it.
 * ACTION_DOWN caches the parent metrics that ACTION_MOVE clamps against, and ACTION_UP snaps a
 * drag to the nearer edge. hidden, dockSide and hideRunnable are shared by the animations, the
 * touch handler and the main-thread handler, and every path ending in a visible docked view
 * reschedules the hide.
 */
package com.taltatix.baseui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils

/**
 * 靠边悬浮窗
 *
 */
class EdgeDockView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()
    // 父容器的高度和宽度
    private var parentHeight = 0
    private var parentWidth = 0
    /**
     * The parent's top in window coordinates, compared with the finger's raw Y to keep moves
     * inside the parent.
     */
    private var parentTop = 0
    /**
     * Last finger position in raw coordinates. MOVE overwrites it on every step, so at UP it holds
     * the final position, not the press point.
     */
    private var downX = 0f
    private var downY = 0f
    // 是否拖动了
    private var dragged = false
    /**
     * Main-looper handler, so the hide runnable runs on the UI thread where animate() is used.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var hideRunnable: Runnable? = null
    // 用于判断当前是否因拖动而导致了"靠边隐藏"
    private var hidden = false
    // 自动隐藏延时时间
    private var autoHideDelay = 3000L
    private var hideOffset = 50.0f
    // 设置一个变量来区分当前是正常拖动而否进行"靠边隐藏"的模式
    private var isDockMode = true
    // 是否处理触摸拖动
    private var dragEnabled = true

    var mOnDragEndListener: DragEndListener? = null

    private var dockSide: DockSide? = null

    // 缓慢地从屏幕边上往外移出去一半宽度的动画
    private fun slideOut() {
        // Leaves half the width past the docked edge: with width 150, left gives x = -75, and
        // right with parentWidth 1080 gives 1005. hidden turns true only when the animation ends,
        // so a tap during the slide still counts as visible.
        if (!hidden && dockSide != null) animate().setDuration(300)
            .x(
                when (dockSide) {
                    DockSide.LEFT -> -(width / 2).toFloat()
                    DockSide.RIGHT -> (parentWidth - width / 2).toFloat()
                    null -> x
                }
            )
            .withEndAction { hidden = true }.start()
    }

    // 从屏幕边上往内移动回来的动画
    private fun slideIn() {
        // Returns to a margin of SizeUtils.dp2px(10f) from the docked edge. With no side yet, x is kept.
        val endX: Float = when (dockSide) {
            DockSide.LEFT -> SizeUtils.dp2px(10f).toFloat()
            DockSide.RIGHT -> (parentWidth - width - SizeUtils.dp2px(10f)).toFloat()
            null -> x
        }
        // hidden is cleared only when the bounce animation ends.
        animate().setInterpolator(BounceInterpolator()).setDuration(300).x(endX)
            .withEndAction { hidden = false }.start()
    }

    private fun scheduleAutoHide() {
        // Cancels first so at most one hide is pending; the runnable checks hidden again when it
        // fires, since the view may have slid out by then.
        cancelAutoHide()
        hideRunnable = Runnable {
            if (!hidden) {
                slideOut()
            }
        }
        handler.postDelayed(hideRunnable!!, autoHideDelay)
    }

    private fun cancelAutoHide() {
        // Does nothing when no hide is pending.
        hideRunnable?.let {
            handler.removeCallbacks(it)
            hideRunnable = null
        }
    }

    public override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        return super.dispatchTouchEvent(event)
    }

    enum class DockSide {
        LEFT,
        RIGHT
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isDockMode && !hidden) {
            // 在布局完成后执行
            post {
                // Runs after layout. If the width is still zero, nothing is docked and no hide is
                // scheduled until a touch schedules one.
                if (this.width > 0 && this.parent != null) {
                    parentWidth = (this.parent as ViewGroup).measuredWidth
                    dockSide = DockSide.RIGHT
                    val spaceX = SizeUtils.dp2px(10f) // 距离屏幕边缘的间距
                    // With parentWidth 1080, width 150 and dp2px(10f) = 30 at density 3, x = 900.
                    x = (parentWidth - width - spaceX).toFloat()
                    scheduleAutoHide()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the pending hide so slideOut never runs after the view has left the window.
        cancelAutoHide()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With dragging off, touches get plain FrameLayout handling.
        if (!dragEnabled) {
            return super.onTouchEvent(event)
        }
        // Raw screen coordinates keep the deltas correct while the view moves under the finger.
        val x = event.rawX
        val y = event.rawY
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragged = false
                downX = x
                downY = y
                // Parent metrics are refreshed on every press because MOVE and UP read them; the
                // cast requires the view to have a ViewGroup parent.
                val parentView = parent as ViewGroup
                val viewLocation = IntArray(2)
                parentView.getLocationInWindow(viewLocation)
                parentHeight = parentView.measuredHeight
                parentWidth = parentView.measuredWidth
                parentTop = viewLocation[1]
            }
            MotionEvent.ACTION_UP -> {
                if (!isDockMode) {
                    // 如果当前不是正在进行"靠边隐藏"，则正常处理事件
                    return super.onTouchEvent(event)
                }
                if (dragged) {
                    var endX: Float
                    val half = (parentWidth / 2).toFloat()
                    var ifRight = false
                    // The side comes from the last finger X against half the parent width: with
                    // parentWidth 1080, a release at raw X 700 (above 540) docks right.
                    if (downX <= half) {
                        endX = SizeUtils.dp2px(10f).toFloat()
                        dockSide = DockSide.LEFT
                    } else {
                        endX = (parentWidth - width - SizeUtils.dp2px(10f)).toFloat()
                        dockSide = DockSide.RIGHT
                        ifRight = true
                    }
                    val finalRight = ifRight
                    animate().setInterpolator(BounceInterpolator()).setDuration(500).x(endX)
                        .withEndAction {
                            // The view now shows whole at the edge, even if the drag began while it was slid out.
                            hidden = false
                            // 动画执行完毕之后，触发事件
                            mOnDragEndListener?.onDragEnd(finalRight, downY)
                            // 开始自动隐藏
                            scheduleAutoHide()
                        }.start()
                    // Consuming the UP skips super, so a drag never ends in a click.
                    return true
                } else if (hidden) {
                    slideIn()
                    cancelAutoHide()
                    scheduleAutoHide()
                    return true
                } else {
                    // A tap on a visible view restarts the countdown and falls through to super,
                    // which handles the click.
                    cancelAutoHide()
                    scheduleAutoHide()
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // 判断手指坐标是否在拖动范围内
                if (x < 0 || x > parentWidth || y < parentTop || y > parentTop + parentHeight) {
                    return super.onTouchEvent(event)
                }
                val deltaX = x - downX
                val deltaY = y - downY
                if (!dragged) {
                    val distance = Math.sqrt((deltaX * deltaX + deltaY * deltaY).toDouble())
                    // Measured from the previous event, since downX and downY reset on every move,
                    // so one step of 2 px or more starts a drag.
                    if (distance >= 2) {
                        // 在点击时有一点精度抖动，手指移动超过一定距离时认为用户在拖动
                        dragged = true
                        // The drag's end schedules the next hide; a pending one would slide out mid-drag.
                        cancelAutoHide()
                    }
                }
                var offsetX = getX() + deltaX
                var offsetY = getY() + deltaY
                // Clamps x to [0, parentWidth - width] and y to [0, parentHeight - height]: x 1000
                // with width 150 in a parent 1080 wide becomes 930.
                offsetX = Math.min((parentWidth - width).toFloat(), Math.max(0f, offsetX))
                offsetY = if (offsetY < 0) {
                    0f
                } else if (offsetY > parentHeight - getHeight()) {
                    (parentHeight - getHeight()).toFloat()
                } else {
                    offsetY
                }
                setX(offsetX)
                setY(offsetY)
                // Resetting the anchor makes the next delta incremental.
                downX = x
                downY = y
            }
        }
        return super.onTouchEvent(event)
    }



    override fun performClick(): Boolean {
        return super.performClick()
    }

    fun setAutoHideDelay(delayMillis: Long) {
        // Takes effect the next time a hide is scheduled.
        autoHideDelay = delayMillis
    }

    fun setHideOffset(offsetDp: Float) {
        hideOffset = offsetDp
    }

    fun setOnDragEndListener(listener: DragEndListener) {
        this.mOnDragEndListener = listener
    }

    fun interface DragEndListener {
        /**
         * isRight is true for the right edge; downY is the drag's last raw Y, not where it began.
         */
        fun onDragEnd(isRight: Boolean, downY: Float)
    }

    /**
     * Caches only hits, so a missing id is searched again on every call; cached views are kept
     * until clearCachedViews.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            view?.let { viewCache[id] = it }
        }
        return view
    }

    fun clearCachedViews() {
        viewCache.clear()
    }
}
